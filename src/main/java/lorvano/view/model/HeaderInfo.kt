/*
 * Holds a header's Int title, message text and icon visibility flag, all mutable.
 */
package lorvano.view.model

data class HeaderInfo(
        var title: Int,
        var message: String = "",
        var isVisibleIcon: Boolean = false
)
