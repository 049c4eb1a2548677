/*
 * Wraps one SharedPreferences store in typed getters and setters for the app's settings. Getters
 * turn stored strings into numbers, RequestType constants and Gson-decoded objects or lists, and
 * they fall back to built-in defaults when a key is absent. Several JSON readers catch the
 * NullPointerException that follows from Gson returning null for a missing key, and use it to pick
 * their defaults. Writers go through edit() and apply(), so values land asynchronously, and most
 * of them commit one key per editor. The elliptic configuration list and the firstConnection flag
 * are read, changed and written back, while allPreferences and setPreferences export and reimport
 * the store as a plain map.
 */
package lorvano.helpers

import lorvano.core.model.BatteryColor
import lorvano.core.model.ColorChart
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.model.DeviceBluetooth
import lorvano.core.request.RequestType
import lorvano.ninedash.R
import lorvano.view.model.ConfigRanking
import lorvano.view.model.User
import lorvano.view.util.ThemeUtil

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * All state lives in the injected SharedPreferences, and the helper only holds key strings, so
 * separate instances built on the same preferences read and write the same values.
 */
class PreferencesHelper(private val preferences: SharedPreferences) {

    /**
     * These strings are the stored identifiers, so changing one leaves earlier saved values under
     * the old name and they stop being read; renaming only the Kotlin constant has no such effect.
     */
    private val FIRSTLAUNCH = "first_launch"
    private val THEMESKIN = "theme_skin"
    private val NOTIFICACIONS_KEY = "notifications"
    private val TYPE_DISPLAY_KEY = "type_display"
    private val NOTIFICATIONS_TIME_KEY = "notifications_time"
    private val LANGUAGE = "language"
    private val DEVICEFAVORITE_SSID = "device_favorite_ssid"
    private val DIFERENCE_WHEEL_10 = "diference_wheel_10"
    private val DIFERENCE_WHEEL_SPEED = "diference_wheel_speed"
    private val NOTIFICATIONSETTINGS = "notification_settings"
    private val THEME = "theme"
    private val ODOMETER_RESET = "odometer_reset"
    /**
     * Holds the reset value that batteryResetValue parses as an Int, stored as a string.
     */
    private val ODOMETER_RESET_RESET = "odometer_reset_value"
    private val UNIT_SPEED = "units_option"
    private val RATE_APP_DATE = "rate_app_datev2"
    private val CHECK_VERSION_APP = "check_version_app"
    private val RATE_APP_REMEMBER = "rate_app_rememberv2"
    private val NEED_UPDATE = "need_update"
    private val AUTOCONNECT = "auto_connect"
    private val MOCKVALUE = "mock_value"
    private val SHOWINLOCKSCREEN = "showinlockscreen"
    private val KEEP_SCREEN = "keep_screen"
    private val INDICATOR_SPEEDOMETER = "indicator_speedometer"
    private val INDICATOR_SPEED_MAX = "indicator_max_speed"
    private val NOTIFICATION_CHARGE = "notification_charge"
    private val NOTIFICATION_CHARGE_AUTOMATIC = "notification_charge_automatic"
    private val MESSAGEINITIAL091 = "message_initial_090"
    private val NOTIFICATIONCHARGEALWAYS = "notificationChargeAlways"
    private val MESSAGEINITALROUTEMAPS = "message_initial_route_maps"
    private val IMPORTROUTES = "import_routes"
    private val CREATEACCOUNTRANKING = "create_account_ranking"
    private val NEEDMULTIPLYAMP = "need_multiply_amp"
    private val NEEDMULTIPLYVOL = "need_multiply_vol"
    private val MULTIPLYAMP = "need_multiply_amp_value"
    private val MULTIPLYVOL = "need_multiply_vol_value"
    private val TOTALBATTERYEXTERNAL = "external_batt_capacity_total"
    private val ENABLEDISTANCEEXTERNALBATTERY = "need_total_distance_external_battery"
    private val TOTALDISTANCEEXTERNALBATTERY = "total_distance_external_battery"
    private val AMPERIMETROONPEEDOMETER = "add_speedometer_ampere"
    private val HIDETOOLBAR = "hide_toolbar"
    private val RECALCULATEMAH = "recalculate_mah"
    private val CUSTOMVIEWOPTIONSPEED = "custom_view_option_speed"
    private val CUSTOMVIEWOPTIONLEFT = "custom_view_option_left"
    private val CUSTOMVIEWOPTIONCENTER = "custom_view_option_center"
    private val CUSTOMVIEWOPTIONRIGHT = "custom_view_option_right"
    private val CUSTOMVIEWOPTIONAUXTOPLEFT = "custom_view_option_aux_top_left"
    private val CUSTOMVIEWOPTIONLEFTBOTTOMLEFT = "custom_view_option_aux_bottom_left"
    private val CUSTOMVIEWOPTIONLEFTBOTTOMBOTTOMLEFT = "custom_view_option_aux_bottom_bottom_left"
    private val CUSTOMVIEWOPTIONAUXTOPRIGHT = "custom_view_option_aux_top_rigth"
    private val CUSTOMVIEWOPTIONBOTTOMRIGHT = "custom_view_option_aux_bottom_rigth"
    private val CUSTOMVIEWOPTIONBOTTOMBOTTOMRIGHT = "custom_view_option_aux_bottom_bottom_rigth"
    private val ADDALWAYSDISTANCE = "addalwaysdistance"
    private val VELOCIDADABSURDA = "velocidadabsurda"
    private val NODESCRIPTIONCUSTOMVIEW = "no_description_custom_view"
    private val MAHCHARGER = "mAh_charger"
    private val TEMPECUSWITCH = "temp_ecu_max_switch"
    private val TEMECUMAX = "temp_ecu_max"
    private val TEMPBATTERYSWITCH = "temp_battery_max_switch"
    private val TEMBATTERYMAX = "temp_battery_max"
    private val DATAAMPEROMETER = "option_custom_amperometer_key"
    private val VALUEMAXAMPOMETER = "value_max_amp"
    private val INSTANTCONSUMPTION = "instant_consumption"
    private val CUSTOM_COLOR_THEME = "custom_color_theme"
    private val CUSTOM_COLOR_DARK = "custom_color_dark"
    private val CUSTOM_COLOR_LIGHT = "custom_color_light"
    private val TEXT_SHARED_CHART = "text_shared_chart"
    private val AUTO_ROUTES = "auto_routes"
    private val LOCK_ROTATIONTYPE = "lock_rotation_type"
    private val TEXTSIZE = "text_size"
    private val TEXTGENERALSIZE = "text_general_size"
    private val EXPAND_ALL_CHART = "expand_all_chart"
    private val TEMPERATURE_UNIT = "temperature_units_option"
    private val ENABLEFLOATINGNOTES = "enable_floating_notes"
    private val LASTPOSITIONFLOTINGVIEWX = "pref_last_position_x"
    private val LASTPOSITIONFLOTINGVIEWY = "pref_last_position_y"
    /**
     * Holds the Gson JSON of a User; allPreferences leaves it out of the exported map.
     */
    private val DATAUSERRANKING = "DataRankingDAO"
    /**
     * Holds the Gson JSON of a ConfigRanking; like DATAUSERRANKING it is left out by
     * allPreferences.
     */
    private val DATACONFIGRANKING = "data_config_ranking"
    private val VALUEAUTODELETEROUTE = "value_autodelete_route"
    private val DIALOGENABLEBUBLE = "enable_bubble_dialog"
    private val REMOVE_DECIMAL = "remove_decimal"
    private val REMOVE_DECIMAL_EXCEPTION = "remove_decimal_decimal_exclude"
    private val NOTIFICATION_WARNING_ALERT = "notifications_alert_warning"
    /**
     * Holds a JSON boolean array used by getChartFilter; CHARTSETTINGSMAP on the next line holds
     * the one used by settingChartFiltersMap, and setSettingChartFilters chooses between the two.
     */
    private val CHARTSETTINGS = "chart_settings"
    private val CHARTSETTINGSMAP = "chart_settings_map"
    private val ALERTPERCENTBATTERYSWITCH = "alert_percent_battery_switch"
    private val ALERTPERCENTBATTERY = "alert_percent_battery"
    private val ALERTAMPERESWIT = "alert_ampere_switch"
    private val ALERTAMPERE = "alert_ampere"
    private val ALERTCODE = "alert_code"
    /**
     * Holds a JSON list of ColorChart items, read by colorChart and written by setColorChart.
     */
    private val COLORS_CHAR = "colors_char"
    private val MANAGE_SERVICE_GPS = "manage_service_gps"
    private val MIN_ACCURACY_GPS = "min_gps_accuracy"
    private val DASHBOARDSIMPLE = "dashboard_simple"
    private val PERCENTDIVISION = "percent_division"
    private val NOTIFICATIONDAILY = "ranking_notification_daily"
    private val NOTIFICATIONWEEK = "ranking_notification_week"
    private val NOTIFICATIONMONTH = "ranking_notification_month"
    private val FIRSTMESSAGERECORDER = "first_message_recorder"
    private val FAVORITESCOOTER = "favorite_scooter"
    private val ENABLELIMITSPEEDCAMIBLE = "enable_limit_speed_camible"
    private val ENABLEBLECAMIBLE = "enable_ble_camible"
    private val LIMITSPEEDCAMIBLE = "limit_speed_camible"
    private val ICONLOCKINDASHBOARD = "icon_lock_in_dashboard"
    private val NEWSETTING = "new_setting"
    private val RESETVISIBLELOCKCRUISE = "visible_rever_lock_cruise"
    private val SPEEDTOMAX = "speed_to_max"
    private val DISMISSMESSAGEAUTOROUTE = "dismiss_message_autoroute"
    private val MESSAGE171 = "dismiss_message_autoroute"
    private val MESSAGE_GRATITUDE = "message_gratitude"
    private val FILTER_SCOOTER = "filter_scooter"
    /**
     * Primary and secondary speedometer settings are kept as separate JSON objects, and the int
     * argument of getSpeedometerConfiguration and saveConfigurationSpeedometer picks between them
     * (0 for the primary, anything else for the secondary).
     */
    private val SPEEDOMETER_CONFIGURATION = "speedometer_configuration"
    private val SPEEDOMETER_SECUNDARY_CONFIGURATION = "speedometer_secundary_configuration"
    private val COLOR_STATE_BATTERY = "color_state_battery"
    private val LAST_VERSION_CODE = "last_version_code"
    private val MESSAGEAPPNOTCOMPATIBLE = "message_app_not_compatible"
    /**
     * Holds a JSON list of ConfigurationElliptic entries, each one identified by its ssid field,
     * so one entry exists per ssid.
     */
    private val ELIPTICCONFIGURATION = "eliptic_configuration"
    private val FIRSTCONNECTION = "first_connection"
    private val SHOWPOPUPTAPPEDINFO = "show_popup_tapped_info"
    private val MESSAGEMIHOME = "isNecessaryMiHomeMessage"
    private val SOURCEVOLTAGEAMPS = "sourceVoltageAmp"
    private val TRANSLATE_APP_DATE = "translate_app_date"
    private val TRANSLATE_CHECK_VERSION_APP = "translate_check_version_app"
    private val TRANSLATE_APP_REMEMBER = "translate_app_remenber"
    private val FORCE_UPDATE_CHART = "force_update_chart"
    private val TIME_FORCE_UPDATE_CHART_FROM_DETAILS = "time_force_update_chart_from_details"


