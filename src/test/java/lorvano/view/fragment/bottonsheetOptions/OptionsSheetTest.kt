/*
 * Exercises the rows of the dashboard's options sheet through DashScreen: open the device screen,
 * tap the options icon, then tap a row or the switch inside it. Rows that launch screens are
 * checked on the intents Robolectric records, not by running those screens. Rows that store a
 * preference are checked in the preferences and, for theme and layout, on the recreated activity.
 * With a simulated scooter, rows that write to it are checked on the scooter's state. Because
 * started consumes the next recorded launch, each call must follow its own tap.
 */
package lorvano.view.fragment.bottonsheetOptions

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import lorvano.App
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.m365dashboard.databinding.FragmentWidgetMinScreemFragmentBinding
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.ScrollingActivity
import lorvano.view.SettingsActivity
import lorvano.view.act.editSpeedometer.ui.EditSpeedometer
import lorvano.view.fragment.ChangeValuesCamiBleFragment
import lorvano.view.util.ThemeUtil
import lorvano.view.fragment.bottonsheetOptions.DashScreen.open
import lorvano.view.fragment.bottonsheetOptions.DashScreen.openOptions
import lorvano.view.fragment.bottonsheetOptions.DashScreen.option
import lorvano.view.fragment.bottonsheetOptions.DashScreen.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The dashboard's options sheet, opened from its icon on the dashboard. */
@RunWith(RobolectricTestRunner::class)
class OptionsSheetTest : AppTest() {

    /**
     * Looked up through the app's component on every read.
     */
    private val preferences get() = App.globalComponent(AppHost.app).preferencesHelper()

    /**
     * Pops the next activity started for a result and asserts its target class and request code.
     * Because the entry is consumed, each call answers only the tap just before it.
     */
    private fun started(activity: DeviceConnectActivity, screen: Class<*>, requestCode: Int): Intent =
        shadowOf(activity).nextStartedActivityForResult.also {
            assertEquals(screen.name, it.intent.component?.className)
            assertEquals(requestCode, it.requestCode)
        }.intent

    @Test
    fun optionsOpenTheirScreensAndTheTranslationMail() {
        AppHost.prepare(null)
        val activity = open(null).get()
        val options = openOptions(activity)
        // Offline, the sheet must lay out 12 rows; childCount counts only bound children.
        assertEquals(12, options.childCount)

        tap(option(options, R.string.go_settings))
        started(activity, SettingsActivity::class.java, 100)
        tap(option(options, R.string.custom_speedometer))
        // Each screen is expected under its own request code, as asserted; the theme screen's
        // intent must also carry forceResult set to true.
        started(activity, EditSpeedometer::class.java, 230)
        tap(option(options, R.string.theme))
        assertTrue(started(activity, ScrollingActivity::class.java, 100).getBooleanExtra("forceResult", false))

        tap(option(options, R.string.help_me_title_translation))
        // The translation row launches a chooser, and the mail intent sits inside it as
        // EXTRA_INTENT. The URI is rebuilt from its scheme and scheme-specific part for the
        // comparison.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.data!!.let { it.scheme + ":" + it.schemeSpecificPart })
        assertEquals(activity.getString(R.string.help_text_translation), mail.getStringExtra(Intent.EXTRA_TEXT))

        // Offline, the CamiBLE board can't be reached.
        tap(option(options, R.string.camible))
        // No fragment under this tag means the tap opened nothing.
        assertNull(activity.supportFragmentManager.findFragmentByTag("CAMIBLE"))
    }

    @Test
    fun optionsThatSetAPreferenceAndRecreateTheScreen() {
        AppHost.prepare(null)
        val controller = open(null)

        // Lock icons back on the dashboard.
        val lockIcon = controller.get().findViewById<View>(R.id.imageView16)
        // The icon starts GONE; flipping the switch shows it on the same activity, with no
        // recreate.
        assertEquals(View.GONE, lockIcon.visibility)
        tap(option(openOptions(controller.get()), R.string.last_config_lock_dashboard).findViewById<Switch>(R.id.switch4))
        AppHost.pump(300)
        assertEquals(View.VISIBLE, lockIcon.visibility)

        // Dark mode: the screen comes back dark.
        var activity = controller.get()
        // The switch stores NIGHT and recreates the screen, so the controller then holds a new
        // instance, which is read again.
        tap(option(openOptions(activity), R.string.dark_mode).findViewById<Switch>(R.id.switch4))
        AppHost.pump(500)
        assertEquals("NIGHT", preferences.theme())
        assertNotSame(activity, controller.get())
        activity = controller.get()
        // Masked because uiMode packs the night bits together with other flags.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)

        // Simple dashboard: the screen comes back with it.
        tap(option(openOptions(activity), R.string.dashboard_simple).findViewById<Switch>(R.id.switch4))
        // After the recreate, the simple dashboard preference is stored and a new instance is in
        // place.
        AppHost.pump(500)
        assertTrue(preferences.isDashBoardSimple())
        assertNotSame(activity, controller.get())
        // The RUN fragment's view must be bound by the compact dashboard's binding class.
        val dashboard = controller.get().supportFragmentManager.findFragmentByTag("RUN")!!.requireView()
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(dashboard) is FragmentWidgetMinScreemFragmentBinding)
    }

    @Test
    fun darkModeStaysOnForAmoledSkins() {
        AppHost.prepare(null)
        // Both are stored before the screen opens, so it starts dark with an AMOLED skin.
        preferences.setThemeSkin(ThemeUtil.THEME_DARK_AMOLED)
        preferences.setTheme("NIGHT")
        val controller = open(null)
        val dark = option(openOptions(controller.get()), R.string.dark_mode).findViewById<Switch>(R.id.switch4)
        // Turning dark mode off is refused: a toast explains why, the switch stays checked, and
        // the stored theme stays NIGHT.
        tap(dark)
        assertEquals(AppHost.app.getString(R.string.no_dark_lightmode), ShadowToast.getTextOfLatestToast())
        assertTrue(dark.isChecked)
        assertEquals("NIGHT", preferences.theme())
    }

    @Test
    fun optionsThatWriteToTheScooter() {
        // prepare() with no argument returns a simulated scooter, and open waits until the
        // subtitle reports it connected.
        val scooter = AppHost.prepare()!!
        val activity = open(scooter).get()
        // The sheet opens only after camiBleEnable is on, so the CamiBLE row at the end opens its
        // fragment, unlike in the offline test.
        assertTrue(AppHost.waitFor { App.globalComponent(AppHost.app).batteryInfo().camiBleEnable })
        val options = openOptions(activity)

        // Each switch sends a command, and the scooter's state changes asynchronously, so each
        // flag is polled.
        tap(option(options, R.string.mode_lock).findViewById<Switch>(R.id.switch4))
        assertTrue(AppHost.waitFor { scooter.isLocked })
        tap(option(options, R.string.mode_cruise).findViewById<Switch>(R.id.switch4))
        assertTrue(AppHost.waitFor { scooter.cruise })
        tap(option(options, R.string.mode_light).findViewById<Switch>(R.id.switch4))
        assertTrue(AppHost.waitFor { scooter.light })
        // km/h to mph: kept in the settings and sent to the scooter's display.
        tap(option(options, R.string.unit_distance).findViewById<Switch>(R.id.switch4))
        assertTrue(AppHost.waitFor { scooter.unitBit })
        // The stored speed-unit flag must read false after the switch.
        assertEquals(false, preferences.unitSpeed())

        tap(option(options, R.string.camible))
        AppHost.pump(300)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CAMIBLE") is ChangeValuesCamiBleFragment)
    }
}
