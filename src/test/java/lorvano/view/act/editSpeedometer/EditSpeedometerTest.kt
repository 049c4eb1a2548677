/*
 * Drives the speedometer editor from the offline dashboard under Robolectric. openEditor taps the
 * options sheet's speedometer row, takes the intent the dashboard started for a result, and builds
 * the editor from that intent, so each test needs a dashboard opened first. The first test edits
 * the style and the maximum speed, hands the editor's result back to the dashboard by hand, and
 * checks the preferences and the dashboard gauge. The second test shares a theme through the app's
 * own API client against the simulated server, imports it through the bottom sheet, and checks
 * that the sheet survives a recreate.
 */
package lorvano.view.act.editSpeedometer

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.anastr.speedviewlib.Speedometer
import com.google.android.material.slider.Slider
import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.act.editSpeedometer.ui.EditSpeedometer
import lorvano.view.act.editSpeedometer.ui.SpeedometerImportBottomSheet
import lorvano.view.fragment.bottonsheetOptions.DashScreen
import lorvano.view.model.DataScooter
import lorvano.view.model.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The speedometer editor, opened from the dashboard's options. */
@RunWith(RobolectricTestRunner::class)
class EditSpeedometerTest : AppTest() {

    /**
     * A getter, so the helper is looked up from whatever app AppHost holds each time it is read.
     */
    private val preferences get() = App.globalComponent(AppHost.app).preferencesHelper()

    private fun openEditor(dashboard: DeviceConnectActivity): ActivityController<EditSpeedometer> {
        DashScreen.tap(DashScreen.option(DashScreen.openOptions(dashboard), R.string.custom_speedometer))
        // Robolectric only records the launch, so the recorded intent is used to build the editor
        // here; setup() brings it to resumed and the pump lets posted work settle.
        val started = shadowOf(dashboard).nextStartedActivityForResult
        return Robolectric.buildActivity(EditSpeedometer::class.java, started.intent).setup().also { AppHost.pump(300) }
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    private fun shown(gauge: View, id: Int) = gauge.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun anEditedSpeedometerIsKeptAndTheDashboardShowsIt() {
        // No simulated scooter is prepared, matching the offline dashboard that
        // DashScreen.open(null) builds.
        AppHost.prepare(null)
        val dashboard = DashScreen.open(null).get()
        val editor = openEditor(dashboard).get()
        // The text-size slider shows the stored text size.
        assertEquals(preferences.textSize().toFloat(), editor.findViewById<Slider>(R.id.seekBar15).value)

        // Style index 2; the pump lets the selection listener run before the slider moves.
        editor.findViewById<Spinner>(R.id.spinner).setSelection(2)
        AppHost.pump(300)
        // Set in code rather than dragged; the preview's maxSpeed below is expected to follow it.
        editor.findViewById<Slider>(R.id.seekBar4).value = 60f
        AppHost.pump(300)
        val preview = editor.findViewById<View>(R.id.includeMainSpeedometer)
        assertTrue(shown(preview, R.id.speedView))
        assertEquals(60f, preview.findViewById<Speedometer>(R.id.speedView).maxSpeed)

        // Back closes the editor with a result that Robolectric does not deliver. receiveResult
        // matches the editor's intent against the one the dashboard started, finds the request
        // code, and calls the dashboard's onActivityResult.
        editor.onBackPressed()
        shadowOf(dashboard).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        AppHost.pump(300)
        // Slot 0 is the configuration this test edited, and the dashboard gauge must switch to
        // speedView with raySpeedometer hidden.
        val saved = preferences.getSpeedometerConfiguration(0)
        assertEquals(2, saved.speedometerStyle)
        assertEquals(60f, saved.sv_maxSpeed)
        val gauge = dashboard.findViewById<View>(R.id.imageSpeedometer1)
        assertTrue(shown(gauge, R.id.speedView))
        assertTrue(!shown(gauge, R.id.raySpeedometer))
    }

    @Test
    fun aSharedSpeedometerIsImported() {
        AppHost.prepare(null)
        // Another rider shares a speedometer from their phone.
        val api = App.globalComponent(AppHost.app).apiService
        // Errors are swallowed, because only the verification token the fake server leaves in its
        // outbox for this device token is needed.
        api.verificationUser("rider-b").blockingSubscribe({}, {})
        val verification = AppHost.server.outbox.last { it.tokenFirebase == "rider-b" }.data.getValue("token")
        // The user registered here carries a token that authorises shareTheme.
        val rider = api.newUser("bruno", DataScooter("16133/00999999", "b0b7beb5bcc3cad1d8dfe6ed").toJson(), 500,
            "bruno@mail.example", "password2", 1, "fr", verification, "rider-b").blockingFirst().user
        // Two configurations under one theme; the second keeps the default style, which the check
        // below reads back as 0.
        api.shareTheme(rider.token, "Night blue", true,
            listOf(ConfigSpeedometer(speedometerStyle = 3, sv_maxSpeed = 45f), ConfigSpeedometer(sv_maxSpeed = 50f))).blockingGet()

        // The controller is kept for recreate() at the end.
        val controller = openEditor(DashScreen.open(null).get())
        val editor = controller.get()
        DashScreen.tap(editor.findViewById(R.id.btnGetThemes))
        // single() fails if the tap opened no sheet or more than one.
        val sheet = editor.supportFragmentManager.fragments.filterIsInstance<SpeedometerImportBottomSheet>().single()
        val themes = sheet.dialog!!.findViewById<RecyclerView>(R.id.rv_import_themes)
        // The list fills from the server asynchronously, so waitFor polls until exactly the one
        // shared theme is bound.
        assertTrue(AppHost.waitFor { themes.childCount == 1 })
        // The tap goes to the first child inside the row, and the positive button of the dialog
        // that follows confirms the import.
        DashScreen.tap((themes.getChildAt(0) as ViewGroup).getChildAt(0))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(300)

        // Each slot is read back as a (style, max) pair, in slot order 0 then 1.
        assertEquals(listOf(3 to 45f, 0 to 50f), (0..1).map { preferences.getSpeedometerConfiguration(it).let { c -> c.speedometerStyle to c.sv_maxSpeed } })
        // A theme of two configurations turns the secondary gauge on, and the preview shows
        // awesomeView for style 3.
        assertTrue(preferences.secondarySpeedometerVisible())
        assertTrue(shown(editor.findViewById(R.id.includeMainSpeedometer), R.id.awesomeView))
        // The server's download count is polled, since it may be written after the preferences
        // are.
        assertTrue(AppHost.waitFor { api.getThemes(null).blockingGet().single().countDownload == 1 })

        // Android recreates the screen with the sheet open, as after a change of configuration.
        DashScreen.tap(editor.findViewById(R.id.btnGetThemes))
        // recreate() destroys the activity and rebuilds it from saved state, and the fragment
        // manager must bring back the sheet opened just before.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is SpeedometerImportBottomSheet })
    }
}
