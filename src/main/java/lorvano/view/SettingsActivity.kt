/*
 * Runs the app's settings screen. The activity hosts a preference fragment built from one XML
 * resource, and the fragment wires the preferences to input checks, summaries, dialogs and service
 * reloads. Changes reach the running service through reloadDataOnService, which waits one second
 * and then asks the service connection to reload its configuration. A ConfigSettingsVo held by the
 * activity collects flags that the fragment sets, such as forceRecreate and floatingNotes; it
 * survives recreation through the saved-state bundle and is handed back to the caller on back
 * press. Backup actions export or import preferences and the database: from Android 10 on they use
 * the system file picker, and below it they use a file chooser and a storage permission request
 * whose result returns to the activity, which then resumes the action.
 */
package lorvano.view

import lorvano.App
import lorvano.adapter.ColorChartAdapter
import lorvano.core.model.ConfigSettingsBo
import lorvano.core.model.ConfigSettingsVo
import lorvano.core.model.ManageAlert
import lorvano.core.model.toBo
import lorvano.core.model.toVo
import lorvano.core.notification.NotificationBand
import lorvano.core.notification.NotificationWarning
import lorvano.core.service.database.DatabaseExportImport
import lorvano.helpers.LocaleHelper
import lorvano.ninedash.R
import lorvano.view.util.ManageExportPreferences

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference

import com.obsez.android.lib.filechooser.ChooserDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.selector

/**
 * The fragment casts preference contexts and requireActivity() to this class, so SettingsFragment
 * works only when this activity hosts it.
 */
class SettingsActivity : BaseActivity() {

    /**
     * Holds the flags the fragment sets while the user edits. It is restored in onCreate and
     * written out in onSaveInstanceState and onBackPressed.
     */
    lateinit var configSettings: ConfigSettingsVo

    var theme = false

    /**
     * Result intent for request code 1234. It gains a "theme" extra when a screen launched through
     * startActivity reports one.
     */
    var intentt: Intent = Intent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // On a fresh start the bundle is null, so a default ConfigSettingsVo is used. After
        // recreation, such as after a language change, the saved Bo is converted back and the
        // flags set so far are kept.
        configSettings = savedInstanceState?.getParcelable<ConfigSettingsBo>("configSettings")?.toVo() ?: ConfigSettingsVo()
        // The fragment manager restores the fragment itself on recreation, so the fragment is
        // added only when there is no saved state; adding it every time would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.settings, SettingsFragment())
                    .commit()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Every startActivity call on this activity is turned into a request for a result with code
     * 1234, so onActivityResult sees what the launched screen returned.
     */
    override fun startActivity(intent: Intent) {
        super.startActivityForResult(intent, 1234)
    }

