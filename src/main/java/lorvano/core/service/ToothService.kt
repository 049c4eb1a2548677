/*
 * Runs the scooter link as a bound service and keeps each screen up to date through local
 * broadcasts. initialize builds every parser and helper, picks the protocol from the device, and
 * then connects. On XOR, AES and plain links, a repeating poll writes the frames that buildCycle
 * lists. Incoming notifications are merged into whole replies by MergeData and routed by unit and
 * position in handleFrame. On elliptic scooters, ElipticVM drives the link and hands its decrypted
 * messages back through onElliptic into the same handleFrame path. Screen commands wait in
 * pendingWrites until the head of the next cycle, and each cycle also stores one trip row while a
 * trip runs. disconnect tears down the poll, the link, the trip, the GPS and the log in a fixed
 * order.
 */
package lorvano.core.service

import lorvano.App
import lorvano.core.model.ConfigService
import lorvano.core.model.DataSyncRankingRequest
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.ManageAlert
import lorvano.core.model.NotificationCharge
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.notification.NotificationBand
import lorvano.core.protocol.elliptic.CallbackElliptic
import lorvano.core.protocol.elliptic.ElipticVM
import lorvano.core.request.BLEVersionRequest
import lorvano.core.request.BatteryDataFormat
import lorvano.core.request.BatteryInfoRequest
import lorvano.core.request.CamiBle
import lorvano.core.request.DrvDataFormat
import lorvano.core.request.FIRMWARE_VERSION
import lorvano.core.request.IRequest
import lorvano.core.request.InstantConsumption
import lorvano.core.request.ModeScooterRequest
import lorvano.core.request.OdometerRequest
import lorvano.core.request.REQUESTBIT_BATTERY
import lorvano.core.request.REQUESTBIT_CELLS_BATTERY
import lorvano.core.request.REQUESTBIT_CELLS_BATTERY_SECONDXOR
import lorvano.core.request.REQUESTBIT_CICLES_XOR
import lorvano.core.request.REQUESTBIT_MIN_DATA_XOR
import lorvano.core.request.REQUESTBIT_DRV_AMPERE
import lorvano.core.request.REQUESTBIT_SECONDS_RIDING
import lorvano.core.request.REQUESTBIT_SERIAL_NUMBER
import lorvano.core.request.REQUESTBIT_TEMP_BATT
import lorvano.core.request.REQUESTBIT_VOLTAGE
import lorvano.core.request.REQUESTBIT_VOLTAGE_AND_AMP
import lorvano.core.request.REQUESTBIT_DISTANCE_REMAINING_DRV
import lorvano.core.request.REQUESTBIT_DRV
import lorvano.core.request.REQUESTBIT_DRV_XOR
import lorvano.core.request.REQUESTBIT_TIMER_TOTAL_ON
import lorvano.core.request.REQUEST_POWER_MOTOR
import lorvano.core.request.REQUEST_SCOOTER_UUID
import lorvano.core.request.REQUEST_SPEED_LIMITER
import lorvano.core.request.Request
import lorvano.core.request.RequestBattery
import lorvano.core.request.RequestBatteryBasic
import lorvano.core.request.RequestDRV
import lorvano.core.request.RequestType
import lorvano.core.request.STATE_SWITCH
import lorvano.core.request.SecondsRiding
import lorvano.core.request.SourceBusPacket
import lorvano.core.request.SpeedMax
import lorvano.core.request.SpeedRequest
import lorvano.core.request.requestCruise
import lorvano.core.request.requestLight
import lorvano.core.request.requestLock
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.formatter
import lorvano.helpers.toHexList
import lorvano.listener.ToothServiceListener
import lorvano.view.TypeSwitch

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.polidea.rxandroidble2.RxBleConnection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileWriter
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * The bound service that talks to the scooter: it connects through the app's RxBleClient, polls
 * the scooter with the frames of [Request] and the request classes, hands every reply to their
 * parsers and tells the screens through local broadcasts. It also records trips, watches for
 * alerts and feeds the notifications and the floating bubble.
 */
class ToothService : Service(), ToothServiceListener {

    /**
     * Returned from onBind, so a screen in the same process gets this service instance and calls
     * its methods directly.
     */
    inner class LocalBinder : Binder() {
        val service: ToothService
            get() = this@ToothService
    }

    companion object {
        /**
         * Offset added to the reply indexes the parsers read. 0 for 5A A5 frames; the elliptic
         * scooters' decrypted messages carry their data one place earlier, so it is -1 for them.
         */
        var PROTOCOL171 = 0

        /**
         * Every polled frame and every command is written to UART_WRITE. Replies come back as
         * notifications on UART_NOTIFY, which connect sets up once per connection.
         */
        val UART_WRITE: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        val UART_NOTIFY: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")

        /**
         * Values of protocol. They match the index of the type names in initialize: NONE is 0, XOR
         * 1, AES 2 and ELLIPTIC 3.
         */
        const val PROTOCOL_XOR = 1
        const val PROTOCOL_AES = 2
        const val PROTOCOL_ELLIPTIC = 3

        /**
         * Format ids handed to MergeData.mergeData and checkPass. AES links use NEW_PROTOCOL and
         * every other link uses OLD_PROTOCOL.
         */
        private const val OLD_PROTOCOL = 5
        private const val NEW_PROTOCOL = 6
        /**
         * Pause after each written frame. A first non-XOR cycle of 19 frames (6 live, 6 every-5th,
         * 5 every-10th and 2 battery frames) therefore takes at least 19 × 60 = 1140 ms plus the
         * write times.
         */
        private const val FRAME_DELAY = 60L
        /**
         * checkNoData raises the no-data alert once its counter, which every parsed reply resets,
         * goes past this value.
         */
        private const val MAX_CYCLES_WITHOUT_DATA = 10
        /**
         * Position and payload length of the only read that XOR links send until three key
         * notifications have arrived.
         */
        private const val KEY_081_POSITION = 0x80
        private const val KEY_081_SIZE = 0x30
        /**
         * Tick of the elliptic bookkeeping interval, and also the wait before an elliptic rename
         * is announced to the screen.
         */
        private const val ELLIPTIC_CYCLE = 3000L
    }

    private val binder = LocalBinder()
    /**
     * The lazy fields reach the app's Dagger component only on first use, once the service has a
     * Context.
     */
    private val preferences: PreferencesHelper by lazy { App.globalComponent(this).preferencesHelper() }
    private val database by lazy { App.globalComponent(this).databaseService() }
    private val batteryInfo: BatteryInfoRequest by lazy { App.globalComponent(this).batteryInfo() }
    private val rxBleClient by lazy { App.globalComponent(this).rxService.rxBleClient }

    /**
     * Replaced by each initialize. Its address picks the BLE device in connect and the saved
     * scooter entry in afterTravel.
     */
    private var device = DeviceBluetooth()
    /**
     * One of the PROTOCOL_* values, or device.protocolId when the type name isn't known. It is
     * chosen in initialize before connect and steers every frame builder and parser.
     */
    private var protocol = 0
    private lateinit var configService: ConfigService
    private lateinit var request: Request
    /**
     * Collects notification chunks into one reply and, on XOR links, holds the key mask. It is
     * replaced on each initialize, so no half-read reply or old mask carries over to a new
     * connection.
     */
    private var mergeData = MergeData()

    /**
     * The lateinit parsers are set only in initialize. Members that may run before it either check
     * isInitialized or return while connected is false, which only the connection started by
     * initialize sets.
     */
    private lateinit var speedRequest: SpeedRequest
    private lateinit var speedMax: SpeedMax
    private lateinit var odometer: OdometerRequest
    private val secondsRiding = SecondsRiding()
    private val modeScooter = ModeScooterRequest()
    private val bleVersion = BLEVersionRequest()
    private val instantConsumption = InstantConsumption()
    private lateinit var drvDataFormat: DrvDataFormat
    private lateinit var requestDRV: RequestDRV
    private lateinit var batteryDataFormat: BatteryDataFormat
    private lateinit var requestBattery: RequestBattery
    private val requestBatteryBasic = RequestBatteryBasic()
    private val camiBle = CamiBle()
    private lateinit var manageAlert: ManageAlert
    private var notificationBand: NotificationBand? = null
    private var notificationCharge: NotificationCharge? = null
    private var lastBandUpdate = 0L
    private lateinit var dataSync: DataSyncRankingRequest
    private var elipticVM: ElipticVM? = null

