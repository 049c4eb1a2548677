/*
 * Drives the device connection screen. It scans over BLE for the saved device's address, reads the
 * protocol data from that device's advertisement, writes the name and protocol back to the saved
 * device list, then hands the device to ManageConnectionService. Every change to a bindable field
 * (lock, showLoadingLayout, subTitle, visibleSurfaceView) is followed by notifyPropertyChanged so
 * the layout updates. Each search pairs a scan subscription with a one-minute timer that ends it,
 * and both are disposed before a new search or a connection. Camera preview, log export, the
 * translation check and sprint cleanup are passed on to CameraSurface, the service, the API and
 * the sprint DAO.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Sprint
import lorvano.core.service.ManageConnectionService
import lorvano.core.util.ConfigurationDataScooter
import lorvano.core.util.getProtocolApp
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.printLogD
import lorvano.helpers.sendFile
import lorvano.listener.CameraCallback
import lorvano.listener.DeviceConnectListener
import lorvano.listener.DeviceConnectVMListener
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.CameraSurface
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.TranslateBoItem

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.SurfaceView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.polidea.rxandroidble2.scan.ScanSettings
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor argument state is read only by connect(): when it is false a new search starts,
 * and when it is true the running scan is stopped.
 */
class DeviceConnectContainerVM(
	mContext: Context,
	val mDeviceBluetooth: DeviceBluetooth,
	var state: Boolean,//Indica si se conecto o no está en el proceso
	subTitle: String,
	showLoadingLayout: Boolean = true,
	lock: Boolean,
	private val listener: DeviceConnectListener,
	var idCharLiving: Long = -1,
	var sprintIdLiving: Long = -1
) :
	BaseObservable(), DeviceConnectVMListener {
	
	/**
	 * Holds the running BLE scan, which is disposed together with disposeCancelSearch whenever a
	 * search ends or a connection starts.
	 */
	private var disposeSearch: Disposable? = null
	private var disposeCancelSearch: Disposable? = null
	/**
	 * Holds the delayed rename-and-reconnect chain from applyChangeName so that onDestroy can
	 * cancel it.
	 */
	private var connectDevice: Disposable? = null
	
	private val preferencesHelper: PreferencesHelper = App.globalComponent(mContext).preferencesHelper()
	private val serviceConnection: ManageConnectionService = App.globalComponent(mContext).serviceConnection()
	private val rxBleClient by lazy { App.globalComponent(mContext).rxService.rxBleClient }
	
	private var cameraSurface: CameraSurface? = null
	
	@Bindable
	var visibleSurfaceView = false
	
	@Bindable
	var subTitle = subTitle
	
	@Bindable
	var showLoadingLayout = showLoadingLayout
	
	/**
	 * Flag para saber si se esta conectado al dispositivo
	 * Es necesario saber que si esta en true se cambia a false el boton
	 * fab del layout para ofrecer al usuario la oportunidad de cancelar
	 * la operacion de conectar el dispositivo
	 */
	@Bindable
	var lock = lock
	
	/**
	 * Deletes sprints on an IO coroutine using the auto-delete speed setting; any exception is
	 * swallowed so that startup carries on.
	 */
	init {
		GlobalScope.launch(Dispatchers.IO){
			try {
				App.globalComponent(mContext).databaseService().sprintDAO().deleteItemsBySpeed(preferencesHelper.valueAutoDelete())
			} catch (ex: Exception) {
			
			}
		}
		//Si no se uso la funcion offline iniciamos la conexion
		if (!mDeviceBluetooth.isOffLineMode) {
			// Connects at once only when scan permission is granted and a name is known; otherwise
			// it asks to enable Bluetooth with request code 10, which needs mContext to be a
			// DeviceConnectActivity.
			if (rxBleClient.isScanRuntimePermissionGranted && mDeviceBluetooth.name != "") {
				connectService()
			} else {
				(mContext as DeviceConnectActivity).startActivityForResult(
					Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
					10
				)
			}
		} else {
			// Offline mode never scans, so the loading layout is hidden and the fab is unlocked
			// straight away.
			this.showLoadingLayout = false//Deja de mostrar el loading layout
			this.lock = false
			notifyPropertyChanged(BR.showLoadingLayout)
			notifyPropertyChanged(BR.lock)
		}
		// Runs in both the online and the offline branch.
		checkVisibleChangeLog()
	}
	
	var lockScooter = false
	fun connect(context: Context) {
		if (!state) {
			findAndConnect(context, false)
		} else {
			disposeSearch?.dispose()
			notifyPropertyChanged(BR.model)
		}
	}
	
	/**
	 * waitingForPressButton is true only from forceReconnect; in that mode a match reconnects only
	 * when the scooter's stateProtocol has changed, and otherwise the scan keeps running until the
	 * timer fires.
	 */
	private fun findAndConnect(context: Context, waitingForPressButton: Boolean) {
		this.disposeSearch?.dispose()
		this.disposeCancelSearch?.dispose()
		// Counts how many default-looking advertisements have been skipped in this search.
		var tryes = 0
		disposeSearch = rxBleClient.scanBleDevices(
			ScanSettings.Builder()
				.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
				.build()
		).observeOn(AndroidSchedulers.mainThread())
			//Filtramos que el device bt scanneado tenga nombre
			.filter { it.scanRecord.deviceName != "" && it.scanRecord.deviceName != "" }
			.subscribe(
				{ rxBleScanResult ->
					if (rxBleScanResult.bleDevice.bluetoothDevice.address == mDeviceBluetooth.addres) {
						val name = rxBleScanResult.scanRecord.deviceName ?: ""
						if (name != "") {
							val protocolApp = getProtocolApp(rxBleScanResult.scanRecord.bytes)
							// Results that are equal to a fresh ConfigurationDataScooter() are
							// skipped while tryes is at most 3. Trace: tryes goes 0→1→2→3→4, so
							// the fifth such result is accepted.
							if (protocolApp != null ) {
								/*
								 * Si el protocolApp es el valor por defecto
								 * reintentamos algunas veces antes de aceptarlo
								 */
								if (protocolApp == ConfigurationDataScooter() && tryes <= 3){
									tryes++
								}else{
									val tempName = rxBleScanResult.scanRecord.deviceName
									tempName?.let {
										mDeviceBluetooth.name = tempName
										mDeviceBluetooth.protocolId = protocolApp.protocolID
										mDeviceBluetooth.scooterID = protocolApp.scooterID
										
										//Actualizamos la lista de dispositivos guardados
										val listScooterSaved = preferencesHelper.getScooterConnected()
										
										// Find the saved device
										listScooterSaved.firstOrNull {
											it.addres == mDeviceBluetooth.addres
										}?.let {
											it.name = tempName
											it.protocolId = protocolApp.protocolID
											it.scooterID = protocolApp.scooterID
										}
										
										// Save
										preferencesHelper.setFavoriteAndDistance(listScooterSaved)
										
										
										if (waitingForPressButton) {
											//Solo reconectamos cuando el StateProtocol
											//de la scooter ha cambiado
											if (mDeviceBluetooth.stateProtocol != protocolApp.stateProtocol) {
												mDeviceBluetooth.stateProtocol = protocolApp.stateProtocol
												disposeCancelSearch?.dispose()
												connectService(true)
											}
										} else {
											// In normal mode the first accepted advertisement
											// connects, and the timeout is cancelled first so it
											// cannot disconnect afterwards.
											disposeCancelSearch?.dispose()
											connectService()
										}
									}
								}
							}
						}
					}
				}
			) {
				// On a scan error the fab is unlocked, the service is disconnected and the error
				// text is shown in a dialog.
				setState()
				AlertDialog.Builder(context)
					.setMessage(it.message)
					.setPositiveButton(android.R.string.ok) { _, _ -> }
					.show()
				disposeSearch?.dispose()
			}
		// After one minute with no connection, the scan stops and setState() unlocks the fab and
		// disconnects.
		disposeCancelSearch = Observable.timer(1, TimeUnit.MINUTES)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				disposeSearch?.dispose()
				setState()
			}
	}
	
	
	/**
	 * Disposes both search subscriptions before connecting, so a late scan result or the timeout
	 * cannot start a second connection.
	 */
	private fun connectService(forceDialogPressButton: Boolean = false) {
		disposeSearch?.dispose()
		disposeCancelSearch?.dispose()
		//Iniciamos la conexion
		serviceConnection.connection(mDeviceBluetooth, forceDialogPressButton)
	}
	
	fun onClickFab(context: Context) {
		// A locked fab means a connection is in progress or up, so this tap cancels it. An
		// unlocked fab shows loading and asks for Bluetooth with request code 10. lock is flipped
		// after either branch.
		if (lock) {//Si esta en bloqueado porque ya esta conectado se cancela la operacion de conexion
			serviceConnection.disconnect()
			disposeCancelSearch?.dispose()
			disposeSearch?.dispose()
			setLoading(false)
		} else {
			setLoading(true)
			(context as AppCompatActivity).startActivityForResult(
				Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
				10
			)
		}
		lock = !lock
		notifyPropertyChanged(BR.lock)
	}
	
	/**
	 * booleanExtra becomes lock. With isDisconnected true the service is only disconnected and
	 * loading is left as it is. Otherwise loading is hidden, and a false lock also stops the
	 * searches and disconnects. Example: setState() gives lock=false, loading hidden, scan
	 * stopped.
	 */
	fun setState(booleanExtra: Boolean = false, isDisconnected: Boolean = false) {
		this.lock = booleanExtra
		notifyPropertyChanged(BR.lock)
		if (isDisconnected) {
			serviceConnection.disconnect()
		} else{
			setLoading(false)
			if (!lock) {
				//Para estar seguro que esta el servicio de conexion y srpint db esta cerrado cerramos el servicio
				disposeCancelSearch?.dispose()
				disposeSearch?.dispose()
				serviceConnection.disconnect()
			}
		}
	}
	
	private fun checkVisibleChangeLog() {
		// Shows the changelog when the stored version code is -1 or below 49, after calling
		// setVersionCode.
		if (preferencesHelper.getLastVersionCode() == -1 || preferencesHelper.getLastVersionCode() < 49) {
			preferencesHelper.setVersionCode()
			listener.showChangeLog()
		}
	}
	
	private fun setLoading(showLoading: Boolean) {
		this.showLoadingLayout = showLoading
		notifyPropertyChanged(BR.showLoadingLayout)
	}
	
	/**
	 * The first tap creates the camera surface; later taps toggle it and mirror its enable flag.
	 */
	fun onclickSurface(context: Context, view: SurfaceView, ignoremessage: Boolean) {
		if (cameraSurface == null) {
			createCameraSurface(context, view, ignoremessage)
		} else {
			cameraSurface?.enableOrDisable()
			visibleSurfaceView = cameraSurface?.enable ?: false
			notifyPropertyChanged(BR.visibleSurfaceView)
		}
	}
	
	fun createCameraSurface(context: Context, view: SurfaceView, ignoremessage: Boolean) {
		// Open and close callbacks re-sync visibleSurfaceView with the camera's enable flag.
		cameraSurface = CameraSurface(context, view) {
			when (it) {
				is CameraCallback.CameraList -> {
					listener.showCameraList(it.listCamera.toTypedArray())
				}
				is CameraCallback.CameraIsOpen -> {
					listener.cameraIsOpen()
					changeState()
				}
				is CameraCallback.CameraIsClose -> {
					listener.cameraIsClose()
					changeState()
				}
			}
		}.apply {
			initialize(context, ignoremessage)
		}
		// Syncs visibility right after initialize, before any callback arrives.
		changeState()
	}
	
	fun cameraSelected(cameraIdSelected: String) {
		cameraSurface?.openCamera(cameraIdSelected)
	}
	
	private fun changeState() {
		// No camera surface counts as not visible.
		visibleSurfaceView = cameraSurface?.enable == true
		notifyPropertyChanged(BR.visibleSurfaceView)
	}
	
	fun removeCamera() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cameraSurface?.onStop()
		}
	}
	
	/**
	 * Returns null until a camera surface exists; changeCamera treats null as off.
	 */
	fun isRecordScreen() = cameraSurface?.enable
	
	fun changeCamera() {
		if (isRecordScreen() == true) {
			cameraSurface?.changeCamera()
		}
	}
	
	fun setSubtitleStateService(state: String) {
		this.subTitle = state
		notifyPropertyChanged(BR.subTitle)
	}
	
	fun batteryInfo(enable: Boolean) {
		serviceConnection.enableDataBattery(enable)
	}
	
	fun onClickSecondFab() {
		listener.onClickSecondFab()
	}
	
	/**
	 * Tears everything down through onDestroy, which disconnects and cleans sprints. After 2
	 * seconds it applies the new name and shows loading, and after 3 more seconds it reconnects,
	 * so the reconnect comes about 5 seconds after the call. The map steps run only for their side
	 * effects.
	 */
	override fun applyChangeName(newName: String, context: Context) {
		this.onDestroy(context)
		connectDevice = Observable.timer(2, TimeUnit.SECONDS)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map {
				mDeviceBluetooth.name = newName
				notifyPropertyChanged(BR.adapterDevices)
				setLoading(true)
			}
			.flatMap {
				Observable.timer(3, TimeUnit.SECONDS)
			}.map { connectService() }.subscribe()
	}

	fun updateName(newName: String) {
		serviceConnection.changeName(newName)
	}
	
	fun deleteSpringDatabase() {
		// Only forwarded while the fab is locked, that is, while connecting or connected.
		if (lock) {
			serviceConnection.deleteSpringDatabase()
		}
	}
	
	/**
	 * Inserts a hidden Sprint holding only the km value on an IO thread; the subscription is not
	 * kept.
	 */
	fun addKmToDatabase(kmExtra: Double, context: Context) {
		val sprint = Sprint().apply {
			isVisible = false
			km = kmExtra
		}
		Observable.just(sprint).subscribeOn(Schedulers.io())
			.subscribe {
				App.globalComponent(context).databaseService().sprintDAO().insertSprint(it)
			}
	}
	
	fun stateActivity(isPause: Boolean) {
		serviceConnection.stateActivity(isPause)
	}
	
	/**
	 * Stops the camera, every subscription and the connection, then runs the same sprint cleanup
	 * as init on IO.
	 */
	fun onDestroy(context: Context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cameraSurface?.onStop()
		}
		disposeSearch?.dispose()
		disposeCancelSearch?.dispose()
		connectDevice?.dispose()
		serviceConnection.disconnect()
		GlobalScope.launch(Dispatchers.IO){
			App.globalComponent(context).databaseService().sprintDAO().deleteItemsBySpeed(preferencesHelper.valueAutoDelete())
		}
	}
	
	fun limitScooterBle() {
		// toInt() drops any fractional part of the stored limit.
		val limitValue = preferencesHelper.limitCamiBle().toInt()
		serviceConnection.applyValueBreakCamiBle(limitValue,false)
	}

	fun isCamible(context: Context): Boolean {
		return App.globalComponent(context).batteryInfo().camiBleEnable
	}

	/**
	 * disconnect and forceReconnect each flip lock, so lock ends where it started: true goes to
	 * false and back to true. The 1500 ms pause separates the disconnect from the press-button
	 * search.
	 */
	suspend fun searchScooterWithButtonPressed(context: Context) {
		disconnect()
		delay(1500)
		forceReconnect(context)
	}

	fun checkFirstConnection(): Boolean {
		return preferencesHelper.firstConnection()
	}

	/**
	 * Flips lock instead of setting it to false, so callers rely on its current value.
	 */
	fun disconnect() {
		serviceConnection.disconnect()
		disposeCancelSearch?.dispose()
		disposeSearch?.dispose()
		setLoading(false)
		lock = !lock
		notifyPropertyChanged(BR.lock)
	}
	
	private fun forceReconnect(context: Context){
		setLoading(true)
		lock = !lock
		notifyPropertyChanged(BR.lock)
		findAndConnect(context, true)
	}

	fun sendLog(context: Context) {
		// Needs a DeviceConnectActivity context. It asks for write-storage permission and shares
		// the log file from the service. A null path shows a toast, and a refused permission shows
		// another.
		RxPermissions(context as DeviceConnectActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ havePermission ->
				if (havePermission){
					val uri = serviceConnection.sendLog()
					if (uri == null) {
						Toast.makeText(context, "No file report", Toast.LENGTH_SHORT).show()
					} else {
						sendFile(context, File(uri), "", false)
					}
				} else {
					Toast.makeText(context,context.getString(R.string.need_write_permission),Toast.LENGTH_SHORT).show()
				}
			}){
				Toast.makeText(context, it.message.toString(), Toast.LENGTH_SHORT).show()
			}
	}

	fun checkTranslate(context: Context, locale: Locale){
		// The URL comes from a system property, with a built-in default.
		App.globalComponent(context).apiService.getTranslate(
			System.getProperty("lorvano.translate.url", "https://weblate.example:83/api/projects/m365dashboard/languages/?format=json")
		).enqueue(object : Callback<List<TranslateBoItem>>{
			override fun onResponse(
				call: Call<List<TranslateBoItem>>,
				response: Response<List<TranslateBoItem>>
			) {
				// Non-successful responses are ignored. The entry whose code matches the locale's
				// language is looked up; a match below 90% translated, or no match at all, shows
				// the incomplete-translation dialog. Example: 85.0 shows it, and a null percent
				// counts as 0.0.
				if (response.isSuccessful){
					val item = response.body()?.firstOrNull { it.code == locale.language }
					if (item != null){
						if ((item.translatedPercent ?: 0.0) < 90.0){
							//Mostrar un cuadro de dialogo para informar al usuario que la aplicacion
							//No esta completamente traducida y contribuir.
							listener.showDialogTranslate(R.string.translate_message_incomplete, item.language)
						}
					} else {
						listener.showDialogTranslate(R.string.translate_message_incomplete, locale.displayLanguage)
					}
				}
			}
			
			override fun onFailure(call: Call<List<TranslateBoItem>>, t: Throwable) {
				// Network failures are only logged.
				printLogD(this::class, Log.getStackTraceString(t))
			}
			
		})
	}
}
