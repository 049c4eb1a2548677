/*
 * Creates a MovementMeasureVM from the preferences helper and the connection service given to the
 * factory, whatever class is requested.
 */
package lorvano.view.fragment.onMovementMeasure.viewmodel.factory

import lorvano.core.service.ManageConnectionService
import lorvano.helpers.PreferencesHelper
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WidgetDialogVMFactory(
    private val preferencesHelper: PreferencesHelper,
    private val service: ManageConnectionService
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a request for any other ViewModel type fails only once the
        // caller uses the result.
        return MovementMeasureVM(
            preferencesHelper,
            service
        ) as T
    }
}