    /**
     * Returns 0 when setRateAppDate has never been called.
     */
    fun rateAppDate(): Long {
        return preferences.getLong(RATE_APP_DATE, 0)
    }

    fun checkVersion(): Long {
        return preferences.getLong(CHECK_VERSION_APP, 0)
    }

    fun needUpdate(): Boolean {
        return preferences.getBoolean(NEED_UPDATE, false)
    }

    fun translateAppDate(): Long {
        return preferences.getLong(TRANSLATE_APP_DATE, 0)
    }

    /**
     * setCheckTranslateAppDate stores a Long under this key. After that call getBoolean throws
     * ClassCastException, which this catch turns into true, the same value as when the key is
     * missing.
     */
    fun translateCheckVersion(): Boolean {
        return try {
            preferences.getBoolean(TRANSLATE_CHECK_VERSION_APP, true)
        } catch (e: ClassCastException) {
            true
        }
    }

    /**
     * Stored as text, so a value that is not numeric makes toFloat throw NumberFormatException;
     * only a null from getString falls back to "33".
     */
    fun indicatorMaxSpeed(): Float {
        return (preferences.getString(INDICATOR_SPEED_MAX, "33") ?: "33").toFloat()
    }

    /**
     * Defaults to true, so the message counts as needed until
     * setNecessaryMessageConnectMiHome(false) is called.
     */
    fun isNecessaryMessageConnectMiHome(): Boolean {
        return preferences.getBoolean(this.MESSAGEMIHOME, true)
    }

    fun showPopUpTappedInfo(): Boolean {
        return preferences.getBoolean(this.SHOWPOPUPTAPPEDINFO, true)
    }

    /**
     * Reads true until setFirstLaunch writes false; only resetConfiguration brings it back to
     * true.
     */
    fun isFirstLaunch(): Boolean {
        return preferences.getBoolean(this.FIRSTLAUNCH, true)
    }

    fun isAutoconnect(): Boolean {
        return preferences.getBoolean(this.AUTOCONNECT, false)
    }

    fun isShowInLockScreen(): Boolean {
        return preferences.getBoolean(this.SHOWINLOCKSCREEN, true)
    }

    fun keepScreen(): Boolean {
        return preferences.getBoolean(this.KEEP_SCREEN, true)
    }

    fun isNotificationsEnabled(): Boolean {
        return preferences.getBoolean(this.NOTIFICACIONS_KEY, false)
    }

    fun isOdometerReset(): Boolean {
        return preferences.getBoolean(this.ODOMETER_RESET, false)
    }

    fun isDiferenceWheelEnabled(): Boolean {
        return preferences.getBoolean(this.DIFERENCE_WHEEL_10, false)
    }

    fun isHaveIndicator(): Boolean {
        return preferences.getBoolean(this.INDICATOR_SPEEDOMETER, true)
    }

