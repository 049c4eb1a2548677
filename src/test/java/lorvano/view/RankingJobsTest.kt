/*
 * Drives the ranking features end to end through the real screens in Robolectric: the ranking list
 * with its filters and search, login, sign-up and password recovery, account scooters, profile
 * photo, country and sharing, groups, trip upload, speedometer themes and push notifications.
 * Helpers register other riders straight through the app's API service, open the device screen
 * either connected to a simulated scooter or offline, and then tap views, pumping the main looper
 * or polling with AppHost.waitFor until the asynchronous result shows. Each test checks both what
 * the UI shows and what the shared preferences or the server now hold. Because server state
 * outlives a test, every test picks its own scooter numbers and names starting with "qz".
 */
package lorvano.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.theartofdev.edmodo.cropper.CropImageActivity
import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.util.getProtocolApp
import lorvano.host.AppHost
import lorvano.host.AppMessaging
import lorvano.host.AppTest
import lorvano.host.RankingServer
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import lorvano.view.DeviceScreen.texts
import lorvano.view.act.editSpeedometer.ui.EditSpeedometer
import lorvano.view.fragment.LoginRanking
import lorvano.view.model.DataScooter
import lorvano.view.model.Measure
import lorvano.view.model.RouteDetail
import lorvano.view.model.RouteServer
import lorvano.view.model.User
import lorvano.view.model.toJson
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.Date

/**
 * The RANKING tab and its screens against the ranking server stand-in. The server lives for the whole
 * run, so each test has its own riders and scooters.
 */
@RunWith(RobolectricTestRunner::class)
class RankingJobsTest : AppTest() {

    /**
     * A getter, not a stored value, so each use asks the app's global component for its
     * preferences helper again.
     */
    private val prefs get() = App.globalComponent(AppHost.app).preferencesHelper()

    /** A scooter no other test uses: the server keeps each scooter in its account. */
    private fun scooter(n: Int) = SimulatedScooter().apply {
        // For example n = 10 gives "16133/00770010"; rider() builds the same serial for the same
        // n.
        serial = "16133/0077%04d".format(n)
        // Byte 0 carries n and bytes 1 to 11 are 0xA0 plus the index, so n = 10 gives 0A A1 A2 …
        // AB; a distinct n gives a distinct UUID as long as it fits in a byte.
        uuid = ByteArray(12) { (if (it == 0) n else 0xA0 + it).toByte() }
    }

    /**
     * Renders that UUID as upper-case hex pairs with no separator, for example "0AA1A2…AB" for n =
     * 10, so the server sees the same id the app reads from scooter n.
     */
    private fun uuidOf(n: Int) = scooter(n).uuid.joinToString("") { "%02X".format(it) }

    /** Another rider, signed up from another phone, with km ridden on the day given. */
    private fun rider(name: String, country: String, km: Int, n: Int, date: Date = Date()): String {
        // The rider is created through the API directly, without any screen, so it is already on
        // the server when the app later loads a ranking.
        val api = App.globalComponent(AppHost.app).apiService
        val phone = "phone-$name"
        // Any error from the verification request is swallowed; what matters is the message the
        // server puts in its outbox for this phone.
        api.verificationUser(phone).blockingSubscribe({}, {})
        // The verification code is taken from the newest outbox message addressed to this phone;
        // getValue throws if that message has no "token" entry.
        val code = AppHost.server.outbox.last { it.tokenFirebase == phone }.data.getValue("token")
        // The account's scooter is scooter number n, so a test must not connect to that same n as
        // its own new scooter.
        val scooter = DataScooter("16133/0077%04d".format(n), uuidOf(n))
        // blockingFirst waits for the sign-up answer, and the returned token authenticates every
        // later call made as this rider.
        val token = api.newUser(name, scooter.toJson(), km, "$name@mail.example", "password1", 1, country, code, phone)
            .blockingFirst().user.token
        // A single measure with the given date and km is what puts the km on a given day; the date
        // is how the first test gives a rider only yesterday's km. execute() runs synchronously.
        api.updateKm(token, name, scooter.toJson(), km, "", 0, "", listOf(Measure(date = date, km = km, serialdevice = scooter.scooterUUID)))
            .execute()
        return token
    }

