/*
 * Drives the app's own request builders and reply parsers through a real RxAndroidBle client
 * against SimulatedScooter, with one test per protocol: plain, xor, 171 and elliptic. Each test
 * installs the scooter, scans and checks the advertised protocol and model, then connects. It
 * enables notifications and writes frames, and for reads it rebuilds the reply from notification
 * chunks with MergeData before parsing it. Writes that change the scooter's state are checked by
 * polling it while the main looper is idled. RxJava errors collect in one shared list. That list
 * must stay empty, except for the disconnect that a power-off or a dropped link is expected to
 * raise.
 */
package lorvano.host

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import java.security.Security
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import lorvano.core.model.ConfigService
import lorvano.core.protocol.elliptic.BleSynchImpl
import lorvano.core.protocol.elliptic.CallbackElliptic
import lorvano.core.protocol.elliptic.MijiaStdAuth
import lorvano.core.request.BLEVersionRequest
import lorvano.core.request.BatteryDataFormat
import lorvano.core.request.CamiBle
import lorvano.core.request.DrvDataFormat
import lorvano.core.request.Request
import lorvano.core.request.RequestBattery
import lorvano.core.request.RequestBatteryBasic
import lorvano.core.request.RequestDRV
import lorvano.core.request.SpeedRequest
import lorvano.core.service.MergeData
import lorvano.core.service.ToothService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.getProtocolApp
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.toHexList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.spongycastle.jce.provider.BouncyCastleProvider