    /**
     * True only when the stored option is exactly "0", which includes the case where it was never
     * set; "1", or any other string, gives false.
     */
    fun unitSpeed(): Boolean {
        return preferences.getString(this.UNIT_SPEED, "0") == "0"
    }

    /**
     * Same rule as unitSpeed: true when the stored option is "0" or absent.
     */
    fun unitTemperature(): Boolean {
        return preferences.getString(this.TEMPERATURE_UNIT, "0") == "0"
    }

    fun isNotificationCharge(): Boolean {
        return preferences.getBoolean(this.NOTIFICATION_CHARGE, true)
    }

    fun isAutomaticNotificationCharger(): Boolean {
        return preferences.getBoolean(this.NOTIFICATION_CHARGE_AUTOMATIC, false)
    }

    fun isNotificationChargeAlways(): Boolean {
        return preferences.getBoolean(this.NOTIFICATIONCHARGEALWAYS, false)
    }

    fun isMessageInitialRouteMaps(): Boolean {
        return preferences.getBoolean(this.MESSAGEINITALROUTEMAPS, true)
    }

    fun isMessageImportRoutes(): Boolean {
        return preferences.getBoolean(this.IMPORTROUTES, true)
    }

    fun isCreateAcoount(): Boolean {
        return preferences.getBoolean(this.CREATEACCOUNTRANKING, true)
    }

    fun isNeedMultiplicateAmp(): Boolean {
        return preferences.getBoolean(this.NEEDMULTIPLYAMP, false)
    }

    fun isNeedMultiplicateVol(): Boolean {
        return preferences.getBoolean(this.NEEDMULTIPLYVOL, false)
    }

    fun isEnableRecalculateMah(): Boolean {
        return preferences.getBoolean(this.RECALCULATEMAH, false)
    }

    fun isNeedDialogAddDistance(): Boolean {
        return preferences.getBoolean(this.ADDALWAYSDISTANCE, true)
    }

    fun isEnableDistanceExternalBattery(): Boolean {
        return preferences.getBoolean(this.ENABLEDISTANCEEXTERNALBATTERY, false)
    }

    fun secondarySpeedometerVisible(): Boolean {
        return preferences.getBoolean(this.AMPERIMETROONPEEDOMETER, false)
    }

    fun isEnableVelocidadAbsurda(): Boolean {
        return preferences.getBoolean(this.VELOCIDADABSURDA, false)
    }

    fun isDescriptionCustomView(): Boolean {
        return preferences.getBoolean(this.NODESCRIPTIONCUSTOMVIEW, false)
    }

    fun isTempEcuEnable(): Boolean {
        return preferences.getBoolean(this.TEMPECUSWITCH, true)
    }

    fun isTempBatteryEnable(): Boolean {
        return preferences.getBoolean(this.TEMPBATTERYSWITCH, true)
    }

    fun isEnableAlertCode(): Boolean {
        return preferences.getBoolean(this.ALERTCODE, true)
    }

    fun isInstantConsumption(): Boolean {
        return preferences.getBoolean(this.INSTANTCONSUMPTION, true)
    }

    fun visibleAlertNewSettings(): Boolean {
        return preferences.getBoolean(this.NEWSETTING, true)
    }

    fun visibleAlertLockCruise(): Boolean {
        return preferences.getBoolean(this.RESETVISIBLELOCKCRUISE, true)
    }

    fun isChangeThemeCustom(): Boolean {
        return preferences.getBoolean(this.CUSTOM_COLOR_THEME, false)
    }

    /**
     * Parses the stored option as an Int, with "4" when absent; text that is not an integer throws
     * NumberFormatException.
     */
    fun isLockRotation(): Int {
        return (preferences.getString(this.LOCK_ROTATIONTYPE, "4") ?: "4").toInt()
    }

    fun isAutoRoutes(): Boolean {
        return preferences.getBoolean(this.AUTO_ROUTES, false)
    }

    fun isExpandAllChart(): Boolean {
        return preferences.getBoolean(this.EXPAND_ALL_CHART, false)
    }

    fun isEnableFloatingNotes(): Boolean {
        return preferences.getBoolean(this.ENABLEFLOATINGNOTES, false)
    }

    fun notificationAlertWarning(): Boolean {
        return preferences.getBoolean(this.NOTIFICATION_WARNING_ALERT, true)
    }

    fun isEnablePercentBattery(): Boolean {
        return preferences.getBoolean(this.ALERTPERCENTBATTERYSWITCH, true)
    }

    fun isEnableAlertAmpere(): Boolean {
        return preferences.getBoolean(this.ALERTAMPERESWIT, true)
    }

    fun notificationDailyEnable(): Boolean {
        return preferences.getBoolean(this.NOTIFICATIONDAILY, true)
    }

    fun notificationWeekEnable(): Boolean {
        return preferences.getBoolean(this.NOTIFICATIONWEEK, true)
    }

    fun notificationMonthEnable(): Boolean {
        return preferences.getBoolean(this.NOTIFICATIONMONTH, true)
    }

    fun setFirstScreenRecorder(): Boolean {
        return preferences.getBoolean(this.FIRSTMESSAGERECORDER, true)
    }

    fun isEnableLimitSpeed(): Boolean {
        return preferences.getBoolean(this.ENABLELIMITSPEEDCAMIBLE, false)
    }

    fun isEnableBleCamiBle(): Boolean {
        return preferences.getBoolean(this.ENABLEBLECAMIBLE, false)
    }

    fun configIconLockDashboard(): Boolean {
        return preferences.getBoolean(this.ICONLOCKINDASHBOARD, false)
    }

    fun showMessage171(): Boolean {
        return preferences.getBoolean(this.MESSAGE171, true)
    }

    fun showMessageGratitude(): Boolean {
        return preferences.getBoolean(this.MESSAGE_GRATITUDE, true)
    }

    fun speedToMax(): Boolean {
        return preferences.getBoolean(this.SPEEDTOMAX, false)
    }

    /**
     * True for the option "0" and when the key is absent; any other stored string gives false.
     */
    fun isPlayServiceManageGps(): Boolean {
        return (preferences.getString(this.MANAGE_SERVICE_GPS, "0") ?: "0") == "0"
    }

    fun needMessageAutoRoute(): Boolean {
        return preferences.getBoolean(this.DISMISSMESSAGEAUTOROUTE, true)
    }

    /**
     * Parsed from a string with a default of 50, so a non-numeric entry throws from toFloat.
     */
    fun minAccuracyGPS(): Float {
        return (preferences.getString(this.MIN_ACCURACY_GPS, "50") ?: "50").toFloat()
    }

    fun colorThemeDark(): Int {
        return preferences.getInt(this.CUSTOM_COLOR_DARK, 0)
    }

    fun colorThemeLight(): Int {
        return preferences.getInt(this.CUSTOM_COLOR_LIGHT, 0)
    }

    /**
     * -1 means no position has been saved yet; the one-argument overload further down stores the
     * value.
     */
    fun lasPostionFloatingViewX(): Int {
        return preferences.getInt(this.LASTPOSITIONFLOTINGVIEWX, -1)
    }