    /**
     * Below Android 10 the fragment's backup actions use codes 100, 101 and 102: export
     * preferences, export database and import database. Each code resumes its action when the
     * first result is granted. A denial, or an empty result from an interrupted request, shows the
     * need-write-permission toast instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            100 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Checks the permission again before writing, in addition to the grant reported in
                // grantResults.
                if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val context = this
                    val text = EditText(context)
                    // setName gives the positive button a null listener. Replacing the button's
                    // click listener in the show listener keeps the dialog open on an empty name,
                    // which only sets an error on the field. The dialog closes through dismiss
                    // after the export has run.
                    setName(text, context).apply {
                        setOnShowListener {
                            (getButton(DialogInterface.BUTTON_POSITIVE)).setOnClickListener {
                                if (text.text.toString().isNotEmpty()) {
                                    ManageExportPreferences(context).exportPreferences(text.text.toString())
                                    dismiss()
                                } else {
                                    text.error = getString(R.string.name_empty)
                                }
                            }
                        }
                        show()
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.need_write_permission), Toast.LENGTH_LONG).show()
            }
            101 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val context = this
                    val text = EditText(context)
                    setName(text, context).apply {
                        setOnShowListener {
                            (getButton(DialogInterface.BUTTON_POSITIVE)).setOnClickListener {
                                if (text.text.toString().isNotEmpty()) {
                                    // Exports the database under the typed name, with
                                    // databaseExport set to true.
                                    DatabaseExportImport(context).exportDatabase(
                                            context,
                                            nameRoute = text.text.toString(),
                                            databaseExport = true
                                    )
                                    dismiss()
                                } else {
                                    text.error = getString(R.string.name_empty)
                                }
                            }
                        }
                        show()
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.need_write_permission), Toast.LENGTH_LONG).show()
            }
            102 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Lets the user pick a .json file and imports it as the database.
                    ChooserDialog(this)
                            .withFilter(false, false, "json")
                            .withChosenListener { _, file -> DatabaseExportImport(this).importDatabase(this, File(file.absoluteFile.toString())) }
                            .build()
                            .show()
                }
            } else {
                Toast.makeText(this, getString(R.string.need_write_permission), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Handles three kinds of result: launches made through startActivity (code 1234), a
     * configuration file picked in the system picker, and a database file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a true "theme" extra is copied. RESULT_OK is set with intentt even when the
                // extra is absent.
                if (data?.getBooleanExtra("theme", false) == true) {
                    intentt.putExtra("theme", true)
                }
                setResult(Activity.RESULT_OK, intentt)
            }
        } else if (requestCode == REQUEST_CONFIGURATION_IMPORT_FILE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A null data URI does nothing. The picked content is first copied to a cache
                // file, because the importer takes a File and not a URI.
                data.data?.also { uri ->
                    try {
                        val path: String = getFileFromContentUri(uri)

                        ManageExportPreferences(baseContext).importPreference(File(path))


                    } catch (e: Exception) {
                        // Any exception during the copy or the import ends in the generic error
                        // toast.
                        Toast.makeText(this.applicationContext, R.string.error_unknow, Toast.LENGTH_LONG).show()
                    }
                }
            }
        } else if (requestCode == REQUEST_DATABASE_IMPOR_FILE) {
            // A database file picked here goes through the same cache copy before
            // DatabaseExportImport imports it. Only an IOException is turned into a toast.
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.data?.also { uri ->
                    try {
                        val path: String = getFileFromContentUri(uri)
                        DatabaseExportImport(baseContext).importDatabase(baseContext, File(path))

                    } catch (e: IOException) {
                        Toast.makeText(this.applicationContext, R.string.error_unknow, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Copies the content behind the given URI into a temporary file in the cache directory
     * and returns the path of that file.
     */
    @Throws(IOException::class)
    private fun getFileFromContentUri(uri: Uri): String {
        val content = contentResolver.openInputStream(uri)
        // Every call writes the same temp.json in the cache, so each import overwrites the copy
        // left by the one before.
        val path = this.cacheDir.absolutePath + "/temp.json"
        val temp = File(path)
        val fileOutputStream = FileOutputStream(temp)
        // Copies in 1024-byte chunks. read returns -1 at the end of the stream, which ends the
        // loop, and a null stream gives 0, which leaves an empty file. loops adds up bytes, not
        // passes, so copying also stops once at least 100000 bytes are written. A 2500-byte file
        // takes reads of 1024, 1024 and 452 bytes and then ends.
        val buffer = ByteArray(1024)
        var bytesRead: Int
        var loops = 0
        bytesRead = content?.read(buffer) ?: 0
        while (bytesRead > 0 && loops < 100000) {
            fileOutputStream.write(buffer, 0, bytesRead)
            loops += bytesRead
            bytesRead = content?.read(buffer) ?: 0
        }
        content?.close()
        fileOutputStream.close()
        return temp.path
    }

