/*
 * Backs the live riding dashboard with LiveData for two speedometers, eleven configurable text
 * slots, battery colours, units and the lock, cruise and direct power switches, all seeded from
 * PreferencesHelper. The host calls initial, which runs resetFromSettings to reload preferences
 * and ask ManageConnectionService to resend data, then a second later reads ad and recording state
 * from the activity. Readings arrive in updateUI as a request name plus a string value. That
 * method updates every slot showing the request and drives a speedometer when it is a speedometer
 * slot's request, then routes certain requests to battery, mode, current, consumption, odometer
 * and capacity fields. Click handlers open dialogs or forward commands to the service, and several
 * cast the Context to DeviceConnectActivity, so they must be called with that activity.
 */
package lorvano.view.fragment.onMovementMeasure.viewmodel

import lorvano.App
import lorvano.core.model.BatteryColor
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.request.RequestType
import lorvano.core.service.ManageConnectionService
import lorvano.helpers.PreferencesHelper
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.RoutesActivity
import lorvano.view.fragment.bottonsheetOptions.view.ui.BottomSheetOnMovementFragment
import lorvano.view.fragment.onMovementMeasure.ui.state.MovementMeasureState
import lorvano.view.model.OptionStateSwitch
import lorvano.view.model.TextCustomForView
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amulyakhare.textdrawable.TextDrawable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.alert

/**
 * Reads the preference store at construction for speedometer configs, battery colours and
 * visibility flags, and uses the service both to request fresh data through getForceData and to
 * send lock, cruise, power, recovery and odometer commands.
 */
class MovementMeasureVM(val preferencesHelper: PreferencesHelper, val service: ManageConnectionService) : ViewModel() {

    /**
     * The setter rewrites units and unitOdometer before storing the flag: true gives " km/h" and "
     * km", false gives " mph" and " m".
     */
    var unitSpeed = false
        set(value) {
            this.units.value = if (value) " km/h" else " mph"
            this.unitOdometer.value = if (value) " km" else " m"
            field = value
        }

    private var noDecimal = false
    /**
     * True until the tapped-info pop-up has been shown once; the first updateUI call clears it and
     * persists that in preferences.
     */
    private var showInfoTapped: Boolean = preferencesHelper.showPopUpTappedInfo()

    /**
     * Configuration index 0; when adjustMaxSpeed is set, its sv_maxSpeed can grow at runtime and
     * is saved back (see setMaxSpeedometer).
     */
    val mainSpeedometer = MutableLiveData<ConfigSpeedometer>(preferencesHelper.getSpeedometerConfiguration(0))

    /**
     * Needle value of the main speedometer, fed by whatever request sits in slot SPEEDTEXT.
     */
    val mainSpeedometerSpeed = MutableLiveData(0f)

    /**
     * Configuration index 1, driven by the request in slot AMPEROMETER.
     */
    val secondarySpeedometer = MutableLiveData<ConfigSpeedometer>(preferencesHelper.getSpeedometerConfiguration(1))

    val secondarySpeedometerSpeed = MutableLiveData(0f)

    val visibleInstantConsumption =
        MutableLiveData(preferencesHelper.isInstantConsumption())

    /**
     * One-shot events for the fragment; updateUI posts ShowPopUpTapped here.
     */
    val movementMeasureState = MutableLiveData<MovementMeasureState>()

    var visibleIconAds = MutableLiveData(false)
    var showIconCamiBle = MutableLiveData(false)

    var recordScreen = MutableLiveData(false)
    /**
     * Default until resetFromSettings loads the stored value.
     */
    var percentDivision = 0.7f
    var modeScooter = MutableLiveData("")
    var textSize = MutableLiveData(0)
    var textGeneralSize = MutableLiveData(0)
    /**
     * Consumption is split over two non-negative fields: a positive reading lands here and zeroes
     * the negative one, anything else goes to instantConsumptionNegative as its absolute value.
     */
    var instantConsumption = MutableLiveData(0)
    var instantConsumptionNegative = MutableLiveData(0)
    var batteryMha = MutableLiveData("0")
    var distance = MutableLiveData("0")
    var odometer = MutableLiveData("0")
    var vmax = MutableLiveData("0")
    var units = MutableLiveData("")
    var unitOdometer = MutableLiveData("")
    /**
     * Battery colours stay red and white until generateBatteryColor runs.
     */
    var colorProgress = MutableLiveData(Color.RED)
    var colorText = MutableLiveData(Color.WHITE)
    var visibleSpeedometerVoltage =
        MutableLiveData(preferencesHelper.secondarySpeedometerVisible())
    var ampereForAmperometer = MutableLiveData("")
    /**
     * Order matters: the toggle handlers read entries 0, 1 and 2 with the SPEEDTEXT, LEFT_TEXT and
     * CENTER_TEXT constants as indices for lock, cruise and direct power control.
     */
    val listSwitchControl =
        MutableLiveData<List<OptionStateSwitch>>(createListStateSwitch())// Lock, cruise control, directControl
    /**
     * Set when preferences flag new settings or a pending update.
     */
    var visibleAlertNewSettings = MutableLiveData(false)

