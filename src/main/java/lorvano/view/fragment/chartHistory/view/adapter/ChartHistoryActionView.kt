/*
 * Actions that AdapterChartDetail's rows send back through its callback: a rename, the expand
 * switch, the auto-routes toggle, and an error that carries a string resource id.
 */
package lorvano.view.fragment.chartHistory.view.adapter

import lorvano.core.model.SprintRoutes

sealed class ChartHistoryActionView {
    data class ChangeNameTapped(val sprintRoute: SprintRoutes, val newName: String, val position: Int) :
        ChartHistoryActionView()

    data class SwitchExpandElementsTapped(val isExpand: Boolean) :
        ChartHistoryActionView()

    data class AutoRoutes(val isEnable: Boolean) :
        ChartHistoryActionView()

    data class Error(val error: Int) :
        ChartHistoryActionView()

}