    fun lasPostionFloatingViewY(): Int {
        return preferences.getInt(this.LASTPOSITIONFLOTINGVIEWY, -1)
    }

    /**
     * Returned as the raw string without parsing, so callers compare it themselves.
     */
    fun typeDisplay(): String? {
        return preferences.getString(this.TYPE_DISPLAY_KEY, "0")
    }

    /**
     * Parsed as a Long from a string with a default of 30; a decimal value such as "2.5" throws
     * NumberFormatException.
     */
    fun notificationTime(): Long {
        return (preferences.getString(this.NOTIFICATIONS_TIME_KEY, "30") ?: "30").toLong()
    }

    /**
     * Goes through replaceSimbolsRare before parsing, so a stored value written with the Unicode
     * minus sign becomes -0.5 where it would otherwise throw; the default gives 0.52f.
     */
    fun percentDivision(): Float {
        return replaceSimbolsRare(preferences.getString(this.PERCENTDIVISION, "0.52") ?: "0.52").toFloat()
    }

    /**
     * With no stored value, "30.0" is parsed to 30.0; the same minus-sign handling as
     * percentDivision applies.
     */
    fun alertPercentBattery(): Double {
        return replaceSimbolsRare(preferences.getString(this.ALERTPERCENTBATTERY, "30.0") ?: "30.0").toDouble()
    }

    fun alertMaxAmpere(): Double {
        return replaceSimbolsRare(preferences.getString(this.ALERTAMPERE, "35.0") ?: "30.0").toDouble()
    }

    /**
     * Defaults to 1.037 when absent and is parsed as a Double after the minus-sign replacement.
     */
    fun diferenceWheelSpeed(): Double {
        return replaceSimbolsRare(preferences.getString(this.DIFERENCE_WHEEL_SPEED, "1.037") ?: "1.037").toDouble()
    }

    fun mahCharger(): Double {
        return replaceSimbolsRare(preferences.getString(this.MAHCHARGER, "1700.0") ?: "1700.0").toDouble()
    }

    /**
     * The stored default is written as "80" or "176" by changeValueWarningTemperature, depending
     * on the unit chosen there.
     */
    fun tempMaxEcu(): Double {
        return replaceSimbolsRare(preferences.getString(this.TEMECUMAX, "80") ?: "80").toDouble()
    }

    fun tempMaxBattery(): Double {
        return replaceSimbolsRare(preferences.getString(this.TEMBATTERYMAX, "50") ?: "50").toDouble()
    }

    /**
     * Parsed directly without replaceSimbolsRare, so only ASCII numeric text is accepted; "5200"
     * gives 5200.0.
     */
    fun totalMahBattExternal(): Double {
        return (preferences.getString(this.TOTALBATTERYEXTERNAL, "5200") ?: "5200").toDouble()
    }

    /**
     * Default text "0.050" parses to 0.05.
     */
    fun valueAutoDelete(): Double {
        return (preferences.getString(this.VALUEAUTODELETEROUTE, "0.050") ?: "0.050").toDouble()
    }

    /**
     * Returned unparsed; callers convert the text themselves, and the default is "1.0".
     */
    fun valueMuplityAmp(): String? {
        return preferences.getString(this.MULTIPLYAMP, "1.0")
    }

    fun valueMuplityvol(): String? {
        return preferences.getString(this.MULTIPLYVOL, "1.0")
    }

    /**
     * Returned as text with "30" as the default, and the elvis operator ensures the result is
     * never null.
     */
    fun totalKmExternalBattery(): String {
        return preferences.getString(this.TOTALDISTANCEEXTERNALBATTERY, "30") ?: "30"
    }

    /**
     * Starts at 100 so the catch path still returns a value. Only NullPointerException is caught,
     * so non-numeric text such as "abc" still propagates NumberFormatException from toInt.
     */
    fun batteryResetValue(): Int {
        var valueReset = 100
        try {
            valueReset = (preferences.getString(ODOMETER_RESET_RESET, "100") ?: "100").toInt()
        } catch (e: NullPointerException) {
        }
        return valueReset
    }

    /**
     * Stored as a string by setTextSize and parsed back here, with "80" when nothing is stored.
     */
    fun textSize(): Int {
        return (preferences.getString(this.TEXTSIZE, "80") ?: "80").toInt()
    }

    fun textGeneralSize(): Int {
        return (preferences.getString(this.TEXTGENERALSIZE, "24") ?: "24").toInt()
    }

    fun language(): String? {
        return preferences.getString(this.LANGUAGE, "0")
    }

    fun textSharedChart(): String? {
        return preferences.getString(this.TEXT_SHARED_CHART, "")
    }

    fun theme(): String? {
        return preferences.getString(this.THEME, "LIGHT")
    }

    fun themeSkin(): Int {
        return preferences.getInt(this.THEMESKIN, ThemeUtil.THEME_DEFAULT)
    }

    fun rateAppRemember(): Boolean {
        return preferences.getBoolean(this.RATE_APP_REMEMBER, true)
    }

    fun translateAppRemember(): Boolean {
        return preferences.getBoolean(this.TRANSLATE_APP_REMEMBER, true)
    }

    fun isNotDecimal(): Boolean {
        return preferences.getBoolean(this.REMOVE_DECIMAL, false)
    }

    fun isDashBoardSimple(): Boolean {
        return preferences.getBoolean(this.DASHBOARDSIMPLE, false)
    }

    /**
     * Parsed as an Int, with "2" when nothing is stored.
     */
    fun decimalException(): Int {
        return (preferences.getString(this.REMOVE_DECIMAL_EXCEPTION, "2") ?: "2").toInt()
    }

    /**
     * The default passed to getString is the JSON of a new User, so a missing key decodes to a
     * default User. If the stored text decodes to null, for example the JSON literal null, the
     * elvis operator returns User().
     */
    fun dataUserRanking(): User {
        val user = Gson()
            .fromJson(
                preferences.getString(this.DATAUSERRANKING, Gson().toJson(User())),
                User::class.java
            )
        return user ?: User()
    }

    // Swaps the Unicode minus sign for an ASCII hyphen so the value can be parsed
    private fun replaceSimbolsRare(value: String): String {
        return try {
            value.replace("\u2212", "-")
        } catch (e: NumberFormatException) {
            "0"
        }
    }

    /**
     * Same pattern as dataUserRanking: the default JSON comes from ConfigRanking(), and a null
     * decode result falls back to a new ConfigRanking.
     */
    fun dataConfigRanking(): ConfigRanking {
        val config = Gson()
            .fromJson(
                preferences.getString(this.DATACONFIGRANKING, Gson().toJson(ConfigRanking())),
                ConfigRanking::class.java
            )
        return config ?: ConfigRanking()
    }

    /**
     * Reading has a side effect. The first call sees true, writes false through setFirstConnection
     * and returns true, and every later call returns false until the preferences are cleared.
     */
    fun firstConnection(): Boolean {
        val firstConnection = preferences.getBoolean(this.FIRSTCONNECTION, true)
        if (firstConnection) {
            setFirstConnection()
        }
        return firstConnection
    }

