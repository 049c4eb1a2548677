/*
 * Closed set of route view actions; the only one renames a sprint by its id.
 */
package lorvano.listener

sealed class RouteActionView {
    data class ItemChangeNameTapped(val idSprint: Long, val newName: String) : RouteActionView()
}
