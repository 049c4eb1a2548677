// Host stand-in for the real scooter: a simulated Bluetooth LE scooter behind Robolectric's stock Bluetooth
// shadows, spoken to by RxAndroidBle's real client. It advertises, accepts a GATT connection, keeps its own
// registers (controller 0x20, BLE board 0x21, battery 0x22 and 0x23) and computes every answer from that state.
//
// Frames, as the app builds and parses them (NbMessage, NbMessageProtocol171, Request, the request classes,
// MergeData, MijiaStdAuth). Where the app side is ambiguous, these are the readings chosen:
// - Request: 5A A5 <len> 3E <dst> <rw> <pos> <len payload bytes> <crc lo> <crc hi>, crc = ~(sum of the bytes from
//   len to the last payload byte) & 0xFFFF. rw 01 = read (payload = byte count), 03 = write, 50 = new name
//   (payload = the name's ASCII bytes). pos counts 16-bit words: a read of n bytes at pos returns the words
//   pos, pos+1, ... each low byte first. Old-style 55 AA <len> <dst> <rw> <pos> <payload> <crc> frames
//   (CamiBle.saveDataBle) are accepted too, len = payload + 2.
// - Reply to a read: 5A A5 <n> <src = the device read> 3E 01 <pos> <n data bytes> <crc lo> <crc hi>, so the
//   first data byte is at index 7: the index the request classes use (request[PROTOCOL171 + n + 1], n >= 6,
//   PROTOCOL171 = 0), and the length MergeData expects from an old-protocol frame (len + 9). Writes get no reply.
//   Replies go out in notifications of at most 20 bytes, so a long reply arrives in chunks for MergeData.
//   Note: the parsers that take the serial as substring(6, 20) of the whole frame as text
//   (RequestDRV.serialDeviceAndFirmware, RequestBatteryBasic.formatData) and BatteryInfoRequest.getPosition
//   (request[PROTOCOL171 + 6] as the first byte) read one index earlier than the others: fed this frame they
//   start at <pos>; they line up when given the frame without its first byte.
// - Protocol 2 ("AES-171" in the advertisement): the app's NbMessageProtocol171 frames carry no checksum, and
//   the scooter answers the same way: the reply above without its two crc bytes (len + 7 bytes in all, what
//   MergeData's new-protocol count, len + 6 plus one, expects). Requests with a checksum are accepted too.
// - Protocol 1 (xor "081"): masked requests are NbMessage(true, key) frames: rw ^ key[1], pos ^ key[2],
//   payload byte i ^ key[3 + i], four 00 bytes after the payload, the checksum over the masked bytes. Replies
//   are not masked. The app learns the 15-byte key as MergeData.getKey081 reads it:
//     mergeData.mask0181 = the two advertisement bytes after the protocol byte (key[0], key[1]);
//     then the app writes the unmasked read NbMessage().setDirection(MASTER_TO_BLE).setRW(READ)
//     .setPosition(KEY_POSITION = 0x80).setPayload(KEY_SIZE = 0x30) and hands the first three notifications of
//     the reply to getKey081: chunk 0 bytes 15..19 are key[2..6], chunk 2 bytes 2..9 are key[7..14]
//     (BLE board words 0x80..0x97 hold that block). Then Request.enable081(key) / IRequest.is081(key).
// - Protocol 3 (elliptic): pairing, login and the encrypted 55 AB frames are in ScooterPairing.kt. Decrypted, a
//   request is <addr> <cmd> <arg = pos> <data>; cmd 01 read (data = count), 03 write, 50 name, and 72/73/74 a
//   speed-limit write (MijiaStdAuth.changeSpeedLimit puts the position in cmd). The reply decrypts to
//   <addr> 01 <pos> <data>, which MijiaStdAuth turns into "55","AB","00",addr,"01",pos,data...
//
// Register map (word positions; values little-endian; x10 means tenths and so on):
// controller 0x20: 10..16 serial (14 ASCII), 1A firmware, 25 remaining km x100, 32-33 power-on seconds (32 bit),
//   34-35 ride seconds (32 bit), 3B trip seconds, 47 voltage x100, 53 current x100, 67 BMS version,
//   68 BLE version, 70 write 1 = lock, 71 write 1 = unlock, 72/73/74 speed limit eco/normal/sport km/h x10,
//   75 mode (0 normal, 1 eco, 2 sport), 76 direct power control 0/1, 78 write 1 = restart, 79 write 1 = power
//   off, 7B recovery (KERS) 0/1/2, 7C cruise 0/1, 7D flags ("bool7D": bit 1 light, bit 4 unit), B0 error code,
//   B1 warning code, B2 lock (low byte 1 = locked), B3 mode, B4 battery %, B5 speed km/h x10, B6 average speed
//   km/h x1000, B7-B8 total odometer m (32 bit), B9 trip distance km x100, BA trip seconds, BB temperature
//   C x10, DA-DF scooter UUID (12 bytes in order).
// BLE board 0x21: 14 CamiBLE version, 15 accelerator, 16 brake, 17 limited mode (writes: 0 enable BLE,
//   2 save, 3 limited on, 4 limited off; reads 3 or 4), 18 colour (00 white, 04 red, 08 pink, +10 for 10"
//   wheels), 80-97 xor key block.
// battery 0x22 (0x23 answers the same): 10..16 serial (14 ASCII), 17 BMS version, 18 design capacity mAh,
//   19 full-charge capacity mAh, 1A design voltage x100, 1B cycles, 1C charge count, 20 manufacture date
//   ((year - 2000) << 9 | month << 5 | day), 31 remaining mAh, 32 %, 33 current A x100 (signed), 34 voltage
//   x100, 35 temperatures (low byte sensor 1 + 20, high byte sensor 2 + 20), 40..4E cell voltages mV (10 cells,
//   the rest 0).
// Any other register holds what was last written to it (0 at first). After a restart or power-off write the
// scooter drops the link; powered off, it takes no connection.
package lorvano.host

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