    private var connectionDisposable: Disposable? = null
    private var pollDisposable: Disposable? = null
    private var rxConnection: RxBleConnection? = null
    /**
     * Commands added by screens on their own threads and drained at the head of the next
     * buildCycle on the polling thread, hence the concurrent queue. buildCycle is the only reader.
     */
    private val pendingWrites = ConcurrentLinkedQueue<ByteArray>()
    private var connected = false
    /**
     * Never cleared, neither by disconnect nor by initialize. Any later connection of this service
     * instance therefore sends the dismiss alert in onConnected.
     */
    private var wasConnected = false
    /**
     * Counts polling cycles since initialize. buildCycle uses it to space out the slower groups,
     * and onTravel uses it to always publish the lock on the first replies.
     */
    private var cycle = 0
    private var cyclesWithoutData = 0
    /**
     * While set, every cycle asks for the battery block, instead of only cycle 0 and every 50th
     * cycle.
     */
    private var enableDataBattery = false
    private var activityPaused = false
    /**
     * One-shot flag: the next cycle appends the CamiBle read frames and then clears it.
     */
    private var readCamiBle = false
    private var lockState = false
    /**
     * Taken from each speed reply and fed to the distance-remaining and battery parsers before
     * they run.
     */
    private var batteryPercent = 0.0
    private var tempEcu = 0
    /**
     * Key notifications read so far on XOR links, from 0 to 3. While it is below 3, each cycle
     * sends only the key read and notifications go to the key parser.
     */
    private var keys081Read = 0
    /**
     * First part of an XOR cell reading. It is kept until a later first part replaces it, and the
     * second reply's cells are appended to it.
     */
    private var cellsXor = emptyList<Double>()

    // trip recording
    private var sprint: Sprint? = null
    /**
     * Wall-clock start of the trip in ms. Each value row stores the whole seconds elapsed since
     * then.
     */
    private var sprintStart = 0L
    private var gpsService: GpsService? = null
    /** The GPS point last stored with the trip; the point stays in gpsService for the travel map. */
    private var storedRoute: Route? = null
    /**
     * Read from preferences in initialize. When set, each new trip also starts a GPS route unless
     * one is already running.
     */
    private var autoRoute = false

