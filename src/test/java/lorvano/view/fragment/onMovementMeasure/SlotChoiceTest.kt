/*
 * Drives the dashboard against a prepared simulated scooter: a long press on a slot opens a list
 * dialog, and choosing voltage must make the slot show the scooter's voltage and save the choice;
 * the second slot's dialog must leave temperature out.
 */
package lorvano.view.fragment.onMovementMeasure

import android.app.AlertDialog
import android.widget.TextView
import lorvano.App
import lorvano.core.request.RequestType
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.ninedash.R
import lorvano.view.fragment.bottonsheetOptions.DashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import kotlin.math.abs

/** A long press on a dashboard slot chooses what it shows. */
@RunWith(RobolectricTestRunner::class)
class SlotChoiceTest : AppTest() {

    /**
     * Reads the labels the dialog's list shows, in list order, through each item's toString.
     */
    private fun choices(dialog: AlertDialog) = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }

    @Test
    fun aSlotShowsTheValueChosenForIt() {
        val scooter = AppHost.prepare()!!
        val activity = DashScreen.open(scooter).get()
        val keys = activity.resources.getStringArray(R.array.option_custom_view_key)

        val slot = activity.findViewById<TextView>(R.id.textView27)
        slot.performLongClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Positions follow option_custom_view_key's order; indexOf gives -1 for a missing key.
        dialog.listView.performItemClick(null, keys.indexOf(RequestType.VOLTAGE.name), 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(AppHost.waitFor { slot.text.toString().toDoubleOrNull()?.let { abs(it - scooter.voltage) < 0.02 } == true })
        assertEquals(RequestType.VOLTAGE, App.globalComponent(activity).preferencesHelper().getViewLeft())

        // The speed slot offers no temperature.
        activity.findViewById<TextView>(R.id.textView8).performLongClick()
        val speedChoices = choices(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(speedChoices.contains(activity.getString(R.string.temperature)))
        // The first dialog still lists temperature, so its absence above comes from the speed
        // slot.
        assertTrue(choices(dialog).contains(activity.getString(R.string.temperature)))
    }
}