    /**
     * The result always has 8 slots, and slots at or above the stored size stay false. A stored
     * size greater than 8 makes array[i] throw ArrayIndexOutOfBoundsException, so
     * setNotificationSettings must be given at most 8 flags.
     */
    fun getNotificationSettings(): BooleanArray {
        val size = preferences.getInt(this.NOTIFICATIONSETTINGS + "_size", 0)
        val array = BooleanArray(8)
        for (i in array.indices) {
            array[i] = false
        }

        // When the key is absent, size is 0 and the loop is skipped, so the result is all false.
        if (size > 0)
            for (i in 0 until size) {
                array[i] =
                    preferences.getBoolean(this.NOTIFICATIONSETTINGS + "_$i", false)
            }

        return array
    }

    /**
     * A missing key makes Gson return null, so the elvis operator supplies the defaults from
     * resetColors. Defaults produced here are not written back, so they are rebuilt on each call
     * until setColorChart stores a list.
     */
    fun colorChart(context: Context): List<ColorChart> {
        var list = Gson()
            .fromJson<List<ColorChart>>(
                preferences.getString(this.COLORS_CHAR, null),
                object : TypeToken<ArrayList<ColorChart>>() {}.type
            ) ?: resetColors(context)

        try {
            (list)
                .let {
                    // If even one item has a null requestType, which Gson produces when the stored
                    // enum name matches no constant, the whole list is replaced by the defaults
                    // instead of being patched item by item.
                    val any = it.find { item -> item.requestType == null }
                    if (any != null) {
                        list = resetColors(context)
                    }
                    return list
                }
        } catch (e: NullPointerException) {
            return resetColors(context)
        }
    }

    /**
     * Builds nine entries, one per charted RequestType. The Color constants need no context, but
     * the resource colors are resolved through the context passed in.
     */
    private fun resetColors(context: Context): List<ColorChart> {
        return listOf<ColorChart>(
            ColorChart(
                RequestType.SPEED,
                Color.RED
            ),
            ColorChart(
                RequestType.SPEED_GPS,
                ContextCompat.getColor(context, R.color.secondaryColorLime)
            ),
            ColorChart(
                RequestType.BATTERY_PERCENT,
                Color.GREEN
            ),
            ColorChart(
                RequestType.VOLTAGE,
                Color.YELLOW
            ),
            ColorChart(
                RequestType.AMPERE,
                Color.GRAY
            ),
            ColorChart(
                RequestType.POWER,
                ContextCompat.getColor(context, R.color.secondaryDarkColorBrown)
            ),
            ColorChart(
                RequestType.TEMP_ECU,
                ContextCompat.getColor(context, R.color.secondaryDarkColorGray)
            ),
            ColorChart(
                RequestType.TEMP_BAT,
                ContextCompat.getColor(context, R.color.secondaryColorDeepOrange)
            ),
            ColorChart(
                RequestType.ALTITUDE,
                ContextCompat.getColor(context, R.color.secondaryDarkColorBlue)
            )
        )
    }


    /**
     * Stored values are RequestType names. The text passes through getRequestType, which throws
     * IllegalArgumentException for a name it cannot map.
     */
    fun getViewSpeed(): RequestType =
        getRequestType(preferences.getString(this.CUSTOMVIEWOPTIONSPEED, RequestType.SPEED.name) ?: RequestType.SPEED.name)

    /**
     * The second argument of getString is the default used when the key is absent. The value after
     * the elvis operator is used only if getString returns null.
     */
    fun getViewLeft(): RequestType =
        getRequestType(
            preferences.getString(
                this.CUSTOMVIEWOPTIONLEFT,
                RequestType.MAX_SPEED.name
            ) ?: RequestType.TEMPERATURE_BATTERY.name
        )

    fun getViewCenter(): RequestType =
        getRequestType(
            preferences.getString(
                this.CUSTOMVIEWOPTIONCENTER,
                RequestType.TEMPERATURE_BATTERY.name
            ) ?: RequestType.TOTAL_KM.name
        )

    fun getViewRight(): RequestType =
        getRequestType(preferences.getString(this.CUSTOMVIEWOPTIONRIGHT, RequestType.POWER.name) ?: RequestType.MAX_SPEED.name)


    /**
     * Default TOTAL_KM in both positions, so an absent key maps to RequestType.TOTAL_KM.
     */
    fun getDataAmperometer(): RequestType {
        return getRequestType(
            this.preferences.getString(
                this.DATAAMPEROMETER,
                RequestType.TOTAL_KM.name
            ) ?: RequestType.TOTAL_KM.name
        )
    }

    /**
     * Each auxiliary slot has its own key and default: top-left DISTANCE_TRAVELED, bottom-left
     * SECONDS_TRAVELED, bottom-bottom-left CONSUMPTION_BY_KM, top-right DISTANCE_REMAINING,
     * bottom-right ACTION_TIME and bottom-bottom-right POWER. setCustomView writes these keys.
     */
    fun getDataAuxTopLeft(): RequestType {
        return getRequestType(
            this.preferences.getString(
                CUSTOMVIEWOPTIONAUXTOPLEFT, RequestType.DISTANCE_TRAVELED.name
            ) ?: RequestType.AMPERE.name
        )
    }

    fun getDataAuxBottomLeft(): RequestType {
        return getRequestType(
            this.preferences.getString(
                this.CUSTOMVIEWOPTIONLEFTBOTTOMLEFT,
                RequestType.SECONDS_TRAVELED.name
            ) ?: RequestType.AMPERE.name
        )
    }

    fun getDataAuxBottomBottomLeft(): RequestType {
        return getRequestType(
            this.preferences.getString(
                this.CUSTOMVIEWOPTIONLEFTBOTTOMBOTTOMLEFT,
                RequestType.CONSUMPTION_BY_KM.name
            ) ?: RequestType.AMPERE.name
        )
    }

    fun getDataAuxTopRight(): RequestType {
        return getRequestType(
            this.preferences.getString(
                this.CUSTOMVIEWOPTIONAUXTOPRIGHT,
                RequestType.DISTANCE_REMAINING.name
            ) ?: RequestType.AMPERE.name
        )
    }

    fun getDataAuxBottomRight(): RequestType {
        return getRequestType(
            this.preferences.getString(
                this.CUSTOMVIEWOPTIONBOTTOMRIGHT,
                RequestType.ACTION_TIME.name
            ) ?: RequestType.AMPERE.name
        )
    }

    fun getDataAuxBottomBottomRight(): RequestType {
        return getRequestType(
            this.preferences.getString(
                this.CUSTOMVIEWOPTIONBOTTOMBOTTOMRIGHT,
                RequestType.POWER.name
            ) ?: RequestType.AMPERE.name
        )
    }

    /**
     * A stored "BATTERY" is turned into BATTERY_PERCENT before lookup. Any other text must match a
     * RequestType constant name exactly, including case, or valueOf throws
     * IllegalArgumentException.
     */
    private fun getRequestType(requestType: String): RequestType {
        var type = requestType
        if (type == "BATTERY") {
            type = RequestType.BATTERY_PERCENT.name
        }
        return RequestType.valueOf(type)
    }


