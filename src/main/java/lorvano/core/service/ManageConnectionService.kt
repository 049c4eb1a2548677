/*
 * Manages the bind to ToothService and forwards UI actions to it. connection requests an
 * auto-create bind, and the ServiceConnection callback stores the bound service, initializes it
 * with the device and records that device. Every other method goes through the nullable
 * toothService reference. Before the binder arrives or after disconnect, a call does nothing and
 * yields null, or the false/0 default where one is given. stateConnected blocks a second bind
 * until disconnect clears it.
 */
package lorvano.core.service

import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Route
import lorvano.view.TypeSwitch
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import java.net.URI

class ManageConnectionService(val context: Context) {

    /**
     * Set only in onServiceConnected and cleared by disconnect or onServiceDisconnected, so it is
     * null while a bind is still pending.
     */
    private var toothService: ToothService? = null
    private var serviceConnection: ServiceConnection? = null
    private val bindIntent = Intent(context, ToothService::class.java)
    var deviceBluetooth: DeviceBluetooth = DeviceBluetooth()
    /**
     * Becomes true as soon as the bind is requested, not when the binder arrives, so a second
     * connection call during a pending bind is ignored.
     */
    private var stateConnected = false

    fun connection(device: DeviceBluetooth, forceDialogPressButton: Boolean = false) {
        if (!stateConnected) {
            // Unbinds any connection left from an earlier bind before a new ServiceConnection
            // replaces the reference.
            disconnect()
            serviceConnection = serviceConnection(device, forceDialogPressButton)
            context.bindService(bindIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
            stateConnected = true
        }
    }

    private fun serviceConnection(
        device: DeviceBluetooth,
        forceDialogPressButton: Boolean = false
    ): ServiceConnection {
        return object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, rawBinder: IBinder) {
                // The cast expects the in-process LocalBinder; any other binder type throws
                // ClassCastException here.
                toothService = (rawBinder as ToothService.LocalBinder).service
                toothService!!.initialize(device)
                // deviceBluetooth keeps the previous device until the bind actually completes.
                deviceBluetooth = device
            }

            override fun onServiceDisconnected(classname: ComponentName) {
                // Only the reference is cleared; stateConnected stays true, so connection will not
                // rebind until disconnect runs.
                toothService = null
            }
        }
    }

    fun disconnect() {
        // If unbindService throws IllegalArgumentException, the two assignments below are skipped,
        // so toothService and stateConnected keep their old values.
        try {
            toothService?.disconnect(false)
            serviceConnection?.let { context.unbindService(it) }
            toothService = null
            stateConnected = false
        } catch (exception: IllegalArgumentException) {
        }
    }

    fun resetMaxSpeed() = toothService?.maxSpeedReset()

    fun resetOdometer() = toothService?.odometerReset()

    fun enableDataBattery(enable: Boolean) = toothService?.let {
        it.enableDataBattery(enable)
    }

    fun changeLock(enable: Boolean, ignoreBroadcast: Boolean) = toothService?.let {
        it.lockOrUnlockScooter(enable, ignoreBroadcast)
    }


    fun changeLight(enable: Boolean) = toothService?.let {
        it.enableLight(enable)
    }

    fun changeCruise(enable: Boolean, requireChangeByIntent: Boolean) =
        toothService?.changeCruise(enable, requireChangeByIntent)

    fun changeName(newName: String) = toothService?.let {
        it.changeName(newName)
    }

    fun deleteSpringDatabase() = toothService?.let {
        it.deleteSpringDatabase()
    }

    fun changePowerControl(enable: Boolean, requireChangeByIntent: Boolean) = toothService?.let {
        it.changePowerControl(enable, requireChangeByIntent)
    }

    fun changeRecovery(requestId: String = "", enable: Boolean = false, isRecovery: Boolean = false, position: Int = 0) =
        toothService?.changeRecovery(requestId, enable, isRecovery, position)


    fun initRoute(name: String, listener: MutableLiveData<Long>) = toothService?.let {
        it.initGps(name,listener)
    }

    fun stateActivity(isPause: Boolean) {
        toothService?.stateActivity(isPause)
    }

    /**
     * Yields false when no service is bound, otherwise whatever the service reports.
     */
    fun applyValueBreakCamiBle(value: Int, isBreak: Boolean) =
        toothService?.let{toothService ->
            toothService.applyValueBreakCamiBle(value, isBreak)
        } ?: false

    fun changeColorCamiBle(color: String, enableWheels10: Boolean) =
        toothService?.applyChangeColorOr10Wheels(color, enableWheels10) ?: false

    fun getDataFromCamiBle() =
        toothService?.getInitialDataFromCamiBle() ?: false

    /**
     * Declared nullable, but both branches produce a Boolean: false when unbound, else the
     * service's result.
     */
    fun saveValueCamiBle(): Boolean? =
        if (toothService != null) toothService?.saveValueCamiBle() else false

    fun initGPSServiceFromRoute() = toothService?.let {
        it.initGPSServiceFromRoute()
    } ?: false

    fun getCoordinates(): Route? = toothService?.let {
        it.startSendCoordinatesByBroadCast()
    }

    fun getForceData() {
        toothService?.getForceData()
    }

    /**
     * True only when a service is bound and its checkConnection reports true, so a bound but
     * disconnected device still gives false.
     */
    fun isConnected() = toothService?.let {
        it.checkConnection()
    } ?: false

    /**
     * 0 stands for the unbound case here.
     */
    fun stateRoute() = toothService?.stateRoute() ?: 0

    fun disconnectGPS() {
        toothService?.disconnectGPS()
    }

    fun getForceFloatingView() {
        toothService?.getDataFloatinView()
    }

    fun reloadConfigLogin(isEnable: Boolean) {
        toothService?.reloadConfigLogin(isEnable)
    }

    fun restartCountConfig(needRemove: Boolean) {
        toothService?.restartCountConfig(needRemove)
    }

    fun powerOffScooter(powerOff: Boolean) = toothService?.powerOffScooter(powerOff)

    fun sendLog(): URI? = toothService?.getNameFileRawDataLog()

    /**
     * Setters that guard with isConnected return silently when unbound or when the device link is
     * down, so the command is dropped rather than queued.
     */
    fun optionsCamible(modeLimited: String, isEnable: Boolean) {
        if (!isConnected()) {
            return
        }
        toothService?.enableBleCamiBle(modeLimited, isEnable)
    }

    fun changeUnitScreen(isEnable: Boolean) {
        if (!isConnected()) {
            return
        }
        toothService?.changeUnitScreen(isEnable)
    }

    fun reloadConfiguration() {
        if (!isConnected()) {
            return
        }
        toothService?.reloadConfiguration()
    }

    fun setLimit(typeSwitch: TypeSwitch, newValue: Float) {
        if (!isConnected()) {
            return
        }
        toothService?.setLimit(typeSwitch, newValue)
    }
}
