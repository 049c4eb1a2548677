/*
 * Holds a theme's id, three colour ints, a custom flag and a description.
 */
package lorvano.view.model

class Theme (
        val id : Int = 0,
        var primaryColor: Int,
        var primaryDarkColor: Int,
        val accentColor: Int,
        val isCustom: Boolean = false,
        val description: String = "") {
}
