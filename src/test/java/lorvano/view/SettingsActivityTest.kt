/*
 * Robolectric tests that drive the settings screen through its own widgets (list and text dialogs,
 * the name dialog, a file-picker answer and back navigation) and then check shared preferences,
 * the database, toasts and the activity that opened the settings. Most tests start with
 * openSettings, which launches the launcher, opens settings from its menu and builds
 * SettingsActivity from the intent the launcher really started. pref then finds each preference by
 * key in the settings fragment. AppHost.pump or waitFor follows each interaction so that posted
 * work settles before any assertion. back relays the settings result to the activity held in main,
 * so it needs openSettings to have run first.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.ConfigSettingsBo
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.MediaStoreHost
import lorvano.ninedash.R

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : AppTest() {

    /**
     * Set only by openSettings; the wheel test never sets it, so that test cannot use back.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Set by openSettings, or directly by the wheel test when settings are opened from the device
     * screen.
     */
    private lateinit var settings: ActivityController<SettingsActivity>

    /** The launcher's menu opens the settings for a result, as the app does. */
    private fun openSettings() {
        AppHost.prepare(null)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(main.get()).clickMenuItem(R.id.nav_config)
        val started = shadowOf(main.get()).nextStartedActivityForResult
        settings = Robolectric.buildActivity(SettingsActivity::class.java, started.intent).setup()
        AppHost.pump(100)
    }

    /**
     * Looks up the fragment in the R.id.settings container, so a missing key fails at once on the
     * !!.
     */
    private fun <T : Preference> pref(key: String): T =
        (settings.get().supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment)
            .findPreference<T>(key)!!

    /** Taps a list preference and picks the entry at index in its dialog. */
    private fun choose(key: String, index: Int) {
        pref<ListPreference>(key).performClick()
        AppHost.pump(100)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, index, index.toLong())
        // The wait ends once the summary shows the entry at that index, rather than after a fixed
        // pump.
        AppHost.waitFor { pref<ListPreference>(key).summary == pref<ListPreference>(key).entries[index] }
    }

    /** Types text into an edit preference's dialog and confirms it. */
    private fun edit(key: String, text: String) {
        pref<EditTextPreference>(key).performClick()
        AppHost.pump(100)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // android.R.id.edit is the field of the preference library's edit dialog, so no tree
        // search is needed here.
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(200)
    }

    /** Types a name into the app's name dialog and confirms it. */
    private fun giveName(name: String) {
        AppHost.pump(100)
        // The name dialog is the platform AlertDialog, not the appcompat one used by choose and
        // edit, so the cast differs.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The name field is found by searching the dialog's whole view tree, not by id.
        editText(dialog.window!!.decorView)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * A depth-first search that returns the first EditText in child order, or null. The lazy
     * sequence stops at the first match.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { editText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Answers the file picker the screen opened with the given file. */
    private fun pick(file: File) {
        // This takes the queued start-for-result, so it must follow the click that opened the
        // picker. It fails unless that start was a GET_CONTENT request.
        val request = shadowOf(settings.get()).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // Answers with RESULT_OK and a file Uri, as a picker would.
        shadowOf(settings.get()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * The export tests read their files from this folder under the public Downloads directory.
     */
    private val downloads: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "m365_Dashboard")

    /** Leaves the settings with back and hands their result to the launcher. */
    private fun back(): Intent {
        // Back press sets the result; the lines after it hand that result to main by hand, using
        // an intent for SettingsActivity as the request.
        settings.get().onBackPressed()
        val result = shadowOf(settings.get()).resultIntent
        shadowOf(main.get()).receiveResult(Intent(main.get(), SettingsActivity::class.java), Activity.RESULT_OK, result)
        AppHost.pump(100)
        // Returned so tests can read the configSettings extra.
        return result
    }

    @Test
    fun wheelCalibrationReachesTheConnectedServiceAndTheDeviceScreenRecreates() {
        // Unlike openSettings, this prepares AppHost with its default argument and gets a scooter
        // back, which the test drives at 20.0.
        val scooter = AppHost.prepare()!!
        scooter.setSpeed(20.0)
        val speeds = mutableListOf<String>()
        // Records every SPEED broadcast so waits can check the newest one.
        LocalBroadcastManager.getInstance(AppHost.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                speeds += intent.getStringExtra("SPEED")!!
            }
        }, IntentFilter("SPEED"))
        val device = DeviceBluetooth(name = scooter.name, addres = scooter.mac, protocolId = 0, scooterID = 1)
        val connect = Robolectric.buildActivity(DeviceConnectActivity::class.java,
            Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)).setup()
        // The long timeout covers connecting. An uncorrected "20.0" shows that data arrives before
        // calibration is changed.
        assertTrue(AppHost.waitFor(15_000) { speeds.lastOrNull() == "20.0" })

        shadowOf(connect.get()).clickMenuItem(R.id.nav_config)
        // Here settings are opened from the device screen's own menu, with the intent that screen
        // started.
        settings = Robolectric.buildActivity(SettingsActivity::class.java,
            shadowOf(connect.get()).nextStartedActivityForResult.intent).setup()
        pref<SwitchPreference>("diference_wheel_10").performClick()
        // 20 km/h times the default wheel factor 1.037, once the service has reloaded its configuration.
        assertTrue(AppHost.waitFor(5_000) { speeds.lastOrNull() == "20.7" })

        // The old instance is kept, because after the result is handled, connect.get() returning a
        // different one proves the recreate.
        val before = connect.get()
        settings.get().onBackPressed()
        shadowOf(before).receiveResult(Intent(before, SettingsActivity::class.java), Activity.RESULT_OK, shadowOf(settings.get()).resultIntent)
        AppHost.pump(500)
        assertNotSame(before, connect.get())
    }

    @Test
    fun settingsAreExportedToDownloadsSharedAndImportedBackWithTheirTypes() {
        // Only the tests that export to Downloads call this, and they call it before openSettings.
        MediaStoreHost.install()
        openSettings()
        val stored = PreferenceManager.getDefaultSharedPreferences(AppHost.app)
        // Seeds a string, a boolean and an int, so import can be checked to keep each type, plus a
        // DataRankingDAO entry that the export must leave out.
        stored.edit().putString("text_shared_chart", "my rides").putBoolean("recalculate_mah", true)
            .putInt("theme_skin", 6).putString("DataRankingDAO", "{\"name\":\"rider\"}").commit()

        pref<Preference>("export_config").performClick()
        // An empty name keeps the dialog open with an error on its field, so the test dismisses it
        // and starts the export again.
        giveName("")
        val nameDialog = ShadowDialog.getLatestDialog()
        assertTrue(nameDialog.isShowing)
        assertEquals("The name cannot be empty", editText(nameDialog.window!!.decorView)!!.error)
        nameDialog.dismiss()
        pref<Preference>("export_config").performClick()
        giveName("mine")
        // single() also asserts that exactly one export file exists; its name is the given name,
        // an underscore, then digits and underscores.
        val file = File(downloads, "configuration").listFiles()!!.single()
        assertTrue(file.name, file.name.matches(Regex("mine_[0-9_]+\\.json")))
        val json = JSONObject(file.readText())
        assertEquals("my rides", json.getString("text_shared_chart"))
        assertFalse(json.has("DataRankingDAO"))
        // The started intent carries the send intent inside EXTRA_INTENT.
        val share = shadowOf(settings.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("content://lorvano.m365dashboard.provider/external/Download/m365_Dashboard/configuration/${file.name}",
            share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        // Every seeded value is overwritten with a different one, so only the import can bring the
        // originals back.
        stored.edit().putString("text_shared_chart", "other").putBoolean("recalculate_mah", false).putInt("theme_skin", 0).commit()
        pref<Preference>("import_config").performClick()
        pick(file)
        assertEquals("my rides", stored.getString("text_shared_chart", null))
        assertTrue(stored.getBoolean("recalculate_mah", false))
        assertEquals(6, stored.getInt("theme_skin", 0))
    }

    @Test
    fun databaseIsExportedAndRestoredAppendingOrReplacing() {
        MediaStoreHost.install()
        openSettings()
        val db = App.globalComponent(AppHost.app).databaseService()
        io {
            // Two sprints, each with two routes and two sprint values, so ids must be remapped on
            // import.
            for (name in listOf("morning", "evening")) {
                val id = db.sprintDAO().insertSprint(Sprint(name = name, km = 3.0, hasRoute = true))
                db.routesDAO().insertListRoute(listOf(Route(id_sprint_route = id, latitude = 40.0), Route(id_sprint_route = id, latitude = 40.1)))
                db.sprintValueDAO().insertMultipleSprintValue(listOf(SprintValue(id, 1, 10.0), SprintValue(id, 2, 12.0)))
            }
        }

        pref<Preference>("export_database").performClick()
        giveName("rides")
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Database exported") == true })
        val file = File(downloads, "backup/rides/rides.json")
        // One JSON element per exported sprint.
        assertEquals(2, JSONArray(file.readText()).length())

        restore(file, "Add to current data")
        val all = io { db.sprintDAO().getAll() }
        // Appending keeps the originals first and adds copies in their order, so all[2] is the
        // copy of "morning".
        assertEquals(listOf("morning", "evening", "morning", "evening"), all.map { it.name })
        val copy = all[2]
        val values = io { db.sprintValueDAO().getSprintValueById(copy.id) }
        val routes = io { db.routesDAO().getValuesRouteById(copy.id) }
        assertEquals(listOf(10.0, 12.0), values.map { it.speed })
        // The copy's values must point, in order, at the ids of the routes created with it, not at
        // the original routes.
        assertEquals(routes.map { it.id_route }, values.map { it.idElementRoute })

        restore(file, "Replace current data")
        // Replacing leaves only the two sprints from the backup.
        assertEquals(listOf("morning", "evening"), io { db.sprintDAO().getAll() }.map { it.name })
    }

    private fun restore(file: File, option: String) {
        // Clears earlier toasts, so the wait below cannot match a previous "Database imported".
        ShadowToast.reset()
        pref<Preference>("import_database").performClick()
        pick(file)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The option is chosen by its adapter text, not by a fixed index.
        val index = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it) == option }
        dialog.listView.performItemClick(null, index, index.toLong())
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Database imported" })
    }

    @Test
    fun clearingTheDatabaseAfterConfirmingEmptiesIt() {
        openSettings()
        val db = App.globalComponent(AppHost.app).databaseService()
        io { db.sprintDAO().insertSprint(Sprint(name = "ride")) }

        pref<Preference>("clear_database").performClick()
        AppHost.pump(100)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Database deleted" })
        assertTrue(io { db.sprintDAO().getAll() }.isEmpty())
    }

    @Test
    fun tripsShorterThanTheAutoDeleteValueGoWhenTheDeviceScreenOpens() {
        openSettings()
        // The limit is stored before the trips exist and before returning to the launcher.
        edit("value_autodelete_route", "30")
        val db = App.globalComponent(AppHost.app).databaseService()
        io {
            db.sprintDAO().insertSprint(Sprint(km = 6.0, sAverage = 0.18, name = "short"))
            db.sprintDAO().insertSprint(Sprint(km = 36.0, sAverage = 0.45, name = "long"))
            db.sprintDAO().insertSprint(Sprint(km = 6.0, sAverage = 0.18, name = "imported", imported = true))
        }
        // Back to the launcher, whose button then opens the device screen.
        back()

        main.get().mBinding.contentMain.fabSecondOption.performClick()
        // Waits until a start-for-result is queued before taking it.
        assertTrue(AppHost.waitFor { shadowOf(main.get()).peekNextStartedActivityForResult() != null })
        Robolectric.buildActivity(DeviceConnectActivity::class.java, shadowOf(main.get()).nextStartedActivityForResult.intent).setup()
        // Only "long" and the imported trip survive the check that runs when the device screen
        // starts, though the imported trip has the same numbers as "short".
        assertTrue(AppHost.waitFor { io { db.sprintDAO().getAll() }.map { it.name } == listOf("long", "imported") })
    }

    @Test
    fun alertLimitBelowItsMinimumIsRefusedAndChangesNothing() {
        openSettings()
        val preferences = App.globalComponent(AppHost.app).preferencesHelper()
        // 30 is under the stated minimum of 40.0, so a toast refuses it.
        edit("temp_battery_max", "30")

        assertEquals("The value must be at least 40.0", ShadowToast.getTextOfLatestToast())
        // The limit keeps its earlier 50.0, and the theme check shows that other settings are not
        // touched either.
        assertEquals(50.0, preferences.tempMaxBattery(), 0.0)
        assertEquals("LIGHT", preferences.theme())
        edit("temp_battery_max", "45")
        assertEquals(45.0, preferences.tempMaxBattery(), 0.0)
        // A valid 45 is stored and becomes the summary.
        assertTrue(AppHost.waitFor { pref<EditTextPreference>("temp_battery_max").summary == "45" })
    }

    @Test
    fun temperatureUnitResetsTheAlertLimitsAndTheLauncherRecreates() {
        openSettings()
        // Index 1 is Fahrenheit, as the next line checks.
        choose("temperature_units_option", 1)

        assertEquals("Fahrenheit", pref<ListPreference>("temperature_units_option").summary)
        val preferences = App.globalComponent(settings.get()).preferencesHelper()
        // The ECU limit reads 176.0 after the unit change.
        assertEquals(176.0, preferences.tempMaxEcu(), 0.0)
        val before = main.get()
        val result = back()
        // forceRecreate in the configSettings extra is what makes the launcher recreate.
        assertTrue(result.getParcelableExtra<ConfigSettingsBo>("configSettings")!!.forceRecreate)
        assertNotSame(before, main.get())
    }

    @Test
    @Config(qualifiers = "es")
    fun languageIsStoredAndTheSettingsRecreateInIt() {
        openSettings()
        val before = settings.get()
        // The es qualifier starts the screen in Spanish.
        assertEquals("es", before.resources.configuration.locales[0].language)
        choose("language", 1)

        // Choosing index 1 recreates the settings, so the controller now holds a new instance in
        // English.
        assertNotSame(before, settings.get())
        assertEquals("en", settings.get().resources.configuration.locales[0].language)
        assertEquals("English", pref<ListPreference>("language").summary)
        assertTrue(back().getParcelableExtra<ConfigSettingsBo>("configSettings")!!.forceRecreate)
    }
}
