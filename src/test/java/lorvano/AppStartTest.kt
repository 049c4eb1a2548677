package lorvano

import lorvano.host.AppTest

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

import java.util.Locale
import java.util.concurrent.TimeUnit

/** The app's start on a phone set to Spanish: night mode from `theme`, the first rate-app date, the chosen language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class AppStartTest : AppTest() {

    @Test
    fun startAppliesThemeLanguageAndSeedsTheRateDateOnce() {
        // the first start, made from the manifest with nothing stored yet
        val app = RuntimeEnvironment.getApplication() as App
        val prefs = app.globalComponent.preferencesHelper()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals((System.currentTimeMillis() + TimeUnit.DAYS.toMillis(4)).toDouble(), prefs.rateAppDate().toDouble(), 60_000.0)
        assertEquals("es", app.resources.configuration.locales[0].language)

        // the next start, after the user chose the night theme and English
        prefs.setTheme("NIGHT")
        prefs.setRateAppDate(1234L)
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language", "en").commit()
        val next = App()
        ReflectionHelpers.callInstanceMethod<Any>(next, "attach", ClassParameter.from(Context::class.java, app.baseContext))
        next.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(1234L, prefs.rateAppDate())
        assertEquals("en", next.resources.configuration.locales[0].language)
        assertEquals(Locale("en"), Locale.getDefault())
    }
}
