/*
 * Supplies the edit-speedometer screen's view model to the lifecycle framework, passing it the
 * preferences helper and the action callback given to this factory.
 */
package lorvano.view.act.editSpeedometer.viewmodel.factory

import lorvano.helpers.PreferencesHelper
import lorvano.view.act.editSpeedometer.ui.action.EditSpeedometerAction
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditSpeedometerFactory(
    private val preferencesHelper: PreferencesHelper,
    private val callback: (EditSpeedometerAction) -> Unit
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds an EditSpeedometerVM whatever modelClass is requested, then casts it to the
        // requested type.
        return EditSpeedometerVM(preferencesHelper, callback = callback) as T
    }
}
