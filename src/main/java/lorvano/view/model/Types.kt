/*
 * Marks x with type "x" and series y0 through y6 with type "line" by default.
 */
package lorvano.view.model

data class Types(
    val x:String = "x",
    val y0:String = "line",
    val y1:String = "line",
    val y2:String = "line",
    val y3:String = "line",
    val y4:String = "line",
    val y5:String = "line",
    val y6:String = "line"
)