    /**
     * The fragment calls this after most changes. The coroutine runs on the main thread after a
     * one-second delay, so it starts only after the change listener that called it has returned
     * and the preference has stored its new value.
     */
    fun reloadDataOnService() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(TimeUnit.SECONDS.toMillis(1))
            App.globalComponent(this@SettingsActivity).serviceConnection().reloadConfiguration()
        }
    }

    /**
     * Builds and wires the preference tree. The fragment is also a change listener: every key
     * given this as its listener is handled by onPreferenceChange below.
     */
    class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener {

        /**
         * Result intent that onPreferenceChange fills with the "indicator_speedometer" extra and
         * sets on the activity.
         */
        var intentt: Intent = Intent()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // The screen must be loaded from XML before any findPreference call. Most lookups in
            // the set methods below use !! and throw if a key is missing from the resource.
            setPreferencesFromResource(R.xml.pref_general, rootKey)
            val colorAccent: Int = fetchAccentColor()
            tintIcon(preferenceScreen, colorAccent)
            setGeneralPreferenceFragment()
            setNotificationPreferenceFragment()
            setAlertsFragment()
            setDataSyncPreferenceFragment()
            setViewCostomization()
            setAbout()
            setBackUp()
        }

        /**
         * Walks the tree depth first. A group is only descended into, and its own icon is left as
         * it is; a leaf's icon takes the accent color. Below Lollipop nothing is tinted.
         */
        private fun tintIcon(preference: Preference, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                when {
                    preference is PreferenceGroup -> {
                        val preferenceGroup = preference
                        val preferenceCount = preferenceGroup.preferenceCount
                        for (i in 0 until preferenceCount) {
                            tintIcon(preferenceGroup.getPreference(i), color)
                        }
                    }
                    preference.icon != null -> DrawableCompat.setTint(
                            preference.icon!!,
                            color)
                }
            }
        }


        private fun fetchAccentColor(): Int {
            val typedValue = TypedValue()
            // Resolves the theme's accent attribute and follows references, so data holds the
            // final color value.
            requireActivity().theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
            return typedValue.data
        }

        private fun setGeneralPreferenceFragment() {
            // Sets each initial summary from the stored value and attaches the summary listener. A
            // preference holds only one change listener, so a listener set further down for the
            // same key replaces this binder, and the binder then supplies only the initial
            // summary.
            bindPreferenceSummaryToValue(findPreference("language")!!)
            bindPreferenceSummaryToValue(findPreference("temperature_units_option")!!)

            bindPreferenceSummaryToValue(findPreference("text_shared_chart")!!)
            bindPreferenceSummaryToValue(findPreference("value_autodelete_route")!!)
            bindPreferenceSummaryToValue(findPreference("lock_rotation_type")!!)
            // onlyNumbers returns null for anything but an EditTextPreference, so these two keys
            // must be EditTextPreferences or the !! throws.
            bindPreferenceSummaryToValue(findPreference<Preference>("odometer_reset_value")!!.onlyNumbers()!!)
            bindPreferenceSummaryToValue(findPreference<Preference>("min_gps_accuracy")?.onlyNumbers()!!)

            // Shows the color ranges from preferencesHelper in a list built by ColorChartAdapter,
            // with only an OK button. Returning true marks the click as handled.
            findPreference<Preference>("color_chart")!!.setOnPreferenceClickListener { preference ->
                val rango = App.globalComponent(preference.context).preferencesHelper().colorChart(preference.context)
                AlertDialog.Builder(preference.context)
                        .setPositiveButton(android.R.string.ok, null).let { dialog ->
                            dialog.setTitle(getString(R.string.settings_colors_charts))
                            dialog.create()
                            dialog.setAdapter(ColorChartAdapter(preference.context, rango), null)
                            dialog.show()
                        }
                true
            }

            val intValue = findPreference<Preference>("value_autodelete_route")!!
            // Accepts any text that parses as a float of at least 0 and then reloads the service.
            // The numeric, decimal keyboard is applied when the edit dialog binds its field.
            intValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL).setOnPreferenceChangeListener { preference, newValue -> filterPreference(preference, newValue, 0F, true) }

            // GPS accuracy and odometer reset also accept numbers of at least 0 and reload the
            // service. Their fields allow digits only, through the onlyNumbers calls above.
            val gpsAccuracy = findPreference<Preference>("min_gps_accuracy")!!
            gpsAccuracy.setOnPreferenceChangeListener { preference, newValue ->
                filterPreference(preference, newValue, 0F, true)
            }
            val odometerReset = findPreference<Preference>("odometer_reset_value")!!
            odometerReset.setOnPreferenceChangeListener { preference, newValue ->
                filterPreference(preference, newValue, 0F, true)
            }





            // Only a real change of language saves it, applies the locale and recreates the
            // activity. forceRecreate is set before recreate, so onSaveInstanceState carries it
            // across. Picking the current language changes nothing, but the value is still
            // accepted.
            findPreference<Preference>("language")!!.setOnPreferenceChangeListener { preference, newValue ->
                val preferencesHelper = App.globalComponent(preference.context).preferencesHelper()
                val actualLanguage = preferencesHelper.language()
                val newLanguage = newValue as String
                if (actualLanguage != newLanguage) {
                    preferencesHelper.setLanguage(newLanguage)
                    LocaleHelper.setLocale(requireActivity(), newLanguage)
                    configOf().forceRecreate = true
                    requireActivity().recreate()
                }

                true
            }

            // Opens ScrollingActivity with request code 0. When it returns RESULT_OK, the
            // fragment's onActivityResult recreates the activity.
            findPreference<Preference>("theme")!!.setOnPreferenceClickListener {
                startActivityForResult(Intent(requireActivity(), ScrollingActivity::class.java), 0)
                configOf().forceRecreate = true
                true
            }


            // The stored string is parsed with toInt and applied to the activity at once. A value
            // that isn't numeric would throw NumberFormatException.
            findPreference<Preference>("lock_rotation_type")!!.setOnPreferenceChangeListener { preference, newValue ->
                (preference.context as SettingsActivity).requestedOrientation = (newValue as String).toInt()
                bindPreferenceSummaryToValue(findPreference("lock_rotation_type")!!)
                true
            }

            // floatingNotes is set on every click, whether or not the preference is enabled. From
            // Android 10 on, if the app may not draw overlays, the overlay permission screen opens
            // with request code 0, and its result goes through the fragment's onActivityResult.
            findPreference<Preference>("enable_floating_notes")!!.setOnPreferenceClickListener { preference ->
                configOf().floatingNotes = true
                if (preference.isEnabled) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!Settings.canDrawOverlays(preference.context)) {
                            startActivityForResult(Intent(
                                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:${preference.context.packageName}")), 0)
                        }
                    }
                }
                true
            }

            // These keys share onPreferenceChange, which sets the activity result, reloads the
            // service and sets forceRecreate.
            findPreference<Preference>("temperature_units_option")!!.onPreferenceChangeListener = this
            findPreference<Preference>("manage_gps")!!.onPreferenceChangeListener = this
        }


        private fun setNotificationPreferenceFragment() {
            bindPreferenceSummaryToValue(findPreference("notifications_time")!!)
            bindPreferenceSummaryToValue(findPreference("type_display")!!)
            // Fills the summary from the saved choice before any click.
            setSummaryNotificationsSelected()
            // The multi-choice dialog updates the passed boolean array in place when an item is
            // toggled. Each toggle therefore saves that same array and refreshes the summary at
            // once, and OK and Cancel only close the dialog. Returning false leaves the click to
            // the default handling.
            findPreference<Preference>("show_notifications")!!.setOnPreferenceClickListener { preference ->
                AlertDialog.Builder(preference.context).let { dialog ->
                    dialog.setTitle(getString(R.string.title_alert_select_notification))
                    val notificationSettings = App.globalComponent(preference.context).preferencesHelper().getNotificationSettings()
                    dialog.setMultiChoiceItems(resources.getStringArray(R.array.type_request), notificationSettings) { _, _, _ ->
                        App.globalComponent(preference.context).preferencesHelper().setNotificationSettings(notificationSettings!!)
                        setSummaryNotificationsSelected()
                    }
                            .setPositiveButton(android.R.string.ok) { _, _ -> }
                            .setNegativeButton(android.R.string.cancel, null)
                    dialog.create().show()
                }
                false
            }
            // Sends a test band notification. If the warning switch is on, it also sends two
            // sample alerts, one for the ECU and one for the battery, each filled with 30 and 50.
            // The cast needs notifications_alert_warning to be a SwitchPreference.
            findPreference<Preference>("testNotification")!!.setOnPreferenceClickListener { preference ->
                val notificationBand = NotificationBand(requireContext(), true)
                notificationBand.transformText()
                val alert = findPreference<Preference>("notifications_alert_warning")!! as SwitchPreference
                if (alert.isChecked) {
                    val notificationWarning = NotificationWarning(preference.context, true)
                    var text = preference.context.getString(R.string.alert_temperature, "ECU", "30", "50")
                    notificationWarning.sendAlert(text, ManageAlert.ALERTS_SETTINGS.ECU_ALERT)
                    text = preference.context.getString(R.string.alert_temperature, preference.context.getString(R.string.battery), "30", "50")
                    notificationWarning.sendAlert(text, ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT)
                }
                false
            }

            findPreference<Preference>("notification_help")!!.setOnPreferenceClickListener {
                Toast.makeText(requireContext(), getString(R.string.help_band), Toast.LENGTH_LONG).show()
                false
            }

            // Refreshes the summary from the stored notification choice whenever this preference
            // changes.
            findPreference<Preference>("show_notifications")!!.setOnPreferenceChangeListener { preference, _ ->
                preference.summary = setShowNotification(preference.context)
                true
            }

            val intValue = findPreference<Preference>("notifications_time")!!
            // Needs a number of at least 1. On success the summary shows it, so "5" shows
            // "Seconds: 5". This listener takes the place of the summary binder set above.
            intValue.setInputType(InputType.TYPE_CLASS_NUMBER).setOnPreferenceChangeListener { preference, newValue ->
                val result = filterPreference(preference, newValue, 1F, true)
                if (result) {
                    preference.summary = "Seconds: $newValue"
                }
                result
            }
        }


        /**
         * Alert thresholds, each with its own minimum: battery percent 0, battery temperature 40
         * and ECU temperature 50. filterPreference is called without needMessageApplyRestart, so
         * none of them reloads the service. For example, "45" for temp_ecu_max is rejected with a
         * message naming 50.0.
         */
        private fun setAlertsFragment() {
            bindPreferenceSummaryToValue(findPreference("alert_percent_battery")!!)
            bindPreferenceSummaryToValue(findPreference("temp_battery_max")!!)
            bindPreferenceSummaryToValue(findPreference("temp_ecu_max")!!)

            findPreference<Preference>("alert_percent_battery")!!.setInputType(InputType.TYPE_CLASS_NUMBER)
                    .setOnPreferenceChangeListener { preference, newValue -> filterPreference(preference, newValue, 0F) }

            // If the key isn't an EditTextPreference, onlyNumbers returns null and no check is
            // attached.
            findPreference<Preference>("temp_battery_max")!!.onlyNumbers()?.apply {
                setOnPreferenceChangeListener { preference, newValue -> filterPreference(preference, newValue, 40F) }
            }


            findPreference<Preference>("temp_ecu_max")!!.onlyNumbers()?.apply {
                setOnPreferenceChangeListener { preference, newValue -> filterPreference(preference, newValue, 50F) }
            }
        }

        /**
         * Values the service uses in its calculations. Each accepted change here reloads the
         * service.
         */
        private fun setDataSyncPreferenceFragment() {
            bindPreferenceSummaryToValue(findPreference("diference_wheel_speed")!!)
            bindPreferenceSummaryToValue(findPreference("external_batt_capacity_total")!!)
            bindPreferenceSummaryToValue(findPreference("total_distance_external_battery")!!)
            bindPreferenceSummaryToValue(findPreference("need_multiply_amp_value")!!)
            bindPreferenceSummaryToValue(findPreference("need_multiply_vol_value")!!)
            bindPreferenceSummaryToValue(findPreference("sourceVoltageAmp")!!)

            // Besides the reload, this passes the preference to the one-argument
            // setDataSyncPreferenceFragment on the IO dispatcher.
            findPreference<Preference>("sourceVoltageAmp")!!.setOnPreferenceChangeListener { preference, _ ->
                (preference.context as SettingsActivity).reloadDataOnService()
                GlobalScope.launch(Dispatchers.IO) {
                    setDataSyncPreferenceFragment(preference)
                }

                true
            }


            // Keys with no value to check: every change is accepted and reloads the service.
            findPreference<Preference>("speed_to_max")!!.setOnPreferenceChangeListener { preference, _ ->
                (preference.context as SettingsActivity).reloadDataOnService()
                true
            }


            findPreference<Preference>("diference_wheel_10")!!.setOnPreferenceChangeListener { preference, _ ->
                (preference.context as SettingsActivity).reloadDataOnService()
                true
            }

            findPreference<Preference>("need_multiply_amp")!!.setOnPreferenceChangeListener { preference, _ ->
                (preference.context as SettingsActivity).reloadDataOnService()
                true
            }

            findPreference<Preference>("recalculate_mah")!!.setOnPreferenceChangeListener { preference, _ ->
                (preference.context as SettingsActivity).reloadDataOnService()
                true
            }


            // These fields accept any float of at least 0 and offer a decimal keyboard. "0.5"
            // passes and "-1" is rejected with a toast.
            findPreference<Preference>("diference_wheel_speed")!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .setOnPreferenceChangeListener { preference, newValue ->
                        val result = filterPreference(preference, newValue, 0F, true)
                        if (result) {
                            (preference.context as SettingsActivity).reloadDataOnService()
                        }
                        result
                    }

            findPreference<Preference>("external_batt_capacity_total")!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .setOnPreferenceChangeListener { preference, newValue ->
                        val result = filterPreference(preference, newValue, 0F, true)
                        if (result) {
                            (preference.context as SettingsActivity).reloadDataOnService()
                        }
                        result
                    }


            findPreference<Preference>("mAh_charger")!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .setOnPreferenceChangeListener { preference, newValue ->
                        val result = filterPreference(preference, newValue, 0F, true)
                        if (result) {
                            (preference.context as SettingsActivity).reloadDataOnService()
                        }
                        result
                    }


            findPreference<Preference>("total_distance_external_battery")!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .setOnPreferenceChangeListener { preference, newValue ->
                        val result = filterPreference(preference, newValue, 0F, true)
                        if (result) {
                            (preference.context as SettingsActivity).reloadDataOnService()
                        }
                        result
                    }

            findPreference<Preference>("need_multiply_amp_value")!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .setOnPreferenceChangeListener { preference, newValue ->
                        val result = filterPreference(preference, newValue, 0F, true)
                        if (result) {
                            (preference.context as SettingsActivity).reloadDataOnService()
                        }
                        result
                    }

            findPreference<Preference>("need_multiply_vol_value")!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .setOnPreferenceChangeListener { preference, newValue ->
                        val result = filterPreference(preference, newValue, 0F, true)
                        if (result) {
                            (preference.context as SettingsActivity).reloadDataOnService()
                        }
                        result
                    }
        }

        /**
         * View options share onPreferenceChange, and text_general_size also allows only digits.
         * These lookups use ?., so a missing key is skipped, apart from the summary binding, which
         * uses !!.
         */
        private fun setViewCostomization() {
            bindPreferenceSummaryToValue(findPreference("remove_decimal_decimal_exclude")!!)

            findPreference<Preference>("remove_decimal_decimal_exclude")?.onPreferenceChangeListener = this

            findPreference<Preference>("no_description_custom_view")?.onPreferenceChangeListener = this

            findPreference<Preference>("instant_consumption")?.onPreferenceChangeListener = this

            findPreference<Preference>("remove_decimal")?.onPreferenceChangeListener = this

            findPreference<Preference>("text_general_size")?.onlyNumbers()?.apply {
                onPreferenceChangeListener = this@SettingsFragment
            }

        }


        /**
         * About entries. Lookups use ?., so absent keys are skipped, and each click handler
         * returns false.
         */
        private fun setAbout() {
            findPreference<Preference>("donation")?.setOnPreferenceClickListener { preference ->
                startActivityForResult(Intent(preference.context, NoAdsActivity::class.java), 1000)
                false
            }

            findPreference<Preference>("contact_me")?.setOnPreferenceClickListener { preference ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "#" + preference.context.getString(R.string.app_name))

                try {
                    startActivity(Intent.createChooser(intent, getString(R.string.contact_me_title_send_mail)))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(preference.context, getString(R.string.contact_me_error_no_client_mail), Toast.LENGTH_SHORT).apply { show() }.show()
                }
                false
            }

            findPreference<Preference>("contact_me_tg")?.setOnPreferenceClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/group")))
                false
            }

            findPreference<Preference>("translators")?.setOnPreferenceClickListener { preference ->
                resources.getStringArray(R.array.translators_key).toList().let {
                    // Shows the translator names from the string array in a selector dialog titled
                    // with title_translate.
                    preference.context.selector(getString(R.string.title_translate), it, setAbout)
                }
                false
            }

            findPreference<Preference>("privacy_policy")?.setOnPreferenceClickListener {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://policy.example/privacy")
                })
                false
            }

            // The version title and code are fixed strings in this code; they are not read from
            // the installed package.
            findPreference<Preference>("version")?.apply {
                title = "${getString(R.string.settings_version)}: 3.7.1"
                summary = "VersionCode: 49"
            }
        }

        /**
         * Backup and reset actions. From Android 10 on, the code skips the permission check. Below
         * it, a missing WRITE_EXTERNAL_STORAGE permission is requested from the activity with code
         * 100, 101 or 102, and onRequestPermissionsResult carries on with the action; if the
         * permission is already granted, the action runs at once.
         */
        private fun setBackUp() {
            findPreference<Preference>("export_config")!!.setOnPreferenceClickListener { preference ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val context = preference.context
                    val text = EditText(preference.context)
                    setName(text, preference.context).apply {
                        setOnShowListener {
                            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                                if (text.text.toString().isNotEmpty()) {
                                    // Here the dialog closes before the export runs, unlike the
                                    // activity's permission path, where it closes after.
                                    dismiss()
                                    ManageExportPreferences(context).exportPreferences(text.text.toString())
                                } else {
                                    text.error = requireContext().getString(R.string.name_empty)
                                }
                            }
                        }
                        show()
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(preference.context as SettingsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                        )
                    } else {
                        val context = preference.context
                        val text = EditText(preference.context)
                        setName(text, preference.context).apply {
                            setOnShowListener {
                                getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                                    if (text.text.toString().isNotEmpty()) {
                                        dismiss()
                                        ManageExportPreferences(context).exportPreferences(text.text.toString())
                                    } else {
                                        text.error = requireContext().getString(R.string.name_empty)
                                    }
                                }
                            }
                            show()
                        }
                    }
                }
                true
            }

            findPreference<Preference>("import_config")!!.setOnPreferenceClickListener { preference ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Launched through the activity, so the picked file arrives in
                    // SettingsActivity.onActivityResult under REQUEST_CONFIGURATION_IMPORT_FILE.
                    val intent = intentFile()
                    (preference.context as SettingsActivity).startActivityForResult(intent, REQUEST_CONFIGURATION_IMPORT_FILE)
                } else {
                    // Below Android 10, a file chooser opens in the folder named after the app on
                    // external storage and lists .config and .json files.
                    ChooserDialog(preference.context)
                            .withFilter(false, false, "config", "json")
                            .withStartFile(File(Environment.getExternalStorageDirectory(), preference.context.getString(R.string.app_name)).absolutePath)
                            .withChosenListener { _, file ->
                                ManageExportPreferences(preference.context).importPreference(file)
                            }
                            .build()
                            .show()
                }
                true
            }

            findPreference<Preference>("export_database")!!.setOnPreferenceClickListener { preference ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Asks for a file name and exports the database under it.
                    dialogImportDatabase(preference)
                } else {
                    if (ContextCompat.checkSelfPermission(preference.context as SettingsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                preference.context as SettingsActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                101
                        )
                    } else {
                        dialogImportDatabase(preference)
                    }
                }
                true
            }

            findPreference<Preference>("import_database")!!.setOnPreferenceClickListener { preference ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Launched from the fragment, so the result arrives in the fragment's
                    // onActivityResult below.
                    startActivityForResult(intentFile(), REQUEST_DATABASE_IMPOR_FILE)
                } else {
                    if (ContextCompat.checkSelfPermission(preference.context as SettingsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                preference.context as SettingsActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                102
                        )
                    } else {
                        ChooserDialog(requireActivity())
                                .withFilter(false, false, "json")
                                .withStartFile(File(Environment.getExternalStorageDirectory(), preference.context.getString(R.string.app_name)).absolutePath)
                                .withChosenListener { _, file -> DatabaseExportImport(preference.context).importDatabase(preference.context, File(file.absoluteFile.toString())) }
                                .build()
                                .show()
                    }
                }
                true
            }
            // Both reset actions ask for confirmation first. Only OK runs the cleanup; Cancel
            // leaves the data as it is.
            findPreference<Preference>("clear_database")!!.setOnPreferenceClickListener { preference ->
                AlertDialog.Builder(preference.context)
                        .setPositiveButton(android.R.string.ok) { _, _ -> DatabaseExportImport(preference.context).cleanDatabase(preference.context) }
                        .setNegativeButton(android.R.string.cancel, null)
                        .setMessage(getString(R.string.pref_secure_delete_database))
                        .show()
                true
            }
            findPreference<Preference>("clear_config")!!.setOnPreferenceClickListener { preference ->
                AlertDialog.Builder(preference.context)
                        .setPositiveButton(android.R.string.ok) { _, _ -> App.globalComponent(preference.context).preferencesHelper().resetConfiguration() }
                        .setNegativeButton(android.R.string.cancel, null)
                        .setMessage(getString(R.string.preference_sure_delete_config))
                        .show()
                true
            }
        }

        /**
         * Same name-dialog pattern as in the activity: an empty name sets an error and keeps the
         * dialog open. Otherwise the database is exported with databaseExport set to true, and
         * then the dialog closes.
         */
        private fun dialogImportDatabase(preference: Preference) {
            val text = EditText(preference.context)
            setName(text, preference.context).apply {
                setOnShowListener {
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        if (text.text.toString().isNotEmpty()) {
                            DatabaseExportImport(preference.context).exportDatabase(
                                    preference.context,
                                    nameRoute = text.text.toString(),
                                    databaseExport = true
                            )
                            dismiss()
                        } else {
                            text.error = preference.context.getString(R.string.name_empty)
                        }
                    }
                }
                show()
            }
        }

        /**
         * Handles the database file from the system picker and request code 0, used by the theme
         * and overlay screens. A null path, which means the resolver gave no stream, and an
         * IOException both show the generic error toast. Other codes, such as 1000, are ignored.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_DATABASE_IMPOR_FILE) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data?.also { uri ->
                        try {
                            val filePath: String? = getFileFromContentUri(uri)
                            if (filePath == null) {
                                Toast.makeText(requireContext(), R.string.error_unknow, Toast.LENGTH_LONG).show()
                            } else {
                                DatabaseExportImport(requireContext()).importDatabase(requireContext(), File(filePath))
                            }
                        } catch (e: IOException) {
                            Toast.makeText(requireContext(), R.string.error_unknow, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                // A code-0 screen that returns RESULT_OK makes the activity rebuild its views.
                this.requireActivity().recreate()
            }
        }

        @Throws(IOException::class)
        private fun getFileFromContentUri(uri: Uri): String? {
            // use closes both streams even when copyTo throws. temp.json in the cache is
            // overwritten on each call, and a null stream leaves filePath null.
            val contentUri = requireContext().contentResolver.openInputStream(uri)
            var filePath: String? = null
            contentUri?.use { uriInputStream ->
                val contentPath = requireContext().cacheDir.absolutePath + "/temp.json"
                val contentFile = File(contentPath)
                contentFile.outputStream().use { fileOutputStream ->
                    uriInputStream.copyTo(fileOutputStream)
                }
                filePath = contentFile.path
            }
            return filePath
        }

        /**
         * Shared listener for several keys. It always returns true, so every value is stored. For
         * temperature_units_option, "0" calls changeValueWarningTemperature(true) and any other
         * value calls it with false.
         */
        override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
            intentt.putExtra("indicator_speedometer", true)
            requireActivity().setResult(Activity.RESULT_OK, intentt)
            if (preference?.key == "temperature_units_option") {
                val preferences = App.globalComponent(preference.context).preferencesHelper()
                preferences.changeValueWarningTemperature((newValue as String) == "0")
            }
            messageNeedResetConnexion(preference!!)
            // Runs off the main thread. The chart text and decimal options flag the chart for a
            // forced update and reset its timestamp to 0; every other key goes to the one-argument
            // onPreferenceChange.
            GlobalScope.launch(Dispatchers.IO) {
                when (preference.key) {
                    "text_shared_chart", "remove_decimal" -> {
                        App.globalComponent(preference.context).preferencesHelper().forceUpdateChart = true
                        App.globalComponent(preference.context).preferencesHelper().timeForceUpdateChartFromDetails = 0L
                    }
                    else -> {
                        onPreferenceChange(preference)
                    }
                }
            }
            (preference.context as SettingsActivity).reloadDataOnService()
            // Sets forceRecreate in the config that onBackPressed hands back to the caller.
            configOf().forceRecreate = true
            return true
        }

        /**
         * Asks for openable JSON content. The result is a content URI, not a file path, which is
         * why the picked content is copied into the cache.
         */
        private fun intentFile(): Intent {
            return Intent().apply {
                type = "application/json"
                action = Intent.ACTION_GET_CONTENT
                addCategory(Intent.CATEGORY_OPENABLE)
                action = Intent.ACTION_GET_CONTENT
            }
        }


        private fun setSummaryNotificationsSelected() {
            findPreference<Preference>("show_notifications")!!.summary = setShowNotification(requireContext())
        }

        /**
         * Display type "3" needs at least two notification types selected, and every other type
         * needs at least one; otherwise the error text is returned. Type "3" with one selection
         * gives the error, and type "1" with two gives the summary text followed by " 2". A null
         * settings array counts as zero selections.
         */
        private fun setShowNotification(context: Context): String {
            with(App.globalComponent(context).preferencesHelper()) {
                return if ((typeDisplay() == "3" && getNotificationSettings()?.count { it } ?: 0 < 2) || (typeDisplay() != "3" && getNotificationSettings()?.count { it } ?: 0 == 0)) {
                    context.getString(R.string.selected_notification_error)
                } else {
                    context.getString(R.string.summary_select_notification) + " " + getNotificationSettings()?.count { it }
                }
            }
        }

        /**
         * Throws ClassCastException unless SettingsActivity hosts the fragment.
         */
        private fun configOf(): ConfigSettingsVo = (requireActivity() as SettingsActivity).configSettings

        /**
         * Only EditTextPreferences are affected: the type is applied each time the edit dialog
         * binds its field. The preference is returned for chaining.
         */
        private fun Preference.setInputType(inputType: Int): Preference = apply {
            if (this is EditTextPreference) {
                setOnBindEditTextListener { editText ->
                    editText.inputType = inputType
                }
            }
        }


        /**
         * An EditTextPreference keeps a single bind listener, so the digit listener set here takes
         * the place of the one setInputType set. The key listener accepts only 0 to 9, so signs
         * and decimal points can't be typed. Other preference types give null.
         */
        private fun Preference.onlyNumbers(): Preference? = (this as? EditTextPreference)?.apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setOnBindEditTextListener { editText -> editText.keyListener = DigitsKeyListener.getInstance("0123456789") }
        }

    }

    /**
     * Written under the same "configSettings" key that onCreate reads, so the flags survive
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("configSettings", configSettings.toBo())
        super.onSaveInstanceState(outState)
    }

    /**
     * The "configSettings" extra carries the flags set in the fragment. setResult replaces any
     * result set earlier in this session, such as the one set in onPreferenceChange or after the
     * 1234 launches.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("configSettings", configSettings.toBo())
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {


        /**
         * A preference value change listener that updates the preference's summary
         * to reflect its new value.
         */
        private val sBindPreferenceSummaryToValueListener = Preference.OnPreferenceChangeListener { preference, value ->
            val stringValue = value.toString()

            // With entries ["A","B"], values ["0","1"] and the value "1", the summary becomes "B".
            // A value that isn't in the list clears the summary.
            if (preference is ListPreference) {
                val index = preference.findIndexOfValue(stringValue)
                preference.summary =
                        if (index >= 0)
                            preference.entries[index]
                        else
                            null
            } else {
                // Other preference types show the value text itself.
                preference.summary = stringValue
            }

            // Returning true lets the preference store the new value.
            true
        }

        /**
         * The OK button gets a null listener because a plain button listener would close the
         * dialog on any press, so callers attach the real action in an OnShowListener. The dialog
         * isn't cancelable, so only OK with a name or Cancel closes it.
         */
        private fun setName(input: EditText, context: Context): AlertDialog = AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.new_name_scooter))
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .apply {
                    input.requestFocus()
                }


        /**
         * Binds a preference's summary to its value. More specifically, when the
         * preference's value is changed, its summary (line of text below the
         * preference title) is updated to reflect the value. The summary is also
         * immediately updated upon calling this method. The exact display format is
         * dependent on the type of preference.
         *
         * @see .sBindPreferenceSummaryToValueListener
         */
        fun bindPreferenceSummaryToValue(preference: Preference, needListener: Boolean = true, addText: String = "", positionIsRight: Boolean = false) {
            // Set the listener to watch for value changes.
            try {
                // Any exception, such as a stored value under the key that isn't a String, is
                // caught, so the rest of the setup goes on. With needListener false only the
                // summary is set, and the current listener stays.
                if (needListener) {
                    preference.onPreferenceChangeListener = sBindPreferenceSummaryToValueListener

                }
                // Reads the stored string from the default SharedPreferences and runs the summary
                // listener once now. With addText "x: " and a stored "5", a text preference shows
                // "x: 5".
                sBindPreferenceSummaryToValueListener.onPreferenceChange(preference,
                        if (positionIsRight) PreferenceManager
                                .getDefaultSharedPreferences(preference.context)
                                .getString(preference.key, "") ?: "" + addText
                        else addText + PreferenceManager
                                .getDefaultSharedPreferences(preference.context)
                                .getString(preference.key, ""))
            } catch (e: Exception) {
                Exception(preference.key + Log.getStackTraceString(e))
            }
        }


        /**
         * Shown on every change that goes through onPreferenceChange.
         */
        private fun messageNeedResetConnexion(preference: Preference) {
            Toast.makeText(preference.context, preference.context.getString(R.string.settings_apply_reconnect), Toast.LENGTH_SHORT).show()
        }

        /**
         * The new value must be a String. Empty text or a number below `min` is rejected with a
         * message that shows `min`. A `max` of -3 means there is no upper bound. With min 40,
         * "39.5" is rejected and "40" is accepted. Text that isn't a valid float is rejected
         * the same way.
         */
        private fun filterPreference(preference: Preference, newValue: Any, min: Float, needMessageApplyRestart: Boolean = false, max: Float = -3F): Boolean {
            // The cast throws if a preference supplies a value that isn't a String, so only
            // text-valued preferences can use this check.
            val value = newValue as String
            return when {
                value.isNotEmpty() && value.toFloatOrNull()?.let { !(it < min) } == true -> {
                    // With max set to 100, "150" passes the minimum check but is rejected here
                    // with a toast.
                    if (max != -3F && value.toFloat() > max) {
                        Toast.makeText(preference.context, "The value cannot be greater than $max", Toast.LENGTH_LONG).show()
                        false
                    } else {
                        // An accepted value is passed to the one-argument filterPreference on the
                        // IO dispatcher, and true lets the preference store it.
                        GlobalScope.launch(Dispatchers.IO) { filterPreference(preference) }
                        // With the flag set, the service reloads one second after the value is
                        // accepted.
                        if (needMessageApplyRestart) {
                            (preference.context as SettingsActivity).reloadDataOnService()
                        }
                        true
                    }
                }
                else -> {
                    // The message shows min as a float, so the ECU limit appears as "50.0".
                    Toast.makeText(preference.context, preference.context.getString(R.string.input_value_error, min.toString()), Toast.LENGTH_LONG).show()
                    false
                }
            }
        }
    }

}
