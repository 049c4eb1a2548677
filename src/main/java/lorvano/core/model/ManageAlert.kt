/*
 * Turns scooter readings (battery percent, ECU and battery temperatures, current, lock state,
 * error codes) into alerts by comparing them with limits read from PreferencesHelper when the
 * instance is built. Each check that fires goes through sendAlert, which broadcasts an
 * ACTION_ALERT intent in-process through LocalBroadcastManager and may then post a temperature
 * notification. Other methods broadcast simple boolean intents for button, message and translation
 * events. Battery, error-code and elliptic-button alerts are sent at most once per instance
 * through private flags, while the temperature, current and lock checks fire on every qualifying
 * reading.
 */
package lorvano.core.model

import lorvano.App
import lorvano.core.notification.NotificationWarning
import lorvano.helpers.LocaleHelper
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.printLogD
import lorvano.ninedash.R

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManageAlert(
    preferences: PreferencesHelper,
    context: Context
) {
    /**
     * Integer alert kinds carried in the ACTION_ALERT extra and matched in sendAlert and
     * generateNotification.
     */
    interface ALERTS_SETTINGS {
       companion object {
           val BATTERY_MIN_ALERT = 0
           val ECU_ALERT = 1
           val BATTERY_ALERT = 2
           val ALERT_AMPERE = 3
           val ALERT_NODATA = 4
           val ALERT_CODE_SCOOTER = 5
           val SCOOTER_LOCK_MOVE = 7
           val MESSAGEALERT = 8
           val MESSAGE_ALERT_DISMISS = 9
           val MESSAGE_SCOOTER_UPDATED = 10
           val MESSAGE_SCOOTER_UPDATED_DISMISS = 11
           val WAIT_LOADING = 12
       }
    }

    /**
     * The action strings double as the extra keys of their own intents, and TEMP_PREF and
     * TEMP_SERVICE name the two Double extras of ACTION_ALERT.
     */
    companion object {
        const val ACTION_ALERT = "action_alert"
        const val TEMP_PREF = "temp_prefs"
        const val TEMP_SERVICE = "temp_service"
        const val PRESS_BUTTON = "press_button"
        const val PRESS_BUTTON_ELLIPTIC = "press_button_elliptic"
        const val MESSAGE_MIHOME = "miHomeMessage"
        const val MESSAGE_TRANSLATE = "checkTranslate"
    }

    /**
     * These flags are only ever set to true in this class, so each guarded alert fires once per
     * instance.
     */
    private var isNotificationBatteryAlert = false
    private var isNotificationErrorCodeAlert = false
    private var sendNotificationPressButtonIsPressend = false
    /**
     * Built only when the first temperature notification is posted.
     */
    private val notificationWarning by lazy {
        NotificationWarning(context)
    }

    /**
     * Preference values are read once here, so later preference changes reach only a new instance.
     */
    private val enabletempEcu = preferences.isTempEcuEnable()
    /**
     * Resolved at the first ECU check, which can rewrite the stored warning values through
     * checkTemperature.
     */
    private val tempMaxEcu by lazy {
        checkTemperature(true, preferences)
    }

    private val enableBatteryEcu = preferences.isTempBatteryEnable()
    private val enableAlertCode = preferences.isEnableAlertCode()
    private val tempMaxBattery by lazy {
        checkTemperature(false, preferences)
    }

    private val prefSendNotification = preferences.notificationAlertWarning()
    private val isEnableAlertPercentBattery = preferences.isEnablePercentBattery()
    private val alertPercentBattery = preferences.alertPercentBattery()
    private val isEnableMaxAmpere = preferences.isEnableAlertAmpere()
    private val alertMaxAmpere= preferences.alertMaxAmpere()
    private val isTemperatureInCelsius = preferences.unitTemperature()


    /**
     * Returns the stored ECU or battery limit. When the unit is not Celsius and the limit is 100
     * or less, it calls changeValueWarningTemperature(false) and then reads the limit again.
     */
    private fun checkTemperature(
        isEcu: Boolean,
        preferences: PreferencesHelper
    ): Double {
        var tempMaxEcu = if (isEcu) preferences.tempMaxEcu() else preferences.tempMaxBattery()
        if (!isTemperatureInCelsius && tempMaxEcu <= 100) {

            preferences.changeValueWarningTemperature(false)

            // Update  values
            tempMaxEcu = if(isEcu) preferences.tempMaxEcu() else preferences.tempMaxBattery()
        }

        return tempMaxEcu

    }

    fun checkAlertCode(
        context: Context,
        errorCode: String
    ): String {
        // Resources come from a context localized to the saved language, so the looked-up text
        // follows the app language.
        val contextLanguage = LocaleHelper.setLocale(context,
            App.globalComponent(context).preferencesHelper().language())

        val arrayHex = contextLanguage.resources.getStringArray(R.array.error_key)
        // An error code missing from error_key gives -1, and getOrElse then yields empty text,
        // e.g. "Code: X \n" followed by nothing.
        val position = arrayHex.indexOf(errorCode)
        val arrayValueCodeError = contextLanguage.resources.getStringArray(R.array.error_code_text)
        val valueCode = "Code: $errorCode \n${arrayValueCodeError.getOrElse(position) { "" }}"

        // The alert runs on a background coroutine, so the text is returned at once without
        // waiting for the delay.
        GlobalScope.launch(Dispatchers.IO) {
            try {

                // position > 0 skips both unknown codes and the first entry of error_key.
                if (enableAlertCode && position > 0 && claimErrorCodeAlert()) {
                    val sleeptime = TimeUnit.SECONDS.toMillis(2)
                    delay(sleeptime)
                    // The flag is claimed before the 2 s delay, so later calls skip the alert.
                    sendAlert(0.0,0.0, ALERTS_SETTINGS.ALERT_CODE_SCOOTER, context = context)
                }

            } catch (e: Exception) {
                printLogD(this::class, Log.getStackTraceString(e))
            }
        }
        return valueCode
    }

    /**
     * Synchronized so that coroutines running at the same time claim the flag only once.
     */
    @Synchronized
    private fun claimErrorCodeAlert(): Boolean {
        if (isNotificationErrorCodeAlert) return false
        isNotificationErrorCodeAlert = true
        return true
    }

    fun checkBatteryAlert(context: Context, percentBattery: Double) {
        // A reading of 0 is excluded. Example: with the limit at 15 and a reading of 12, one alert
        // goes out with tempService=12 and tempPref=15, and later low readings are ignored.
        if (isEnableAlertPercentBattery && !isNotificationBatteryAlert &&
            percentBattery > 0 && percentBattery < alertPercentBattery) {

            sendAlert(percentBattery, alertPercentBattery, ALERTS_SETTINGS.BATTERY_MIN_ALERT,
                context = context)

            isNotificationBatteryAlert = true
        }
    }

    /*

        Check if temperature is correct


     */

    fun checkTempEcu(context: Context, tempEcu: Double) {
       // There is no flag here, so every reading above the limit broadcasts and may notify again.
       if (enabletempEcu && tempEcu > tempMaxEcu) {
           sendAlert(tempMaxEcu, tempEcu, ALERTS_SETTINGS.ECU_ALERT,
           context = context)
       }
    }

    fun checkBattTemp(context: Context, tempBatt: Double) {
        if (enableBatteryEcu && tempBatt > tempMaxBattery) {
            sendAlert(tempMaxBattery, tempBatt, ALERTS_SETTINGS.BATTERY_ALERT, context = context)

        }
    }

    /**
     * The broadcast is sent before the notification. The message extra is attached only for
     * SCOOTER_LOCK_MOVE, and other alert kinds pass 0.0 for both values.
     */
    private fun sendAlert(
        tempService: Double,
        tempPref: Double,
        option: Int,
        message: String? = null,
        context: Context
        ) {

            val intent = Intent(ACTION_ALERT)
            intent.putExtra(ACTION_ALERT, option)
            intent.putExtra(TEMP_PREF, tempPref)
            intent.putExtra(TEMP_SERVICE, tempService)
            if (option ==ALERTS_SETTINGS.SCOOTER_LOCK_MOVE) {
                intent.putExtra("MESSAGE", message)
            }
            sendIntent(context, intent)
    generateNotification(context, option, tempService, tempPref)
    }

    fun checkStatusLockAndSpeed(context: Context, speed: Double, lock: Boolean, warningValue: Int) {
        // Example: lock=true at speed 3.0 with any warningValue other than WAIT_LOADING sends the
        // lock-move alert with its localized text.
        if (lock && speed != 0.0 && warningValue != ALERTS_SETTINGS.WAIT_LOADING) {
            sendAlert(0.0,0.0, ALERTS_SETTINGS.SCOOTER_LOCK_MOVE,
                context.getString(R.string.move_scooter_lock), context)
        }

    }

    fun checkAmpere(context: Context, ampere: Double) {
        // Like the temperatures, every reading over the limit sends a broadcast.
        if (isEnableMaxAmpere && ampere > alertMaxAmpere) {
            sendAlert(0.0, 0.0, ALERTS_SETTINGS.ALERT_AMPERE, context = context)
        }
    }

    /**
     * Any integer is forwarded as the alert kind, and a notification follows only for ECU_ALERT or
     * BATTERY_ALERT.
     */
    fun sedCustomAlert(context: Context, alertSettings: Int) {
        sendAlert(0.0,0.0, alertSettings, context = context)
    }

    /**
     * Unlike the elliptic variant, this sends on every call.
     */
    fun sendCustomAlertButtonPower(context: Context) {
        val intent = Intent(PRESS_BUTTON)
        intent.putExtra(PRESS_BUTTON, true)
        sendIntent(context, intent)
    }
    fun sendAlertButtonPowerElliptic(context: Context) {
        // force send noticiation for first time
        if (!sendNotificationPressButtonIsPressend) {
            sendNotificationPressButtonIsPressend = true
            val intent = Intent(PRESS_BUTTON_ELLIPTIC)
            intent.putExtra(PRESS_BUTTON_ELLIPTIC, true)
            sendIntent(context, intent)
        }

    }
    /**
     * Uses the same action as sendCustomAlertButtonPower, with the extra set to false.
     */
    fun dismissAlertButtonPower(context: Context) {
        val intent = Intent(PRESS_BUTTON)
        intent.putExtra(PRESS_BUTTON, false)
        sendIntent(context, intent)
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered inside this app process.
     */
    private fun sendIntent(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
    /**
     * Temperature checks pass the limit as tempService and the reading as tempPref, so the 120.0
     * cap applies to the limit. Example: limit 90 and reading 95 give the strings "95.0" then
     * "90.0".
     */
    private fun generateNotification(context: Context, option: Int, tempService: Double, tempPref: Double) {
        // Send notification if needed ------------------------
        if (prefSendNotification &&
            (option == ALERTS_SETTINGS.ECU_ALERT || option == ALERTS_SETTINGS.BATTERY_ALERT) && tempService < 120.0) {
            val msg = context.getString(R.string.alert_temperature,
                if (option == ALERTS_SETTINGS.ECU_ALERT) "ECU" else context.getString(R.string.battery),
                tempPref.toString(), tempService.toString())
            notificationWarning.sendAlert(msg, option)
        }
        // notification end ----------------------

    }

    /**
     * Carries only a true flag under MESSAGE_MIHOME for in-process receivers.
     */
    fun sendMessageMiHome(context: Context) {
        val intent = Intent(MESSAGE_MIHOME)
        intent.putExtra(MESSAGE_MIHOME, true)
        sendIntent(context, intent)
    }

    /**
     * Works the same way, with MESSAGE_TRANSLATE as both action and extra key.
     */
    fun sendCheckTranslate(context: Context) {
        val intent = Intent(MESSAGE_TRANSLATE)
        intent.putExtra(MESSAGE_TRANSLATE, true)
        sendIntent(context, intent)
    }

}
