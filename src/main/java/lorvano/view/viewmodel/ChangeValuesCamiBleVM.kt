/*
 * Holds the state of a CamiBle settings screen as LiveData and forwards the user's actions to the
 * ManageConnectionService taken from the App global component. Booleans start from
 * PreferencesHelper, and some toggles are written back to it. initial asks the service for device
 * data after a short delay, and the results come back through updateValues, where an integer type
 * code picks the LiveData to update. Numeric inputs pass through checkValue before they are sent
 * or stored. save asks the service to persist, then emits close, and onCleared cancels any pending
 * timer.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.service.ManageConnectionService
import lorvano.helpers.PreferencesHelper
import lorvano.ninedash.R

import android.app.AlertDialog
import android.content.Context
import android.widget.Switch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class ChangeValuesCamiBleVM(val preferencesHelper: PreferencesHelper) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Type codes matched by the when in updateValues: 0 is breaks, 1 is accelometer, 2 is colour
     * and 3 is BLE version.
     */
    val isBreak = 0
    val isAccelometer = 1
    val isColor = 2
    val isVersionBle = 3
    var modeLimited = MutableLiveData(false)
    var limitSpeed = MutableLiveData(preferencesHelper.isEnableLimitSpeed())
    var enableBle = MutableLiveData(preferencesHelper.isEnableBleCamiBle())
    var accelometer = MutableLiveData("")
    var breaks = MutableLiveData("")
    var bleVersion = 0
    var isEnableWheels = MutableLiveData(false)
    var lastVersionBle = MutableLiveData(false)
    var colorChecked = MutableLiveData<String>()
    var close = MutableLiveData<Unit>()

    fun initial(context: Context) {
        // The request fires 300 ms later, and the disposable is kept so that onCleared can cancel
        // it if the ViewModel goes first.
        val disposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    getService(context).getDataFromCamiBle()
                }

        compositeDisposable.add(disposable)
    }

    private fun getService(context: Context): ManageConnectionService {

        return App.globalComponent(context).serviceConnection()
    }

    fun onClickEnableLimitSpeed() {
        // The !! holds because limitSpeed is built with a Boolean value.
        this.limitSpeed.value = !this.limitSpeed.value!!
        this.preferencesHelper.setEnableLimitSpeed(this.limitSpeed.value!!)
    }

    /**
     * Only "ENABLE_BLE" and "MODE_LIMITED" act, and any other option string does nothing.
     */
    fun onClickEnableCamiBle(context: Context,option:String) {
        if (option == "ENABLE_BLE") {
            this.enableBle.value = !this.enableBle.value!!
            this.preferencesHelper.setBleCamiBle(this.enableBle.value!!)
            // The new state is saved either way but sent to the service only when BLE is being
            // switched on.
            if (this.enableBle.value!!) {
                getService(context).optionsCamible("ENABLE_BLE",this.enableBle.value ?: false)
            }
        }else if(option == "MODE_LIMITED"){
            this.modeLimited.value = !this.modeLimited.value!!
            // modeLimited is not persisted, and while BLE is off the flipped value stays local and
            // is not sent.
            if (this.enableBle.value!!) {
                getService(context).optionsCamible("MODE_LIMITED",this.modeLimited.value ?:false)
            }
        }

    }

    fun updateValues(value: String, type: Int) {
        when (type) {
            isBreak -> {
                breaks.value = value.toString()
            }
            isAccelometer -> {
                accelometer.value = value.toString()
            }
            isColor -> {
                // A value such as "14" sets isEnableWheels to true and colorChecked to "04",
                // because every "1" is replaced by "0".
                isEnableWheels.value = value.contains("1")
                colorChecked.value = value.replace("1", "0")
            }
            isVersionBle -> {
                // Only the exact string "0074" counts as the last version.
                lastVersionBle.value = value == "0074"
            }
        }
    }

    fun helpLimitSpeed(context: Context) {

        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.camible_limiter_title))
                .setMessage(context.getString(R.string.camible_limiter_message))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    fun applyValue(context: Context, inputLayout: TextInputLayout, isBreak: Boolean) {
        if (checkValue(context, inputLayout.editText?.text.toString(), inputLayout)) {

            // checkValue has already accepted the text, so toInt sees 0 or a value from 49 to 121.
            val valueFinal = inputLayout.editText?.text.toString().toInt()
            getService(context).applyValueBreakCamiBle(valueFinal, isBreak)
        }
    }

    fun onLimitChange(s: CharSequence, context: Context, inputLayout: TextInputLayout, isSetLimit: Boolean) {
        // Empty text shows the range error at once, and valid text is stored only when isSetLimit
        // is true.
        if (s.isNotEmpty()) {
            if (checkValue(context, inputLayout.editText?.text.toString(), inputLayout)) {
                if (isSetLimit)
                    this.preferencesHelper.setLimitSpeed(s.toString().toInt())
            }
        } else inputLayout.error = context.getString(R.string.camiBle_max_value)
    }

    fun getLimitCamiBle(context: Context): String {
        return this.preferencesHelper.limitCamiBle()
    }

    fun changeColor(context: Context, color: String, enableWheels10: Switch) {
        colorChecked.value = color
        getService(context).changeColorCamiBle(color, enableWheels10.isChecked)
    }

    fun applyWheel10(context: Context, enableWheels10: Switch) {
        // colorChecked has no initial value, so it must first be set by updateValues or
        // changeColor.
        getService(context).changeColorCamiBle(colorChecked.value!!, enableWheels10.isChecked)
    }

    // Accepts 0 or a value between 49 and 121, otherwise shows an error on the layout
    private fun checkValue(context: Context, value: String, error: TextInputLayout): Boolean {

        return try {
            // For example, "0" and "121" pass, "48" fails, and "abc" throws and reaches the catch
            // below.
            if (value.isNotBlank() && (value.toInt() == 0 || value.toInt() in 49..121)) {
                if (error.error != null)
                    error.error = null
                error.isErrorEnabled = false
                true
            } else {
                error.error = context.getString(R.string.camiBle_max_value)
                false
            }
        } catch (e: NumberFormatException) {
            error.error = context.getString(R.string.camiBle_max_value)
            false
        }
    }

    fun save(context: Context) {
        getService(context).saveValueCamiBle()
        // Observers of close take this emission as the signal to leave the screen.
        close.value = Unit
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    interface COLORSBLE {
        companion object {
            /**
             * Two-character codes in the same form colorChecked holds after updateValues.
             */
            val WHITE = "00"
            val RED = "04"
            val PINK = "08"
        }
    }

}
