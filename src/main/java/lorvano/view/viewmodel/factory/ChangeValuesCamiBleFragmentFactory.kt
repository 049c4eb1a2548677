package lorvano.view.viewmodel.factory

import lorvano.helpers.PreferencesHelper
import lorvano.view.viewmodel.ChangeValuesCamiBleVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangeValuesCamiBleFragmentFactory(
    private val preferencesHelper: PreferencesHelper
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds ChangeValuesCamiBleVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChangeValuesCamiBleVM(preferencesHelper) as T
    }
}
