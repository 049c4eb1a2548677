/*
 * Opens the device screen and checks the prompts it raises when due: the changelog and the
 * thank-you dialog on a first start, nothing on a later start, and the changelog again once an
 * older stored version code is found. A second test drives the translation check against
 * AppHost.server's language data and follows the help-by-mail sheet. Dialogs are counted before
 * each step, so only those shown afterwards are compared.
 */
package lorvano.view

import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvano.App
import lorvano.core.model.ManageAlert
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The prompts the device screen shows when they are due. */
@RunWith(RobolectricTestRunner::class)
class PromptsTest : AppTest() {

    private val preferences get() = App.globalComponent(AppHost.app).preferencesHelper()

    /**
     * Skips the first count dialogs ever shown and keeps those still showing, so dismissed and
     * earlier dialogs do not count.
     */
    private fun shownSince(count: Int) = ShadowDialog.getShownDialogs().drop(count).filter { it.isShowing }

    /**
     * Reads the platform message view, which standard alert dialogs use for their body text.
     */
    private fun message(dialog: android.app.Dialog) = dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun changelogAndThankYouWhenDue() {
        AppHost.prepare(null)
        val first = DashScreen.open(null)
        val dialogs = shownSince(0)
        // Looked up by title rather than by position, because the two dialogs may show in either
        // order.
        val changelog = dialogs.single { it.findViewById<TextView>(R.id.alertTitle)?.text == "Changelog" }
        assertTrue(message(changelog)!!.contains("Settings, charts, ranking and themes."))
        val thanks = dialogs.single { message(it) == AppHost.app.getString(R.string.thank_you_ninebot) } as AlertDialog
        // The negative button turns the thank-you message off for good, which the stored flag then
        // shows.
        thanks.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.pump(100)
        assertFalse(preferences.showMessageGratitude())
        first.pause().stop().destroy()

        // Next start: nothing is due.
        var count = ShadowDialog.getShownDialogs().size
        // The screen is fully taken down after this start, so its dialogs cannot leak into the
        // next count.
        DashScreen.open(null).pause().stop().destroy()
        assertEquals(emptyList<Any>(), shownSince(count))

        // A version code stored by an older version of the app brings the changelog back.
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit().putInt("last_version_code", 48).apply()
        // With only the stored version changed, the thank-you stays off and the changelog is the
        // single prompt.
        count = ShadowDialog.getShownDialogs().size
        DashScreen.open(null)
        assertEquals(listOf("Changelog"), shownSince(count).map { it.findViewById<TextView>(R.id.alertTitle)?.text })
    }

    @Test
    fun translatePromptOffersHelpByMailUnderNinetyPercent() {
        AppHost.prepare(null)
        val strings = mapOf("title" to "Dashboard", "battery" to "Battery")
        // The same map is given for both string sets, so every string is counted as translated.
        AppHost.server.addLanguage("en", "English", strings, strings)
        val activity = DashScreen.open(null).get()
        fun checkTranslate() {
            ManageAlert(preferences, AppHost.app).sendCheckTranslate(AppHost.app)
            // The check runs through the server and posts its result, so the pump gives it time to
            // show a dialog.
            AppHost.pump(1500)
        }

        // Fully translated: nothing to ask.
        var count = ShadowDialog.getShownDialogs().size
        checkTranslate()
        assertEquals(emptyList<Any>(), shownSince(count))

        // Half translated: the sheet asks for help.
        AppHost.server.addLanguage("en", "English", strings, mapOf("title" to "Dashboard"))
        // The second set now holds one of the two strings, 50 percent, which is under ninety, so
        // the sheet is due.
        count = ShadowDialog.getShownDialogs().size
        checkTranslate()
        // single fails if the check raised more than one prompt or none.
        val sheet = shownSince(count).single() as BottomSheetDialog
        assertEquals(activity.getString(R.string.translate_message_incomplete, "English"),
            sheet.findViewById<TextView>(R.id.titleDialogLanguage)!!.text.toString())
        DashScreen.tap(sheet.findViewById(R.id.ratingAppBtn)!!)
        // The button starts a chooser, and the mail intent is the one wrapped in its EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Joins scheme and scheme-specific part, so the check covers the mailto address without
        // any query the URI might carry.
        assertEquals("mailto:support@example.com", mail.data!!.let { it.scheme + ":" + it.schemeSpecificPart })
        assertEquals(activity.getString(R.string.translate_title_email), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(activity.getString(R.string.translate_body_email, "English"), mail.getStringExtra(Intent.EXTRA_TEXT))
        // Sending the mail also closes the sheet.
        assertFalse(sheet.isShowing)
    }
}