    var battery = MutableLiveData(0)
    /**
     * Indexed 0 for low, 1 for middle and 2 for high charge by generateBatteryColor, so the stored
     * list needs at least three entries.
     */
    private var batteryConfig = preferencesHelper.batteryColors().toList()
    /**
     * Outer LiveData holding the eleven slot LiveData objects in POSITION_INFO_DATA order. At
     * construction unitOdometer is still empty, so slots carry their unit only after
     * resetFromSettings sets the units and rebuilds the list.
     */
    var listCustom = getConfigList()

    var recovery = MutableLiveData("")
    var indicator = MutableLiveData(false)

    /**
     * Indices into listCustom; indices 0 to 2 are also reused for listSwitchControl.
     */
    interface POSITION_INFO_DATA {
        companion object {
            const val SPEEDTEXT = 0
            const val LEFT_TEXT = 1
            const val CENTER_TEXT = 2
            const val RIGHT_TEXT = 3

            const val AMPEROMETER = 4
            const val AUX_TOP_LEFT = 5
            const val AUX_BOTTOM_LEFT = 6
            const val AUX_TOP_RIGHT = 7
            const val AUX_BOTTOM_RIGHT = 8
            const val AUX_BOTTOM_BOTTOM_LEFT = 9
            const val AUX_BOTTOM_BOTTOM_RIGHT = 10
        }
    }

    /**
     * Entry point for the screen; does the same work as resetFromSettings.
     */
    fun initial(context: Context) {
        resetFromSettings(context)
    }