/** The app's own frame builders and parsers, through RxAndroidBle's real client, against the simulated scooter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScooterProtocolTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The elliptic test builds two MijiaStdAuth instances on these same prefs.
     */
    private val prefs = PreferencesHelper(PreferenceManager.getDefaultSharedPreferences(app))
    private val config = ConfigService(prefs)
    /**
     * Holds the connection and notification subscriptions, so clearing it in tearDown ends every
     * link a test opened.
     */
    private val disposables = CompositeDisposable()
    /**
     * Copy-on-write because Rx threads add to the list while the test thread reads it.
     */
    private val errors = CopyOnWriteArrayList<Throwable>()
    private lateinit var client: RxBleClient

    @Before
    fun setUp() {
        // Routes errors that have no subscriber into the list instead of letting them crash the
        // test.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // RxAndroidBle checks location permissions before it scans.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        client = RxBleClient.create(app)
        // Robolectric brings BouncyCastle 1.86 as provider "BC", which would make the app's Crypto key pairs; Crypto
        // casts them to spongycastle types, so spongycastle ("SC") is asked first here (put back last in tearDown).
        Security.removeProvider("SC")
        // Position 1 puts spongycastle ahead of every other provider.
        Security.insertProviderAt(BouncyCastleProvider(), 1)
    }

    @After
    fun tearDown() {
        disposables.clear()
        // Clears the error handler set in setUp.
        RxJavaPlugins.reset()
        // The protocol flag is static; the elliptic test sets it to -1, and it must not leak into
        // the next test.
        ToothService.PROTOCOL171 = 0
        Security.removeProvider("SC")
        Security.addProvider(BouncyCastleProvider())
    }

    /**
     * Returns the advertisement as hex so the xor test can read its mask bytes.
     */
    private fun scan(scooter: SimulatedScooter): List<String> {
        scooter.install(app)
        // Takes the first scan result, which is the installed scooter; the assertions below fail
        // if it is another device.
        val result = client.scanBleDevices(ScanSettings.Builder().build()).blockingFirst()
        assertEquals(scooter.mac, result.bleDevice.macAddress)
        assertEquals(scooter.name, result.scanRecord.deviceName)
        // The !! fails the test if getProtocolApp does not recognize the scan record as a scooter.
        val found = getProtocolApp(result.scanRecord.bytes)!!
        assertEquals(scooter.protocol, found.protocolID)
        assertEquals(scooter.model, found.scooterID)
        return result.scanRecord.bytes.toHexList(true)
    }

    private fun connect(scooter: SimulatedScooter): RxBleConnection {
        // Hands the connection from the Rx thread to the test thread; a 10-second poll returns
        // null, and the !! below turns that timeout into a failure.
        val connections = LinkedBlockingQueue<RxBleConnection>()
        // autoConnect false makes a direct connection, which lasts only as long as this
        // subscription stays in disposables.
        disposables.add(client.getBleDevice(scooter.mac).establishConnection(false).subscribe({ connections.add(it) }, { errors.add(it) }))
        return connections.poll(10, TimeUnit.SECONDS)!!
    }

    private fun listen(connection: RxBleConnection): LinkedBlockingQueue<ByteArray> {
        val chunks = LinkedBlockingQueue<ByteArray>()
        val ready = CountDownLatch(1)
        // The outer emission means notifications are enabled; counting down there keeps the test
        // from writing before replies can arrive.
        disposables.add(connection.setupNotification(SimulatedScooter.UART_NOTIFY).doOnNext { ready.countDown() }
            .flatMap { it }.subscribe({ chunks.add(it) }, { errors.add(it) }))
        assertTrue(ready.await(10, TimeUnit.SECONDS))
        return chunks
    }

    private fun write(connection: RxBleConnection, frame: ByteArray) {
        // blockingGet returns once the write completes, so consecutive writes stay in order.
        connection.writeCharacteristic(SimulatedScooter.UART_WRITE, frame).blockingGet()
    }

    /** Writes a read frame and reassembles the reply as MergeData does (5 = frame with crc, 6 = without). */
    private fun ask(connection: RxBleConnection, chunks: LinkedBlockingQueue<ByteArray>, frame: ByteArray, mergeProtocol: Int = 5): List<String> {
        write(connection, frame)
        val merge = MergeData()
        // Feeds notification chunks until MergeData reports a whole frame; a missing chunk makes
        // poll return null and fails the test after 10 seconds.
        do merge.mergeData(mergeProtocol, chunks.poll(10, TimeUnit.SECONDS)!!) while (!merge.checkPass(mergeProtocol))
        // A copy, since the list is read after this MergeData is dropped.
        return merge.listBuffer.toList()
    }

    /**
     * Polls for up to 20 seconds, idling the main looper on each turn so callbacks posted there
     * can run.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun plainFramesReadAndWriteTheScooterState() {
        val scooter = SimulatedScooter(protocol = SimulatedScooter.PROTOCOL_PLAIN, model = 1)
        scan(scooter)
        scooter.setSpeed(23.4)
        scooter.setBattery(77)
        // Riding 1500 m in 300 s is 5 m/s, which is the 18.0 km/h average checked below and the
        // 1.5 km trip distance.
        scooter.rideMeters(1500, 300)
        val connection = connect(scooter)
        val chunks = listen(connection)
        val request = Request()

        val speed = SpeedRequest(config)
        speed.handleResponse(ask(connection, chunks, speed.requestString).toTypedArray())
        assertEquals(77, speed.batteryPercent)
        assertEquals(23.4, speed.speed, 1e-9)
        assertEquals(18.0, speed.averageSpeed, 1e-9)

        val drv = RequestDRV(DrvDataFormat(prefs))
        assertEquals("0155", drv.firmwareVersion(ask(connection, chunks, request.firmwareVersion)))
        // the serial parser reads the frame one byte early (see SimulatedScooter's header)
        assertEquals(scooter.serial, drv.serialDeviceAndFirmware(ask(connection, chunks, request.serialDevice).drop(1)))
        drv.formatDataDataTravel(app, ask(connection, chunks, request.requestStringTravel), false)
        // The total is read in kilometres: the odometer's metres divided by 1000.
        assertEquals(scooter.odometerMeters / 1000.0, drv.drvDataFormat.totalKm, 1e-9)
        assertEquals(1.5, drv.drvDataFormat.distanceTraveled, 1e-9)
        assertEquals(listOf("01", "00", "00"), drv.switchStates(ask(connection, chunks, request.switchRequest)))

        val ble = BLEVersionRequest().apply { handleResponse(ask(connection, chunks, requestString).toTypedArray()) }
        assertEquals("0073", ble.bleVersion)
        val basic = RequestBatteryBasic().formatData(ask(connection, chunks, request.requestBasicBattery), false)
        // Elements 2 to 4 of the parsed basic battery data are capacity, cycle count and charge
        // count.
        assertEquals(listOf<Any>(scooter.capacityMah, scooter.cycles, scooter.chargeCount), basic.subList(2, 5))
        val battery = RequestBattery(BatteryDataFormat(config))
        assertEquals(listOf<Any>(scooter.remainingMah), battery.getMahRemaining(ask(connection, chunks, request.mahRemaining)))
        // The parser reports each cell in volts, the simulated millivolts divided by 1000.
        assertEquals(scooter.cellMillivolts.map { it / 1000.0 }, battery.cellsData(ask(connection, chunks, request.requestCellsString), false))

        // The three setting writes share one wait, since the scooter applies them after the writes
        // return; the switch states then read 02 00 02 instead of the earlier 01 00 00.
        write(connection, request.configScooter("B2", true, false, 0, config))
        write(connection, request.configScooter("7D", true, false, 0, config))
        write(connection, request.configScooter("", false, true, 2, config))
        waitFor("lock, light, recovery") { scooter.isLocked && scooter.light && scooter.recovery == 2 }
        assertEquals(listOf("02", "00", "02"), drv.switchStates(ask(connection, chunks, request.switchRequest)))

        write(connection, NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.CHANGENAME).setPosition(0)
            .setPayloadName("Rayo".toByteArray().map { it.toInt() }).build())
        val camiBle = CamiBle()
        write(connection, camiBle.applyValueBreakCamiBle(80, true))
        write(connection, camiBle.saveDataBle())
        waitFor("name and CamiBLE") { scooter.name == "Rayo" && scooter.brake == 80 && scooter.camiSaves == 1 }
        // Checked before power-off, because power-off is meant to raise a
        // BleDisconnectedException.
        assertTrue(errors.toString(), errors.isEmpty())
        write(connection, request.powerOffScooter(true))
        waitFor("power off") { scooter.isPoweredOff && errors.any { it is BleDisconnectedException } }
    }

    @Test
    fun xorScooterHandsOutItsMaskAndTakesMaskedFrames() {
        val scooter = SimulatedScooter(protocol = SimulatedScooter.PROTOCOL_XOR, model = 4)
        val advertisement = scan(scooter)
        scooter.setSpeed(31.0)
        scooter.setBattery(42)
        val connection = connect(scooter)
        val chunks = listen(connection)

        val merge = MergeData()
        // Finds the manufacturer data marker; the two bytes after the marker's model and protocol
        // bytes, at +6 and +7, are MergeData's mask.
        val marker = advertisement.indices.first { advertisement[it] == "09" && advertisement[it + 1] == "FF" }
        merge.mask0181 = arrayOf(advertisement[marker + 6], advertisement[marker + 7])
        // The key request itself goes out unmasked to the BLE target; its reply arrives in three
        // chunks, which are fed to getKey081 one at a time.
        write(connection, NbMessage().setDirection(NbCommands.MASTER_TO_BLE).setRW(NbCommands.READ)
            .setPosition(SimulatedScooter.KEY_POSITION).setPayload(SimulatedScooter.KEY_SIZE).build())
        repeat(3) { merge.getKey081(chunks.poll(10, TimeUnit.SECONDS)!!) }
        val key = merge.getKey081Key()
        assertEquals(scooter.xorKey.toHexList(true), key.toList())

        // From here on the request builders and the speed parser mask and unmask with the key the
        // scooter handed out.
        val request = Request().apply { enable081(key) }
        val speed = SpeedRequest(config).apply { is081(key) }
        speed.handleResponse(ask(connection, chunks, speed.requestString).toTypedArray())
        assertEquals(31.0, speed.speed, 1e-9)
        assertEquals(42, speed.batteryPercent)
        write(connection, request.configScooter("B2", true, false, 0, config))
        write(connection, NbMessage(true, key).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.CHANGENAME).setPosition(0)
            .setPayloadName("Xor12345678".toByteArray().map { it.toInt() }).build())
        waitFor("masked lock and name") { scooter.isLocked && scooter.name == "Xor12345678" }
        assertTrue(errors.toString(), errors.isEmpty())
    }

    @Test
    fun protocol171FramesGoWithoutChecksum() {
        val scooter = SimulatedScooter(protocol = SimulatedScooter.PROTOCOL_171, model = 2)
        scan(scooter)
        scooter.setSpeed(12.5)
        val connection = connect(scooter)
        val chunks = listen(connection)
        // 171 frames carry no checksum, so the reply is merged with mode 6.
        val speed = SpeedRequest(config).apply { isProtocol171() }
        speed.handleResponse(ask(connection, chunks, speed.requestString, 6).toTypedArray())
        assertEquals(12.5, speed.speed, 1e-9)
        write(connection, Request().apply { enable171request() }.configScooter("7C", true, false, 0, config))
        waitFor("cruise") { scooter.cruise }
        assertTrue(errors.toString(), errors.isEmpty())
        // The scooter drops the link from its side, and the client must report that as
        // BleDisconnectedException.
        scooter.disconnect()
        waitFor("the scooter's drop") { errors.any { it is BleDisconnectedException } }
    }

    @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    @Test
    fun ellipticPairingLoginAndEncryptedReads() {
        val scooter = SimulatedScooter(mac = "D4:3E:5A:10:22:44", protocol = SimulatedScooter.PROTOCOL_ELLIPTIC, model = 1)
        scan(scooter)
        scooter.setSpeed(18.2)
        scooter.setBattery(64)
        val connection = connect(scooter)
        val events = CopyOnWriteArrayList<CallbackElliptic>()
        // Copy-on-write because the callback runs on IO threads while waitFor reads the list.
        val ble = BleSynchImpl().apply { callbackElliptic = { events.add(it) } }

        // Registration runs on IO because it blocks until the button is pressed, and the test
        // thread has to stay free to idle the looper and press it.
        val registration = GlobalScope.async(Dispatchers.IO) {
            ble.connect(connection)
            MijiaStdAuth(scooter.mac, prefs, ble, config).register()
        }
        waitFor("the button prompt") { scooter.isWaitingForButton }
        scooter.pressButton()
        waitFor("registration") { registration.isCompleted }
        assertTrue(registration.getCompleted())
        assertTrue(scooter.isRegistered)

        // A new instance on the same prefs must see the registration made above.
        val auth = MijiaStdAuth(scooter.mac, prefs, ble, config)
        assertTrue(auth.scooterIsRegister())
        // login keeps running after the reply arrives, so it is cancelled once the speed reply is
        // seen.
        val session = GlobalScope.launch(Dispatchers.IO) { auth.login() }
        waitFor("login and a speed reply") {
            // Index 5 of an elliptic reply is the position byte; B4 marks the speed reply.
            events.any { it is CallbackElliptic.Message && it.responseData[5] == "B4" }
        }
        session.cancel()
        assertTrue(scooter.isLoggedIn)
        assertTrue(events.any { it is CallbackElliptic.Connected })
        assertTrue(events.contains(CallbackElliptic.SerialNumber(scooter.serial)))
        // "55","AB","00",addr,"01",pos,data...: the request classes read it with PROTOCOL171 = -1
        val reply = events.filterIsInstance<CallbackElliptic.Message>().first { it.responseData[5] == "B4" }.responseData
        // Tells the request classes to read the elliptic reply layout; tearDown sets it back to 0.
        ToothService.PROTOCOL171 = -1
        val speed = SpeedRequest(config).apply { handleResponse(reply.toTypedArray()) }
        assertEquals(18.2, speed.speed, 1e-9)
        assertEquals(64, speed.batteryPercent)
        ble.disconnect()
    }
}
