/*
 * Keeps the editing state for two speedometers, a principal one and a secondary one, and stores it
 * through PreferencesHelper. mainSpeedometer and secondarySpeedometer each hold one panel, and
 * main mirrors whichever panel enablePanel selects. Most edits copy the change into both main and
 * the selected panel. saveConfiguration writes main into the slot that enablePanel names, so
 * enablePanel has to be set before main is refreshed or saved. Themes pushed into themeDto
 * overwrite both slots, and shareConfiguration uploads the stored pair through the API service.
 */
package lorvano.view.act.editSpeedometer.viewmodel

import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.printLogD
import lorvano.view.act.editSpeedometer.ui.action.EditSpeedometerAction
import lorvano.view.model.ThemeDto
import lorvano.ninedash.R
import android.content.Context
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.components.indicators.Indicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException

const val COLOR_SPEEDOMETER = 0
const val COLOR_BACKGROUND_BATTERY = 1
const val COLOR_TEXT_SPEEDOMETER = 2

/**
 * callback receives ChangeSpeedometer actions carrying the principal panel's updated
 * configuration.
 */
class EditSpeedometerVM(private val preferences: PreferencesHelper, private val callback: (EditSpeedometerAction)-> Unit) : ViewModel() {
    // Page Edit
    var enablePanel = MutableLiveData(SPEEDOMETER.PRINCIPAL)
    /**
     * Edited only in memory; saveConfiguration persists it, falling back to 75 when it is null.
     */
    val textSize = MutableLiveData(preferences.textSize())
    /**
     * enablePanel starts at PRINCIPAL, so main starts as a copy of the principal slot.
     */
    val main = MutableLiveData<ConfigSpeedometer?>(preferences.getSpeedometerConfiguration(enablePanel.value ?: SPEEDOMETER.PRINCIPAL))

    val mainSpeedometer = MutableLiveData<ConfigSpeedometer?>(preferences.getSpeedometerConfiguration(SPEEDOMETER.PRINCIPAL))
    val secondarySpeedometer = MutableLiveData<ConfigSpeedometer?>(preferences.getSpeedometerConfiguration(SPEEDOMETER.SECONDARY))
    val enableSecondaryPanel = MutableLiveData(preferences.secondarySpeedometerVisible())
    val enableForceBar = MutableLiveData(preferences.isInstantConsumption())
    /**
     * setColorBattery changes the entries of this list in place and then re-posts the same list.
     */
    val batteryColor = MutableLiveData(preferences.batteryColors())

    // Field Speedometer Configuration
    val changeColorSpeedometers = MutableLiveData<Int>()
    /**
     * changeColorBattery sets this field for background edits and changeTextColorBattery for text
     * edits, each with the part index.
     */
    val changeColorBattery = MutableLiveData<Int>()
    val changeTextColorBattery = MutableLiveData<Int>()

    /**
     * Starts at 15, and speedTest drives it afterwards.
     */
    val speed = MutableLiveData(15)
    /**
     * A signal with no payload: it is posted after each change that observers should react to.
     */
    val saveData = MutableLiveData<Unit>()
    val messageToast = MutableLiveData<Int>()

    // Alerts
    val messageSnackBar = MutableLiveData<Int>()
    /**
     * Created on the first share request and disposed in onCleared.
     */
    private var compositable: CompositeDisposable? = null
    /**
     * Kept so that a new speedTest can cancel the run still in progress.
     */
    private var speedTestJob: Job? = null

    /**
     * null is ignored. Each non-null theme is applied to both panels by the collector in initial.
     */
    var themeDto = MutableStateFlow<ThemeDto?>(null)

    init {
        initial()
    }