    /**
     * The context must be a DeviceConnectActivity, otherwise the first cast throws
     * ClassCastException. Units are set before listCustom is rebuilt so every slot captures the
     * current odometer unit.
     */
    fun resetFromSettings(context: Context) {
        recordScreen.value = (context as DeviceConnectActivity).isRecordScreen() ?: false

        unitSpeed = preferencesHelper.unitSpeed()
        changeUnits(preferencesHelper.unitSpeed())
        textSize.value = preferencesHelper.textSize()
        textGeneralSize.value = preferencesHelper.textGeneralSize()
        percentDivision = preferencesHelper.percentDivision()

        indicator.value = preferencesHelper.isHaveIndicator()
        listCustom = getConfigList()

        this.visibleAlertNewSettings.value =
                preferencesHelper.visibleAlertNewSettings() || preferencesHelper.needUpdate()

        this.noDecimal = preferencesHelper.isNotDecimal()


        // With lock icons enabled, lock and cruise become visible and direct power control keeps
        // its current visibility; with them disabled, all three are hidden.
        this.listSwitchControl.value?.forEach {
            if (preferencesHelper.configIconLockDashboard()) { // lock icons enabled in the settings
                if (it.typeSwitch != "STATE_DIRECT_POWER_CONTROL") { //if is wheelLock or cruise
                    it.isVisible = preferencesHelper.configIconLockDashboard()
                }
            } else {
                it.isVisible = preferencesHelper.configIconLockDashboard()
            }
        }

        // The entries were changed in place, which LiveData cannot detect, so reassigning the same
        // list is what notifies observers.
        listSwitchControl.value = listSwitchControl.value


        // Asks the service to resend current values so the freshly built slots are filled.
        service.getForceData()

        // After one second, on the main thread, copies the ad menu visibility and the recording
        // state from the activity; errors go to the empty handler and are dropped.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    visibleIconAds.value = (context as DeviceConnectActivity).menuAds.isVisible
                    recordScreen.value = context.isRecordScreen() ?: false
                }, {})
    }

    /**
     * Reloads both speedometer configs, secondary visibility, text size and battery colour bands
     * after settings change, then recolours for the current battery value.
     */
    fun resetConfigurationSpeedometer() {
        this.mainSpeedometer.value = preferencesHelper.getSpeedometerConfiguration(0)
        this.secondarySpeedometer.value = preferencesHelper.getSpeedometerConfiguration(1)
        this.visibleSpeedometerVoltage.value = preferencesHelper.secondarySpeedometerVisible()
        this.textSize.value = preferencesHelper.textSize()
        batteryConfig = preferencesHelper.batteryColors().toList()
        generateBatteryColor()
    }


    /**
     * Receives a request name such as RequestType.name and its value as text. Slot texts are
     * updated first, then the dedicated fields, so a bad value that throws later still leaves
     * earlier slot updates applied.
     */
    fun updateUI(requestBit: String, newValue: String) {
        if (showInfoTapped) {
            showInfoTapped = false
            preferencesHelper.setShowPopUpTappedInfo()
            movementMeasureState.value = MovementMeasureState.ShowPopUpTapped
        }

        // The lock is taken on the holder of the slot list, and the work itself runs on
        // Dispatchers.Main in call order; every LiveData write below runs on Main, because setValue
        // must run on the main thread.
        synchronized(listCustom) {
            CoroutineScope(Dispatchers.Main).launch {

                try {
                    // Several slots may show the same request, and each of them is updated.
                    val filter = listCustom.value!!.filter {
                        it.value?.request?.name == requestBit
                    }

                    filter.asSequence().filter { dataRequest -> dataRequest.value?.request.toString() == requestBit }
                        .forEach { data ->
                            withContext(Dispatchers.Main) {
                                val filter = data.value
                                // Matching is by request, not by position: a slot whose request
                                // equals the SPEEDTEXT slot's request drives the main speedometer,
                                // else one equal to the AMPEROMETER slot's request drives the
                                // secondary. If both positions show the same request, only the
                                // main speedometer moves.
                                if (filter?.request == listCustom.value?.get(POSITION_INFO_DATA.SPEEDTEXT)?.value?.request) {
                                    sets(mainSpeedometer, mainSpeedometerSpeed, newValue, 0)
                                } else {
                                    if (data.value?.request == listCustom.value?.get(POSITION_INFO_DATA.AMPEROMETER)?.value?.request) {
                                        sets(
                                            secondarySpeedometer,
                                            secondarySpeedometerSpeed,
                                            newValue,
                                            1
                                        )
                                    }
                                }

                                // Stores the new text in the slot and reassigns it so that slot's
                                // observers redraw.
                                data.value = data.value?.apply {
                                    value = newValue
                                }
                            }
                        }

                    withContext(Dispatchers.Main) {
                        // These fields update whether or not any slot shows the request.
                        when (requestBit) {
                            RequestType.BATTERY_PERCENT.name -> {
                                // For example "80" sets battery to 80 and generateBatteryColor
                                // picks the high band; a non-integer throws and ends in the catch
                                // below.
                                battery.value = newValue.toInt()
                                generateBatteryColor()
                            }
                            RequestType.MODE_SCOOTER.name -> modeScooter.value = newValue
                            RequestType.AMPERE.name -> ampereForAmperometer.value = newValue
                            RequestType.INSTANT_CONSUMPTION.name -> {
                                // Example: "-12" gives instantConsumption 0 and
                                // instantConsumptionNegative 12; "0" also takes the else branch
                                // and zeroes both.
                                if (newValue.toInt() > 0) {
                                    instantConsumption.value = newValue.toInt()
                                    instantConsumptionNegative.value = 0
                                } else {
                                    instantConsumptionNegative.value = abs(newValue.toInt())
                                    instantConsumption.value = 0
                                }
                            }
                            RequestType.ODOMETER.name -> odometer.value = newValue
                            RequestType.REMAINING_MAH.name -> batteryMha.value = newValue
                        }
                    }
                } catch (e: Exception) {
                    // Any exception inside the coroutine, such as a null slot list or an
                    // unparsable number, stops the rest of this update and is only logged.
                    Log.d("updateUI", "updateUI: " + Log.getStackTraceString(e))
                }
            }
        }
    }

    /**
     * Widens the scale first when adjustMaxSpeed is on and the reading exceeds sv_maxSpeed, with a
     * missing max counting as 1. In that case newValue is parsed outside the try, so a non-numeric
     * value throws to the caller; updateUI catches it.
     */
    fun sets(
        speedometer: MutableLiveData<ConfigSpeedometer>,
        textInSpeedometer: MutableLiveData<Float>,
        newValue: String,
        speedometerID: Int
    ) {
        if (speedometer.value?.adjustMaxSpeed == true && ((speedometer.value?.sv_maxSpeed
                ?: 1f) < newValue.toFloat())
        ) {
            setMaxSpeedometer(speedometer, speedometerID, newValue)
        }

        try {
            textInSpeedometer.value = newValue.toFloat()
        } catch (e: NumberFormatException) {
            Log.d("updateUI", "updateUI: " + Log.getStackTraceString(e))
        }
    }

    /**
     * The new maximum is the reading plus 10, saved under the given index so it persists. Example:
     * max 35 and reading 41.5 give max 51.5. If the config is null, a default ConfigSpeedometer is
     * saved instead.
     */
    private fun setMaxSpeedometer(
        speedometer: MutableLiveData<ConfigSpeedometer>,
        typeSpeedometer: Int,
        newValue: String
    ) {
        speedometer.value = speedometer.value?.copy(sv_maxSpeed = 10 + newValue.toFloat())
        preferencesHelper.saveConfigurationSpeedometer(
            speedometer.value ?: ConfigSpeedometer(),
            typeSpeedometer
        )
    }

    /**
     * Bands: 75 to 100 use entry 2, 25 to 74 use entry 1, and anything else, including null,
     * negatives and values above 100, uses entry 0. Example: 74 picks entry 1, 75 picks entry 2.
     */
    fun generateBatteryColor() {
        when (battery.value) {
            in 75..100 -> setColorBattery(batteryConfig[2])
            in 25..74 -> setColorBattery(batteryConfig[1])
            else -> setColorBattery(batteryConfig[0])
        }
    }

    /**
     * The parameter shadows the field of the same name, hence the qualified this.
     */
    private fun setColorBattery(colorProgress: BatteryColor) {
        this@MovementMeasureVM.colorProgress.value = colorProgress.backgroundColor
        colorText.value = colorProgress.textColor
    }

    /**
     * Same text mapping as the unitSpeed setter.
     */
    private fun changeUnits(value: Boolean) {
        units.value = if (value) " km/h" else " mph"
        unitOdometer.value = if (value) " km" else " m"
        listSwitchControl.value?.get(POSITION_INFO_DATA.CENTER_TEXT)?.isEnable
    }

    /**
     * Sends the opposite of the lock switch's state; with no switch list the state counts as
     * enabled, so false is sent.
     */
    fun onClickLock() {
        service.changeLock(!(listSwitchControl.value?.get(POSITION_INFO_DATA.SPEEDTEXT)?.isEnable ?: true), false)
    }

    /**
     * Toggles from switch entry 1; a missing list counts as enabled, so false is sent.
     */
    fun changeCruise() {
        service.changeCruise(!(listSwitchControl.value?.get(POSITION_INFO_DATA.LEFT_TEXT)?.isEnable ?: true), true)
    }

    /**
     * Toggles from switch entry 2 with the same default as changeCruise.
     */
    fun changePowerDirectControl() {
        service.changePowerControl(!(listSwitchControl.value?.get(POSITION_INFO_DATA.CENTER_TEXT)?.isEnable ?: true), true)

    }

    /**
     * Tap on a slot: lock and cruise toggle through the service, recovery opens a single-choice
     * dialog, and any other request shows its description as a toast. Returns true to mark the
     * click consumed.
     */
    fun getInfoElement(view: View, data: TextCustomForView): Boolean {

        when (data.request) {
            RequestType.LOCK -> {
                // Unlike onClickLock, a missing switch list counts as disabled here, so true is
                // sent.
                service.changeLock(
                    !(listSwitchControl.value?.get(POSITION_INFO_DATA.SPEEDTEXT)?.isEnable
                        ?: false),
                    false
                )
            }
            RequestType.CRUISE -> {
                changeCruise()
            }
            RequestType.RECOVERY -> {
                val builder = AlertDialog.Builder(view.context)
                builder.setTitle(view.context.getString(R.string.title_alert_select_notification))

                // Stays 0 if OK is pressed without choosing, so the first option is sent.
                var select = 0

                val options =
                    view.context.resources?.getStringArray(R.array.recovery_element_dashboard)
                        ?.toMutableList()


                builder.setSingleChoiceItems(
                    options?.toTypedArray(),
                    -1
                ) { dialog, which ->
                    select = which
                }

                builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                    service.changeRecovery(isRecovery = true, position = select)
                }
                builder.setNegativeButton(android.R.string.cancel, null)

                val dialog: AlertDialog = builder.create()

                dialog.show()
            }
            else -> {

                Toast.makeText(
                    view.context,
                    view.context.getString(data.description),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return true
    }

    /**
     * Long-press lets the user choose which request a slot shows. option_custom_view holds the
     * labels and option_custom_view_key the matching keys at the same positions, so a chosen
     * position yields its key. For the speedometer and amperometer slots, both lists drop
     * temperature together so they stay aligned.
     */
    fun getLongClick(view: View, textInfo: TextCustomForView): Boolean {

        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(view.context.getString(R.string.title_alert_select_notification))

        var select = 0

        val options =
            view.context.resources?.getStringArray(R.array.option_custom_view)?.toMutableList()
        val value =
            view.context.resources?.getStringArray(R.array.option_custom_view_key)?.toMutableList()

        if (textInfo.key.equals("custom_view_option_speed") || textInfo.key.equals("option_custom_amperometer_key")) {
            // temperature is not offered for the speedometer and the amperometer
            options?.remove(
                view.context.getString(
                    R.string.temperature
                )
            )

            value?.remove(
                "TEMPERATURE_BATTERY"
            )
        }

        // the temperature label maps to the TEMPERATURE_BATTERY key
        select =
                value?.indexOf(textInfo.request.name) ?: -1


        // The preselected position is the index of the slot's current request name, or no
        // selection when it is -1; pressing OK without clicking saves that preselected key.
        builder.setSingleChoiceItems(options?.toTypedArray(), select) { dialog, which ->
            select = which
        }

        // getOrNull skips saving when nothing is selected. After saving, the slots are rebuilt and
        // data re-requested; a speedometer whose slot was just changed has its max reset to 35
        // when it adjusts automatically, so its scale restarts for the new request.
        builder.setPositiveButton(android.R.string.ok) { dialog, which ->
            value?.getOrNull(select)?.let { valuePreference ->

                App.globalComponent(view.context).preferencesHelper()
                    .setCustomView(textInfo.key, valuePreference)
                // Sets the value of the existing outer LiveData instead of replacing the object,
                // so current observers of listCustom see the new slots.
                listCustom.value = getConfigList().value
                service.getForceData()

                // reset the max speed of the main speedometer when it shows this element
                if (listCustom.value?.get(POSITION_INFO_DATA.SPEEDTEXT)?.value?.key == textInfo.key) {
                    if (mainSpeedometer.value?.adjustMaxSpeed == true) {
                        mainSpeedometer.value = mainSpeedometer.value?.copy(sv_maxSpeed = 35f)
                    }
                }

                // reset the max speed of the secondary speedometer when it shows this element
                if (listCustom.value?.get(POSITION_INFO_DATA.AMPEROMETER)?.value?.key == textInfo.key) {
                    if (secondarySpeedometer.value?.adjustMaxSpeed == true) {
                        secondarySpeedometer.value = secondarySpeedometer.value?.copy(
                                sv_maxSpeed = 35f
                        )
                    }
                }
            }
        }
        builder.setNegativeButton(android.R.string.cancel, null)

        val dialog: AlertDialog = builder.create()

        dialog.show()

        return true
    }

    /**
     * Asks for confirmation, then shows "0.0" only when the service reports that the reset
     * returned true. Returns false in every case.
     */
    fun resetOdometer(view: View): Boolean {

        view.context.alert(
                view.context.getString(R.string.delete) + "?",
        null
        ) {
            positiveButton(android.R.string.yes) {
                if (service.resetOdometer() == true) {
                    odometer.value = "0.0"
                }
            }
            negativeButton(android.R.string.no) {

            }
        }.show()
        return false
    }

    /**
     * Does nothing when disconnected. Otherwise starts the route GPS service inside map, waits 200
     * ms, then opens RoutesActivity on the main thread with the travel-mode extras.
     */
    fun getModeTravel(view: View) {
        if (service.isConnected()) {
            // Travel
            Observable.just(
                Intent(view.context, RoutesActivity::class.java).putExtra(
                    "forcetravel",
                    true
                ).putExtra("isVisibleFab", false).putExtra("typeMode", 2)
            )
                .map { intent ->
                    service.initGPSServiceFromRoute()
                    return@map intent
                }
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view.context.startActivity(it)
                }
        }
    }

    fun onClickNoAds(view: View) {
        (view.context as DeviceConnectActivity).onClickNoAds()
    }

    /**
     * Shows the settings bottom sheet through the activity's fragment manager.
     */
    fun onClickSettings(context: Context) {
        val sheet = BottomSheetOnMovementFragment()
        sheet.show((context as DeviceConnectActivity).supportFragmentManager, sheet.tag)
    }

    fun recordScreen(context: Context) {
        (context as DeviceConnectActivity).onClickRecord()
    }

    fun changeCamera(context: Context) {
        (context as DeviceConnectActivity).changeCamera()
    }

    /**
     * Builds the eleven slots in POSITION_INFO_DATA order, each keyed by its preference key and
     * reading its request from preferences. unitOdometer is copied at build time, not observed.
     */
    private fun getConfigList() = MutableLiveData(
        listOf(
            MutableLiveData(
                TextCustomForView(key = "custom_view_option_speed",
                    request = preferencesHelper.getViewSpeed(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_left",
                    request = preferencesHelper.getViewLeft(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_center",
                    request = preferencesHelper.getViewCenter(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_right",
                    request = preferencesHelper.getViewRight(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "option_custom_amperometer_key",
                    request = preferencesHelper.getDataAmperometer(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_aux_top_left",
                    request = preferencesHelper.getDataAuxTopLeft(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_aux_bottom_left",
                    request = preferencesHelper.getDataAuxBottomLeft(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_aux_top_rigth",
                    request = preferencesHelper.getDataAuxTopRight(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_aux_bottom_rigth",
                    request = preferencesHelper.getDataAuxBottomRight(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_aux_bottom_bottom_left",
                    request = preferencesHelper.getDataAuxBottomBottomLeft(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            ),
            MutableLiveData(
                TextCustomForView(
                    key = "custom_view_option_aux_bottom_bottom_rigth",
                    request = preferencesHelper.getDataAuxBottomBottomRight(),
                    unitOdometer = unitOdometer.value ?: "",
                    isDescriptionCustomView = preferencesHelper.isDescriptionCustomView()
                )
            )
        )
    )



    /**
     * Round red badge, 500 by 500 pixels, with the fixed text 25.
     */
    fun setImageLimit(): Drawable =
        TextDrawable.builder()
            .beginConfig()
            .useFont(Typeface.DEFAULT)
            .bold()
            .width(500)
            .height(500)
            .toUpperCase()
            .endConfig()
            .buildRound("25", Color.RED)


    /**
     * True only when showIconCamiBle (null counts as false) and the limit-speed preference are
     * both true.
     */
    fun isVisibleLimitBle(context: Context): Boolean =
        (showIconCamiBle.value
                ?: false) && App.globalComponent(context).preferencesHelper()
            .isEnableLimitSpeed()

    /**
     * Reads the stored limit, converts it with toInt, and applies it through the app-wide service
     * connection from App.globalComponent.
     */
    fun setLimitBle(context: Context) {
        val limit = App.globalComponent(context).preferencesHelper().limitCamiBle().toInt()
        App.globalComponent(context).serviceConnection().applyValueBreakCamiBle(limit, false)
    }

    fun sendReport(context: Context) {
        (context as DeviceConnectActivity).sendReport()
    }

    /**
     * Keep this order: lock, cruise, direct power control. The toggle handlers read indices 0 to
     * 2, and resetFromSettings recognises direct power control by its type string.
     */
    private fun createListStateSwitch() = listOf(
        OptionStateSwitch(
            "STATE_LOCK",
            colorEnable = R.color.colorAccent
        ),
        OptionStateSwitch(
            "STATE_CRUISE",
            colorEnable = android.R.color.holo_green_light,
            colorDisable = R.color.colorAccent
        ),
        OptionStateSwitch(
            "STATE_DIRECT_POWER_CONTROL",
            colorEnable = android.R.color.holo_green_light
        ),
    )

}
