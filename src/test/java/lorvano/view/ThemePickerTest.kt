/*
 * Robolectric tests with native drawing for the skin picker, ScrollingActivity, reached from the
 * device screen's options sheet. openPicker prepares AppHost, opens the dashboard through
 * DashScreen, taps the theme option and builds the picker from the intent the dashboard started,
 * keeping it in started. closed hands the picker's real result code and intent back to the
 * dashboard against that same intent, then asserts that the dashboard was recreated. It reads
 * controller and started, so it needs openPicker first. Tests check the stored skin, preview
 * pixels, which grid items are activated, and the dashboard's colours after the round trip.
 */
package lorvano.view

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Switch
import com.flask.colorpicker.ColorPickerView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import lorvano.App
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.ninedash.R
import lorvano.view.fragment.bottonsheetOptions.DashScreen
import lorvano.view.util.ThemeUtil
import lorvano.view.util.ThemeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** The theme picker, opened from the dashboard's options; drawn natively, so its preview shows real colours. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemePickerTest : AppTest() {

    private lateinit var controller: ActivityController<DeviceConnectActivity>
    private lateinit var started: Intent

    private fun openPicker(): ActivityController<ScrollingActivity> {
        AppHost.prepare(null)
        controller = DashScreen.open(null)
        DashScreen.tap(DashScreen.option(DashScreen.openOptions(controller.get()), R.string.theme))
        // Kept so that closed can pass it back as the request.
        started = shadowOf(controller.get()).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(ScrollingActivity::class.java, started).setup().also { AppHost.pump(300) }
    }

    /** The picker closes; the device screen gets its answer. */
    private fun closed(picker: ScrollingActivity) {
        val dashboard = controller.get()
        // The picker's own result code is passed on, not an assumed RESULT_OK.
        shadowOf(dashboard).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.pump(300)
        assertNotSame(dashboard, controller.get())
    }

    @Test
    fun aPickedSkinIsAppliedAfterTheRecreate() {
        val picker = openPicker()

        val skins = picker.get().findViewById<RecyclerView>(R.id.recyclerView)
        // The index in getThemeList is used as the adapter position.
        val green = ThemeUtil.getThemeList().indexOfFirst { it.id == ThemeUtil.THEME_GREEN }
        DashScreen.tap(skins.findViewHolderForAdapterPosition(green)!!.itemView)
        AppHost.pump(600)
        // The picker comes back in the new skin, with it in its preview.
        assertEquals(ThemeUtil.THEME_GREEN, App.globalComponent(AppHost.app).preferencesHelper().themeSkin())
        val preview = picker.get().findViewById<ThemeView>(R.id.theme_selected)
        assertEquals(ThemeUtil.THEME_GREEN, preview.theme!!.id)
        // Native graphics mode lets this bitmap hold real colours, so a single pixel can be
        // compared.
        val drawn = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888).also { preview.draw(Canvas(it)) }
        // beside the tick that marks the skin in use
        assertEquals(ContextCompat.getColor(AppHost.app, R.color.primaryColorGreen), drawn.getPixel(preview.width / 8, preview.height / 2))
        // The recreated grid marks that skin, and only it.
        val grid = picker.get().findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached children are scanned, and activation marks the chosen skin.
        val marked = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<ThemeView>(R.id.themeView) }
            .filter { it.isActivated }.map { it.theme!!.id }
        assertEquals(listOf(ThemeUtil.THEME_GREEN), marked)

        picker.get().onBackPressed()
        closed(picker.get())
        val toolbar = controller.get().findViewById<Toolbar>(R.id.toolbarConnect)
        // After the recreate, the toolbar's plain colour background is the green skin's primary
        // colour.
        assertEquals(ContextCompat.getColor(AppHost.app, R.color.primaryColorGreen), (toolbar.background as ColorDrawable).color)
    }

    @Test
    fun customColoursChosenWithThePickerAreApplied() {
        val picker = openPicker().get()
        val skins = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The custom theme is the last item. The scroll is needed so that its view holder exists
        // before it is looked up.
        val custom = skins.adapter!!.itemCount - 1
        skins.scrollToPosition(custom)
        AppHost.pump(300)
        val row = skins.findViewHolderForAdapterPosition(custom)!!.itemView
        // The custom switch is turned on before the colour image opens its dialog.
        row.findViewById<Switch>(R.id.enableThemeCustom).performClick()
        DashScreen.tap(row.findViewById(R.id.imageView20))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The picker view is the first child of the dialog's custom container; tapping it picks a
        // colour, which OK then confirms.
        val palette = (dialog.findViewById<ViewGroup>(android.R.id.custom) as ViewGroup).getChildAt(0) as ColorPickerView
        DashScreen.tap(palette)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(100)
        DashScreen.tap(row.findViewById(R.id.floatingActionButton4))
        // The action button ends the picker at once.
        assertTrue(picker.isFinishing)

        closed(picker)
        // The recreated dashboard's status bar takes the exact colour that was picked.
        assertEquals(palette.selectedColor, controller.get().window.statusBarColor)
    }
}
