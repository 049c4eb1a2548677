/*
 * Drives a scooter session over an RxAndroidBle connection: initialize connects BleSynchImpl on an
 * IO coroutine, builds MijiaStdAuth from it, then logs in if the scooter is already registered or
 * registers first. Every control call passes through a safe call on that MijiaStdAuth, so calls
 * made before it exists do nothing, and the ones that return a value give null. Events and caught
 * exceptions reach the UI through callbackElliptic as CallbackElliptic values.
 */
package lorvano.core.protocol.elliptic

import lorvano.core.model.ConfigService
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.printLogD
import lorvano.view.TypeSwitch
import android.util.Log
import com.polidea.rxandroidble2.RxBleConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ElipticVM {

    fun enableDataBattery(enable: Boolean) { _mijiaStdAuth?.enableDataBattery = enable }
    fun changeCruise(enable: Boolean) { _mijiaStdAuth?.changeCruise(enable) }
    fun changeLock(enable: Boolean) { _mijiaStdAuth?.changeLock(enable) }
    fun enableLight(enable: Boolean) { _mijiaStdAuth?.changeLight(enable) }
    fun changeKers(mode: Int) = _mijiaStdAuth?.changeKers(mode)
    fun changePowerControl(enable: Boolean) = _mijiaStdAuth?.powerControl(enable)
    fun changeUnitScreen(enable: Boolean) = _mijiaStdAuth?.changeUnitScreen(enable)

    private var _bleSynchImpl = BleSynchImpl()
    /**
     * Holds only the most recently launched coroutine, since initialize, register and login each
     * overwrite it, and disconnect cancels whichever one is current.
     */
    private var job: Job? = null

    /**
     * Stays null until connect succeeds inside initialize, so a failed connect leaves every
     * delegating call without effect.
     */
    private var _mijiaStdAuth: MijiaStdAuth? = null
    var callbackElliptic: ((CallbackElliptic) -> Unit)? = null

    fun initialize(
        ssid: String,
        preferencesHelper: PreferencesHelper,
        _rxBleConnection: RxBleConnection,
        configScooter: ConfigService
    ) {
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                _bleSynchImpl.connect(_rxBleConnection)
                _mijiaStdAuth = MijiaStdAuth(ssid, preferencesHelper, _bleSynchImpl, configScooter)
                checkDeviceIsRegisterAndInit()
            } catch (e: Exception) {
                callbackElliptic?.invoke(CallbackElliptic.WriteLog(Log.getStackTraceString(e)))
                printLogD(this::class, Log.getStackTraceString(e))
            }
        }

        // The lambda reads callbackElliptic on each event, so a callback assigned after initialize
        // is still reached.
        _bleSynchImpl.callbackElliptic = {
            callbackElliptic?.invoke(it)
        }
    }

    private fun checkDeviceIsRegisterAndInit() {
        // Anything other than true, including null, takes the register path.
        if (_mijiaStdAuth?.scooterIsRegister() == true) {
            login()
        } else {
            register()
        }
    }

    private fun register() {
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null result skips both branches; true logs in before reporting success, and
                // false reports REG_VERIFY_FAIL.
                _mijiaStdAuth?.register()?.let {
                    // This inner coroutine starts on a fresh scope and is never stored in job, so
                    // disconnect does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (it) {
                            login()
                            callbackElliptic?.invoke(CallbackElliptic.WriteLog("device register = $it"))
                        } else {
                            callbackElliptic?.invoke(CallbackElliptic.RegFail("REG_VERIFY_FAIL"))
                        }
                    }
                }
            } catch (e: Exception) {
                callbackElliptic?.invoke(CallbackElliptic.WriteLog(Log.getStackTraceString(e)))
            }
        }
    }

    fun login() {
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                _mijiaStdAuth?.login()
            } catch (e: Exception) {
                callbackElliptic?.invoke(CallbackElliptic.WriteLog(Log.getStackTraceString(e)))
            }
        }
    }

    fun disconnect() {
        _bleSynchImpl.disconnect()
        job?.cancel("stop")
    }

    fun powerOff() = _mijiaStdAuth?.powerOff()

    fun restartConfig() = _mijiaStdAuth?.restartConfig()

    fun changeStateScooter(powerOff : Boolean){
        // True powers the scooter off; false calls restartConfig instead.
        if(powerOff){
            powerOff()
        }else{
            restartConfig()
        }

    }

    fun changeName(newName: ByteArray) = _mijiaStdAuth?.changeName(newName)
    fun setLimit(typeSwitch: TypeSwitch, newValue: ByteArray) =
        _mijiaStdAuth?.changeSpeedLimit(typeSwitch = typeSwitch, newValue)
}
