package lorvano.core.model

/**
 * This class "stores" the status of both "expand" and "filter" buttons within the DashBoard.
 * @property filter Determines whether the graph should be filtered when it has too much information.
 * @property expand Determines if the chart should "expand" the view to the right.
 */
class OptionCharts(var filter: Boolean, var expand: Boolean)
