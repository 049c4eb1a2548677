/*
 * Holds a chart's colors, column data, series names, series types and y_scaled flag.
 */
package lorvano.view.model

data class DataChart(
    val colors: Colors,
    val columns: List<List<Any>>,
    val names: Names = Names(),
    val types: Types = Types(),
    val y_scaled: Boolean = false
)
