/*
 * Holds eight string values, y0 to y7, as one immutable value object.
 */
package lorvano.view.model

data class Colors(
        val y0:String,
        val y1:String,
        val y2:String,
        val y3:String,
        val y4:String,
        val y5:String,
        val y6:String,
        val y7:String
)