    /**
     * Debug log of every frame written and received, plus parse and connection errors. It is
     * recreated empty in cacheDir on each initialize.
     */
    private var rawLog: File? = null
    private var rawLogWriter: FileWriter? = null
    private val dateFormatLog = SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SS", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Only the update_notification_charge action does anything, and only once initialize has built
     * batteryDataFormat. START_NOT_STICKY keeps the system from recreating the service after it is
     * killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "update_notification_charge" && this::batteryDataFormat.isInitialized) {
            notificationCharge?.forceUpdate(batteryDataFormat.mahRemaining, batteryPercent)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // disconnect(false) releases the link, trip, GPS and log without calling stopSelf from
        // inside destruction.
        disconnect(false)
        super.onDestroy()
    }

    //region Connection
    fun initialize(deviceBluetooth: DeviceBluetooth) {
        // Order matters here. Every parser and helper is built before connect at the end, because
        // replies can arrive as soon as the link is up, and the handlers use all of them.
        device = deviceBluetooth
        configService = ConfigService(preferences)
        request = Request()
        mergeData = MergeData()
        speedRequest = SpeedRequest(configService)
        speedMax = SpeedMax(preferences)
        odometer = OdometerRequest(configService, device)
        drvDataFormat = DrvDataFormat(preferences)
        requestDRV = RequestDRV(drvDataFormat)
        batteryDataFormat = BatteryDataFormat(configService)
        requestBattery = RequestBattery(batteryDataFormat)
        manageAlert = ManageAlert(preferences, this)
        // The device screen asks the translation server and offers help when the prompt is due.
        if (preferences.translateCheckVersion() && preferences.translateAppRemember() &&
            preferences.translateAppDate() < System.currentTimeMillis()) manageAlert.sendCheckTranslate(this)
        // The band notification exists only when the preference is on. updateBand does nothing
        // without it.
        notificationBand = if (preferences.isNotificationsEnabled()) NotificationBand(this) else null
        // The battery of the scooter's model, as ConfigService sizes it.
        notificationCharge = if (preferences.isNotificationCharge()) NotificationCharge(this,
            !preferences.isAutomaticNotificationCharger(),
            ConfigService(preferences).apply { setTotalMah(device.scooterID, 0) }.totalMah, preferences.mahCharger())
        else null
        // Zero lets the first speed reply received while the screen is paused update the band at
        // once.
        lastBandUpdate = 0L
        // A new connection (a reconnect, or the same scooter under its new name) reads the xor key again.
        keys081Read = 0
        // cycle 0 makes the first cycle request every group, the battery block included.
        cycle = 0
        dataSync = DataSyncRankingRequest(preferences, database)
        // BatteryInfoRequest is a singleton shared with the screens. The last scooter's values are
        // cleared before the new device name is stored.
        batteryInfo.reset(this)
        batteryInfo.resetValuesSpeed()
        batteryInfo.setValue(this, RequestType.NAME_DEVICE, 0.0, device.name)
        autoRoute = preferences.isAutoRoutes()
        // Opening the log truncates it, so it holds only this connection.
        openRawLog()

        // Maps typeConnection to PROTOCOL_*: "XOR" gives 1, "AES" 2 and "ELLIPTIC" 3. A name not
        // in the list gives -1, so device.protocolId is used instead.
        protocol = listOf("NONE", "XOR", "AES", "ELLIPTIC").indexOf(device.typeConnection).takeIf { it >= 0 } ?: device.protocolId
        // PROTOCOL171 sits in the companion, so it is shared by every instance and is reset on
        // each initialize.
        PROTOCOL171 = if (protocol == PROTOCOL_ELLIPTIC) -1 else 0
        when (protocol) {
            // AES links build their frames in the 171 format, both in Request and in the four
            // requests that own their frames.
            PROTOCOL_AES -> {
                request.enable171request()
                listOf<IRequest>(speedRequest, secondsRiding, modeScooter, bleVersion).forEach { it.isProtocol171() }
            }
            // XOR links: the advertised data is cut into two-character hex bytes. The mask is the
            // two bytes six and seven places after the first "09" "FF" pair; for example, a marker
            // at index 4 gives hex[10] and hex[11]. first throws NoSuchElementException when no
            // such pair exists, and initialize then stops before connect.
            PROTOCOL_XOR -> device.stateProtocol.chunked(2).let { hex ->
                val marker = hex.indices.first { hex[it] == "09" && hex.getOrNull(it + 1) == "FF" }
                mergeData.mask0181 = arrayOf(hex[marker + 6], hex[marker + 7])
            }
        }
        connect()
    }

    private fun connect() {
        // Any earlier connection is disposed first, so repeated initialize calls keep a single
        // link.
        connectionDisposable?.dispose()
        val bleDevice = rxBleClient.getBleDevice(device.addres)
        // autoConnect false asks for a direct connection. Disposing connectionDisposable closes
        // the link.
        connectionDisposable = bleDevice.establishConnection(false)
            .doOnNext { rxConnection = it }
            .flatMap { connection ->
                if (protocol == PROTOCOL_ELLIPTIC) {
                    // Elliptic links: ElipticVM drives the connection itself and reports through
                    // onElliptic. never() keeps the chain, and with it the link, open without
                    // emitting anything here.
                    startElliptic(connection)
                    Observable.never()
                } else connection.setupNotification(UART_NOTIFY)
                    .doOnNext { onConnected() }
                    .flatMap { it }
            }
            .subscribe({ onNotification(it) }, { onConnectionError(it) })
    }

    /**
     * Runs once the notification is set up, before any reply is parsed. The no-data counter
     * restarts, so a fresh link isn't alerted at once.
     */
    private fun onConnected() {
        connected = true
        cyclesWithoutData = 0
        sendState(true)
        if (wasConnected) manageAlert.sedCustomAlert(this, ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED_DISMISS)
        wasConnected = true
        // Polling starts only after notifications are on, so no reply to a polled frame can be
        // missed.
        startPolling()
    }

    /**
     * Reached from the connection chain and from the polling chain. A link that had been up shows
     * the reconnect alert and leaves the screen's state for disconnect to send. A link that never
     * came up tells the screen at once, with the error's message or, if it has none, its toString.
     */
    private fun onConnectionError(error: Throwable) {
        writeLog("error: ${Log.getStackTraceString(error)}")
        val hadConnection = connected
        connected = false
        // The poll stops here, but connectionDisposable is left for disconnect to dispose.
        pollDisposable?.dispose()
        finishSprint()
        // A dropped link leaves the screen bound, with the dialog whose Reconnect disconnects and connects again.
        if (hadConnection) {
            manageAlert.sedCustomAlert(this, ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED)
        } else {
            sendState(false)
            broadcast(Intent("connection_error").putExtra("connection_error", error.message ?: error.toString()))
        }
    }

    fun disconnect(forceClose: Boolean) {
        // Teardown order: the poll and the link go first, so no more replies are parsed. dataSync
        // then hears whether the link was still up, before connected is cleared.
        pollDisposable?.dispose()
        connectionDisposable?.dispose()
        elipticVM?.disconnect()
        elipticVM = null
        if (this::dataSync.isInitialized) dataSync.onExitService(connected)
        finishSprint()
        disconnectGPS()
        notificationCharge?.disconnect()
        // A dropped link ends here, where the screen lets it go: the screen is told now.
        if (wasConnected && !connected) sendState(false)
        connected = false
        rxConnection = null
        // Once rawLogWriter is null, writeLog does nothing, so anything logged after this is
        // dropped.
        rawLogWriter?.close()
        rawLogWriter = null
        // Only forceClose stops the service. Otherwise it stays bound and ready for a new
        // initialize.
        if (forceClose) stopSelf()
    }

    fun checkConnection(): Boolean = connected

    fun stateActivity(isPause: Boolean) {
        // While paused, updateBand shows the scooter's values in the band notification.
        activityPaused = isPause
    }
    //endregion

    //region Polling
    private fun startPolling() {
        pollDisposable?.dispose()
        // defer calls buildCycle again on every repeat, so each pass takes the newly queued writes
        // and the groups due for the current cycle. concatMap writes one frame at a time and waits
        // FRAME_DELAY after each write before the next.
        pollDisposable = Observable.defer { Observable.fromIterable(buildCycle()) }
            .concatMap { frame -> write(frame).delay(FRAME_DELAY, TimeUnit.MILLISECONDS) }
            .repeat()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { onConnectionError(it) })
    }

    private fun write(frame: ByteArray): Observable<ByteArray> {
        // Without a connection the frame is passed on unsent, and a failed write yields the frame
        // itself. In both cases the repeating poll carries on.
        val connection = rxConnection ?: return Observable.just(frame)
        writeLog("-> ${frame.toHexList().joinToString("")}")
        return connection.writeCharacteristic(UART_WRITE, frame).toObservable()
            .onErrorReturnItem(frame)
    }

    /**
     * The frames of one polling cycle: pending writes first, then the live values every cycle
     * and the slower values every few cycles.
     */
    private fun buildCycle(): List<ByteArray> {
        val frames = mutableListOf<ByteArray>()
        // Drains every command queued so far. These go out before this cycle's polling frames.
        while (true) frames += pendingWrites.poll() ?: break
        // XOR links first read the key block. Until three key notifications arrive, nothing else
        // is polled, and neither cycle nor the no-data counter advances.
        if (protocol == PROTOCOL_XOR && keys081Read < 3) {
            frames += NbMessage().setDirection(NbCommands.MASTER_TO_BLE).setRW(NbCommands.READ)
                .setPosition(KEY_081_POSITION).setPayload(KEY_081_SIZE).build()
            return frames
        }
        // Counted once per full cycle, and reset by any parsed reply.
        checkNoData()
        frames += speedRequest.requestString
        frames += request.requestStringTravel
        // On XOR links the travel data comes in two replies, and afterTravel waits for the second
        // one.
        if (protocol == PROTOCOL_XOR) frames += request.requestStringTravelSecondPartXor
        frames += request.voltageBMSRequest
        frames += request.requestBMSAmps
        frames += request.mahRemaining
        frames += request.switchRequest
        // Every 5th cycle: 0, 5, 10 and so on.
        if (cycle % 5 == 0) {
            frames += request.tempBatt
            frames += request.requestPowerMotorControl
            frames += modeScooter.requestString
            frames += secondsRiding.requestString
            frames += request.kmRemaining
            frames += request.totalTimeOn
        }
        // Every 10th cycle, and every cycle while no device serial has been stored yet.
        if (cycle % 10 == 0 || batteryInfo.serialDeviceOnly.isBlank()) {
            frames += request.serialDevice
            frames += request.firmwareVersion
            frames += request.requestUUID
            frames += bleVersion.requestString
            frames += speedLimitRequest()
        }
        // On cycle 0, every 50th cycle, or every cycle while enableDataBattery is set. XOR links
        // ask for five battery frames, the others for two.
        if (cycle == 0 || cycle % 50 == 0 || enableDataBattery) {
            if (protocol == PROTOCOL_XOR) {
                frames += request.requestBasicBattery
                frames += request.requestBasicBatteryXor
                frames += request.requestStringTimeCellsXor
                frames += request.requestCellsStringXOR
                frames += request.requestCellsStringXORSecond
            } else {
                frames += request.requestBasicBattery
                frames += request.requestCellsString
            }
        }
        if (readCamiBle) {
            readCamiBle = false
            frames += camiBle.listRequestCamible
        }
        // cycle advances only after the groups are chosen, so the first cycle counts as 0 and asks
        // for all of them.
        cycle++
        recordValues()
        return frames
    }

    private fun checkNoData() {
        // The counter is compared before it is incremented. After handleFrame sets it to 0, calls
        // 1 to 11 see 0 to 10 and pass. The 12th call sees 11 > 10, raises the alert and restarts
        // the count.
        if (cyclesWithoutData++ > MAX_CYCLES_WITHOUT_DATA) {
            manageAlert.sedCustomAlert(this, ManageAlert.ALERTS_SETTINGS.ALERT_NODATA)
            cyclesWithoutData = 0
        }
    }

    /**
     * Reads 6 bytes at REQUEST_SPEED_LIMITER, read as hex. AES links use the 171 format, the
     * others NbMessage.
     */
    private fun speedLimitRequest(): ByteArray =
        message171()?.setDirection(NbCommands.MASTER_TO_M365)?.setRW(NbCommands.READ)
            ?.setPosition(REQUEST_SPEED_LIMITER.toInt(16))?.setPayload(6)?.build()
            ?: message().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ)
                .setPosition(REQUEST_SPEED_LIMITER.toInt(16)).setPayload(6).build()

    private fun message(): NbMessage =
        if (protocol == PROTOCOL_XOR) NbMessage(true, mergeData.getKey081Key()) else NbMessage()

    /**
     * Null outside AES, so the ?: chains in the frame builders fall back to message().
     */
    private fun message171() = if (protocol == PROTOCOL_AES) NbMessageProtocol171() else null
    //endregion

    //region Replies
    private fun onNotification(bytes: ByteArray) {
        // Every notification is logged in hex before it is parsed.
        writeLog("<- ${bytes.toHexList().joinToString("")}")
        if (protocol == PROTOCOL_XOR && keys081Read < 3) {
            // The first three notifications of the key block carry the xor mask.
            mergeData.getKey081(bytes)
            // The third key notification completes the mask and switches every frame builder to
            // XOR.
            if (++keys081Read == 3) enableXor()
            return
        }
        val format = if (protocol == PROTOCOL_AES) NEW_PROTOCOL else OLD_PROTOCOL
        // Chunks gather in mergeData until checkPass reports a whole reply. The buffer is copied
        // into a new array before reset, and byte 3 of the reply names the unit that answered.
        mergeData.mergeData(format, bytes)
        if (!mergeData.checkPass(format)) return
        val frame = mergeData.listBuffer.toTypedArray()
        mergeData.reset()
        handleFrame(frame, frame[3])
    }

    private fun enableXor() {
        // Request and the four requests that build their own frames get the mask. Every later
        // cycle uses it.
        val mask = mergeData.getKey081Key()
        request.enable081(mask)
        listOf<IRequest>(speedRequest, secondsRiding, modeScooter, bleVersion).forEach { it.is081(mask) }
    }

    /**
     * Hands one complete reply to the parser of the register it answers.
     */
    private fun handleFrame(frame: Array<String>, unit: String) {
        // Any complete reply counts as data, even one that then fails to parse.
        cyclesWithoutData = 0
        try {
            val list = frame.toList()
            // Index 6 for 5A A5 frames; index 5 for elliptic messages, where PROTOCOL171 is -1.
            val position = frame[PROTOCOL171 + 6]
            // Battery and BLE units go to their own handlers. Any other unit is treated as the
            // controller.
            when (unit) {
                SourceBusPacket.FROM_TO_BATTERY, "25" -> handleBattery(position, frame, list)
                SourceBusPacket.FROM_TO_BLE, "24" -> handleBle(position, frame)
                else -> handleController(position, frame, list)
            }
        } catch (e: Exception) {
            // A reply that throws while being parsed is logged and dropped, so it doesn't end the
            // subscription it came on.
            writeLog("parse: ${Log.getStackTraceString(e)}")
        }
    }

    private fun handleController(position: String, frame: Array<String>, list: List<String>) {
        // Positions not listed here are ignored.
        when (position) {
            SpeedRequest.REQUESTBIT -> {
                // onSpeed reads the values just parsed, so it must run after handleResponse.
                speedRequest.handleResponse(frame)
                onSpeed()
            }
            REQUESTBIT_DRV -> onTravel(list, false)
            // The second XOR travel reply completes the travel data, and only then are the travel
            // values published.
            REQUESTBIT_DRV_XOR -> requestDRV.formatDataDataTravelSecondPartXor(this, list).let { afterTravel() }
            REQUESTBIT_DISTANCE_REMAINING_DRV -> {
                // The percent from the last speed reply goes in first, because the parser reads
                // it.
                drvDataFormat.percentBattery = batteryPercent.toInt()
                requestDRV.distanceReamining(list)
                sendValue(RequestType.DISTANCE_REMAINING, drvDataFormat.remainingKm.formatter(1))
                batteryInfo.setValue(this, RequestType.DISTANCE_REMAINING, drvDataFormat.remainingKm)
            }
            REQUESTBIT_TIMER_TOTAL_ON -> requestDRV.totalTimeOn(list).let {
                batteryInfo.setValue(this, RequestType.TIMER_POWER_ON, it[0])
                batteryInfo.setValue(this, RequestType.TIMER_RIDE_ON, it[1])
            }
            // Only bit 0x02 of the third value counts as the light. For example, "03" → 3 and 2 =
            // 2 → stored as "02", with STATE_LIGHT true. Recovery is stored in decimal, so "0A"
            // becomes "10". Each STATE_* broadcast goes out only when the BatteryInfoRequest
            // update reports a change, while sendValue repeats the values every time.
            STATE_SWITCH -> requestDRV.switchStates(list).let { (recovery, cruise, light) ->
                configService.bool7D = light.toUInt(16)
                if (batteryInfo.updateRecovery(recovery.toInt(16).toString()))
                    broadcast(functionState().putExtra("STATE_RECOVERY", recovery.toInt(16)))
                if (batteryInfo.updateCruise(cruise)) broadcast(functionState().putExtra("STATE_CRUISE", cruise == "01"))
                if (batteryInfo.updateLight(light.toInt(16).and(0x02).toString(16).padStart(2, '0')))
                    broadcast(functionState().putExtra("STATE_LIGHT", light.toInt(16).and(0x02) != 0))
                sendValue(RequestType.RECOVERY, recovery.toInt(16).toString())
                sendValue(RequestType.CRUISE, cruise)
                sendValue(RequestType.LIGHT, light)
            }
            // Broadcast only when the stored power-control state changes. "01" means on.
            REQUEST_POWER_MOTOR -> requestDRV.switchPowerMotor(list).let {
                if (batteryInfo.updatePowerMotor(it)) broadcast(functionState().putExtra("STATE_DIRECT_POWER_CONTROL", it == "01"))
            }
            REQUESTBIT_SECONDS_RIDING -> {
                secondsRiding.handleResponse(frame)
                // Seconds riding and the mode are sent only when their request reports new data.
                if (secondsRiding.isResfresData()) sendValue(RequestType.SECONDS_TRAVELED, secondsRiding.toString())
            }
            ModeScooterRequest.REQUESTBIT -> {
                modeScooter.handleResponse(frame)
                if (modeScooter.isResfresData()) {
                    sendValue(RequestType.MODE_SCOOTER, modeScooter.toString())
                    batteryInfo.setValue(this, RequestType.MODE_SCOOTER, 0.0, modeScooter.toString())
                }
            }
            // The serial parsers read 5A A5 frames without their first byte, elliptic ones as they come.
            REQUESTBIT_SERIAL_NUMBER -> requestDRV.serialDeviceAndFirmware(list.drop(1 + PROTOCOL171)).let {
                batteryInfo.setValue(this, RequestType.SERIAL_DEVICE, 0.0, it)
            }
            FIRMWARE_VERSION -> requestDRV.firmwareVersion(list).let {
                batteryInfo.setValue(this, RequestType.FIRMWARE, 0.0, it)
            }
            // The UUID is also handed to dataSync.
            REQUEST_SCOOTER_UUID -> requestDRV.getUUIDScooter(list).let {
                batteryInfo.setValue(this, RequestType.SCOOTER_UUID, 0.0, it)
                dataSync.scooterUUID = it
            }
            BLEVersionRequest.REQUESTBIT -> {
                bleVersion.handleResponse(frame)
                // getPosition gets the reply without its first element.
                batteryInfo.getPosition(this, byteArrayOf(), arrayOf(*frame.copyOfRange(1, frame.size)), BatteryInfoRequest.requestBle)
                // A version that isn't a number is broadcast as 0.
                val version = bleVersion.bleVersion.toIntOrNull() ?: 0
                broadcast(Intent(CamiBle.VERSION_BLE).putExtra(CamiBle.VERSION_BLE, version))
                if (batteryInfo.camiBleEnable) broadcast(Intent(RequestType.CAMIBLE.name))
            }
            REQUEST_SPEED_LIMITER -> batteryInfo.setSpeedLimit(requestDRV.getDadaSpeedLimit(list))
            REQUESTBIT_DRV_AMPERE -> requestBattery.getAmperes(list)
        }
    }

    private fun handleBattery(position: String, frame: Array<String>, list: List<String>) {
        when (position) {
            REQUESTBIT_BATTERY -> {
                // As with the distance, the last speed reply's percent is set before the parser
                // runs.
                batteryDataFormat.batteryPercent = batteryPercent.toInt()
                requestBattery.getMahRemaining(list)
                sendValue(RequestType.REMAINING_MAH, batteryDataFormat.mahRemaining.toString())
                // Consumption per km is sent only once the trip has covered some distance.
                if (odometer.distanceSprint > 0) sendValue(RequestType.CONSUMPTION_BY_KM,
                    odometer.calculateConsuptionByKm(odometer.distanceSprint, batteryDataFormat.initialMah, batteryDataFormat.mahRemaining))
                batteryInfo.setValue(this, RequestType.REMAINING_MAH, batteryDataFormat.mahRemaining.toDouble())
                // The charge notification checks the mAh when the last parsed current is negative,
                // or every time when the always preference is on.
                if (batteryDataFormat.ampere < 0 || preferences.isNotificationChargeAlways())
                    notificationCharge?.checkMha(batteryDataFormat.mahRemaining, batteryPercent)
            }
            REQUESTBIT_VOLTAGE -> {
                requestBattery.getVoltage(list)
                sendValue(RequestType.VOLTAGE, batteryDataFormat.voltage.formatter(2))
                sendValue(RequestType.POWER, batteryDataFormat.power.formatter(2))
                batteryInfo.setValue(this, RequestType.VOLTAGE, batteryDataFormat.voltage)
                // Uses the last parsed ampere and speed. The value is sent only when refreshData
                // returns true.
                if (instantConsumption.refreshData(batteryDataFormat.ampere, batteryDataFormat.voltage, speedRequest.speed))
                    sendValue(RequestType.INSTANT_CONSUMPTION, instantConsumption.calculate.toInt().toString())
            }
            REQUESTBIT_VOLTAGE_AND_AMP -> {
                requestBattery.getAmperes(list)
                sendValue(RequestType.AMPERE, batteryDataFormat.ampere.formatter(2))
                manageAlert.checkAmpere(this, batteryDataFormat.ampere)
            }
            REQUESTBIT_TEMP_BATT -> {
                requestBattery.getTempBatt(list)
                sendValue(RequestType.TEMP_BAT, batteryDataFormat.tempSens1.toString())
                sendValue(RequestType.TEMP_BAT2, batteryDataFormat.tempSens2.toString())
                // Paired with the ECU temperature from the last travel reply, in the same format
                // afterTravel uses.
                sendValue(RequestType.TEMPERATURE_BATTERY, "$tempEcu/${batteryDataFormat.tempBatt}")
                batteryInfo.setValue(this, RequestType.TEMP_BAT, 0.0, batteryDataFormat.tempSens1.toString())
                batteryInfo.setValue(this, RequestType.TEMP_BAT2, 0.0, batteryDataFormat.tempSens2.toString())
                manageAlert.checkBattTemp(this, batteryDataFormat.tempBatt.toDouble())
            }
            REQUESTBIT_CELLS_BATTERY -> {
                @Suppress("UNCHECKED_CAST")
                val cells = requestBattery.cellsData(list, protocol == PROTOCOL_XOR) as List<Double>
                // On XOR links the cells come in two replies, and the first part waits in
                // cellsXor. Other links store the cells at once.
                if (protocol == PROTOCOL_XOR) cellsXor = cells else batteryInfo.updateFromBattery(cells)
            }
            // xor scooters: the last three cells, then the whole pack
            REQUESTBIT_CELLS_BATTERY_SECONDXOR -> if (cellsXor.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                batteryInfo.updateFromBattery(cellsXor + requestBattery.cellsDataXor(list) as List<Double>)
            }
            REQUESTBIT_MIN_DATA_XOR -> {
                // getPosition gets the reply without its first element, as for the BLE version.
                batteryInfo.getPosition(this, byteArrayOf(), arrayOf(*frame.copyOfRange(1, frame.size)), BatteryInfoRequest.requestBatteryBasic)
                batteryInfo.setValue(this, RequestType.BATTERY_CAPACITY, 0.0, requestBatteryBasic.formatDataXor(list)[1].toString())
            }
            REQUESTBIT_CICLES_XOR -> requestBatteryBasic.calculeCicles(list).let {
                batteryInfo.setValue(this, RequestType.CYCLES, 0.0, it[0].toString())
                batteryInfo.setValue(this, RequestType.PARTIAL_CYCLES, 0.0, it[1].toString())
            }
            // formatData runs twice. The first run uses the whole reply with the link's XOR flag,
            // for capacity and cycles. The second drops one leading element on 5A A5 links and
            // none on elliptic ones, and always passes true, for the serial.
            REQUESTBIT_SERIAL_NUMBER -> requestBatteryBasic.formatData(list, protocol == PROTOCOL_XOR).let {
                val serial = requestBatteryBasic.formatData(list.drop(1 + PROTOCOL171), true)[RequestBatteryBasic.REQUEST_BASIC_BATTERY.BATTERY_SERIAL_NUMBER]
                batteryInfo.setValue(this, RequestType.BATTERY_SERIAL_NUMBER, 0.0, serial.toString())
                // The BMS version comes with the BLE version read; this block starts at the serial.
                if (it.size > RequestBatteryBasic.REQUEST_BASIC_BATTERY.PARTIAL_CYCLES) {
                    // Capacity and cycles are stored only when the parsed list reaches the
                    // PARTIAL_CYCLES index.
                    batteryInfo.setValue(this, RequestType.BATTERY_CAPACITY, 0.0, it[RequestBatteryBasic.REQUEST_BASIC_BATTERY.BATTERY_MAH].toString())
                    batteryInfo.setValue(this, RequestType.CYCLES, 0.0, it[RequestBatteryBasic.REQUEST_BASIC_BATTERY.CYCLES].toString())
                    batteryInfo.setValue(this, RequestType.PARTIAL_CYCLES, 0.0, it[RequestBatteryBasic.REQUEST_BASIC_BATTERY.PARTIAL_CYCLES].toString())
                }
            }
        }
    }

    private fun handleBle(position: String, frame: Array<String>) {
        // Joins the two bytes after the position. It is only used to log positions not handled
        // below.
        val value = frame[PROTOCOL171 + 7] + frame[PROTOCOL171 + 8]
        when (position) {
            // The color goes out with its two bytes swapped: bytes "34" then "12" give "1234". The
            // accelerometer and brake values below are sent in decimal, so "1A" becomes "26".
            CamiBle.REQUEST_VERSION_CAMIBLE -> broadcast(
                Intent(RequestType.CAMIBLE_COLOR.name).putExtra("COLOR_BLE", frame[PROTOCOL171 + 8] + frame[PROTOCOL171 + 7])
            )
            "15" -> sendCamiBle(RequestType.CAMIBLE_ACCELOMETER, frame[PROTOCOL171 + 7].toInt(16).toString())
            "16" -> sendCamiBle(RequestType.CAMIBLE_BREAK, frame[PROTOCOL171 + 7].toInt(16).toString())
            "18" -> sendCamiBle(RequestType.CAMIBLE_COLOR, frame[PROTOCOL171 + 7])
            CamiBle.REQUEST_MODE_LIMITED -> broadcast(
                Intent(CamiBle.MODE_LIMITED).putExtra(CamiBle.MODE_LIMITED, frame[PROTOCOL171 + 7].toInt(16) == 3)
            )
            else -> writeLog("ble $position $value")
        }
    }

    private fun sendCamiBle(type: RequestType, value: String) =
        broadcast(Intent(type.name).putExtra(type.name, value))

    private fun onSpeed() {
        // batteryPercent is taken here first, for every value below and for the battery and
        // distance parsers that run later.
        batteryPercent = speedRequest.batteryPercent.toDouble()
        val speed = speedRequest.speed
        if (speedRequest.isResfresData()) {
            sendValue(RequestType.SPEED, speedRequest.toString())
            broadcast(Intent("FLOATINGVIEW").putExtra(RequestType.SPEED.name, speedRequest.toString()))
        }
        // Average speed, the clock time and the percent are sent on every speed reply, whether the
        // speed changed or not.
        sendValue(RequestType.SPEED_AVERAGE, speedRequest.averageSpeed.formatter(1))
        sendValue(RequestType.ACTION_TIME, timeFormat.format(Date()))
        sendValue(RequestType.BATTERY_PERCENT, batteryPercent.toInt().toString())
        broadcast(Intent("FLOATINGVIEW").putExtra(RequestType.BATTERY_PERCENT.name, batteryPercent.toInt().toString()))
        batteryInfo.setValue(this, RequestType.BATTERY_PERCENT, batteryPercent)
        // speedMax keeps the highest speed seen, and its value is sent only when it reports new
        // data.
        speedMax.setMainValue(speed)
        if (speedMax.isResfresData()) sendValue(RequestType.MAX_SPEED, speedMax.toString())
        manageAlert.checkBatteryAlert(this, batteryPercent)
        manageAlert.checkStatusLockAndSpeed(this, speed, lockState, -1)
        // speed() starts a trip on the first reply with a speed above 0.
        speed(speed)
        updateBand(speed)
    }

    /**
     * While the device screen is in the background the band's text follows the scooter, every
     * notificationTime seconds; its seventh field is the average speed.
     */
    private fun updateBand(speed: Double) {
        // Nothing happens without a band, or while the screen is in front.
        val band = notificationBand?.takeIf { activityPaused } ?: return
        val now = System.currentTimeMillis()
        // Throttled: with notificationTime 5, the band changes at most once every 5000 ms.
        if (now - lastBandUpdate < TimeUnit.SECONDS.toMillis(preferences.notificationTime())) return
        lastBandUpdate = now
        band.transformText(
            speed = speed, battery = batteryPercent, vmax = speedMax.maxSpeed, tbat = batteryDataFormat.tempBatt.toDouble(),
            amp = batteryDataFormat.ampere, volt = batteryDataFormat.voltage, kmRest = speedRequest.averageSpeed,
            dstTrav = drvDataFormat.distanceTraveled
        )
    }

    private fun onTravel(list: List<String>, isXor: Boolean) {
        // The XOR layout is used on XOR links, or when isXor is set.
        val data = requestDRV.formatDataDataTravel(this, list, protocol == PROTOCOL_XOR || isXor)
        val error = data[RequestDRV.DRVREQUESTTRAVEL.ERROR] as Int
        val lock = (data[RequestDRV.DRVREQUESTTRAVEL.LOCK] as Double) != 0.0
        // The lock is published when it changes, and on every reply while cycle is at most 1, so a
        // screen gets it early even when it matches the default false.
        if (lock != lockState || cycle <= 1) {
            lockState = lock
            batteryInfo.updateLock(if (lock) 1.0 else 0.0)
            sendValue(RequestType.LOCK, if (lock) "1" else "0")
            broadcast(functionState().putExtra("STATE_LOCK", lock))
        }
        // The INFO row, and the alert that shows it, read a scooter error with its text.
        batteryInfo.setValue(this, RequestType.ERROR_CODE, 0.0,
            if (error != 0) manageAlert.checkAlertCode(this, error.toString()) else error.toString())
        batteryInfo.setValue(this, RequestType.WARNING_CODE, 0.0, (data[RequestDRV.DRVREQUESTTRAVEL.WARNING] as Int).toString())
        // On XOR links, afterTravel waits for the second travel reply.
        if (protocol != PROTOCOL_XOR) afterTravel()
    }

    private fun afterTravel() {
        // tempEcu is kept for the battery temperature pair and for the trip rows.
        tempEcu = drvDataFormat.temperature
        sendValue(RequestType.TEMP_ECU, tempEcu.toString())
        sendValue(RequestType.TEMPERATURE_BATTERY, "$tempEcu/${batteryDataFormat.tempBatt}")
        batteryInfo.setValue(this, RequestType.TEMPERATURE_EXTERNAL, tempEcu.toDouble())
        manageAlert.checkTempEcu(this, tempEcu.toDouble())
        batteryInfo.setValue(this, RequestType.TOTAL_KM, drvDataFormat.totalKm, drvDataFormat.totalKm.formatter(1))
        batteryInfo.setValue(this, RequestType.DISTANCE_TRAVELED, drvDataFormat.distanceTraveled)
        batteryInfo.setValue(this, RequestType.SECONDS_TRAVELED, 0.0, drvDataFormat.secondsTraveled)
        sendValue(RequestType.DISTANCE_TRAVELED, drvDataFormat.distanceTraveled.formatter(1))
        sendValue(RequestType.TOTAL_KM, drvDataFormat.totalKm.formatter(1))
        // addDistance reports whether the odometer moved. Only then are the odometer and the
        // trip's km updated.
        if (odometer.addDistance(drvDataFormat.totalKm, this)) {
            sendValue(RequestType.ODOMETER, odometer.toString())
            sprint?.let { it.km = odometer.distanceSprint }
        }
        // dataSync gets the total km as an Int, the trip id (-1 when no trip runs) and the log
        // writer.
        dataSync.checkData(drvDataFormat.totalKmToRanking.toInt(), sprint?.id ?: -1L, rawLogWriter)
        // The saved scooter entry with this address takes device's km and last distance. Nothing
        // is saved when the address isn't in the list.
        preferences.getScooterConnected().let { list ->
            list.firstOrNull { it.addres == device.addres }?.let {
                it.km = device.km
                it.lastDistance = device.lastDistance
                preferences.setFavoriteAndDistance(list)
            }
        }
    }
    //endregion

    //region Broadcasts
    private fun broadcast(intent: Intent) {
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * The action and the extra key are both the RequestType name, which is what the screens filter
     * on.
     */
    private fun sendValue(type: RequestType, value: String) =
        broadcast(Intent(type.name).putExtra(type.name, value))

    /**
     * ACTION_STATE carries whether data is flowing. true is sent on connect, false when the link
     * ends.
     */
    private fun sendState(state: Boolean) =
        broadcast(Intent("ACTION_STATE").putExtra("ACTION_UPDATE_DATA", state))

    /**
     * The device screen reads the lock flag under the action's name, the INFO tab which switch
     * changed from the STATE_* key, the dashboard the switch's state under that key.
     */
    private fun functionState() = Intent("STATE_FUNCTION").putExtra("STATE_FUNCTION", lockState)

    /**
     * Replays the last values to a screen that has just bound. connected is only set after
     * initialize, so the lateinit parsers exist once this check passes.
     */
    fun getForceData() {
        if (!connected) return
        sendValue(RequestType.SPEED, speedRequest.toString())
        sendValue(RequestType.BATTERY_PERCENT, batteryPercent.toInt().toString())
        sendValue(RequestType.ODOMETER, odometer.toString())
        sendValue(RequestType.MAX_SPEED, speedMax.toString())
        sendValue(RequestType.MODE_SCOOTER, modeScooter.toString())
        sendValue(RequestType.REMAINING_MAH, batteryDataFormat.mahRemaining.toString())
        sendValue(RequestType.LOCK, if (lockState) "1" else "0")
        broadcast(Intent("HIDESHOWFABLOCK").putExtra("HIDESHOWFABLOCK", true))
        sprint?.let { broadcast(Intent("SPRINT_ID").putExtra("SPRINT_ID", it.id)) }
    }

    fun getDataFloatinView() {
        // Gives the floating view the speed and percent without waiting for the next speed reply.
        if (!connected) return
        broadcast(Intent("FLOATINGVIEW").putExtra(RequestType.SPEED.name, speedRequest.toString()))
        broadcast(Intent("FLOATINGVIEW").putExtra(RequestType.BATTERY_PERCENT.name, batteryPercent.toInt().toString()))
    }

    fun enableDataBattery(enable: Boolean) {
        // Elliptic links pass the flag to ElipticVM, while the others read it in buildCycle.
        enableDataBattery = enable
        elipticVM?.enableDataBattery(enable)
    }

    fun reloadConfiguration() {
        configService.reloadConfiguration(preferences)
    }

    fun reloadConfigLogin(isEnable: Boolean) {
        // Ignored before initialize has built dataSync.
        if (this::dataSync.isInitialized) dataSync.enableConfig(isEnable)
    }

    /**
     * The login screen asks from the main thread; the rows go on an io thread.
     */
    fun restartCountConfig(needRemove: Boolean) {
        if (this::dataSync.isInitialized) Schedulers.io().scheduleDirect { dataSync.restartCount(needRemove) }
    }
    //endregion

    //region Writes
    private fun queue(frame: ByteArray) {
        // Empty frames are dropped. Queued frames wait until a buildCycle drains them.
        if (frame.isNotEmpty()) pendingWrites.add(frame)
    }

    /**
     * Writes two payload bytes, low then high, at position, in the link's frame format.
     */
    private fun writeFrame(position: Int, low: Int, high: Int): ByteArray =
        message171()?.setDirection(NbCommands.MASTER_TO_M365)?.setRW(NbCommands.WRITE)?.setPosition(position)
            ?.setPayload(low, high)?.build()
            ?: message().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.WRITE)
                .setPosition(position).setPayload(low, high).build()

    override fun maxSpeedReset(): Boolean {
        // Both resets push the new value to the screen at once and always return true.
        speedMax.reset()
        sendValue(RequestType.MAX_SPEED, speedMax.toString())
        return true
    }

    override fun odometerReset(): Boolean {
        odometer.reset()
        sendValue(RequestType.ODOMETER, odometer.toString())
        return true
    }

    /**
     * Without a connection the lock can't be written: the device screen says so.
     */
    override fun lockOrUnlockScooter(enable: Boolean, ignoreBroadcast: Boolean) {
        if (!connected) {
            broadcast(Intent("ACTION_ERROR_LOCK"))
            return
        }
        // Elliptic links change the lock through ElipticVM; the others queue a frame for the next
        // cycle.
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.changeLock(enable)
        else queue(request.configScooter(requestLock, enable, false, 0, configService))
        // Unless ignoreBroadcast is set, the screen hears the requested state, not a value read
        // back from the scooter.
        if (!ignoreBroadcast) broadcast(Intent("STATE_FUNCTION").putExtra("STATE_FUNCTION", enable).putExtra("STATE_LOCK", enable))
    }

    fun enableLight(enable: Boolean) {
        // No connection check here: without a link, the frame simply waits in the queue.
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.enableLight(enable)
        else queue(request.configScooter(requestLight, enable, false, 0, configService))
    }

    fun changeCruise(enable: Boolean, requireChangeByIntent: Boolean) {
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.changeCruise(enable)
        else queue(request.configScooter(requestCruise, enable, false, 0, configService))
        // Only when requireChangeByIntent is set does the screen hear the requested cruise state.
        if (requireChangeByIntent) broadcast(functionState().putExtra("STATE_CRUISE", enable))
    }

    fun changePowerControl(enable: Boolean, requireChangeByIntent: Boolean) {
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.changePowerControl(enable)
        else queue(request.powerControl(enable))
        // Only when requireChangeByIntent is set does the screen hear the requested power-control
        // state.
        if (requireChangeByIntent) broadcast(functionState().putExtra("STATE_DIRECT_POWER_CONTROL", enable))
    }

    /**
     * enable asks for the INFO row to be told, isRecovery comes from the dashboard slot.
     */
    fun changeRecovery(requestId: String, enable: Boolean, isRecovery: Boolean, position: Int): Boolean {
        // Returns false without a link, with nothing queued.
        if (!connected) return false
        // Elliptic links use only position; the others also pass requestId and enable into the
        // frame.
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.changeKers(position)
        else queue(request.configScooter(requestId, enable, true, position, configService))
        if (isRecovery) sendValue(RequestType.RECOVERY, position.toString())
        if (enable) broadcast(functionState().putExtra("STATE_RECOVERY", position))
        return true
    }

    /**
     * The device screen drops the connection when it hears ACTION_UPDATE_NAME, so it is told once
     * the name has gone out: on the link here, with the next polling cycle on elliptic scooters.
     */
    override fun changeName(newName: String) {
        val named = { broadcast(Intent("ACTION_UPDATE_NAME").putExtra("ACTION_UPDATE_NAME", newName)) }
        // The name frame is written at once rather than queued, so it goes out outside the polling
        // order. named runs when write emits, which it also does without a link or after a write
        // error, since write then emits the frame.
        if (protocol == PROTOCOL_ELLIPTIC) {
            elipticVM?.changeName(newName.toByteArray())
            // 3000 ms is one elliptic tick.
            Observable.timer(ELLIPTIC_CYCLE, TimeUnit.MILLISECONDS).subscribe { named() }
        } else write(
            message171()?.setDirection(NbCommands.MASTER_TO_M365)?.setRW(NbCommands.CHANGENAME)?.setPosition(0)
                ?.setPayloadName(newName.map { it.code })?.build()
                ?: message().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.CHANGENAME).setPosition(0)
                    .setPayloadName(newName.map { it.code }).build()
        ).subscribe { named() }
    }

    fun powerOffScooter(powerOff: Boolean) {
        // Elliptic links switch through ElipticVM; the others queue the power frame.
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.changeStateScooter(powerOff)
        else queue(request.powerOffScooter(powerOff))
    }

    fun changeUnitScreen(isEnable: Boolean) {
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.changeUnitScreen(isEnable)
        else queue(bleVersion.changeUnitDashboard(protocol == PROTOCOL_AES, isEnable, configService))
    }

    /**
     * The limits are kept in tenths of km/h at the mode's position (TypeSwitch.position).
     */
    fun setLimit(typeSwitch: TypeSwitch, newValue: Float) {
        // Tenths, truncated by toInt. 25.5 gives 255, that is low 0xFF and high 0. 30.0 gives 300,
        // that is low 0x2C and high 0x01. Elliptic links get the same two bytes, low first.
        val value = (newValue * 10).toInt()
        if (protocol == PROTOCOL_ELLIPTIC) elipticVM?.setLimit(typeSwitch, byteArrayOf(value.toByte(), (value shr 8).toByte()))
        else queue(writeFrame(typeSwitch.position, value and 0xFF, value shr 8))
    }

    fun applyValueBreakCamiBle(value: Int, isBreak: Boolean): Boolean {
        // Each CamiBle change also sets readCamiBle, so the next cycle reads the values back.
        if (!connected) return false
        queue(camiBle.applyValueBreakCamiBle(value, isBreak))
        readCamiBle = true
        return true
    }

    fun applyChangeColorOr10Wheels(color: String, enableWheels10: Boolean): Boolean {
        if (!connected) return false
        queue(camiBle.applyChangeColorOr10Wheels(color, enableWheels10))
        readCamiBle = true
        return true
    }

    fun getInitialDataFromCamiBle(): Boolean {
        // Only asks the next cycle for the CamiBle values.
        if (!connected) return false
        readCamiBle = true
        return true
    }

    fun saveValueCamiBle(): Boolean {
        // Saving queues the frame without a read-back.
        if (!connected) return false
        queue(camiBle.saveDataBle())
        return true
    }

    fun enableBleCamiBle(modeLimited: String, isEnable: Boolean) {
        // No connection check here, unlike the other CamiBle calls.
        queue(camiBle.enableDisableOptions(modeLimited, isEnable))
        readCamiBle = true
    }
    //endregion

    //region Elliptic
    private fun startElliptic(connection: RxBleConnection) {
        // Called from connect's flatMap. ElipticVM gets the connection, address and config, and
        // its callback routes everything to onElliptic.
        elipticVM = ElipticVM().apply {
            callbackElliptic = { onElliptic(it) }
            initialize(device.addres, preferences, connection, configService)
        }
    }

    private fun onElliptic(callback: CallbackElliptic) {
        // Decrypted messages take the same handleFrame path as 5A A5 replies, with byte 3 as the
        // unit and PROTOCOL171 at -1 shifting the positions.
        when (callback) {
            is CallbackElliptic.Connected -> {
                manageAlert.dismissAlertButtonPower(this)
                // The connected bookkeeping and its interval start on an io thread.
                Observable.just(Unit).subscribeOn(Schedulers.io()).subscribe { onEllipticConnected() }
            }
            is CallbackElliptic.Message -> handleFrame(callback.responseData.toTypedArray(), callback.responseData[3])
            is CallbackElliptic.SerialNumber -> batteryInfo.setValue(this, RequestType.SERIAL_DEVICE, 0.0, callback.serialNumber)
            is CallbackElliptic.RegFail -> manageAlert.sendAlertButtonPowerElliptic(this)
            is CallbackElliptic.WriteLog -> writeLog(callback.log)
        }
    }

    private fun onEllipticConnected() {
        connected = true
        sendState(true)
        wasConnected = true
        // MijiaStdAuth polls on its own: its cycles are counted and recorded here, as buildCycle does.
        pollDisposable?.dispose()
        // No polling frames are built here. Only handleFrame resets the counter, so 12 ticks (36
        // s) without a message raise the no-data alert.
        pollDisposable = Observable.interval(ELLIPTIC_CYCLE, TimeUnit.MILLISECONDS).subscribe {
            checkNoData()
            cycle++
            recordValues()
        }
    }
    //endregion

    //region Trips and GPS
    override fun speed(speed: Double) {
        // Only starts a trip. The trip ends in finishSprint on a connection error or disconnect.
        if (speed > 0 && sprint == null) startSprint()
    }

    private fun startSprint(): Sprint {
        // Named with the date and minute it starts, in the unit chosen in the config.
        val newSprint = Sprint(name = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date()),
            unitSpeed = if (configService.unitSpeedInKm) "km" else "mi")
        // insertSprint returns the row id, which every later value row and route refers to.
        newSprint.id = database.sprintDAO().insertSprint(newSprint)
        sprint = newSprint
        sprintStart = System.currentTimeMillis()
        // The odometer's trip distance restarts with the trip.
        odometer.distanceSprint = 0.0
        broadcast(Intent("SPRINT_ID").putExtra("SPRINT_ID", newSprint.id))
        // An existing GPS service is kept rather than restarted.
        if (autoRoute && gpsService == null) startRoute(newSprint.id, null)
        return newSprint
    }

    /**
     * One value row a polling cycle while a trip is recorded, with the GPS point when a route runs.
     */
    private fun recordValues() {
        val current = sprint ?: return
        try {
            // A GPS point is stored only when gpsService holds a different Route object than last
            // time. Its id goes into this row, and every other row gets 0.
            val routeId = gpsService?.route?.takeIf { it !== storedRoute }?.let { route ->
                storedRoute = route
                route.id_sprint_route = current.id
                current.hasRoute = true
                database.routesDAO().insertRoute(route)
            } ?: 0L
            // Elapsed seconds are truncated: 95 400 ms after the start gives 95.
            database.sprintValueDAO().insertSprintValue(
                SprintValue(
                    current.id, ((System.currentTimeMillis() - sprintStart) / 1000).toInt(), speedRequest.speed,
                    batteryPercent, batteryDataFormat.voltage, batteryDataFormat.ampere, batteryDataFormat.power,
                    batteryDataFormat.mahRemaining, batteryDataFormat.tempBatt, tempEcu, routeId
                )
            )
            current.dateEnd = Date()
            current.km = odometer.distanceSprint
            current.sAverage = speedRequest.averageSpeed / 100
            // The trip row is rewritten every cycle with the end time, km and average speed.
            saveSprint(current)
        } catch (e: Exception) {
            writeLog("record: ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * The screens disconnect from the main thread, where Room refuses queries: the rows are
     * written on an io thread.
     */
    private fun finishSprint() {
        val finished = sprint ?: return
        // sprint is cleared at once, so the next speed above 0 starts a new trip while the old one
        // is being saved.
        sprint = null
        Schedulers.io().scheduleDirect {
            try {
                finished.dateEnd = Date()
                saveSprint(finished)
            } catch (e: Exception) {
                writeLog("finish: ${Log.getStackTraceString(e)}")
            }
        }
    }

    /** Saves the live trip under its stored name, which the rider may have changed on the CHART tab. */
    private fun saveSprint(current: Sprint) = database.runInTransaction {
        // The read and the update run in one transaction.
        database.sprintDAO().getById(current.id)?.let { current.name = it.name }
        database.sprintDAO().updateSprint(current)
    }

    fun deleteSpringDatabase() {
        val deleted = sprint ?: return
        sprint = null
        Schedulers.io().scheduleDirect {
            try {
                database.sprintDAO().delete(listOf(deleted))
            } catch (e: Exception) {
                writeLog("delete: ${Log.getStackTraceString(e)}")
            }
            // delete_sprint is broadcast whether or not the delete succeeded.
            broadcast(Intent("delete_sprint").putExtra("SPRINT_ID", deleted.id))
        }
    }

    override fun messageDistanceNotSaveOnDatabase(distanceNotSaveOnDatabase: Double) {
        // Forwards the distance that odometer reports as not saved to the screens.
        broadcast(Intent("MESSAGEKMWITHOUTREGISTER").putExtra("MESSAGEKMWITHOUTREGISTER", distanceNotSaveOnDatabase))
    }

    /**
     * Names the running trip (one is started if none runs) and records its route. The rows are
     * written on an io thread, the GPS listens on the main thread.
     */
    fun initGps(name: String, listener: MutableLiveData<Long>?) {
        // startSprint inserts a row, so here it also runs on the io thread.
        Schedulers.io().scheduleDirect {
            val current = sprint ?: startSprint()
            // An empty name keeps the dated name.
            if (name.isNotEmpty()) {
                current.name = name
                database.sprintDAO().updateSprint(current)
            }
            startRoute(current.id, listener)
        }
    }

    /**
     * LocationManager calls back on the looper of the thread that asks, and the live data takes
     * its value on the main thread.
     */
    private fun startRoute(idSprint: Long, listener: MutableLiveData<Long>?) {
        AndroidSchedulers.mainThread().scheduleDirect {
            // An existing GpsService is reused and initialized for the new trip.
            gpsService = (gpsService ?: GpsService(this)).apply { init(this@ToothService, idSprint, listener) }
        }
    }

    fun initGPSServiceFromRoute(): Boolean {
        // Runs on the caller's thread and always returns true.
        gpsService = (gpsService ?: GpsService(this)).apply { initFromRoute(this@ToothService) }
        return true
    }

    fun startSendCoordinatesByBroadCast(): Route? = gpsService?.route

    /**
     * 0 when no GPS service runs.
     */
    fun stateRoute(): Int = gpsService?.state ?: 0

    fun disconnectGPS() {
        // The reference is dropped after onDestroy, so the next route creates a new GpsService.
        gpsService?.onDestroy(this, true)
        gpsService = null
    }
    //endregion

    //region Debug log
    private fun openRawLog() {
        // Any earlier writer is closed. append false truncates the file.
        rawLogWriter?.close()
        rawLog = File(cacheDir, "raw_data_log.txt")
        rawLogWriter = FileWriter(rawLog, false)
    }

    @Synchronized
    private fun writeLog(text: String) {
        try {
            rawLogWriter?.apply {
                write("${dateFormatLog.format(Date())} $text\n")
                flush()
            }
        } catch (e: Exception) {
            // A failure to write the log goes to logcat only.
            Log.d("ToothService", Log.getStackTraceString(e))
        }
    }

    /**
     * Null before the first initialize.
     */
    fun getNameFileRawDataLog(): URI? = rawLog?.toURI()
    //endregion
}