    /**
     * The secondary configuration is applied first, with enablePanel set to 1 so that
     * saveConfiguration writes it to the SECONDARY slot. The principal one follows with
     * enablePanel set to 0. The editor ends on the principal panel. Every theme must carry at
     * least two configurations, because index 1 is read.
     */
    fun initial(){
        viewModelScope.launch {
            themeDto.collect { theme->
                theme?.let {

                    enableSecondaryPanel.value = it.secondarySpeedometer
                    enablePanel.value = 1
                    secondarySpeedometer.value = it.configSpeedometer[1]
                    main.value = it.configSpeedometer[1]
                    saveConfiguration()

                    enablePanel.value = 0
                    callback(EditSpeedometerAction.ChangeSpeedometer(it.configSpeedometer[0]))
                    mainSpeedometer.value = it.configSpeedometer[0]
                    main.value = it.configSpeedometer[0]
                    saveConfiguration()
                    enablePanel.value = 0
                }
            }
        }

    }


    /**
     * Only publishes the element code; observers decide what to open.
     */
    fun onClickChangeColor(element: Int){
        changeColorSpeedometers.value = element
    }

    fun newValue(view: View, newValue: Int, element: Int) {
        changeDataSeekbar(element, newValue);
    }

    /**
     * Element codes: 0 start degree, 1 end degree, 2 indicator width, 3 max speed, 4 tick number,
     * 7 tick padding, 8 speedometer width, 9 degree between marks, 10 ray mark width. Codes 5, 6
     * and anything else throw NotImplementedError. Nothing is saved here, only the selected panel
     * and main are updated.
     */
    private fun changeDataSeekbar(element: Int, newValue: Int){

        val data = getSpeedometerEnable();
        when(element){
            0->{
                // Example: with the end at 405, a start of 100 passes (305 < 360), while a start
                // of 30 is refused (375 is not below 360).
                if (checkValidation(data.value?.sv_endDegree ?: 10000, newValue)) {
                    data.value = data.value?.copy(sv_startDegree = newValue)
                    main.value = main.value?.copy(sv_startDegree = newValue)
                }
            }
            1->{
                // Here newValue is the end, so the arguments change places. With the start at 135,
                // an end of 405 passes and an end of 500 is refused.
                if (checkValidation(newValue, data.value?.sv_startDegree ?: 10000)) {
                    data.value = data.value?.copy(sv_endDegree = newValue)
                    main.value = main.value?.copy(sv_endDegree = newValue)
                }
            }
            2 -> {
                data.value = data.value?.copy(sv_indicatorWidth = newValue.toFloat())
                main.value = main.value?.copy(sv_indicatorWidth = newValue.toFloat())
            }
            3->{
                data.value = data.value?.copy(sv_maxSpeed = newValue.toFloat())
                main.value = main.value?.copy(sv_maxSpeed = newValue.toFloat())
            }
            4 -> {
                data.value = data.value?.copy(sv_tickNumber = newValue)
                main.value = main.value?.copy(sv_tickNumber = newValue)
            }
            7 -> {
                data.value = data.value?.copy(sv_tickPadding = newValue)
                main.value = main.value?.copy(sv_tickPadding = newValue)
            }
            8 -> {
                data.value = data.value?.copy(sv_speedometerWith = newValue.toFloat())
                main.value = main.value?.copy(sv_speedometerWith = newValue.toFloat())
            }
            9 -> {
                data.value = data.value?.copy(sv_degreeBeetweenMark = newValue)
                main.value = main.value?.copy(sv_degreeBeetweenMark = newValue)
            }
            10 -> {
                data.value = data.value?.copy(sv_rayMarkWith = newValue.toFloat())
                main.value = main.value?.copy(sv_rayMarkWith = newValue.toFloat())
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * Only updates the LiveData; the size is stored on the next saveConfiguration.
     */
    fun sizeTextSpeedometer(view: View, newValue: Int) {
        setSizeTextSpeedomter(newValue)
    }

    private fun setSizeTextSpeedomter(newValue: Int) {
        textSize.value = newValue
    }

    /**
     * isPressed is true only while the user is touching the switch, so state changes made by the
     * binding do not write back and save.
     */
    fun onclickSwitch(view: View, enable: Boolean) {
        if (view.isPressed) {
            val data = getSpeedometerEnable();
            data.value = data.value?.copy(sv_tickRotation = enable)
            main.value = main.value?.copy(sv_tickRotation = enable)
            saveConfiguration()
        }
    }

    fun onclickSwitchMaxSpeed(view: View, enable: Boolean) {
        if (view.isPressed) {
            val data = getSpeedometerEnable();
            data.value = data.value?.copy(adjustMaxSpeed = enable)
            main.value = main.value?.copy(adjustMaxSpeed = enable)
            saveConfiguration()
        }
    }

    /**
     * Writes the visibility preference directly, and saveConfiguration writes it again from
     * enableSecondaryPanel.
     */
    fun onclickSwitchEnableSecondary(view: View, enable: Boolean) {
        if (view.isPressed) {
            enableSecondaryPanel.value = enable
            preferences.setVisibleSecondaryPanel(enable)
            saveConfiguration()
        }
    }

    /**
     * Stores only the preference. Neither the speedometer configuration nor enableForceBar is
     * changed.
     */
    fun onclickSwitchEnableBarForceMotor(view: View, enable: Boolean) {
        if (view.isPressed) {
            preferences.setVisibleForceMotor(enable)
            saveData.value = Unit
        }
    }

    fun onclickSwitchOnlyText(view: View, enable: Boolean) {
        if (view.isPressed) {
            val data = getSpeedometerEnable();
            data.value = data.value?.copy(visibleSpeedometerAndText = enable)
            main.value = main.value?.copy(visibleSpeedometerAndText = enable)
            // visibleSpeedometerAndText is copied onto both speedometers. Only main is saved, into the slot of the
            // panel being edited.
            mainSpeedometer.value?.copy(visibleSpeedometerAndText = enable)?.let {
                // The callback gets the principal configuration with the new flag, even while the
                // secondary panel is being edited.
                callback(EditSpeedometerAction.ChangeSpeedometer(it))
                mainSpeedometer.value = mainSpeedometer.value?.copy(visibleSpeedometerAndText = enable)
                secondarySpeedometer.value = secondarySpeedometer.value?.copy(visibleSpeedometerAndText = enable)
                saveConfiguration()
            }
        }
    }

    fun setColor(selectedColor: Int, element: Int) {
        val data = getSpeedometerEnable();
        // Element 5 sets sv_markColor, and every other element sets sv_indicatorColor. In both cases main and
        // the selected panel end with the same colour.
        if (element == 5) {
            main.value = main.value?.copy(sv_markColor = selectedColor)
            data.value = data.value?.copy(sv_markColor = selectedColor)
        } else {
            main.value = data.value?.copy(sv_indicatorColor = selectedColor)
            data.value = main.value?.copy(sv_indicatorColor = selectedColor)
        }
        // Preferences are not written here; the colour reaches storage only through a later
        // saveConfiguration.
        saveData.value = Unit
    }

    /**
     * Positions 0 to 8 map to Speedometer.Mode values in list order, and any other position
     * throws. Both the mode and its position are stored.
     */
    fun onSelectItem(pos: Int) {
        val data = getSpeedometerEnable();
        val selection = when(pos){
            0 -> Speedometer.Mode.NORMAL
            1 -> Speedometer.Mode.LEFT
            2 -> Speedometer.Mode.TOP
            3 -> Speedometer.Mode.RIGHT
            4 -> Speedometer.Mode.BOTTOM
            5 -> Speedometer.Mode.TOP_LEFT
            6 -> Speedometer.Mode.TOP_RIGHT
            7 -> Speedometer.Mode.BOTTOM_RIGHT
            8 -> Speedometer.Mode.BOTTOM_LEFT
            else -> throw NotImplementedError()
        }
        main.value = main.value?.copy(sv_speedometerMode = selection, sv_speedometerModePosition=pos)
        data.value = data.value?.copy(sv_speedometerMode =selection, sv_speedometerModePosition=pos)
    }

    /**
     * The when maps each position to itself and serves only to reject values outside 0 to 4. The
     * adapter later passes speedometerStyle to ThemeUtil.getSpeedometer.
     */
    fun onSelectStyleSpeedometer(pos: Int) {
        val data = getSpeedometerEnable();
        val selection = when(pos){
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NotImplementedError()
        }

        data.value = data.value?.copy(speedometerStyle =selection)
        main.value = main.value?.copy(speedometerStyle = selection)
    }

    fun onSelectSizeSpeedometer(position: Int) {
        val data = getSpeedometerEnable();
        // The position is stored as given, without a range check.
        data.value = data.value?.copy(speedometerSize = position)
        main.value = main.value?.copy(speedometerSize = position)
    }

    /**
     * Positions 0 to 9 map to the library's Indicator.Indicators values. The enum and its position
     * are stored together.
     */
    fun onNeedleSelected(pos: Int) {
        val data = getSpeedometerEnable();
        val selection: Indicator.Indicators = when(pos){
            0 -> Indicator.Indicators.NoIndicator
            1 -> Indicator.Indicators.NormalIndicator
            2 -> Indicator.Indicators.NormalSmallIndicator
            3 -> Indicator.Indicators.TriangleIndicator
            4 -> Indicator.Indicators.SpindleIndicator
            5 -> Indicator.Indicators.LineIndicator
            6 -> Indicator.Indicators.HalfLineIndicator
            7 -> Indicator.Indicators.QuarterLineIndicator
            8 -> Indicator.Indicators.KiteIndicator
            9 -> Indicator.Indicators.NeedleIndicator
            else -> throw NotImplementedError()
        }
        data.value = data.value?.copy(indicatorStyle= selection, indicatorStyleID =pos )
        main.value = main.value?.copy(indicatorStyle = selection, indicatorStyleID =pos)
    }

    /**
     * The edits of the outgoing panel are saved before the switch, and main is then loaded from
     * the incoming panel. Example: while editing principal, tapping 1 saves main to slot 0, sets
     * enablePanel to 1 and copies secondarySpeedometer into main.
     */
    fun onclickRadioBottom(configuration: Int) {
        saveConfiguration()
        getSpeedMaxValue(configuration)
        enablePanel.value = configuration
        main.value = getSpeedometerEnable().value
    }

    /**
     * Reads sv_maxSpeed of the given panel and falls back to 35 when that panel has no
     * configuration.
     */
    private fun getSpeedMaxValue(configuration: Int): Float {
        return if (configuration == SPEEDOMETER.PRINCIPAL){
            mainSpeedometer.value?.sv_maxSpeed ?: 35.0f
        } else {
            secondarySpeedometer.value?.sv_maxSpeed ?: 35.0f
        }
    }

    // The arc must go forward and stay under a full turn
    private fun checkValidation(endDegree: Int, startDegree: Int): Boolean {
        // Example: a start of 135 and an end of 405 give 270, which passes. An end of 135 fails,
        // because the end must be strictly greater.
        return (endDegree - startDegree < 360 && endDegree > startDegree);
    }


    /**
     * Always returns true.
     */
    fun changeColorBattery(part: Int, changeBackgroundColor: Boolean): Boolean {
        if(changeBackgroundColor) {
            changeColorBattery.value = part
        } else {
            changeTextColorBattery.value = part
        }
        return true
    }

    /**
     * Slot indexes shared with PreferencesHelper's get and save calls for speedometer
     * configurations.
     */
    interface SPEEDOMETER {
        companion object {
            const val PRINCIPAL = 0
            const val SECONDARY = 1
        }
    }

    /**
     * main is written to slot 0 only when enablePanel is PRINCIPAL. Any other value, null
     * included, goes to SECONDARY. A null main is stored as a default ConfigSpeedometer.
     */
    fun saveConfiguration() {
        preferences.saveConfigurationSpeedometer(
            main.value ?: ConfigSpeedometer(),
            if (enablePanel.value == SPEEDOMETER.PRINCIPAL) SPEEDOMETER.PRINCIPAL else SPEEDOMETER.SECONDARY
        )
        saveData.value = Unit
        preferences.setVisibleSecondaryPanel(enableSecondaryPanel.value ?: preferences.secondarySpeedometerVisible())
        preferences.setTextSize(textSize.value ?: 75)
    }

    fun onSomethingChanged(newText: Editable, element: Int) {
        try {
            // Empty text counts as 0. Text that is not a number, such as "-" or a value beyond Int
            // range, is only logged and changes nothing. An unknown element still throws
            // NotImplementedError, which this catch does not handle.
            changeDataSeekbar(element, if(newText.toString() == "") 0 else newText.toString().toInt())
        }catch (e: NumberFormatException){
            val erroMessage = Log.getStackTraceString(e);
            printLogD(this::class, erroMessage)
        }
    }

    fun speedTest() {

        val speeds = mutableListOf<Int>()
        for(i in 0..9){
            // random() on an IntRange includes both ends, so 0 and 33 can both occur.
            val number = (0..33).random();
            speeds.add(number);
        }

        // This shows ten random speeds from 0 to 33, one per second, for about ten seconds. It
        // runs in viewModelScope, so clearing the ViewModel stops it, and a new run replaces the previous one.
        speedTestJob?.cancel()
        speedTestJob = viewModelScope.launch(Dispatchers.Main) {
            for(speed in speeds){
                this@EditSpeedometerVM.speed.value = speed
                delay(1000)
            }
        }
    }
    fun reset(){
        val data = getSpeedometerEnable();
        // The same default instance goes into main and the selected panel and is then saved into
        // that panel's slot.
        ConfigSpeedometer().also{
            main.value = it
            data.value = it
            saveConfiguration()
        }
    }

    /**
     * Every enablePanel value other than PRINCIPAL, null included, selects the secondary panel.
     */
    private fun getSpeedometerEnable(): MutableLiveData<ConfigSpeedometer?> {
        return if (enablePanel.value == SPEEDOMETER.PRINCIPAL) mainSpeedometer else secondarySpeedometer
    }

    /**
     * element 1 sets the background colour and every other value sets the text colour. A position
     * outside the list throws.
     */
    fun setColorBattery(selectedColor: Int, position: Int, element: Int) {
        batteryColor.value?.let {
            if(element == 1) {
                it[position].backgroundColor = selectedColor
            } else {
                it[position].textColor = selectedColor
            }
            preferences.setColors(it.toList())
        }
        // The entries were changed in place, which LiveData cannot detect. Setting the same list
        // again makes observers redraw.
        batteryColor.value = batteryColor.value
        saveData.value = Unit
    }

    override fun onCleared() {
        compositable?.dispose()
        super.onCleared()
    }

    /**
     * The token comes from the app's global preferences, while the uploaded configurations come
     * from this view model's preferences.
     */
    fun shareConfiguration(context: Context, name: String) {
        val dataUser = App.globalComponent(context).preferencesHelper().dataUserRanking()
        if (dataUser.token.isEmpty()) messageToast.value = R.string.error_unknow
        else {
            val service = App.globalComponent(context).apiService
            // Saving first stores the current edits, so the two slots read below reflect them.
            saveConfiguration()
            val disposable = service.shareTheme(
                dataUser.token,
                name,
                preferences.secondarySpeedometerVisible(),
                listOf(preferences.getSpeedometerConfiguration(0), preferences.getSpeedometerConfiguration(1))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    messageSnackBar.value = R.string.done
                }, {
                    // A 409 shows pref_value_max, and other HTTP codes show nothing. Errors that
                    // are not HTTP errors show configuration_exist.
                    if (it is HttpException) {
                        if (it.code() == 409) messageToast.value = R.string.pref_value_max
                    } else messageToast.value = R.string.configuration_exist
                })
            // The request is added to the existing CompositeDisposable, or the first one is
            // created holding it, so that onCleared can dispose it.
            compositable?.add(disposable) ?: kotlin.run { compositable = CompositeDisposable().also {
                    for (element in listOf(disposable)) {
                        it.add(element)
                    }
                }
            }
        }
    }
}
