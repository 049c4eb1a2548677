/*
 * Performs the same steps as onPreferenceChange: a 50 ms main-thread pause, a reset of the speed
 * values, then a summary rebind.
 */
package lorvano.view

import lorvano.App
import androidx.preference.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun setDataSyncPreferenceFragment(preference: Preference) {
    withContext(Dispatchers.Main) {
        delay(50)
        // A null context skips only the reset, not the binding.
        preference.context?.let { App.globalComponent(it).batteryInfo().resetValuesSpeed() }
        SettingsActivity.bindPreferenceSummaryToValue(preference, false)
    }
}