    /**
     * Parsed from a string with "40" as the default, so it gives 40.0f when nothing has been
     * stored.
     */
    fun getValueMaxAmp(): Float {
        return (preferences.getString(this.VALUEMAXAMPOMETER, "40") ?: "40").toFloat()
    }

    /**
     * With the key missing, Gson returns null, and assigning that to the non-null list throws
     * NullPointerException, which selects the defaults. A stored array is returned at whatever
     * length it was saved with, not forced to 9.
     */
    fun settingChartFiltersMap(): BooleanArray {
        var list = BooleanArray(9)
        try {
            list = Gson()
                .fromJson(
                    preferences.getString(this.CHARTSETTINGSMAP, null),
                    object : TypeToken<BooleanArray>() {}.type
                )
        } catch (e: NullPointerException) {
            for (i in 0..8) {
                // Defaults for the nine slots: indices 0, 1, 2, 5, 6 and 7 are true, and 3, 4 and
                // 8 are false.
                list[i] = i == 0 || i == 1 || i == 2 || i == 5 || i == 6 || i == 7
            }
            return list
        }
        return list
    }

    /**
     * Follows the same missing-key path as settingChartFiltersMap, but with a 7-slot default.
     */
    fun getChartFilter(): BooleanArray {
        var list = BooleanArray(7)
        try {
            list =
                Gson().fromJson(
                    preferences.getString(this.CHARTSETTINGS, null),
                    object : TypeToken<BooleanArray>() {}.type
                )
        } catch (e: NullPointerException) {
            for (i in list.indices) {
                // Indices 0, 1, 5 and 6 are true; 2, 3 and 4 are false.
                list[i] = i == 0 || i == 1 || i == 5 || i == 6
            }
            return list
        }
        return list
    }


    /**
     * Produces the map used for export, without the two ranking JSON entries, so a later
     * setPreferences with this map does not restore the user or ranking configuration.
     */
    fun allPreferences(): MutableMap<String, *> {
        val mapPreference = preferences.all
        mapPreference.remove(DATAUSERRANKING)
        mapPreference.remove(DATACONFIGRANKING)
        return mapPreference
    }

    /**
     * An absent key leads to the NullPointerException path and returns the empty mutable list
     * created above. A stored list comes back in the order it was saved.
     */
    fun getScooterConnected(): MutableList<DeviceBluetooth> {
        var list = mutableListOf<DeviceBluetooth>()
        try {
            list = Gson()
                .fromJson(
                    preferences.getString(this.FAVORITESCOOTER, null),
                    object : TypeToken<ArrayList<DeviceBluetooth>>() {}.type
                )
        } catch (e: NullPointerException) {
            return list
        }
        return list
    }

    /**
     * Any exception is caught here, whether from a missing key, malformed JSON or the null check
     * on the result, and it yields a default. Index 0 gets ConfigSpeedometer(); any other index
     * gets a configuration built with the explicit values below.
     */
    fun getSpeedometerConfiguration(speedometer: Int): ConfigSpeedometer {
        return try {
            Gson().fromJson(
                preferences.getString(
                    if (speedometer == 0) SPEEDOMETER_CONFIGURATION else SPEEDOMETER_SECUNDARY_CONFIGURATION,
                    null
                ),
                ConfigSpeedometer::class.java
            )
        } catch (e: Exception) {
            if (speedometer == 0) {
                ConfigSpeedometer()
            } else ConfigSpeedometer(
                sv_startDegree = 135,
                sv_endDegree = 307,
                sv_tickNumber = 4,
                sv_tickPadding = 66,
                sv_speedometerWith = 10f,
                sv_degreeBeetweenMark = 21,
                sv_rayMarkWith = 0f
            )
        }
    }

    /**
     * Stored as an Int by setLimitSpeed and returned as its decimal text, so the default gives
     * "50".
     */
    fun limitCamiBle(): String {
        return preferences.getInt(this.LIMITSPEEDCAMIBLE, 50).toString()
    }

    fun filterScooter(): Boolean {
        return preferences.getBoolean(this.FILTER_SCOOTER, true)
    }

    /**
     * A missing key throws NullPointerException at the assignment to the non-null list. That
     * selects three default entries, which are not written back; setColors stores a replacement
     * list.
     */
    fun batteryColors(): MutableList<BatteryColor> {
        var list:MutableList<BatteryColor>
        try {
            val type = object : TypeToken<List<BatteryColor>>() {}.type
            list = Gson().fromJson(
                preferences.getString(
                    this.COLOR_STATE_BATTERY,
                    null
                ), type
            )
            return list
        } catch (e: NullPointerException) {
            return mutableListOf(BatteryColor(Color.RED, Color.WHITE),
                BatteryColor(Color.BLUE, Color.WHITE),
                BatteryColor(Color.GREEN, Color.BLACK))
        }
    }

    /**
     * -1 means setVersionCode has never been called.
     */
    fun getLastVersionCode(): Int {
        return preferences.getInt(this.LAST_VERSION_CODE, -1)
    }

    fun getMessageAppNotCompatible(): Boolean {
        preferences.getBoolean(this.MESSAGEAPPNOTCOMPATIBLE, true)
        return false
    }


    /**
     * Returns the first stored entry whose ssid matches. If none matches, or the list cannot be
     * read, it returns a fresh ConfigurationElliptic carrying only that ssid, which is not saved
     * until saveConfigurationElliptic is called.
     */
    fun configurationElliptic(ssid: String): ConfigurationElliptic {
        try {
            getConfigurationElliptic().forEach {
                if (it.ssid == ssid) {
                    return it
                }
            }

            return ConfigurationElliptic(
                ssid = ssid
            )
        } catch (e: NullPointerException) {
            return ConfigurationElliptic(
                ssid = ssid
            )
        }
    }

    /**
     * The safe call only guards a null from getString. Non-numeric text still throws from toInt,
     * so 0 is returned only for an absent key or a stored "0".
     */
    fun getSourceVoltageAndAmperes(): Int {
        return preferences.getString(this.SOURCEVOLTAGEAMPS, "0")?.toInt() ?: 0
    }

    /**
     * Returns an empty list when the key is missing, so callers such as saveConfigurationElliptic
     * can start a new list.
     */
    private fun getConfigurationElliptic(): List<ConfigurationElliptic> =
        try {
            Gson()
                .fromJson<List<ConfigurationElliptic>>(
                    preferences.getString(ELIPTICCONFIGURATION, null),
                    object : TypeToken<ArrayList<ConfigurationElliptic>>() {}.type
                )
        } catch (e: NullPointerException) {
            emptyList()
        }


    /**
     * Only writes false; the flag read by isFirstLaunch returns to true only after
     * resetConfiguration clears the store.
     */
    fun setFirstLaunch() {
        preferences.edit().putBoolean(FIRSTLAUNCH, false).apply()
    }

    fun setRateAppDate(date: Long) {
        preferences.edit().putLong(RATE_APP_DATE, date).apply()
    }

    fun setCheckAppDate(date: Long) {
        preferences.edit().putLong(CHECK_VERSION_APP, date).apply()
    }

    fun setRateAppRemember(remember: Boolean) {
        preferences.edit().putBoolean(RATE_APP_REMEMBER, remember).apply()
    }

