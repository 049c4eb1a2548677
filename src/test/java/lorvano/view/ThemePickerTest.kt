package lorvano.view

import android.graphics.drawable.ColorDrawable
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The theme picker, opened from the dashboard's options. */
@RunWith(RobolectricTestRunner::class)
class ThemePickerTest : AppTest() {

    @Test
    fun aPickedSkinIsAppliedAfterTheRecreate() {
        AppHost.prepare(null)
        val controller = DashScreen.open(null)
        val dashboard = controller.get()
        DashScreen.tap(DashScreen.option(DashScreen.openOptions(dashboard), R.string.theme))
        val started = shadowOf(dashboard).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ScrollingActivity::class.java, started.intent).setup()
        AppHost.pump(300)

        val skins = picker.get().findViewById<RecyclerView>(R.id.recyclerView)
        val green = ThemeUtil.getThemeList().indexOfFirst { it.id == ThemeUtil.THEME_GREEN }
        DashScreen.tap(skins.findViewHolderForAdapterPosition(green)!!.itemView)
        AppHost.pump(600)
        // The picker comes back in the new skin, with it in its preview.
        assertEquals(ThemeUtil.THEME_GREEN, App.globalComponent(AppHost.app).preferencesHelper().themeSkin())
        assertEquals(ThemeUtil.THEME_GREEN, picker.get().findViewById<ThemeView>(R.id.theme_selected).theme!!.id)

        picker.get().onBackPressed()
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(picker.get()).resultCode, shadowOf(picker.get()).resultIntent)
        AppHost.pump(300)
        assertNotSame(dashboard, controller.get())
        val toolbar = controller.get().findViewById<Toolbar>(R.id.toolbarConnect)
        assertEquals(ContextCompat.getColor(AppHost.app, R.color.primaryColorGreen), (toolbar.background as ColorDrawable).color)
    }
}
