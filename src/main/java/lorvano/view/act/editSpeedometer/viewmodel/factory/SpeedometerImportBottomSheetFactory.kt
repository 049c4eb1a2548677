/*
 * Supplies the import bottom sheet's view model to the lifecycle framework, giving it the API
 * service and the user ranking data.
 */
package lorvano.view.act.editSpeedometer.viewmodel.factory

import lorvano.core.service.APIService
import lorvano.helpers.PreferencesHelper
import lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SpeedometerImportBottomSheetFactory(
    private val preferencesHelper: PreferencesHelper,
    private val getApiService: APIService,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ranking is read from the preferences helper once, at creation, and only that value
        // reaches the view model.
        return SpeedometerImportBottomSheetVM(
            getApiService,
            dataUserRanking = preferencesHelper.dataUserRanking()
        ) as T
    }
}