class SimulatedScooter @JvmOverloads constructor(
    /** Upper case, as Robolectric caches one BluetoothDevice per address. */
    val mac: String = "D4:3E:5A:10:22:33",
    name: String = "MIScooter1234",
    /** 0 none, 1 xor "081", 2 AES-171, 3 elliptic: the byte the advertisement carries. */
    val protocol: Int = PROTOCOL_PLAIN,
    /** The app's scooterID (getProtocolApp): 0..4, advertised as 4E 42 20/22/28/29/2B. */
    val model: Int = 1,
    xorKey: ByteArray? = null
) {
    companion object {
        const val PROTOCOL_PLAIN = 0
        const val PROTOCOL_XOR = 1
        const val PROTOCOL_171 = 2
        const val PROTOCOL_ELLIPTIC = 3

        const val APP = 0x3E
        const val CONTROLLER = 0x20
        const val BLE = 0x21
        const val BATTERY = 0x22
        const val SECOND_BATTERY = 0x23

        /** The xor key block on the BLE board and the read that fetches it (see the header). */
        const val KEY_POSITION = 0x80
        const val KEY_SIZE = 0x30

        private val UART_SERVICE: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val UART_WRITE: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        val UART_NOTIFY: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
        private val AUTH_SERVICE: UUID = UUID.fromString("0000fe95-0000-1000-8000-00805f9b34fb")
        private val CTRL: UUID = UUID.fromString("00000010-0000-1000-8000-00805f9b34fb")
        private val AUTH: UUID = UUID.fromString("00000019-0000-1000-8000-00805f9b34fb")
        private val CCC: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        private val MODEL_BYTES = intArrayOf(0x20, 0x22, 0x28, 0x29, 0x2B)
        private const val CHUNK = 20
    }

    // ---- state: identity ----
    @Volatile var name: String = name
        private set
    @Volatile var serial = "16133/00123456"
    @Volatile var firmware = 0x0155
    @Volatile var bleVersion = 0x0073
    @Volatile var uuid: ByteArray = ByteArray(12) { (0xA0 + it * 7).toByte() }
    /** key[0..14] of the xor protocol; key[0] and key[1] are advertised. */
    val xorKey: ByteArray = xorKey?.copyOf() ?: newXorKey()

    // ---- state: ride ----
    @Volatile var speed = 0.0
        private set
    @Volatile var current = 0.0
    @Volatile var odometerMeters = 123_456L
    @Volatile private var tripMeters = 0
    @Volatile var tripSeconds = 0
    @Volatile private var rideSeconds = 360_000L
    @Volatile private var powerOnSeconds = 720_000L
    @Volatile private var fullRangeKm = 30.0
    @Volatile var mode = 0
    @Volatile var errorCode = 0
    @Volatile private var warningCode = 0
    @Volatile var controllerTemperature = 30.0

    // ---- state: settings ----
    @Volatile var isLocked = false
    @Volatile var cruise = false
    @Volatile var recovery = 1
    @Volatile var powerControl = false
    /** Position 0x7D: bit 1 light, bit 4 display unit. */
    @Volatile var bool7D = 0
    var light: Boolean
        get() = bool7D and 0x02 != 0
        set(value) { bool7D = if (value) bool7D or 0x02 else bool7D and 0x02.inv() }
    var unitBit: Boolean
        get() = bool7D and 0x10 != 0
        set(value) { bool7D = if (value) bool7D or 0x10 else bool7D and 0x10.inv() }
    @Volatile var speedLimitEco = 15.0
    @Volatile private var speedLimitNormal = 20.0
    @Volatile private var speedLimitSport = 25.0
    @Volatile var isPoweredOff = false
        private set
    @Volatile var restarts = 0
        private set

    // ---- state: battery ----
    @Volatile private var batterySerial = "3JGG0021CD0123"
    @Volatile private var bmsVersion = 0x0130
    @Volatile var capacityMah = when (model) { 2 -> 12400; 3 -> 5200; else -> 7800 }
    @Volatile var fullChargeMah = capacityMah * 95 / 100
    @Volatile var designVoltage = 36.0
    @Volatile var cycles = 40
    @Volatile var chargeCount = 120
    @Volatile private var batteryYear = 2021
    @Volatile private var batteryMonth = 3
    @Volatile private var batteryDay = 12
    @Volatile var batteryPercent = 80
    @Volatile var remainingMah = capacityMah * 80 / 100
    @Volatile var batteryTemperature1 = 25
    @Volatile var batteryTemperature2 = 27
    /** Each cell's offset from the common voltage, mV; 10 cells. */
    @Volatile private var cellOffsetsMv = intArrayOf(0, 5, -5, 10, 0, -10, 5, 0, -5, 15)

    // ---- state: CamiBLE board ----
    @Volatile private var camiBleVersion = 0x0102
    @Volatile var accelerator = 0
    @Volatile var brake = 0
    @Volatile var colour = 0
    @Volatile var camiLimited = false
    @Volatile var camiBleEnabled = false
    @Volatile var camiSaves = 0
        private set

    private val memory = HashMap<Int, Int>()

    // ---- link ----
    private class Link(
        val gatt: BluetoothGatt,
        val app: BluetoothGattCallback,
        val uartNotify: BluetoothGattCharacteristic,
        val ctrl: BluetoothGattCharacteristic,
        val auth: BluetoothGattCharacteristic
    ) {
        val rx = ByteArrayOutputStream()
    }

    private val radio = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "scooter-$mac").apply { isDaemon = true }
    }
    @Volatile private var link: Link? = null
    private var device: BluetoothDevice? = null
    private var adapter: BluetoothAdapter? = null
    private val pairing = ScooterPairing(deviceInfo(), { send(it) { l -> l.auth } }, { send(it) { l -> l.ctrl } })

    // ================= public API =================

    /** Adapter on, advertisement registered, connection hook set. Call it in each test (Robolectric resets them). */
    fun install(context: Context) {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        this.adapter = adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        this.device = device
        shadowOf(device).setName(name)
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).addScanResult(scanResult(device))
        shadowOf(device).setGattConnectionInterceptor { gatt -> connect(gatt) }
    }

    /** Advertises once more to every scan running now. */
    fun advertise(context: Context) = advertise(context.getSystemService(BluetoothManager::class.java).adapter)

    private fun advertise(adapter: BluetoothAdapter) {
        val result = scanResult(device ?: adapter.getRemoteDevice(mac))
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).scanCallbacks.toList()
            .forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /**
     * The advertisement bytes: flags, manufacturer data 4E 42 <model> <protocol> <key0> <key1> <button> 00, name;
     * <button> is 01 while a press of the power button waits for a registration.
     */
    fun advertisement(): ByteArray {
        val nameBytes = name.toByteArray(Charsets.US_ASCII)
        val maskBytes = if (protocol == PROTOCOL_XOR) byteArrayOf(xorKey[0], xorKey[1]) else byteArrayOf(0, 0)
        return byteArrayOf(0x02, 0x01, 0x06) +
                byteArrayOf(0x09, 0xFF.toByte(), 0x4E, 0x42, MODEL_BYTES[model].toByte(), protocol.toByte()) + maskBytes +
                byteArrayOf(if (pairing.buttonPressed) 1 else 0, 0) +
                byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
    }

    /** The scooter drops the link. */
    fun disconnect() {
        radio.execute { dropLink() }
    }

    /**
     * The power button: completes a pairing that waits for it (protocol 3); until a registration uses
     * the press, the advertisement says so (and goes out at once to the scans running now).
     */
    fun pressButton() {
        radio.submit { pairing.pressButton() }.get()
        adapter?.let { advertise(it) }
    }

    fun setSpeed(kmh: Double) {
        speed = kmh
        current = if (kmh > 0) 1.0 + kmh * 0.25 else 0.0
    }

    fun setBattery(percent: Int) {
        batteryPercent = percent
        remainingMah = capacityMah * percent / 100
    }

    /** A stretch of riding: odometer, trip and time counters move on. */
    fun rideMeters(meters: Int, seconds: Int = meters / 5) {
        synchronized(this) {
            odometerMeters += meters
            tripMeters += meters
            tripSeconds += seconds
            rideSeconds += seconds
            powerOnSeconds += seconds
        }
    }

    val averageSpeed: Double
        get() = if (tripSeconds > 0) tripMeters * 3.6 / tripSeconds else 0.0
    val cellMillivolts: IntArray
        get() = IntArray(10) { 3000 + 1200 * batteryPercent / 100 + cellOffsetsMv.getOrElse(it) { 0 } }
    val voltage: Double
        get() = cellMillivolts.sum() / 1000.0
    private val remainingKm: Double
        get() = fullRangeKm * batteryPercent / 100
    val isRegistered: Boolean
        get() = pairing.token != null
    val isLoggedIn: Boolean
        get() = pairing.sessionOpen
    /** Pairing (protocol 3) waits for [pressButton]. */
    val isWaitingForButton: Boolean
        get() = pairing.waitingForButton

    /** The bytes a read of [count] bytes at word [pos] of [device] returns. */
    private fun read(device: Int, pos: Int, count: Int): ByteArray = synchronized(this) {
        ByteArray(count) { i -> (word(device, pos + i / 2) shr (8 * (i % 2))).toByte() }
    }

    // ================= GATT =================

    private fun scanResult(device: BluetoothDevice) =
        ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -55, SystemClock.elapsedRealtimeNanos())

    private fun connect(gatt: BluetoothGatt) {
        if (isPoweredOff) return
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val uart = BluetoothGattService(UART_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val uartWrite = BluetoothGattCharacteristic(UART_WRITE,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        val uartNotify = notifying(UART_NOTIFY, 0)
        uart.addCharacteristic(uartWrite)
        uart.addCharacteristic(uartNotify)
        val auxiliary = BluetoothGattService(AUTH_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val writable = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        val ctrl = notifying(CTRL, writable)
        val auth = notifying(AUTH, writable)
        auxiliary.addCharacteristic(ctrl)
        auxiliary.addCharacteristic(auth)
        shadow.addDiscoverableService(uart)
        shadow.addDiscoverableService(auxiliary)
        shadow.allowCharacteristicNotification(uartNotify)
        shadow.allowCharacteristicNotification(ctrl)
        shadow.allowCharacteristicNotification(auth)
        val newLink = Link(gatt, shadow.gattCallback, uartNotify, ctrl, auth)
        shadow.gattCallback = ScooterGattTap(newLink.app) { uuid, value -> radio.execute { heard(newLink, uuid, value) } }
        radio.execute { pairing.onConnect() }
        link = newLink
        shadow.notifyConnection(mac)
    }

    private fun notifying(uuid: UUID, extra: Int) =
        BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY or extra,
            BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        }

    private fun dropLink() {
        val l = link ?: return
        link = null
        val shadow = Shadow.extract<ShadowBluetoothGatt>(l.gatt)
        if (!shadow.isClosed) shadow.notifyDisconnection(mac)
    }

    /** On the radio thread: a notification to the app, dropped when the link is gone. */
    private fun send(value: ByteArray, characteristic: (Link) -> BluetoothGattCharacteristic) {
        val l = link ?: return
        if (Shadow.extract<ShadowBluetoothGatt>(l.gatt).isClosed) return
        val c = characteristic(l)
        @Suppress("DEPRECATION")
        c.value = value
        l.app.onCharacteristicChanged(l.gatt, c, value)
    }

    private fun sendChunked(value: ByteArray) {
        var i = 0
        while (i < value.size) {
            send(value.copyOfRange(i, minOf(value.size, i + CHUNK))) { it.uartNotify }
            i += CHUNK
        }
    }

    private fun heard(l: Link, uuid: UUID, value: ByteArray) {
        if (l !== link) return
        when (uuid) {
            UART_WRITE -> if (protocol == PROTOCOL_ELLIPTIC) heardSealed(l, value) else heardUart(l, value)
            CTRL -> if (protocol == PROTOCOL_ELLIPTIC) pairing.onCtrl(value)
            AUTH -> if (protocol == PROTOCOL_ELLIPTIC) pairing.onAuth(value)
        }
    }

    // ================= frames =================

    private fun isHeader(b: ByteArray, i: Int = 0) = b.size >= i + 2 &&
            ((b[i] == 0x5A.toByte() && b[i + 1] == 0xA5.toByte()) || (b[i] == 0x55.toByte() && (b[i + 1] == 0xAA.toByte() || b[i + 1] == 0xAB.toByte())))

    private fun heardUart(l: Link, value: ByteArray) {
        // A write starting a new frame drops an unfinished one.
        if (l.rx.size() > 0 && isHeader(value)) l.rx.reset()
        l.rx.write(value)
        while (true) {
            val buffer = l.rx.toByteArray()
            if (buffer.isEmpty()) return
            val used = frame(buffer)
            if (used == 0) return
            l.rx.reset()
            l.rx.write(buffer, used, buffer.size - used)
        }
    }

    /** Handles the frame at the start of [b]; returns the bytes used, 0 when more are needed. */
    private fun frame(b: ByteArray): Int {
        if (b[0] != 0x5A.toByte() && b[0] != 0x55.toByte()) return 1
        if (b.size < 2) return 0
        if (!isHeader(b) || b[1] == 0xAB.toByte()) return 1
        if (b.size < 3) return 0
        val len = b[2].toInt() and 0xFF
        if (b[0] == 0x55.toByte()) {
            // 55 AA len dst rw pos payload(len - 2) crc crc
            val total = len + 6
            if (b.size < total) return 0
            if (len >= 2 && checksumOk(b, 2, total - 2)) {
                request(b[3].toInt() and 0xFF, b[4].toInt() and 0xFF, b[5].toInt() and 0xFF, b.copyOfRange(6, total - 2), Form.OLD)
            }
            return total
        }
        val end = 7 + len
        if (b.size < end) return 0
        val src = b[3].toInt() and 0xFF
        val dst = b[4].toInt() and 0xFF
        var rw = b[5].toInt() and 0xFF
        var pos = b[6].toInt() and 0xFF
        val payload = b.copyOfRange(7, end)
        val form = if (protocol == PROTOCOL_171) Form.NO_CRC else Form.NB
        if (protocol == PROTOCOL_171 && b.size == end) {
            if (src == APP) request(dst, rw, pos, payload, form)
            return end
        }
        if (protocol == PROTOCOL_XOR && b.size >= end + 6 && (0 until 4).all { b[end + it].toInt() == 0 } &&
            checksumOk(b, 2, end, end + 4)) {
            rw = rw xor (xorKey[1].toInt() and 0xFF)
            pos = pos xor (xorKey[2].toInt() and 0xFF)
            for (i in payload.indices) payload[i] = (payload[i].toInt() xor xorKey.getOrElse(3 + i) { 0 }.toInt()).toByte()
            if (src == APP) request(dst, rw, pos, payload, form)
            return end + 6
        }
        if (b.size < end + 2) return 0
        if (src == APP && checksumOk(b, 2, end)) request(dst, rw, pos, payload, form)
        return end + 2
    }

    /** Checksum of b[from until to] against the two bytes at [at]. */
    private fun checksumOk(b: ByteArray, from: Int, to: Int, at: Int = to): Boolean {
        if (b.size < at + 2) return false
        return checksum(b, from, to) == ((b[at].toInt() and 0xFF) or ((b[at + 1].toInt() and 0xFF) shl 8))
    }

    private fun checksum(b: ByteArray, from: Int, to: Int): Int {
        var sum = 0
        for (i in from until to) sum += b[i].toInt() and 0xFF
        return sum.inv() and 0xFFFF
    }

    private enum class Form { NB, NO_CRC, OLD }

    private fun request(dst: Int, rw: Int, pos: Int, payload: ByteArray, form: Form) {
        when (rw) {
            0x01 -> if (payload.isNotEmpty()) reply(dst, pos, read(dst, pos, payload[0].toInt() and 0xFF), form)
            0x03 -> write(dst, pos, payload)
            0x50 -> rename(payload)
        }
    }

    private fun reply(src: Int, pos: Int, data: ByteArray, form: Form) {
        val frame = when (form) {
            Form.OLD -> {
                val body = byteArrayOf((data.size + 2).toByte(), src.toByte(), 0x01, pos.toByte()) + data
                byteArrayOf(0x55, 0xAA.toByte()) + body + crc(body)
            }
            else -> {
                val body = byteArrayOf(data.size.toByte(), src.toByte(), APP.toByte(), 0x01, pos.toByte()) + data
                byteArrayOf(0x5A, 0xA5.toByte()) + body + if (form == Form.NB) crc(body) else byteArrayOf()
            }
        }
        sendChunked(frame)
    }

    private fun crc(body: ByteArray): ByteArray {
        val sum = checksum(body, 0, body.size)
        return byteArrayOf(sum.toByte(), (sum shr 8).toByte())
    }

    private fun heardSealed(l: Link, value: ByteArray) {
        if (l.rx.size() > 0 && isHeader(value)) l.rx.reset()
        l.rx.write(value)
        val b = l.rx.toByteArray()
        if (b.size < 3) return
        val total = (b[2].toInt() and 0xFF) + 16
        if (b.size < total) return
        l.rx.reset()
        val message = pairing.open(b.copyOfRange(0, total)) ?: return
        val addr = message[0].toInt() and 0xFF
        val cmd = message[1].toInt() and 0xFF
        val arg = message[2].toInt() and 0xFF
        val data = message.copyOfRange(3, message.size)
        when (cmd) {
            0x01 -> if (data.isNotEmpty()) {
                val answer = byteArrayOf(addr.toByte(), 0x01, arg.toByte()) + read(addr, arg, data[0].toInt() and 0xFF)
                sendChunked(pairing.seal(answer))
            }
            0x03 -> write(addr, arg, data)
            0x50 -> rename(data)
            0x72, 0x73, 0x74 -> write(addr, cmd, data)
        }
    }

    // ================= registers =================

    private fun word(device: Int, w: Int): Int = when (device) {
        CONTROLLER -> controllerWord(w)
        BLE -> bleWord(w)
        BATTERY, SECOND_BATTERY -> batteryWord(w)
        else -> null
    } ?: memory[device shl 8 or w] ?: 0

    private fun ascii(text: String, index: Int): Int {
        val b = text.toByteArray(Charsets.US_ASCII)
        return (b.getOrElse(2 * index) { 0 }.toInt() and 0xFF) or ((b.getOrElse(2 * index + 1) { 0 }.toInt() and 0xFF) shl 8)
    }

    private fun scaled(value: Double, scale: Int) = Math.round(value * scale).toInt() and 0xFFFF

    private fun controllerWord(w: Int): Int? = when (w) {
        in 0x10..0x16 -> ascii(serial, w - 0x10)
        0x1A -> firmware
        0x25 -> scaled(remainingKm, 100)
        0x32 -> (powerOnSeconds and 0xFFFF).toInt()
        0x33 -> ((powerOnSeconds shr 16) and 0xFFFF).toInt()
        0x34 -> (rideSeconds and 0xFFFF).toInt()
        0x35 -> ((rideSeconds shr 16) and 0xFFFF).toInt()
        0x3B, 0xBA -> tripSeconds and 0xFFFF
        0x47 -> scaled(voltage, 100)
        0x53 -> scaled(current, 100)
        0x67 -> bmsVersion
        0x68 -> bleVersion
        0x72 -> scaled(speedLimitEco, 10)
        0x73 -> scaled(speedLimitNormal, 10)
        0x74 -> scaled(speedLimitSport, 10)
        0x75, 0xB3 -> mode
        0x76 -> if (powerControl) 1 else 0
        0x7B -> recovery
        0x7C -> if (cruise) 1 else 0
        0x7D -> bool7D
        0xB0 -> errorCode
        0xB1 -> warningCode
        0xB2 -> if (isLocked) 1 else 0
        0xB4 -> batteryPercent
        0xB5 -> scaled(speed, 10)
        0xB6 -> scaled(averageSpeed, 1000)
        0xB7 -> (odometerMeters and 0xFFFF).toInt()
        0xB8 -> ((odometerMeters shr 16) and 0xFFFF).toInt()
        0xB9 -> (tripMeters / 10) and 0xFFFF
        0xBB -> scaled(controllerTemperature, 10)
        in 0xDA..0xDF -> (uuid[2 * (w - 0xDA)].toInt() and 0xFF) or ((uuid[2 * (w - 0xDA) + 1].toInt() and 0xFF) shl 8)
        else -> null
    }

    private fun bleWord(w: Int): Int? = when (w) {
        0x14 -> camiBleVersion
        0x15 -> accelerator
        0x16 -> brake
        0x17 -> if (camiLimited) 3 else 4
        0x18 -> colour
        in KEY_POSITION until KEY_POSITION + KEY_SIZE / 2 -> keyBlock(2 * (w - KEY_POSITION)) or (keyBlock(2 * (w - KEY_POSITION) + 1) shl 8)
        else -> null
    }

    /** Byte i of the key block: key[2..6] at 8..12, key[7..14] at 35..42, the rest filler from key[0]. */
    private fun keyBlock(i: Int): Int = when (i) {
        in 8..12 -> xorKey[2 + i - 8].toInt() and 0xFF
        in 35..42 -> xorKey[7 + i - 35].toInt() and 0xFF
        else -> (i * 29 + 7 xor xorKey[0].toInt()) and 0xFF
    }

    private fun batteryWord(w: Int): Int? = when (w) {
        in 0x10..0x16 -> ascii(batterySerial, w - 0x10)
        0x17 -> bmsVersion
        0x18 -> capacityMah
        0x19 -> fullChargeMah
        0x1A -> scaled(designVoltage, 100)
        0x1B -> cycles
        0x1C -> chargeCount
        0x20 -> ((batteryYear - 2000) shl 9) or (batteryMonth shl 5) or batteryDay
        0x31 -> remainingMah
        0x32 -> batteryPercent
        0x33 -> scaled(current, 100)
        0x34 -> scaled(voltage, 100)
        0x35 -> ((batteryTemperature1 + 20) and 0xFF) or (((batteryTemperature2 + 20) and 0xFF) shl 8)
        in 0x40..0x4E -> cellMillivolts.getOrElse(w - 0x40) { 0 }
        else -> null
    }

    private fun write(device: Int, pos: Int, data: ByteArray) {
        synchronized(this) {
            var i = 0
            while (i < data.size) {
                val low = data[i].toInt() and 0xFF
                val value = if (i + 1 < data.size) low or ((data[i + 1].toInt() and 0xFF) shl 8) else low
                writeWord(device, pos + i / 2, value)
                i += 2
            }
        }
    }

    private fun writeWord(device: Int, w: Int, v: Int) {
        when (device) {
            CONTROLLER -> when (w) {
                0x70 -> if (v != 0) isLocked = true
                0x71 -> if (v != 0) isLocked = false
                0x72 -> speedLimitEco = v.toShort() / 10.0
                0x73 -> speedLimitNormal = v.toShort() / 10.0
                0x74 -> speedLimitSport = v.toShort() / 10.0
                0x75 -> mode = v
                0x76 -> powerControl = v != 0
                0x78 -> if (v != 0) { restarts++; dropSoon() }
                0x79 -> if (v != 0) { isPoweredOff = true; dropSoon() }
                0x7B -> recovery = v
                0x7C -> cruise = v != 0
                0x7D -> bool7D = v
                else -> if (controllerWord(w) == null) memory[device shl 8 or w] = v
            }
            BLE -> when (w) {
                0x15 -> accelerator = v
                0x16 -> brake = v
                0x17 -> when (v and 0xFF) {
                    0 -> camiBleEnabled = true
                    2 -> camiSaves++
                    3 -> camiLimited = true
                    4 -> camiLimited = false
                }
                0x18 -> colour = v
                else -> if (bleWord(w) == null) memory[device shl 8 or w] = v
            }
            BATTERY, SECOND_BATTERY -> if (batteryWord(w) == null) memory[device shl 8 or w] = v
            else -> memory[device shl 8 or w] = v
        }
    }

    private fun dropSoon() {
        radio.schedule({ dropLink() }, 100, TimeUnit.MILLISECONDS)
    }

    private fun rename(payload: ByteArray) {
        val newName = String(payload, Charsets.US_ASCII).trimEnd('\u0000')
        val limit = if (bleVersion in setOf(0x72, 0x73, 0x74, 0x90, 0x91)) 12 else 5
        if (newName.isEmpty() || newName.length > limit) return
        name = newName
        device?.let { shadowOf(it).setName(newName) }
    }

    // ================= construction helpers =================

    private fun newXorKey(): ByteArray {
        val random = SecureRandom()
        while (true) {
            val key = ByteArray(15).also { random.nextBytes(it) }
            // key[0], key[1] sit in the advertisement: they must not read as a 09 FF or 4E 42 marker.
            val around = intArrayOf(protocol, key[0].toInt() and 0xFF, key[1].toInt() and 0xFF, 0)
            val bad = (0 until 3).any { (around[it] == 0x09 && around[it + 1] == 0xFF) || (around[it] == 0x4E && around[it + 1] == 0x42) }
            if (!bad) return key
        }
    }

    private fun deviceInfo(): ByteArray {
        val id = "sim" + mac.replace(":", "").lowercase() + "0000"
        return byteArrayOf(0, 1, 0, 0) + byteArrayOf(0) + id.toByteArray(Charsets.US_ASCII)
    }
}