    /** The device screen as MainActivity opens it for the scooter, once connected and the scooter's UUID read. */
    private fun connect(scooter: SimulatedScooter): DeviceConnectActivity {
        // Sets up the host for this scooter before any activity starts, so the app finds it when
        // it connects.
        AppHost.prepare(scooter)
        // The !! fails the test at once if the advertisement does not match any protocol the app
        // knows.
        val record = getProtocolApp(scooter.advertisement())!!
        val device = DeviceBluetooth(scooter.name, scooter.mac, protocolId = record.protocolID,
            scooterID = record.scooterID, stateProtocol = record.stateProtocol)
        val intent = Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)
        // setup() runs the activity through create, start and resume, so the connection starts
        // here.
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
        val info = App.globalComponent(activity).batteryInfo()
        // Waits up to 20 s until the scooter UUID entry holds more than four characters, which the
        // rest of the code takes as the UUID having been read.
        assertTrue(AppHost.waitFor(20_000) { (info.listElement[info.SCOOTER_UUID] as BatteryInfo).value.length > 4 })
        return activity
    }

    /** The device screen MainActivity's offline button opens. */
    private fun offline(): DeviceConnectActivity {
        // No scooter is prepared, so only the offline path can open the device screen.
        AppHost.prepare(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.contentMain.fabSecondOption.performClick()
        // The offline button starts DeviceConnectActivity for a result; polling with peek leaves
        // the intent in place, and the next line consumes it.
        assertTrue(AppHost.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        // Building a new activity from the captured intent stands in for the system launching it.
        return Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
    }

    private fun rankingTab(activity: DeviceConnectActivity): RecyclerView {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_ranking
        // If the progress bar does not exist yet, null == false is false, so the wait lasts until
        // the bar exists and is hidden, meaning the ranking has loaded.
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.progressBar7)?.isShown == false })
        return activity.findViewById(R.id.rvRanking)
    }

    /** The row at position, as the list shows it once scrolled there. */
    private fun row(list: RecyclerView, position: Int): View {
        // RecyclerView only binds rows near the visible area, so the list scrolls first and the
        // looper is pumped so layout runs before the holder is looked up.
        list.scrollToPosition(position)
        AppHost.pump(50)
        // The !! fails the test if no holder is bound at that position after scrolling.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The ranking rows (after the profile and filter rows) whose rider names hold part, without the place. */
    private fun ranking(list: RecyclerView, part: String): List<String> = (2 until list.adapter!!.itemCount)
        .map { texts(row(list, it)).joinToString(" ").substringAfter(" ") }.filter { part in it }

    /**
     * Unlike ranking(), this keeps every row, including the profile and filter rows and the
     * leading place, with each row's texts joined by spaces.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { texts(row(list, it)).joinToString(" ") }

    /** The first view of the type under view (itself included) that matches. */
    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        // Depth first: the view itself is tried before its children, and children are tried in
        // index order, so the first match in layout order wins.
        type.isInstance(view) && match(type.cast(view)!!) -> type.cast(view)
        // firstNotNullOfOrNull stops at the first child subtree that yields a match; a leaf that
        // doesn't match gives null.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    /** The text field of the newest dialog. */
    private fun dialogField(): EditText = find(ShadowDialog.getLatestDialog().window!!.decorView, EditText::class.java)!!

    /** The sheet of the account's scooters, opened from the profile row. */
    private fun scooterSheet(list: RecyclerView): RecyclerView {
        // The icon in the profile row (position 0) opens the sheet; the pump lets the dialog
        // appear before it is read as the newest dialog.
        row(list, 0).findViewById<View>(R.id.imageView43).performClick()
        AppHost.pump(500)
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_group_ranking)
    }

    private fun refresh(list: RecyclerView) {
        // Tapping the icon in the profile row reloads the ranking; the 500 ms pump gives the
        // request and the redraw time to run.
        row(list, 0).findViewById<View>(R.id.imageView29).performClick()
        AppHost.pump(500)
    }

    private fun click(list: RecyclerView, position: Int, text: String) {
        // Finds the first TextView in that row whose text is exactly text; the !! fails the test
        // if no such label exists.
        find(row(list, position), TextView::class.java) { it.text.toString() == text }!!.performClick()
        AppHost.pump(1000)
    }

    /** Picks a country in the country picker the app has open. */
    private fun pickCountry(activity: DeviceConnectActivity, name: String) {
        AppHost.pump(200)
        // The picker is found by its fragment tag; the cast throws if it is not open, which fails
        // the test.
        val picker = activity.supportFragmentManager.findFragmentByTag("COUNTRY_PICKER") as DialogFragment
        val countries = find(picker.dialog!!.window!!.decorView, ListView::class.java)!!
        // Clicks the first entry equal to name; first throws if the country is not in the list. A
        // null view is passed, which this ListView's click handling accepts.
        countries.performItemClick(null, (0 until countries.adapter.count).first { countries.adapter.getItem(it) == name }, 0)
        AppHost.pump(200)
    }

    /** Taps OK on the dialog (the newest one), once shown. */
    private fun ok(dialog: Dialog? = null) {
        AppHost.pump(100)
        // Uses the given dialog, else the newest one; a framework AlertDialog and an AppCompat one
        // both expose BUTTON_POSITIVE, and any other dialog type makes the cast throw.
        when (val shown = dialog ?: ShadowDialog.getLatestDialog()) {
            is AlertDialog -> shown.getButton(DialogInterface.BUTTON_POSITIVE)
            else -> (shown as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        }.performClick()
        // Pumps again so the click's result has started before the caller checks it.
        AppHost.pump(100)
    }

    /** A name the server has taken shows the app's error in the field; a free one is accepted and the dialog goes. */
    private fun takenThenFree(dialog: Dialog, name: EditText, taken: String, error: String, free: String) {
        // The same dialog is used twice: the first OK must keep it open with an error, and the
        // second must close it.
        name.setText(taken)
        ok(dialog)
        // Compares the field's error to the app's own string, so a generic failure would not pass.
        assertTrue(AppHost.waitFor { name.error?.toString() == error })
        name.setText(free)
        ok(dialog)
        assertTrue(AppHost.waitFor { !dialog.isShowing })
    }

    private fun openLogin(activity: DeviceConnectActivity): View {
        // The login menu item opens the LOGIN fragment, when the app allows it.
        shadowOf(activity).clickMenuItem(R.id.nav_login)
        AppHost.pump(300)
        return (activity.supportFragmentManager.findFragmentByTag("LOGIN") as LoginRanking).requireView()
    }

    /**
     * The ids name TextInputLayouts, so the text goes into their inner EditText; the !! fails if a
     * layout has none.
     */
    private fun fill(form: View, id: Int, text: String) = form.findViewById<TextInputLayout>(id).editText!!.setText(text)

    /**
     * Fills the sign-up form and accepts it; the app asks for the verification and submits when it arrives. Returns
     * the form, once gone or showing an error.
     */
    private fun signUp(activity: DeviceConnectActivity, name: String, country: String = "Spain"): View {
        val form = openLogin(activity)
        // This tap switches the login form to its sign-up fields before they are filled.
        form.findViewById<View>(R.id.textView51).performClick()
        fill(form, R.id.inputUSer, name)
        fill(form, R.id.inputEmail, "$name@mail.example")
        fill(form, R.id.inputPassword, "password1")
        // This tap opens the country picker that pickCountry answers next.
        form.findViewById<View>(R.id.textView54).performClick()
        pickCountry(activity, country)
        // The policy box must be ticked for the app to accept the form.
        form.findViewById<CheckBox>(R.id.checkBoxPolicy).isChecked = true
        form.findViewById<View>(R.id.button2).performClick()
        // The result of waitFor is not asserted here, so callers check the outcome: either the
        // fragment is gone or the user field shows an error.
        AppHost.waitFor { activity.supportFragmentManager.findFragmentByTag("LOGIN") == null || form.findViewById<TextInputLayout>(R.id.inputUSer).error != null }
        return form
    }

    /**
     * Unlike signUp, this does not wait; the caller polls for the toast or the login flag.
     */
    private fun logIn(activity: DeviceConnectActivity, name: String, password: String): View {
        val form = openLogin(activity)
        fill(form, R.id.inputUSer, name)
        fill(form, R.id.inputPassword, password)
        form.findViewById<View>(R.id.button2).performClick()
        return form
    }

    @Test
    fun rankingShowsLoggedOutAndOfflineAndFiltersAndSearchChangeIt() {
        // 24 × 3600 × 1000 ms, which is one day before now, dated on the measure so the km land on
        // yesterday.
        val yesterday = Date(System.currentTimeMillis() - 24 * 3600 * 1000L)
        // The riders are created after the screen opens but before the tab is shown, so the
        // ranking loads with them in it.
        val activity = offline()
        rider("qzolga", "is", 30, 1)
        rider("qzoscar", "mt", 20, 2, yesterday)
        val list = rankingTab(activity)
        // Not logged in, the profile row's first text is the invited label rather than a user
        // name.
        assertEquals(activity.getString(R.string.ranking_invited), texts(row(list, 0)).first())

        // Search: only the riders whose names hold the text, most km first.
        val search = activity.toolbar.menu.findItem(R.id.action_search)
        // The search field only exists once the action view is expanded.
        search.expandActionView()
        // in any case, each at its place in the whole ranking
        val place = rows(list).single { " qzoscar " in it }.substringBefore(" ")
        (search.actionView as SearchView).setQuery("QZOSCAR", false)
        AppHost.pump(300)
        // An upper-case query still matches, and the row keeps the place it had in the unfiltered
        // list, read before the query.
        assertEquals(listOf("$place qzoscar (Sin nombre) 20 km"), rows(list).drop(2))
        (search.actionView as SearchView).setQuery("qzo", false)
        AppHost.pump(300)
        // The two header rows plus the two riders whose names hold "qzo".
        assertEquals(2 + 2, list.adapter!!.itemCount)
        // Most km first: 30 km before 20 km.
        assertEquals(listOf("qzolga (Sin nombre) 30 km", "qzoscar (Sin nombre) 20 km"), ranking(list, "qzo"))

        // Today only: yesterday's km are left out, yesterday's winners shown; the filter is kept.
        click(list, 1, activity.getString(R.string.labelb_ranking_day))
        // Today only, the rider whose km are dated yesterday still shows, with 0 km.
        assertEquals(listOf("qzolga (Sin nombre) 30 km", "qzoscar (Sin nombre) 0 km"), ranking(list, "qzo"))
        // Yesterday's winner is shown in the profile row as the name followed by the km in
        // brackets.
        assertTrue(texts(row(list, 0)).contains("qzoscar(20)"))
        // The chosen filter is saved in the ranking preferences, with 1 for today only.
        assertEquals(1, prefs.dataConfigRanking().filterByDate)

        // All time, one country.
        click(list, 1, activity.getString(R.string.labelb_ranking_total))
        // The country filter icon in the filter row opens the picker.
        row(list, 1).findViewById<View>(R.id.imageView27).performClick()
        pickCountry(activity, "Malta")
        // Only the rider registered with "mt" is left once Malta is chosen.
        assertEquals(listOf("qzoscar (Sin nombre) 20 km"), ranking(list, "qzo"))
    }

    @Test
    fun withoutAScooterOrALoginTheLoginGroupsAndThemeSharingAreRefused() {
        // Offline, so no scooter is connected and no login exists.
        val activity = offline()
        val list = rankingTab(activity)
        shadowOf(activity).clickMenuItem(R.id.nav_login)
        AppHost.pump(100)
        // The login screen is refused: no LOGIN fragment, only a dialog with the need-connect
        // text.
        assertNull(activity.supportFragmentManager.findFragmentByTag("LOGIN"))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.ranking_need_connect)))
        ok()

        click(list, 1, activity.getString(R.string.labelb_groups))
        find(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java) { it.text.toString() == activity.getString(R.string.label_new_group) }!!.performClick()
        // Creating a group without a login gives the need_login toast.
        assertEquals(activity.getString(R.string.need_login), ShadowToast.getTextOfLatestToast())

        // The speedometer editor is started directly with an intent.
        val editor = Robolectric.buildActivity(EditSpeedometer::class.java, Intent(activity, EditSpeedometer::class.java)).setup().get()
        editor.findViewById<View>(R.id.shareTheme).performClick()
        dialogField().setText("qzanonymous")
        ok()
        // Sharing a theme while logged out ends with the app's generic error toast.
        assertEquals(activity.getString(R.string.error_unknow), ShadowToast.getTextOfLatestToast())
        // getThemes(null) lists themes without a token, so this checks that nothing reached the
        // server.
        assertFalse(App.globalComponent(AppHost.app).apiService.getThemes(null).blockingGet().any { it.name == "qzanonymous" })
    }

    @Test
    fun loginNeedsKmOnTheScooter() {
        // An odometer at 0 m gives the app no km to log in with.
        val scooter = scooter(96).apply { odometerMeters = 0 }
        val activity = connect(scooter)
        rankingTab(activity)
        logIn(activity, "qzvera", "password1")
        val noKm = activity.getString(R.string.ranking_error_nokm)
        // The login is refused with the no-km toast, and the login flag below stays false.
        assertTrue(AppHost.waitFor { ShadowToast.showedToast(noKm) })
        assertFalse(prefs.dataUserRanking().login)
    }

    @Test
    fun signUpLogOutAndLogInAgainWithARecoveredPassword() {
        val activity = connect(scooter(10))
        val list = rankingTab(activity)
        // Signs up on a connected scooter, which this test's own number keeps out of other
        // accounts.
        signUp(activity, "qzsara")
        assertTrue(prefs.dataUserRanking().login)
        // Logged in, the profile row's first text becomes the user name.
        assertEquals("qzsara", texts(row(list, 0)).first())

        // While logged in, the same menu item leads to a dialog confirmed with OK, after which the
        // login flag is false and the invited label returns.
        shadowOf(activity).clickMenuItem(R.id.nav_login)
        ok()
        assertFalse(prefs.dataUserRanking().login)
        assertEquals(activity.getString(R.string.ranking_invited), texts(row(list, 0)).first())

        // A wrong password: the app's error, the form stays.
        val form = logIn(activity, "qzsara", "password2")
        val wrong = activity.getString(R.string.ranking_error_user_password)
        assertTrue(AppHost.waitFor { ShadowToast.showedToast(wrong) })
        assertFalse(prefs.dataUserRanking().login)

        // Recovery: the server mails a new password, which logs in.
        form.findViewById<View>(R.id.textView60).performClick()
        val recovery = ShadowAlertDialog.getLatestAlertDialog()
        dialogField().setText("qzsara@mail.example")
        ok()
        assertTrue(AppHost.waitFor { !recovery.isShowing })
        assertEquals(activity.getString(R.string.ranking_recovery_password), ShadowToast.getTextOfLatestToast())
        // The new password is the last word of the newest mail the server sent to this address.
        val password = AppHost.server.mails.last { it.email == "qzsara@mail.example" }.text.substringAfterLast(" ")
        fill(form, R.id.inputPassword, password)
        // Submitting the same form with the mailed password logs in.
        form.findViewById<View>(R.id.button2).performClick()
        assertTrue(AppHost.waitFor { prefs.dataUserRanking().login })
        assertTrue(AppHost.waitFor { texts(row(list, 0)).first() == "qzsara" })
    }

    @Test
    fun signUpWithATakenNameShowsTheAppsError() {
        // The account is created in lower case, and the sign-up below uses mixed case.
        rider("qztaken", "fr", 5, 11)
        val activity = connect(scooter(12))
        rankingTab(activity)
        val form = signUp(activity, "qzTaken")
        // The different case still counts as taken: the user field shows the app's user-exists
        // error and no login is stored.
        assertEquals(activity.getString(R.string.ranking_error_user_exists), form.findViewById<TextInputLayout>(R.id.inputUSer).error)
        assertFalse(prefs.dataUserRanking().login)
    }

    @Test
    fun kmRiddenAfterLoginAreUploadedAndTheRankingMoves() {
        // An existing rider in "lu" with 2 km, so the new rider starts below it.
        rider("qzmrita", "lu", 2, 20)
        val scooter = scooter(21)
        val activity = connect(scooter)
        val list = rankingTab(activity)
        signUp(activity, "qzmuma", "Luxembourg")
        // Right after sign-up, the new rider has 0 km and sits below the 2 km rider.
        assertEquals(listOf("qzmrita (Sin nombre) 2 km", "qzmuma (Sin nombre) 0 km"), ranking(list, "qzm"))

        // The service writes the km ridden as ranking measures; a refresh uploads them.
        AppHost.pump(2000)
        // 3000 m is 3 km, enough to pass the other rider's 2 km.
        scooter.rideMeters(3000)
        AppHost.pump(3000)
        refresh(list)
        // After the refresh the order flips: 3 km now leads 2 km.
        assertTrue(AppHost.waitFor { ranking(list, "qzm") == listOf("qzmuma (Sin nombre) 3 km", "qzmrita (Sin nombre) 2 km") })
        // The profile row shows the rider's own 3 km.
        assertTrue(texts(row(list, 0)).contains("3 km"))
    }

    @Test
    fun scooterIsAddedWhenTheServerAsksThenRenamedAndTheOtherDeleted() {
        // The account's own scooter is number 30, with 7 km.
        rider("qzvera", "de", 7, 30)
        // Scooter 31 is not in that account, which is what makes the server's answer ask to add
        // it.
        val activity = connect(scooter(31))
        val list = rankingTab(activity)
        logIn(activity, "qzvera", "password1")
        assertTrue(AppHost.waitFor { prefs.dataUserRanking().login })

        // The connected scooter is not in the account: the server's answer asks to add it.
        refresh(list)
        val ask = activity.getString(R.string.ranking_add_scooter, "qzvera")
        // Waits for a dialog whose texts hold the add-scooter question with the user name.
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }?.contains(ask) == true })
        ok()
        // After OK the account lists two scooters: the one it had and the one added.
        assertTrue(AppHost.waitFor { prefs.dataUserRanking().scooterList.size == 2 })

        // The account's scooters: rename the one added, delete the other.
        val sheet = scooterSheet(list)
        // The account's old scooter shows as "Sin nombre" with its 7 km; the added one shows its
        // name and serial.
        assertEquals(listOf("Sin nombre 16133/00770030 7 km", "${scooter(31).name} 16133/00770031 123 km"), rows(sheet))
        // This icon on the second scooter's row opens the rename dialog, answered with "Work"
        // below.
        row(sheet, 1).findViewById<View>(R.id.imageView46).performClick()
        AppHost.pump(100)
        dialogField().setText("Work")
        ok()
        assertTrue(AppHost.waitFor { rows(sheet)[1] == "Work 16133/00770031 123 km" })
        // This icon on the first scooter's row deletes it, once the dialog is confirmed.
        row(sheet, 0).findViewById<View>(R.id.imageView45).performClick()
        ok()
        // The sheet closes after the delete, so a new sheet is opened to see the result.
        assertTrue(AppHost.waitFor { !sheet.isShown })
        AppHost.pump(1000)
        assertEquals(listOf("Work 16133/00770031 123 km"), rows(scooterSheet(list)))
    }

    @Test
    fun profilePhotoIsUploadedAndDeletedAndTheCountryChanged() {
        val activity = connect(scooter(40))
        val list = rankingTab(activity)
        signUp(activity, "qzpia")
        // Opens the profile options from the profile row's icon and taps the option at index
        // which.
        fun profileOption(which: Int) {
            row(list, 0).findViewById<View>(R.id.imageView11).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which)
            AppHost.pump(300)
        }

        // Change picture: the cropper hands back the picked image; the app uploads it.
        val photo = File(activity.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // Option 0 starts the image cropper for a result, captured on the next line.
        profileOption(0)
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // The cropper in turn asks for an image; its request is answered with the photo file's
        // URI.
        shadowOf(cropper).receiveResult(shadowOf(cropper).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        // The cropper's result code and intent are handed back to the app, as the system would
        // deliver them.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // The stored image value stops starting with "#" once the server has taken the upload.
        assertTrue(AppHost.waitFor { !prefs.dataUserRanking().image!!.startsWith("#") })
        // The image is fetched from the images base URL the server publishes in a system property,
        // joined with the stored path.
        val served = URL(System.getProperty(RankingServer.IMAGES_URL_PROPERTY) + prefs.dataUserRanking().image).readBytes()
        assertArrayEquals(photo.readBytes(), served)

        // Delete picture: back to the letter on a colour.
        profileOption(1)
        assertTrue(AppHost.waitFor { prefs.dataUserRanking().image == RankingServer.DEFAULT_IMAGE })

        // Country: chosen in the profile settings; the rider's profile shows it.
        profileOption(1)
        val settings = ShadowAlertDialog.getLatestAlertDialog()
        // This field opens the country picker.
        settings.findViewById<View>(R.id.textView80).performClick()
        pickCountry(activity, "Portugal")
        // OK is tapped on the settings dialog itself, because the picker may be the newest dialog.
        ok(settings)
        val applied = activity.getString(R.string.applied_changes)
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == applied })
        AppHost.pump(1000)
        // The rider's own row is found by name among the ranking rows, after the two header rows.
        val own = (2 until list.adapter!!.itemCount).first { "qzpia" in texts(row(list, it)).joinToString(" ") }
        row(list, own).performClick()
        AppHost.pump(500)
        // Tapping the row shows the fragment tagged "ADS", whose only texts are the name and the
        // new country.
        assertEquals(listOf("qzpia", "Portugal"), texts(activity.supportFragmentManager.findFragmentByTag("ADS")!!.requireView()))
    }

    @Test
    fun profileIsSharedWithItsPlacesAndImage() {
        val activity = connect(scooter(50))
        val list = rankingTab(activity)
        signUp(activity, "qzshare")
        // Storage permission is granted first because the share writes the image to external
        // storage.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The share icon in the profile row starts a chooser; its EXTRA_INTENT holds the actual
        // share intent.
        row(list, 0).findViewById<View>(R.id.imageView13).performClick()
        assertTrue(AppHost.waitFor { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val share = shadowOf(AppHost.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text states the place and, for day, week, month and total, two numbers each
        // separated by a slash.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .matches(Regex("qzshare is number \\d+ in the ranking. Day: \\d+/\\d+, week: \\d+/\\d+, month: \\d+/\\d+, total: \\d+/\\d+")))
        // The image is the server's avatar, copied where the share points.
        val image = File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/profile.jpg")
        // The stream the share attaches is the profile.jpg file in the app's folder on external
        // storage.
        assertEquals(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment, image.name)
        // Bytes 1 to 3 of that file read "PNG", as served by the server.
        assertEquals("PNG", String(image.readBytes(), 1, 3))
    }

    @Test
    fun groupIsCreatedFoundJoinedAndLeft() {
        // The other rider owns a group named "qzriders", created by API before the app opens.
        val other = rider("qzgadmin", "at", 4, 60)
        App.globalComponent(AppHost.app).apiService.newGroup(other, "qzriders", "", 0, false, false).execute()
        val activity = connect(scooter(61))
        val list = rankingTab(activity)
        signUp(activity, "qzgina")
        // Opens the groups sheet from its label in the filter row and returns it as the newest
        // dialog.
        fun groupSheet(): Dialog {
            click(list, 1, activity.getString(R.string.labelb_groups))
            return ShadowDialog.getLatestDialog()
        }

        // Taps the new-group entry in a freshly opened sheet and returns the alert dialog that
        // opens.
        fun newGroupDialog(): AlertDialog {
            find(groupSheet().window!!.decorView, TextView::class.java) { it.text.toString() == activity.getString(R.string.label_new_group) }!!.performClick()
            AppHost.pump(200)
            return ShadowAlertDialog.getLatestAlertDialog()
        }

        // A new group, "Private group" unticked: a taken name shows the app's error; a free one becomes the
        // ranking shown, and is public: another rider finds it.
        val create = newGroupDialog()
        val name = create.findViewById<AutoCompleteTextView>(R.id.mainTagAutoCompleteTextView)
        // "qzriders" is already taken by the other rider, so that name must fail before "qzgroup"
        // is accepted.
        takenThenFree(create, name, "qzriders", activity.getString(R.string.group_ranking_group_exists), "qzgroup")
        // The profile row's second text is the name of the ranking now shown.
        assertEquals("qzgroup", texts(row(list, 0))[1])
        // Only the creator is in the new group, so the other "qzg" rider is absent.
        assertEquals(listOf("qzgina (Sin nombre) 0 km"), ranking(list, "qzg"))
        val api = App.globalComponent(AppHost.app).apiService
        // The other rider's search finds it, which shows the group was made public.
        assertEquals(listOf("qzgroup"), api.findRoom(other, "qzg").blockingFirst())

        // Another public group, found by name and joined, then chosen.
        find(groupSheet().window!!.decorView, TextView::class.java) { it.text.toString() == activity.getString(R.string.label_find_group) }!!.performClick()
        AppHost.pump(200)
        val search = ShadowAlertDialog.getLatestAlertDialog().findViewById<AutoCompleteTextView>(R.id.mainTagAutoCompleteTextView)
        search.setText("qzri")
        // Typing "qzri" must bring exactly one suggestion, the other rider's group.
        assertTrue(AppHost.waitFor { search.adapter.count == 1 && search.adapter.getItem(0) == "qzriders" })
        // The suggestion's listener is called directly, as a tap on its first entry would.
        search.onItemClickListener.onItemClick(null, search, 0, 0)
        ok()
        val joined = activity.getString(R.string.group_ranking_join_group, "qzriders")
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == joined })
        var groups = groupSheet().findViewById<RecyclerView>(R.id.rv_group_ranking)
        // The sheet lists the general ranking first, then the joined group, then the created one.
        assertEquals(listOf(activity.getString(R.string.general), "qzriders", "qzgroup"), rows(groups))
        row(groups, 1).performClick()
        assertTrue(AppHost.waitFor { texts(row(list, 0))[1] == "qzriders" })
        // Both members show in the joined group, with the group's owner first on 4 km.
        assertEquals(listOf("qzgadmin (Sin nombre) 4 km", "qzgina (Sin nombre) 0 km"), ranking(list, "qzg"))

        // Leaving it: back to the general ranking.
        groups = groupSheet().findViewById(R.id.rv_group_ranking)
        // This icon on the joined group's row leaves it, once the dialog is confirmed.
        row(groups, 1).findViewById<View>(R.id.imageView41).performClick()
        ok()
        assertTrue(AppHost.waitFor { texts(row(list, 0))[1] == activity.getString(R.string.general) })
        // Only the general ranking and the created group are left.
        assertEquals(listOf(activity.getString(R.string.general), "qzgroup"), rows(groupSheet().findViewById(R.id.rv_group_ranking)))

        // "Private group" ticked: the group is made, and another rider can't find it.
        val secret = newGroupDialog()
        // Ticking this box makes the group private.
        secret.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        secret.findViewById<AutoCompleteTextView>(R.id.mainTagAutoCompleteTextView)!!.setText("qzsecret")
        ok(secret)
        assertTrue(AppHost.waitFor { texts(row(list, 0))[1] == "qzsecret" })
        // The other rider's search returns nothing for the private group.
        assertEquals(emptyList<String>(), api.findRoom(other, "qzsecret").blockingFirst())
    }

    @Test
    fun tripIsUploadedOnceLoggedInAndATakenNameShowsTheAppsError() {
        val other = rider("qztrail", "it", 1, 70)
        val api = App.globalComponent(AppHost.app).apiService
        // The route name "qzcoast" is taken on the server before the app tries to use it.
        api.uploadRoute(other, "qzcoast", RouteServer("qzcoast", User(), listOf(RouteDetail(10.0, 41.0, 12.0)))).blockingFirst()
        // A trip with its GPS points, as the service records it.
        val db = App.globalComponent(AppHost.app).databaseService()
        io {
            // A two-km trip dated ten minutes ago; insertSprint returns the id each route point is
            // linked to.
            val trip = db.sprintDAO().insertSprint(Sprint(date = Date(System.currentTimeMillis() - 600_000), km = 2.0, name = "qztrip", hasRoute = true))
            listOf(40.1, 40.2).forEachIndexed { i, latitude ->
                val point = db.routesDAO().insertRoute(Route(id_sprint_route = trip, latitude = latitude, longitud = -3.5, altitude = 650.0))
                // Each sample has index i and points to its route row, so the trip carries GPS
                // points 40.1 and 40.2.
                db.sprintValueDAO().insertSprintValue(SprintValue(trip, i, 12.0, 80.0, idElementRoute = point))
            }
        }
        val activity = connect(scooter(71))
        // Switches to the CHART tab, waits for the trip's row and taps its upload icon.
        fun upload() {
            activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_chart
            assertTrue(AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.rvChartHistory)?.let { trip(it) } != null })
            trip(activity.findViewById(R.id.rvChartHistory))!!.findViewById<View>(R.id.imageView54).performClick()
            AppHost.pump(200)
        }

        // Logged out, the upload asks to log in and opens the login screen.
        upload()
        // Logged out, the upload asks to log in; confirming opens the LOGIN fragment.
        ok()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("LOGIN") is LoginRanking)
        // Back closes the login screen so the ranking tab can be opened and the sign-up run.
        activity.onBackPressed()
        rankingTab(activity)
        signUp(activity, "qzroute")
        assertTrue(prefs.dataUserRanking().login)

        upload()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The name field of the upload dialog first gets the taken "qzcoast", then "qzlake".
        takenThenFree(dialog, dialogField(), "qzcoast", activity.getString(R.string.name_route_exist), "qzlake")
        assertEquals(activity.getString(R.string.route_shared), ShadowToast.getTextOfLatestToast())
        val shared = api.downloadRoute("qzlake").blockingFirst()
        // The shared route belongs to the new rider and holds both latitudes in order.
        assertEquals("qzroute", shared.user.userName)
        assertEquals(listOf(40.1, 40.2), shared.routeDetail!!.map { it.latitude })
    }

    @Test
    fun speedometerThemeIsSharedAndAnotherImported() {
        val other = rider("qzthemer", "be", 3, 80)
        val api = App.globalComponent(AppHost.app).apiService
        // Another rider's theme with two speedometers whose maximum speeds are 77 and 33.
        api.shareTheme(other, "qzneon", true, listOf(ConfigSpeedometer(sv_maxSpeed = 77f), ConfigSpeedometer(sv_maxSpeed = 33f))).blockingGet()
        val activity = connect(scooter(81))
        rankingTab(activity)
        signUp(activity, "qzpainter")
        // The editor, as the dashboard's options open it.
        val editor = Robolectric.buildActivity(EditSpeedometer::class.java, Intent(activity, EditSpeedometer::class.java)).setup().get()

        // Share: the two speedometers go to the server under the name given.
        editor.findViewById<View>(R.id.shareTheme).performClick()
        dialogField().setText("qzmine")
        ok()
        // The wait ends once the server lists a theme named "qzmine".
        assertTrue(AppHost.waitFor { api.getThemes(null).blockingGet().any { it.name == "qzmine" } })
        val mine = api.getThemes(null).blockingGet().single { it.name == "qzmine" }
        assertEquals("qzpainter", mine.user)
        // The two uploaded configurations equal speedometers 0 and 1 in preferences, in that
        // order.
        assertEquals(listOf(prefs.getSpeedometerConfiguration(0), prefs.getSpeedometerConfiguration(1)), mine.configSpeedometer)

        // Import: the other rider's theme, picked in the list, becomes both speedometers.
        editor.findViewById<View>(R.id.btnGetThemes).performClick()
        AppHost.pump(300)
        // The import list opens in the newest dialog and fills asynchronously, hence the wait.
        val themes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_import_themes)
        assertTrue(AppHost.waitFor { themes.adapter!!.itemCount > 0 })
        // in on a list checks for an element equal to "qzneon", so a row is matched only by a
        // label that is exactly that name.
        val neon = (0 until themes.adapter!!.itemCount).first { "qzneon" in texts(row(themes, it)) }
        (row(themes, neon) as ViewGroup).getChildAt(0).performClick()
        ok()
        // Importing writes the theme's first speedometer to slot 0 and the second to slot 1.
        assertTrue(AppHost.waitFor { prefs.getSpeedometerConfiguration(0).sv_maxSpeed == 77f })
        assertEquals(33f, prefs.getSpeedometerConfiguration(1).sv_maxSpeed)
        // The import raises the theme's download count on the server to 1.
        assertTrue(AppHost.waitFor { api.getThemes(null).blockingGet().single { it.name == "qzneon" }.countDownload == 1 })
    }

    @Test
    fun pushMessagesForALikedRouteAndTheRankingAndATapOpensTheRanking() {
        val activity = connect(scooter(90))
        rankingTab(activity)
        signUp(activity, "qzpush")
        val fan = rider("qzfan", "gr", 1, 91)
        val api = App.globalComponent(AppHost.app).apiService
        val token = prefs.dataUserRanking().token
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // Reads a posted notification's title by id, or null if it hasn't been posted.
        fun title(id: Int) = notifications.getNotification(id)?.extras?.getString(Notification.EXTRA_TITLE)

        // Another rider likes this rider's route: the server's message becomes a notification.
        api.uploadRoute(token, "qzhill", RouteServer("qzhill", User(), listOf(RouteDetail(10.0, 41.0, 12.0)))).blockingFirst()
        // The other rider likes this rider's route, so the server sends this rider a message.
        api.changeFavoriteRoute(fan, "qzhill").blockingFirst()
        // The message shows as notification 63, titled with the fan's name and the route's name.
        assertTrue(AppHost.waitFor { title(63) == activity.getString(R.string.route_like, "qzfan", "qzhill") })

        // This rider passes the other in today's ranking: the server tells the riders who moved.
        AppHost.server.pushRankingStatus(0)
        // 5 km today on this rider's scooter, enough to pass the other rider's 1 km.
        api.updateKm(token, "qzpush", DataScooter(scooter(90).serial, uuidOf(90)).toJson(), 200, "", 0, "",
            listOf(Measure(km = 5, serialdevice = uuidOf(90)))).execute()
        AppHost.server.pushRankingStatus(0)
        val mine = AppHost.server.outbox.last { it.data["topic"] == "ranking" && it.data["username"] == "qzpush" }
        // The message for this rider carries "1" for positive.
        assertEquals("1", mine.data["positive"])
        // The newest ranking message sent to this device's token is the one the app turns into
        // notification 33.
        val last = AppHost.server.outbox.last { it.data["topic"] == "ranking" && it.tokenFirebase == AppMessaging.deviceToken() }.data
        val ranking = activity.getString(R.string.daily_ranking, last["username"], last["position"])
        assertTrue(AppHost.waitFor { title(33) == ranking })
        // The text picks the positive or negative string by the message's own flag and fills in
        // its percent.
        val change = if (last["positive"] == "1") R.string.ranking_status_text_posistive else R.string.ranking_status_text_negative
        assertEquals(activity.getString(change, last["percent"]), notifications.getNotification(33).extras.getString(Notification.EXTRA_TEXT))

        // A tap opens the launcher, which goes straight to the ranking, offline.
        val tap = shadowOf(notifications.getNotification(33).contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        assertTrue(AppHost.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(DeviceConnectActivity::class.java.name, opened.component?.className)
        // The launcher goes straight on to the device screen in offline mode, with no scooter
        // needed.
        assertTrue(opened.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.isOffLineMode)
    }

    /** The trip row of the CHART list. */
    private fun trip(list: RecyclerView): View? = (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it) }
        .firstOrNull { find(it, TextView::class.java) { t -> t.text.toString() == "qztrip" } != null }

}
