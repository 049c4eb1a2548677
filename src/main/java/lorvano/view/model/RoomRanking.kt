/*
 * Holds a room's name, token, enable flag and nullable public flag.
 */
package lorvano.view.model

data class RoomRanking(
        val name: String = "",
        val token: String,
        var enable: Boolean,
        var `public`: Boolean? = true
) {
}
