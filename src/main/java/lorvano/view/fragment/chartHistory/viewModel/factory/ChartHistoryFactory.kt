/*
 * Builds a CharHistoryVM from the database and the id held here, whatever model class is
 * requested.
 */
package lorvano.view.fragment.chartHistory.viewModel.factory

import lorvano.core.service.database.DatabaseApp
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChartHistoryFactory(
    private val databaseApp: DatabaseApp,
    var idCharLiving: Long
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for any other ViewModel class fails only once the
        // caller uses the result; idCharLiving is read at this moment.
        return CharHistoryVM(databaseApp, idCharLiving) as T
    }
}
