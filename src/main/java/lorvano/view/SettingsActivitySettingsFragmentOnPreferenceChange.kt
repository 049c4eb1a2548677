/*
 * After a 50 ms non-blocking pause on the main thread, resets the battery info's speed values and
 * then rebinds the preference summary as filterPreference does.
 */
package lorvano.view

import lorvano.App
import androidx.preference.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun onPreferenceChange(preference: Preference) {
    withContext(Dispatchers.Main) {
        delay(50)
        // With no context the reset is skipped, but the summary binding below still runs.
        preference.context?.let { App.globalComponent(it).batteryInfo().resetValuesSpeed() }
        SettingsActivity.bindPreferenceSummaryToValue(preference, false)
    }
}
