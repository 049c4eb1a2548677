/*
 * On the main thread, waits 50 ms without blocking it, then has SettingsActivity bind the
 * preference's summary, passing false.
 */
package lorvano.view

import androidx.preference.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun filterPreference(preference: Preference) {
    withContext(Dispatchers.Main) {
        delay(50)
        SettingsActivity.bindPreferenceSummaryToValue(preference, false)
    }
}
