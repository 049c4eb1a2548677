/*
 * Data-binding view model of the scooter list. finDevices checks location permission and the
 * location setting, clears the list, then starts a low-latency BLE scan and a one-minute timer;
 * each named result becomes a DeviceBluetooth merged with what preferences saved for its address.
 * onStopSearch disposes both subscriptions and resets the bound search fields through
 * setSearching. saveDevice keeps one saved entry per address.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterDeviceBluetooth
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.getProtocolApp
import lorvano.helpers.PreferencesHelper
import lorvano.listener.MainActivity2Listener
import lorvano.listener.MainActivityVMListener
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.MainActivity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.polidea.rxandroidble2.scan.ScanSettings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Scooter picker of the launcher screen: scans for scooters, lists them with the model and
 * protocol read from the scan record, keeps favourites in preferences and connects to a favourite
 * on its own when auto-connect is on.
 */
class MainActivityVM(context: Context, private val listener: MainActivity2Listener) : BaseObservable(),
    MainActivityVMListener {

    private val preferencesHelper: PreferencesHelper = App.globalComponent(context).preferencesHelper()
    /**
     * Lazy, so the BLE client is fetched only when the first scan starts.
     */
    private val rxBleClient by lazy { App.globalComponent(context).rxService.rxBleClient }
    /**
     * The scan and its one-minute timeout; onStopSearch disposes both together.
     */
    private var disposeSearch: Disposable? = null
    private var disposeCancelSearch: Disposable? = null
    private val textTapToFind = context.getString(R.string.tap_to_find_scooters)
    private val textSearching = context.getString(R.string.searching_scooters)

    val adapterDevices = AdapterDeviceBluetooth(context, this)

    /**
     * Read from preferences once, and onchangeFilter writes it back; each bindable change goes
     * with notifyPropertyChanged and the BR id of the same name.
     */
    @get:Bindable
    var filter = preferencesHelper.filterScooter()

    @get:Bindable
    var findDevices = false

    @get:Bindable
    var progressShow = false

    @get:Bindable
    var textFindDevice = textTapToFind

    @get:Bindable
    var visibleConstraint = true

    @get:Bindable
    var visibleFab = true

    /**
     * Not bindable; onchangeConnect flips it and saves it.
     */
    var isAutoConnect = preferencesHelper.isAutoconnect()

    /**
     * Set once the user comes back from a scooter, so the next scan does not connect again on its
     * own.
     */
    var disableAutoConnect = false

    /**
     * Set when the user stops a search, so coming back to the screen does not start a new one.
     */
    var disableOnResumeConnect = false

    fun initial(context: Context) {
        // Resets to the idle state, so the button shows the tap text and the empty-list flag is
        // recomputed.
        setSearching(false)
    }

    fun onClickFind(context: Context) {
        // A tap during a search stops it and sets disableOnResumeConnect.
        if (findDevices) {
            disableOnResumeConnect = true
            onStopSearch()
        } else if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) {
            (context as Activity).startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                MainActivity.ID_RESULT_BLE
            )
        } else {
            finDevices(context)
        }
    }

    /**
     * Bluetooth was just turned on for the search the user asked for.
     */
    fun autoConnect(context: Context) = finDevices(context)

    fun permissionEnableBluetooth(context: Context) {
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) finDevices(context)
        else noPermission(context)
    }

    fun noPermission(context: Context) {
        Toast.makeText(context, R.string.need_enable_bluetooth, Toast.LENGTH_LONG).show()
    }

    fun noMessageNotCompatible(context: Context) {
        preferencesHelper.noMessageNotCompatible()
    }

    fun finDevices(context: Context) {
        // Returns quietly if a search is running, permission is missing or location is off; the
        // checks short-circuit, so with both missing only the permission request is made.
        if (findDevices || !checkPermission(context, true) || !checkLocationEnable(context)) return
        disableOnResumeConnect = false
        // Cleared on each scan, so the duplicate check below starts empty.
        adapterDevices.clearList()
        setSearching(true)
        // Read once per scan, so favourites saved during it are not seen by it.
        val favorites = preferencesHelper.getScooterConnected()
        disposeSearch = rxBleClient.scanBleDevices(
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()
        ).observeOn(AndroidSchedulers.mainThread())
            .filter { !it.scanRecord.deviceName.isNullOrEmpty() }
            .subscribe({ result ->
                val address = result.bleDevice.bluetoothDevice.address
                val protocolApp = getProtocolApp(result.scanRecord.bytes)
                // With the filter on, a device whose scan record yields no protocol is skipped;
                // later adverts from an address already listed are skipped too, so each address
                // appears once per scan.
                if ((filter && protocolApp == null) || adapterDevices.list.any { it.addres == address }) return@subscribe
                val saved = favorites.firstOrNull { it.addres == address }
                // An address never saved gets favorite false, km 0.001, lastDistance 0.0 and
                // typeConnection AUTO; no protocol gives ids of -1 and an empty state.
                val device = DeviceBluetooth(
                    name = result.scanRecord.deviceName ?: "",
                    addres = address,
                    favorite = saved?.favorite ?: false,
                    km = saved?.km ?: 0.001,
                    lastDistance = saved?.lastDistance ?: 0.0,
                    typeConnection = saved?.typeConnection ?: "AUTO",
                    protocolId = protocolApp?.protocolID ?: -1,
                    scooterID = protocolApp?.scooterID ?: -1,
                    stateProtocol = protocolApp?.stateProtocol ?: ""
                )
                adapterDevices.addItem(device)
                setVisibleList()
                // Auto-connect needs a favourite, the preference on and disableAutoConnect clear;
                // the scan stops before the device is handed on.
                if (device.favorite && isAutoConnect && !disableAutoConnect) {
                    onStopSearch()
                    listener.onclickItemDevice(device, false, false)
                }
            }) {
                // A scan error ends the search and shows the error message.
                onStopSearch()
                Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
            }
        // Ends the search after one minute even if nothing was found.
        disposeCancelSearch = Observable.timer(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onStopSearch() }
    }

    fun onStopSearch() {
        disposeSearch?.dispose()
        disposeCancelSearch?.dispose()
        // Guarded so the idle state and its notifications are sent only when a search was running.
        if (findDevices) setSearching(false)
    }

    /**
     * Asks for the location permission through the permission screen when it is missing and
     * requestIfMissing is true.
     */
    fun checkPermission(context: Context, requestIfMissing: Boolean): Boolean {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        if (!granted && requestIfMissing) listener.requestPermissionsLocation()
        return granted
    }

    fun checkLocationEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        if (!enabled) listener.noPermission()
        return enabled
    }

    /**
     * Keeps the device, with its distance, in the saved scooter list. A scooter saved as favourite stays one: only
     * the question on the first tap and the long press change the flag.
     */
    fun addFavorite(device: DeviceBluetooth) {
        if (device.isOffLineMode) return
        // For example, a device arriving with favorite false whose saved entry is a favourite is
        // saved as true.
        device.favorite = device.favorite ||
                preferencesHelper.getScooterConnected().any { it.addres == device.addres && it.favorite }
        saveDevice(device)
    }

    private fun saveDevice(device: DeviceBluetooth) {
        // Drops the entry with the same address and appends the new one, so each address is saved
        // once and the latest save sits last.
        val saved = preferencesHelper.getScooterConnected().filter { it.addres != device.addres }.toMutableList()
        saved.add(device)
        preferencesHelper.setFavoriteAndDistance(saved)
        // The listed row for that address, if any, takes the flag and is redrawn.
        adapterDevices.list.firstOrNull { it.addres == device.addres }?.let {
            it.favorite = device.favorite
            adapterDevices.updateItem(it)
        }
    }

    fun disableAutoConnect() {
        disableAutoConnect = true
    }

    fun onchangeConnect() {
        isAutoConnect = !isAutoConnect
        preferencesHelper.setAutoconnect(isAutoConnect)
        // Toggling also clears disableAutoConnect, so the next scan may connect on its own again.
        disableAutoConnect = false
    }

    fun onchangeFilter(view: View) {
        filter = (view as CompoundButton).isChecked
        preferencesHelper.setFilterScooter(filter)
        // The scan reads filter for each result, so a change applies to results still arriving
        // while rows already listed stay.
        notifyPropertyChanged(BR.filter)
    }

    fun onclickModeOffline() {
        onStopSearch()
        listener.onclickItemDevice(DeviceBluetooth(isOffLineMode = true), true, false)
    }

    override fun onclickItemDevice(device: DeviceBluetooth, ignorePermission: Boolean) {
        onStopSearch()
        listener.onclickItemDevice(device, ignorePermission, true)
    }

    override fun onLongClickDeleteFavorite(device: DeviceBluetooth) {
        // A long press clears the flag and saves it, bypassing the rule in addFavorite that keeps
        // a saved favourite.
        device.favorite = false
        saveDevice(device)
    }

    private fun setSearching(searching: Boolean) {
        findDevices = searching
        progressShow = searching
        textFindDevice = if (searching) textSearching else textTapToFind
        notifyPropertyChanged(BR.findDevices)
        notifyPropertyChanged(BR.progressShow)
        notifyPropertyChanged(BR.textFindDevice)
        setVisibleList()
    }

    private fun setVisibleList() {
        visibleConstraint = adapterDevices.itemCount == 0
        notifyPropertyChanged(BR.visibleConstraint)
    }
}