    fun setTranslateAppDate(date: Long) {
        preferences.edit().putLong(TRANSLATE_APP_DATE, date).apply()
    }

    /**
     * Writes a Long under the key that translateCheckVersion reads as a Boolean, so after this
     * call that getter takes its ClassCastException path and returns true.
     */
    fun setCheckTranslateAppDate(date: Long) {
        preferences.edit().putLong(TRANSLATE_CHECK_VERSION_APP, date).apply()
    }

    fun setTranslateAppRemember(remember: Boolean) {
        preferences.edit().putBoolean(TRANSLATE_APP_REMEMBER, remember).apply()
    }


    fun setAutoconnect(remember: Boolean) {
        preferences.edit().putBoolean(AUTOCONNECT, remember).apply()
    }

    fun setMessageInitialRouteMaps(visible: Boolean) {
        preferences.edit().putBoolean(MESSAGEINITALROUTEMAPS, visible).apply()
    }

    fun setMessageAccountRanking(visible: Boolean) {
        preferences.edit().putBoolean(CREATEACCOUNTRANKING, visible).apply()
    }

    /**
     * One-way: once false, isNeedDialogAddDistance stays false until the store is cleared.
     */
    fun setNeedDialogAddDistance() {
        preferences.edit().putBoolean(ADDALWAYSDISTANCE, false).apply()
    }

    fun setChangeCustomTheme(isEnable: Boolean) {
        preferences.edit().putBoolean(CUSTOM_COLOR_THEME, isEnable).apply()
    }

    fun setDarkCustomTheme(color: Int) {
        preferences.edit().putInt(CUSTOM_COLOR_DARK, color).apply()
    }

    fun setLightCustomTheme(color: Int) {
        preferences.edit().putInt(CUSTOM_COLOR_LIGHT, color).apply()
    }

    /**
     * Stored as the Gson JSON of the User, which dataUserRanking decodes back.
     */
    fun setDataUserRanking(dataUser: User) {
        preferences.edit().putString(DATAUSERRANKING, Gson().toJson(dataUser)).apply()
    }


    fun setTotalBatteryExternal(mahScooter: String) {
        preferences.edit().putString(TOTALBATTERYEXTERNAL, mahScooter).apply()
    }

    fun setDataConfigRanking(configRanking: ConfigRanking) {
        preferences.edit().putString(DATACONFIGRANKING, Gson().toJson(configRanking)).apply()
    }

    fun setDontShowAlertCode() {
        preferences.edit().putBoolean(ALERTCODE, false).apply()
    }

    fun setEnableLimitSpeed(enable: Boolean) {
        preferences.edit().putBoolean(ENABLELIMITSPEEDCAMIBLE, enable).apply()
    }

    fun setBleCamiBle(enable: Boolean) {
        preferences.edit().putBoolean(ENABLEBLECAMIBLE, enable).apply()
    }

    /**
     * A single editor and one apply keep the size and the flags together. Flags left over at
     * indices past a smaller new size stay stored but are ignored, because the reader loops only
     * up to the stored size.
     */
    fun setNotificationSettings(array: BooleanArray) {
        val editor = preferences.edit()
        editor.putInt(this.NOTIFICATIONSETTINGS + "_size", array.size)

        for (i in array.indices) {
            editor.putBoolean(this.NOTIFICATIONSETTINGS + "_$i", array[i])
        }
        editor.apply()
    }

    fun setLanguage(idLanguage: String) {
        preferences.edit().putString(LANGUAGE, idLanguage).apply()
    }

    /**
     * The whole list replaces the previous JSON, so callers must pass every device to keep, not
     * just the changed ones.
     */
    fun setFavoriteAndDistance(mutableList: List<DeviceBluetooth>) {
        preferences.edit().putString(FAVORITESCOOTER, Gson().toJson(mutableList)).apply()
    }

    fun setTheme(theme: String) {
        preferences.edit().putString(THEME, theme).apply()
    }

    fun setThemeSkin(themekin: Int) {
        preferences.edit().putInt(THEMESKIN, themekin).apply()
    }

    fun setExpandAllChart(isExpand: Boolean) {
        preferences.edit().putBoolean(this.EXPAND_ALL_CHART, isExpand).apply()
    }

    fun setDisableDialogBubble() {
        preferences.edit().putBoolean(DIALOGENABLEBUBLE, false).apply()
    }

    /**
     * Overload of the getter name that stores the position; lasPostionFloatingViewX() returns -1
     * until this has run.
     */
    fun lasPostionFloatingViewX(positionX: Int) {
        preferences.edit().putInt(this.LASTPOSITIONFLOTINGVIEWX, positionX).apply()
    }

    fun lasPostionFloatingViewY(positionY: Int) {
        preferences.edit().putInt(this.LASTPOSITIONFLOTINGVIEWY, positionY).apply()
    }

    /**
     * Stored as an Int, and limitCamiBle reads it back as its decimal text.
     */
    fun setLimitSpeed(newLimit: Int) {
        preferences.edit().putInt(this.LIMITSPEEDCAMIBLE, newLimit).apply()
    }

    /**
     * Overwrites both temperature thresholds with defaults for the chosen unit, each through its
     * own editor: 80 °C is 176 °F, and 60 °C is 140 °F. Thresholds changed earlier by the user are
     * lost.
     */
    fun changeValueWarningTemperature(isCelsius: Boolean) {

        preferences.edit().putString(TEMECUMAX, if (isCelsius) "80" else "176").apply()
        preferences.edit().putString(TEMBATTERYMAX, if (isCelsius) "60" else "140").apply()
    }

    /**
     * When hasRoute is true the array goes to the key read by settingChartFiltersMap, otherwise to
     * the one read by getChartFilter.
     */
    fun setSettingChartFilters(hasRoute: Boolean, number: BooleanArray) {
        preferences.edit()
            .putString(
                if (hasRoute) {
                    this.CHARTSETTINGSMAP
                } else {
                    this.CHARTSETTINGS

                },
                Gson().toJson(number)
            )
            .apply()
    }

    /**
     * Writes each entry by its runtime type, one editor per entry. String, Int, Long and Boolean
     * values are stored as they are. A value of any other type is written only when its key is
     * THEMESKIN, where it is cast to Double and truncated, so 2.0 becomes 2; any other entry is
     * skipped.
     */
    fun setPreferences(listPreference: Map<String, *>) {
        listPreference.forEach {
            if (listPreference[it.key] is String) {
                preferences.edit().putString(
                    it.key,
                    it.value as String
                ).apply()
            } else if (listPreference[it.key] is Int) {
                preferences.edit().putInt(
                    it.key,
                    it.value as Int
                ).apply()
            } else if (listPreference[it.key] is Long) {
                preferences.edit().putLong(
                    it.key,
                    it.value as Long
                ).apply()
            } else if (listPreference[it.key] is Boolean) {
                preferences.edit().putBoolean(
                    it.key,
                    it.value as Boolean
                ).apply()
            } else if (it.key == this.THEMESKIN) {
                preferences.edit().putInt(
                    it.key,
                    (it.value as Double).toInt()
                ).apply()
            }
        }
    }

