/*
 * Turns a boolean from the view into an AutoRoutes action and passes it to the callback supplied
 * at construction.
 */
package lorvano.view.fragment.chartHistory.viewModel.item

import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView
import androidx.databinding.BaseObservable

class EnableAutoRoutesVM(
    val callback: (ChartHistoryActionView) -> Unit
) : BaseObservable() {

    fun enable(isEnable: Boolean) {
        callback(ChartHistoryActionView.AutoRoutes(isEnable))
    }

}