    /**
     * The key is taken as given; the getters see the value only if the key is one of the custom
     * view option strings above and the value is a RequestType name or "BATTERY".
     */
    fun setCustomView(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun setColorChart(list: List<ColorChart>) {
        preferences.edit().putString(this.COLORS_CHAR, Gson().toJson(list)).apply()
    }

    /**
     * Removes every key, including the ranking data, the elliptic configurations and the
     * first-launch and first-connection flags, so each getter returns its default afterwards.
     */
    fun resetConfiguration() {
        preferences.edit().clear().apply()
    }

    fun mockValues(): Boolean {
        return false
    }

    fun setUnitSpeed(unitSpeed: String) {
        preferences.edit().putString(this.UNIT_SPEED, unitSpeed).apply()
    }

    fun setSimpleDashboard(dashboardSimple: Boolean) {
        preferences.edit().putBoolean(this.DASHBOARDSIMPLE, dashboardSimple).apply()
    }

    fun setConfigIconLockDashboard(enable: Boolean) {
        preferences.edit().putBoolean(this.ICONLOCKINDASHBOARD, enable).apply()
    }

    fun setNewSetting(enable: Boolean) {
        preferences.edit().putBoolean(this.NEWSETTING, enable).apply()
    }

    fun setVisibleAlertLockCruise(enable: Boolean) {
        preferences.edit().putBoolean(this.RESETVISIBLELOCKCRUISE, enable).apply()
    }

    fun setNeedUpdateApp(enable: Boolean) {
        preferences.edit().putBoolean(this.NEED_UPDATE, enable).apply()
    }

    fun enableAutoRoutes() {
        preferences.edit().putBoolean(this.AUTO_ROUTES, true).apply()
    }

    fun dismissMessageAutoRoute() {
        preferences.edit().putBoolean(this.DISMISSMESSAGEAUTOROUTE, false).apply()
    }

    fun setMessage171() {
        preferences.edit().putBoolean(this.MESSAGE171, false).apply()
    }

    fun setMessageGratitude() {
        preferences.edit().putBoolean(this.MESSAGE_GRATITUDE, false).apply()
    }

    fun setFilterScooter(enable: Boolean) {
        preferences.edit().putBoolean(this.FILTER_SCOOTER, enable).apply()
    }

    /**
     * The same index rule as getSpeedometerConfiguration decides the key: 0 for the primary
     * configuration, anything else for the secondary.
     */
    fun saveConfigurationSpeedometer(value: ConfigSpeedometer, speedometer: Int) {
        preferences.edit().putString(
            if (speedometer == 0) {
                this.SPEEDOMETER_CONFIGURATION
            } else {
                this.SPEEDOMETER_SECUNDARY_CONFIGURATION
            }, Gson().toJson(value)
        ).apply()
    }

    fun setVisibleSecondaryPanel(value: Boolean) {
        preferences.edit().putBoolean(this.AMPERIMETROONPEEDOMETER, value).apply()
    }

    /**
     * Written as a string because textSize reads the value with getString and parses it.
     */
    fun setTextSize(value: Int) {
        preferences.edit().putString(this.TEXTSIZE, value.toString()).apply()
    }

    fun setColors(colorList: List<BatteryColor>) {
        preferences.edit().putString(this.COLOR_STATE_BATTERY, Gson().toJson(colorList)).apply()
    }

    fun setVisibleForceMotor(enable: Boolean) {
        preferences.edit().putBoolean(this.INSTANTCONSUMPTION, enable).apply()
    }

    /**
     * Writes a fixed constant, after which getLastVersionCode returns that value instead of -1.
     */
    fun setVersionCode() {
        preferences.edit().putInt(this.LAST_VERSION_CODE, 49).apply()
    }

    fun noMessageNotCompatible() {
        preferences.edit().putBoolean(this.MESSAGEAPPNOTCOMPATIBLE, false).apply()
    }

    fun setShowPopUpTappedInfo() {
        preferences.edit().putBoolean(this.SHOWPOPUPTAPPEDINFO, false).apply()
    }

    private fun setFirstConnection() {
        preferences.edit().putBoolean(this.FIRSTCONNECTION, false).apply()
    }

    /**
     * Loads the full list, replaces the entry with the same ssid or appends a new one, and writes
     * the whole list back. When nothing is stored, a one-item list is written.
     */
    fun saveConfigurationElliptic(configurationElliptic: ConfigurationElliptic) {
        val listConfigurationEliptic = getConfigurationElliptic().toMutableList()
        if (listConfigurationEliptic.isNotEmpty()) {
            getIndexOfConfiguration(
                listConfigurationEliptic,
                configurationElliptic.ssid
            ).let {
                if (it != -1) {
                    listConfigurationEliptic[it] = configurationElliptic
                } else {
                    listConfigurationEliptic.add(configurationElliptic)
                }
            }

            saveListEllipticConfiguration(listConfigurationEliptic)
        } else {
            saveListEllipticConfiguration(listOf(configurationElliptic))
        }
    }

    private fun saveListEllipticConfiguration(listConfigurationElliptic: List<ConfigurationElliptic>) {
        preferences.edit()
            .putString(ELIPTICCONFIGURATION, Gson().toJson(listConfigurationElliptic)).apply()
    }

    /**
     * Returns the index of the first entry whose ssid equals the argument, or -1 when none does.
     */
    private fun getIndexOfConfiguration(
        listConfigurationElliptic: List<ConfigurationElliptic>,
        ssid: String
    ): Int {
        listConfigurationElliptic.forEachIndexed { index, configurationElliptic ->
            if (configurationElliptic.ssid == ssid) {
                return index
            }
        }
        return -1
    }

    /**
     * The macAddress is compared with each entry's ssid field. The first match is removed and the
     * list is rewritten; when nothing matches, nothing is written.
     */
    fun clearAuthKeys(macAddress: String) {
        try {
            val listConfigurationEliptic = getConfigurationElliptic().toMutableList()
            getIndexOfConfiguration(
                listConfigurationEliptic,
                macAddress
            ).let {
                if (it != -1) {
                    listConfigurationEliptic.removeAt(it)
                    saveListEllipticConfiguration(
                        listConfigurationEliptic.toList()
                    )
                }
            }
        } catch (e: NullPointerException) {
        }
    }

    fun setNecessaryMessageConnectMiHome(isNecessary: Boolean) {
        preferences.edit().putBoolean(MESSAGEMIHOME, isNecessary).apply()
    }

    /**
     * Backed directly by the preferences, so every read and write goes to the store, and
     * assignment uses apply like the other setters.
     */
    var forceUpdateChart: Boolean
        get() = preferences.getBoolean(FORCE_UPDATE_CHART, false)
        set(value) = preferences.edit().putBoolean(FORCE_UPDATE_CHART, value).apply()

    /**
     * Reads 0 until a time is assigned, and assignment writes the Long straight to the store.
     */
    var timeForceUpdateChartFromDetails: Long
        get() = preferences.getLong(TIME_FORCE_UPDATE_CHART_FROM_DETAILS, 0L)
        set(value) = preferences.edit().putLong(TIME_FORCE_UPDATE_CHART_FROM_DETAILS, value).apply()
}
