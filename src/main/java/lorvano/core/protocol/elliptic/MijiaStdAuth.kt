/*
 * Runs the authenticated link to a scooter through the UART calls of bleImpl. register pairs a
 * freshly generated key pair with the device and persists the derived device token, beacon key and
 * device info per MAC address. login runs a random-exchange handshake that derives session keys
 * and IVs, then polls the scooter forever. Every auth step goes through processOpCode, whose
 * _state guard lets one handler run at a time. Poll messages are framed, AES-CCM encrypted with
 * _appKey, and their responses decrypted with _devKey before reaching callback. The public command
 * methods only fill slots in listFeatureExtra, and initRequest sends each pending slot once on its
 * next cycle.
 */
package lorvano.core.protocol.elliptic

import lorvano.core.model.ConfigService
import lorvano.helpers.ConfigurationElliptic
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.hexToAscii
import lorvano.helpers.setLightByte
import lorvano.helpers.toHex
import lorvano.helpers.toHexList
import lorvano.view.TypeSwitch
import android.util.Log
import java.util.Arrays
import org.spongycastle.util.encoders.Hex

@kotlinx.coroutines.InternalCoroutinesApi
internal class MijiaStdAuth(private val macAddress: String, private val preferencesHelper: PreferencesHelper, bleImpl: BleSynchIfc, val configScooter: ConfigService): MijiaStdAuthBase(bleImpl) {
    /**
     * Holds AuthState.IDLE or AuthState.PROCESSING; processOpCode only runs a handler when this is
     * IDLE and always resets it to IDLE afterwards.
     */
    private var _state: Int = 0

    // AUTH STATUS
    private val configurationElliptic = preferencesHelper.configurationElliptic(macAddress)
    /**
     * A new key pair is generated for every instance, so registration always exchanges a fresh
     * public key, while the token, beacon key and device info below come from what was stored for
     * macAddress at construction.
     */
    private val _appKeyPair = Crypto.generateKeyPair()
    private var _deviceInfo = configurationElliptic.deviceInfo
    private var _devToken = configurationElliptic.deviceToken
    private var _beaconKey = configurationElliptic.beaconKey
    /**
     * The two keys and two IVs stay null until logConfirmationExchange splits the login HKDF
     * output into them; encryptMsg and decryptMsg depend on them.
     */
    private var _appKey: ByteArray? = null
    private var _appIv: ByteArray? = null
    private var _devKey: ByteArray? = null
    private var _devIv: ByteArray? = null
    /**
     * Send counter for encryptMsg, incremented once per frame; its low two bytes go into the frame
     * header and all four into the nonce.
     */
    private var _msgItTx: Int = 0
    private var _msgItRx: Int = 0
    /**
     * The two 16-byte randoms from the login exchange; logRandomExchange clears both first, so a
     * failed exchange leaves neither set.
     */
    private var _appRandom: ByteArray? = null
    private var _devRandom: ByteArray? = null

    // DATA RECEIVED
    var counter = 0
    /**
     * When true, initRequest requests register 0x40 on every cycle instead of only at counter 3
     * and multiples of 50.
     */
    var enableDataBattery = false
    private var hasSerialNumber = false
    private var scooterUUID = false
    /**
     * One slot per Type entry, indexed by Type.value; the 11 slots match the 11 values 0 to 10.
     */
    private var listFeatureExtra: MutableList<FeatureExtra> = MutableList(11) { FeatureExtra()}

    /**
     * Values stored in _state.
     */
    interface AuthState {
        companion object {
            const val IDLE = 0
            const val PROCESSING = 1
        }
    }

    /**
     * value is the index into listFeatureExtra for that command's slot.
     */
    enum class Type(val value: Int) {
        CRUISE(0), LOCK(1), LIGHT(2), DIRECT_POWER_CONTROL(3), KERS(4), UNIT_SCREEN(5),
        POWER_OFF(6), RESTART_SYSTEM(7), CHANGE_NAME(8), SPEED_LIMIT(9), SCOOTER_UUID(10)
    }
    /**
     * True once a device token, beacon key and device info are present, whether loaded from
     * preferences or set during register.
     */
    fun scooterIsRegister(): Boolean =
        _appKeyPair != null && _deviceInfo != null && _devToken != null && _beaconKey != null

    /**
     * -0x5e as a Byte is 0xA2, so registration first reads device info, then runs 0x15; on failure
     * it reports 0x14 and stops, and if verification 0x13 fails the stored keys for this MAC are
     * cleared.
     */
    suspend fun register(): Boolean {
        if (!processOpCode(-0x5e)) return false
        if (!processOpCode(0x15)) {
            processOpCode(0x14)
            return false
        }
        if (!processOpCode(0x13)) {
            preferencesHelper.clearAuthKeys(macAddress)
            return false
        }
        return true
    }

    /**
     * On success the loop below has no exit, so the call returns only on failure or when an
     * exception or cancellation ends the coroutine.
     */
    suspend fun login(): Boolean {
        if (processOpCode(0x24)) {
            callback(CallbackElliptic.Connected(Unit))
            initRequest(true)
            while (true) initRequest()
        }
        return false
    }

    // Polls the scooter registers once.
    private suspend fun initRequest(isInitialMode: Boolean = false) {
        // Every fifth cycle the serial number is requested until one longer than four characters
        // arrives; after that it is never requested again.
        if (counter % 5 == 0 && !hasSerialNumber) {
            getSerialNumber()?.let { serialNumber ->
                when {
                    serialNumber.length > 4 -> {
                        callback(CallbackElliptic.SerialNumber(serialNumber))
                        hasSerialNumber = true
                    }
                }
            }
        }
        // Like the serial request, this runs on cycles where counter is a multiple of 5.
        if (counter % 5 == 0 && !scooterUUID) sendData(ScooterMessage(0x20, 0x01, 0xDA.toByte(), byteArrayOf(0x0E)), 300L)

        if (isInitialMode) sendData(ScooterMessage(0x20, 0x01, 0x1A, byteArrayOf(0x02)))
        sendData(ScooterMessage(0x20, 0x01, 0xB4.toByte(), byteArrayOf(0x06)))
        sendData(ScooterMessage(0x20, 0x01, 0x67, byteArrayOf(0x04)))
        sendData(ScooterMessage(0x20, 0x01, 0x32, byteArrayOf(0x08)))
        sendData(ScooterMessage(0x20, 0x01, 0x7B, byteArrayOf(0x06)))
        sendData(ScooterMessage(0x20, 0x01, 0x76, byteArrayOf(0x02)))
        sendData(ScooterMessage(0x20, 0x01, 0x3B, byteArrayOf(0x02)))
        // configScooter.sourceVoltageAndAmps selects address 0x22 instead of 0x20 for the register
        // 0xB0 read.
        if (configScooter.sourceVoltageAndAmps)
            sendData(ScooterMessage(0x22, 0x01, 0xB0.toByte(), byteArrayOf(0x30)))
        else
            sendData(ScooterMessage(0x20, 0x01, 0xB0.toByte(), byteArrayOf(0x30)))
        // Example: counter 3, 50, 100 and so on send this request, and so does every cycle while
        // enableDataBattery is true.
        if (counter == 3 || counter % 50 == 0 || enableDataBattery) sendData(ScooterMessage(0x22, 0x01, 0x40, byteArrayOf(0x1e)), 200L)
        // Each flag is cleared before its message is sent, so a command is sent once per change
        // even if the send gets no response; a command set again while this runs is picked up next
        // cycle.
        listFeatureExtra.forEach { feature ->
            if (feature.isChanged) {
                feature.isChanged = false
                feature.scooterMessage?.let { scooterMessage -> sendData(scooterMessage, 300L) }
            }
        }

        // These flags are read after the loop above has cleared them, so only commands queued
        // while this cycle's sends were suspended suppress the 0x7B and 0x76 reads.
        if (counter % 6 == 0) {
            sendData(ScooterMessage(0x20, 0x01, 0x75, byteArrayOf(0x02)), 75L)
            sendData(ScooterMessage(0x22, 0x01, 0x31, byteArrayOf(0x02)), 75L)
            if (!listFeatureExtra[Type.CRUISE.value].isChanged &&
                !listFeatureExtra[Type.LOCK.value].isChanged &&
                !listFeatureExtra[Type.LIGHT.value].isChanged) sendData(ScooterMessage(0x20, 0x01, 0x7B, byteArrayOf(0x06)))
            if (!listFeatureExtra[Type.DIRECT_POWER_CONTROL.value].isChanged) sendData(ScooterMessage(0x20, 0x01, 0x76, byteArrayOf(0x02)))
        }
        // The remaining reads run on their own schedules: every 5th, 4th and 10th cycle, plus
        // 0xB4, 0x33 and 0x34 on every cycle.
        if (counter % 5 == 0) sendData(ScooterMessage(0x22, 0x01, 0x35, byteArrayOf(0x02)), 75L)
        if (counter % 4 == 0) sendData(ScooterMessage(0x20, 0x01, 0xB0.toByte(), byteArrayOf(0x30)))

        sendData(ScooterMessage(0x20, 0x01, 0xB4.toByte(), byteArrayOf(0x06)))
        sendData(ScooterMessage(0x22, 0x01, 0x33, byteArrayOf(0x02)), 100L)
        sendData(ScooterMessage(0x22, 0x01, 0x34, byteArrayOf(0x02)), 100L)
        if (counter % 10 == 0) {
            sendData(ScooterMessage(0x20, 0x01, 0x25, byteArrayOf(0x02)), 75L)
            sendData(ScooterMessage(0x22, 0x01, 0x10, byteArrayOf(0x22)), 100L)
        }
        // Each cycle ends by advancing the counter; login starts the next one.
        counter++
    }

    /**
     * The first six entries of the decrypted list are the three header strings and the three
     * echoed address, command and argument bytes, so the text starts at index 6 and its hex
     * strings are joined and turned into ASCII.
     */
    private suspend fun getSerialNumber(): String? {
        encryptMsg(ScooterMessage(0x20, 0x01, 0x10, byteArrayOf(0x0E)))?.let {
            sendUartData(it, 1000)?.let {
                decryptMsg(it)?.let {
                    return it.subList(6, it.size).joinToString("").hexToAscii()
                }
            }
        }
        return null
    }

    /**
     * Encrypt byte-array and send to scooter.
     * @param msg [ScooterMessage] to send.
     * @param responseTimeout Optional. Waiting message response timeout in ms.
     */
    private suspend fun sendData(msg: ScooterMessage, responseTimeout: Long = 1500L) {
        // Stays null if encryption, sending or decryption fails, in which case callback is not
        // called.
        var decryptedResponse: List<String>? = null
        encryptMsg(msg)?.let { encryptedMsg ->
            sendUartData(encryptedMsg, responseTimeout)?.let { encryptedResponse -> decryptedResponse = decryptMsg(encryptedResponse) }
        }
        // dataWithFormat is filled with the hex of address, command, argument and data whether or
        // not a response arrived.
        msg.dataWithFormat = (byteArrayOf(msg.addr, msg.cmd, msg.arg) + msg.data).toHexList().toMutableList()
        decryptedResponse?.let { callback(CallbackElliptic.Message(it)) }
    }

    /**
     * Returns false without running anything if another opcode is already in progress or the
     * opcode has no handler; 0xA2 and 0xA4 are the Byte forms of -0x5e and -0x5c.
     */
    private suspend fun processOpCode(opCode: Byte): Boolean {
        var success = false
        if (_state == AuthState.IDLE) {
            _state = AuthState.PROCESSING
            when (opCode) {
                0x15.toByte() -> { success = regStartWoPki(); _state = AuthState.IDLE }
                0x13.toByte() -> { success = regVerifySucc(); _state = AuthState.IDLE }
                0x14.toByte() -> { success = regVerifyFail(); _state = AuthState.IDLE }
                0x24.toByte() -> { success = logStartWRandom(); _state = AuthState.IDLE }
                0xA2.toByte() -> { success = sysDevInfoGet(); _state = AuthState.IDLE }
                0xA4.toByte() -> { success = sysDevMngGet(); _state = AuthState.IDLE }
                else -> { _state = AuthState.IDLE }
            }
        }
        return success
    }

    /**
     * Sends the app public key announced as command 0x00 0x03 0x40, then needs a six-byte device
     * command with bytes 2 to 4 equal to 0x00 0x03 0x04, and returns the device public key only if
     * exactly 0x40 bytes arrive; each step acks before the next read.
     */
    private suspend fun regPublicExchange(): ByteArray? {
        if (sendAuthCmd(0x00, 0x03, 0x40) != 0x01.toByte())
            return null
        sendAuthData(Crypto.getPubKeyData(_appKeyPair) ?: return null, 500).let { if (it != 0x00.toByte()) return null }
        val devCmd = readAuthCmd(13000)
        // devCmd[4] was checked to be 0x04 here and is the count passed to readAuthData below.
        if (devCmd == null || devCmd.size != 6 || devCmd[2] != 0x00.toByte() || devCmd[3] != 0x03.toByte() || devCmd[4] != 0x04.toByte()) return null
        sendAuthAck(0x01, 0x01)
        readAuthData(devCmd[4].toInt(), 3000).let { return if (it == null || it.size != 0x40) null else it.also { sendAuthAck(0x01, 0x00) } }
    }

    /**
     * Succeeds only if the public key exchange, building the encrypted registration info and its
     * send all succeed; sendCtrlData(0x15) is sent first regardless.
     */
    private suspend fun regStartWoPki(): Boolean {
        var success = false
        sendCtrlData(0x15)
        regPublicExchange()?.let { _devPubKey ->
            createDevRegInfo(_devPubKey)?.let { _devRegInfo ->
                if (sendAuthCmd(0x00, 0x00, 0x18, 300) == 0x01.toByte())
                    sendAuthData(_devRegInfo).let { success = it == 0x00.toByte() }
            }
        }
        return success
    }

    /**
     * A control reply of 0x11 means success at once; 0x12 means a second control byte is read and
     * must be 0x11; anything else or a null reply fails and nothing is saved.
     */
    private suspend fun regVerifySucc(): Boolean {
        var succ = false
        val ret = sendCtrlData(0x13, 3000)
        if (ret == null) return false
        when(ret) {
            0x11.toByte() -> succ = true
            0x12.toByte() -> readCtrlData(3000).let { if (it == 0x11.toByte()) succ = true }
        }
        if (succ) saveKeys()
        return succ
    }

    /**
     * Persists the values from createDevRegInfo and sysDevInfoGet so a later instance for the same
     * MAC loads them at construction.
     */
    private fun saveKeys() {
        preferencesHelper.saveConfigurationElliptic(ConfigurationElliptic(_deviceInfo, _devToken, _beaconKey, macAddress))
    }

    /**
     * Always returns true after reporting, so register relies on its own return false to end on
     * this path.
     */
    private suspend fun regVerifyFail(): Boolean {
        sendCtrlData(0x14)
        callback(CallbackElliptic.RegFail("REG_VERIFY_FAIL"))
        return true
    }

    /**
     * Sends a 16-byte random, then accepts the device random in one of two forms chosen by byte 2
     * of its command: 0x00 means a six-byte command followed by a separate data read, 0x02 means a
     * 20-byte command carrying the random inline.
     */
    private suspend fun logRandomExchange(): Boolean {
        _devRandom = null
        _appRandom = null
        if (sendAuthCmd(0x00, 0x0B, 0x10) == 0x01.toByte()) {
            val myRandom = Crypto.generateRandomData(0x10)
            sendAuthData(myRandom, 500).let { if (it != 0x00.toByte()) return false }
            readAuthCmd(5000).let {
                if (it == null || it.size < 6 || it[3] != 0x0D.toByte()) return false
                when (it[2]) {
                    0x00.toByte() -> if (it.size != 6) return false else {
                        sendAuthAck(0x01, 0x01)
                        readAuthData(it[0x04].toInt(), 3000).let { devRandom ->
                            if (devRandom == null || devRandom.size != 0x10) return false
                            sendAuthAck(0x01, 0x00)
                            _devRandom = devRandom
                            _appRandom = myRandom
                            return true
                        }
                    }
                    0x02.toByte() -> if (it.size != 0x14) return false else {
                        sendAuthAck(0x03, 0x00)
                        // Bytes 4 to 19 of the 0x14-byte command give the 16-byte device random.
                        _devRandom = it.sliceArray(0x04 until it.size)
                        _appRandom = myRandom
                        return true
                    }
                    else -> return false
                }
            }
        }
        return false
    }

    /**
     * Derives session keys from _devToken with appRandom followed by devRandom as salt, checks the
     * device's 32-byte confirmation against HMAC of devRandom plus appRandom under _devKey, then
     * sends HMAC of appRandom plus devRandom under _appKey.
     */
    private suspend fun logConfirmationExchange(): Boolean {
        val devCmd = readAuthCmd(5000)
        if (devCmd == null || devCmd.size != 0x06 || devCmd[0x02] != 0x00.toByte() || devCmd[0x03] != 0x0C.toByte()) return false
        sendAuthAck(0x01, 0x01)
        readAuthData(devCmd[0x04].toInt(), 3000).let { devConfirmation ->
            if (devConfirmation == null || devConfirmation.size != 0x20) return false
            sendAuthAck(0x01, 0x00)
            Crypto.hkdfSha256(_devToken, _devRandom?.let {dRandom ->
                _appRandom?.let{ aRandom ->
                    aRandom + dRandom
                }
            }, "mible-login-info")?.let {
                // The 40 bytes used split as 16 for _devKey, 16 for _appKey, 4 for _devIv and 4
                // for _appIv; the IVs are later padded with four zero bytes and four counter bytes
                // into 12-byte nonces.
                _devKey = it.sliceArray(0x00..0x0f)
                _appKey = it.sliceArray(0x10..0x1f)
                _devIv = it.sliceArray(0x20..0x23)
                _appIv = it.sliceArray(0x24..0x27)
            } ?: return false
            Crypto.hmacSha256(_devKey, _devRandom?.let {dRandom -> _appRandom?.let { aRandom -> dRandom + aRandom } })?.let {
                if (!Arrays.equals(it, devConfirmation))
                    // A mismatch reports CONFIRMATION NOT EQUAL and fails before any app
                    // confirmation is sent.
                    callback(CallbackElliptic.RegFail("CONFIRMATION NOT EQUAL")).let { return false }
            } ?: return false
        }
        Crypto.hmacSha256(_appKey, _appRandom?.let {aRandom -> _devRandom?.let{ dRandom -> aRandom + dRandom} })?.let {
            if (sendAuthCmd(0x00, 0x0A, it.size, 300).let { cmdResp ->
                        cmdResp == 0x01.toByte() && sendAuthData(it).let { dataResp -> dataResp == 0x00.toByte() }
                    })
                return true
        }
        return false
    }

    /**
     * The session succeeds only when both exchanges pass and the final control byte is 0x21.
     */
    private suspend fun logStartWRandom(): Boolean {
        sendCtrlData(0x24)
        logRandomExchange().let { ok -> if (ok) logConfirmationExchange().let { ok -> if (!ok) return false } else return false }
        readCtrlData(3000).let { return it == 0x21.toByte() }
    }

    /**
     * A 4-byte reply is acked and accepted without changing _deviceInfo; a 24-byte reply stores
     * bytes 4 to 23 as _deviceInfo; any other size is acked with 0x04 and fails.
     */
    private suspend fun sysDevInfoGet(): Boolean {
        sendCtrlData(-0x5e)
        val devCmd = readAuthCmd(2000)
        if (devCmd == null || devCmd.size < 0x06 || devCmd[0x02] != 0x00.toByte() || devCmd[0x03] != 0x00.toByte())
            return false
        sendAuthAck(0x01, 0x01)
        readAuthData(devCmd[0x04].toInt(), 500).let { devInfo ->
            if (devInfo == null) return false
            if (devInfo.size == 0x04) sendAuthAck(0x01, 0x00)
            else if (devInfo.size != 0x18) {
                sendAuthAck(0x01, 0x04)
                return false
            }
            else {
                _deviceInfo = devInfo.sliceArray(0x04 until devInfo.size)
                sendAuthAck(0x01, 0x00)
            }
            return true
        }
    }

    /**
     * The first read uses a 1000 ms timeout and the loop ends if it does not match; after one
     * match it keeps reading with 3500 ms timeouts until a read returns null, skipping messages
     * that do not match.
     */
    private suspend fun sysDevMngGet(): Boolean {
        var success = false
        sendCtrlData(-0x5c)
        var msg = readAuthCmd(1000)
        while (msg != null) {
            if (msg.size >= 6 && msg[2] == 0x04.toByte())
                when(msg[3].toInt()) {
                    0x00 -> {
                        sendAuthAck(0x05, 0x00, byteArrayOf(0x06, 0x12))
                        success = true
                    }
                    0x01 -> {
                        sendAuthAck(0x05, 0x01, Hex.decode("12121212121212121212121212121212"))
                        success = true
                    }
                }
            msg = if (success) readAuthCmd(3500) else null
        }
        return success
    }

    /**
     * A device info is generated only if none was stored or read; the shared secret is expanded
     * with HKDF and split into 12 bytes of _devToken, 16 bytes of _beaconKey and 16 bytes used as
     * the AES-CCM key that encrypts _deviceInfo.
     */
    private suspend fun createDevRegInfo(devicePublicKey: ByteArray): ByteArray? {
        if (_deviceInfo == null) _deviceInfo = Crypto.generateDeviceInfo()
        Crypto.computeSharedSecret(_appKeyPair, Crypto.generatePubKeyFromRawData(devicePublicKey))?.let { sharedSecret ->
            Crypto.hkdfSha256(sharedSecret, Hex.decode("00000000000000000000000000000000"), "mible-setup-info")?.let {  hkdfRet ->
                _devToken = hkdfRet.sliceArray(0x00..0x0b)
                _beaconKey = hkdfRet.sliceArray(0x0c..0x1b)
                Crypto.aesCcmEncrypt(hkdfRet.sliceArray(0x1c..0x2b), Hex.decode("101112131415161718191a1b"), _deviceInfo, "devID")?.let {
                    return it
                }
            }
        }
        return null
    }

    // Frame: 0x55 0xAB header, length, message counter, AES-CCM encrypted payload and CRC16.
    private fun encryptMsg(msg: ScooterMessage): ByteArray? {
        // The length byte is data size plus 2 cut to a byte; one data byte gives 0x03.
        val header = ByteArray(5).apply {
            this[0] = 0x55
            this[1] = 0xAB.toByte()
            this[2] = (msg.data.size + 0x02).toByte()
        }
        // Example: with _msgItTx 0x0102 this yields 02 01 00 00, so header bytes 3 and 4 are 02 01
        // and the counter moves on to 0x0103.
        val counterBytes = toByteArray(_msgItTx)
        _msgItTx += 1
        header[3] = counterBytes[0]
        header[4] = counterBytes[1]
        // Four random bytes are appended to address, command, argument and data before encryption.
        val payload = byteArrayOf(msg.addr, msg.cmd, msg.arg) + msg.data + Crypto.generateRandomData(4)
        val nonce = _appIv?.plus(byteArrayOf(0x00, 0x00, 0x00, 0x00))?.plus(byteArrayOf(counterBytes[0], counterBytes[1], counterBytes[2], counterBytes[3]))
        return Crypto.aesCcmEncrypt(_appKey, nonce, payload)?.let { encrypted ->
            val frame = header + encrypted
            // The CRC covers every byte from index 2 on, so the 0x55 0xAB start bytes are left
            // out.
            frame + Crypto.crc16(frame.sliceArray(0x02 until frame.size))
        }
    }

    /**
     * The ciphertext runs from index 5 to six bytes before the end and the tag is the four bytes
     * after it; the last two bytes are in neither slice. The nonce uses _devIv, four zeros, the
     * two header counter bytes and two zeros.
     */
    private fun decryptMsg(encMessage: ByteArray): List<String>? {
        try {
            if (encMessage.isNotEmpty() && encMessage[0] == 0x55.toByte() && encMessage[1] == 0xAB.toByte())
                Crypto.aesCcmDecrypt(_devKey,
                    _devIv?.plus(byteArrayOf(0x00, 0x00, 0x00, 0x00))?.plus(byteArrayOf(encMessage[0x03], encMessage[0x04], 0x00, 0x00)),
                    encMessage.sliceArray(0x05 until encMessage.size - 0x06),
                    encMessage.sliceArray(encMessage.size - 0x06 until encMessage.size - 0x02))?.let {
                        // The result is the header strings, the first three decrypted bytes, then
                        // decrypted bytes from index 3 up to the length byte plus 1; a length byte
                        // of 0x03 adds one byte.
                        return mutableListOf("55", "AB", "00", it[0].toHex(), it[1].toHex(), it[2].toHex()).apply {
                            addAll(it.sliceArray(0x03 until encMessage[0x02] + 0x01).asSequence().map { byte -> byte.toHex() })
                        }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Index errors from frames too short for these reads are logged here and the method
            // returns null.
            val stackTrace = Log.getStackTraceString(e)
            log(stackTrace)
        }
        return null
    }

    /* Test */

    fun cryptoTest() {
        // Runs each Crypto primitive once on fixed inputs and keeps the results only in locals;
        // nothing is compared, returned or stored on the instance.
        val ECB1 = Crypto.generateKeyPair()
        val pub1 = Crypto.getPubKeyData(ECB1)

        val ECB2 = Crypto.generateKeyPair()
        val pub2 = Crypto.getPubKeyData(ECB2)

        val pubKey1 = Crypto.generatePubKeyFromRawData(pub1)
        val pubKey2 = Crypto.generatePubKeyFromRawData(pub2)

        // Each secret pairs one key pair's private key with the other pair's rebuilt public key.
        val secret1 = Crypto.computeSharedSecret(ECB1, pubKey2)

        val secret2 = Crypto.computeSharedSecret(ECB2, pubKey1)

        val salt1 = Hex.decode("337bf09b4106dd38acfeec1b8bd1f9d0526644f46993f507f306153ee7ef14b8")

        val userToken1 = Hex.decode("4d73b4d4c773c32c49ab72be")
        val devToken1 = Hex.decode("b043cfdf3f46722df9d9a6d3c731add76598deef41b458fab99caef10c554c52b21dbf796018b4cfd4c9fb616f997d3b97a37a2bd76733adbff3ec944914468a")

        val hkdf1 = Crypto.hkdfSha256(userToken1, salt1, "mible-login-info")

        val aesKey1 = Hex.decode("00161e9c92647b7f8856bd13567e7fa1")
        val aesNonce1 = Hex.decode("000102030405060708090a0b")
        val aesAad1 = "this is aes test".toByteArray()
        val aesClear1 = Hex.decode("477d9a14fce9b7911076bac0768ff6f4")
        val aesTag1 = Hex.decode("b889b95f")

        val aesDec1 = Crypto.aesCcmDecrypt(aesKey1, aesNonce1, aesClear1, aesTag1, "devId")

        val aesEnc1 = Crypto.aesCcmEncrypt(aesKey1, aesNonce1, aesAad1, "devId")

        val randomLog1 = Hex.decode("6598deef41b458fab99caef10c554c52")
        val salt2 = Hex.decode("337bf09b4106dd38acfeec1b8bd1f9d0526644f46993f507f306153ee7ef14b8")
        Hex.decode("951603313c7b86d97df97e9aa00b70913de3be9ca3f51bc1e570843c7e1dec9a")
        val hmac1 = Crypto.hmacSha256(randomLog1, salt2)

        //Generar crc16
        val message = Hex.decode("030000b16bfa0313dfcecb0f59e317")
        val key = Hex.decode("f6f9")
        val crc16 = Crypto.crc16(message)

        //Test desencriptar mensajes recibidos
        val externalSalt = Hex.decode("b718dba65c0dab2c99d5b1d58f31ad04abda11b63b29ed81398564099fe2481a9329efd5189945dd7acbc4a1aabc7fa124c9b7953972f6e013a7ddea6e0e454d")
        val externalMsg = Hex.decode("55ab1001003dc5e96956a97b49cba13a704f486c84567ec005080ac54b245bf5")
        val externalRes = Hex.decode("55ab03000055bc5b382e9ae3bf8241f2a693f9")

        // These slices split the fixed input in the same 16, 16, 4 and 4 byte layout as
        // logConfirmationExchange, and decMsg1 repeats the slicing of decryptMsg.
        val externalDevKey = externalSalt.sliceArray(0x00..0x0f)
        val externalAppKey = externalSalt.sliceArray(0x10..0x1f)
        val externalDevIv = externalSalt.sliceArray(0x20..0x23)
        val externalAppIv = externalSalt.sliceArray(0x24..0x27)

        val decMsg1 = Crypto.aesCcmDecrypt(externalDevKey,
            externalDevIv?.plus(byteArrayOf(0x00, 0x00, 0x00, 0x00))?.plus(
                byteArrayOf(externalMsg[0x03], externalMsg[0x04], 0x00, 0x00)),
            externalMsg.sliceArray(0x05 until externalMsg.size - 0x06),
            externalMsg.sliceArray(externalMsg.size - 0x06 until externalMsg.size - 0x02))

    }

    /**
     * Writes the four bytes least significant first; example: 0x0102 gives 02 01 00 00.
     */
    private fun toByteArray(value: Int): ByteArray {
        var res = byteArrayOf()
        var value1 = value
        (0..3).forEach {
            res = res.plus(value1.toByte())
            value1 = value1.shr(8)
        }
        return res
    }

    // Commands
    fun changeCruise(enable: Boolean) {
        // Like the other command methods, this only queues a message in its slot; initRequest
        // sends it on the next cycle and replaces nothing already sent.
        val value = if (enable) byteArrayOf(0x01) else byteArrayOf(0x00)
        listFeatureExtra[Type.CRUISE.value].apply {
            isChanged = true
            scooterMessage = ScooterMessage(0x20, 0x03, 0x7C, value)
        }
    }

    fun changeLock(enable: Boolean) {
        // enable picks argument 0x70 and otherwise 0x71, both with data byte 0x01.
        val arg = if (enable) 0x70 else 0x71
        listFeatureExtra[Type.LOCK.value].apply {
            isChanged = true
            scooterMessage = ScooterMessage(0x20, 0x03, arg.toByte(), byteArrayOf(0x01))
        }
    }

    fun changeLight(enable: Boolean) {
        // Bit position 1 is passed to setLightByte on configScooter.bool7D and the result is
        // narrowed to one data byte; changeUnitScreen uses position 4 of the same value.
        val value = byteArrayOf(configScooter.bool7D.setLightByte(enable, 1).toByte())
        listFeatureExtra[Type.LIGHT.value].scooterMessage = ScooterMessage(0x20, 0x03, 0x7D, value)
        listFeatureExtra[Type.LIGHT.value].isChanged = true
    }

    fun powerControl(enable: Boolean) {
        val value = if (enable) byteArrayOf(0x01) else byteArrayOf(0x00)
        listFeatureExtra[Type.DIRECT_POWER_CONTROL.value].apply {
            isChanged = true
            scooterMessage = ScooterMessage(0x20, 0x03, 0x76, value)
        }
    }

    /**
     * Modes 0 and 1 map to their own byte; any other value, such as -1 or 5, sends 0x02.
     */
    fun changeKers(mode: Int) {
        listFeatureExtra[Type.KERS.value].apply {
            isChanged = true
            scooterMessage = when(mode) {
                0 -> ScooterMessage(0x20, 0x03, 0x7B, byteArrayOf(0x00))
                1 -> ScooterMessage(0x20, 0x03, 0x7B, byteArrayOf(0x01))
                else -> ScooterMessage(0x20, 0x03, 0x7B, byteArrayOf(0x02))
            }
        }
    }

    fun changeUnitScreen(enable: Boolean) {
        val value = byteArrayOf(configScooter.bool7D.setLightByte(enable, 4).toByte())
        listFeatureExtra[Type.UNIT_SCREEN.value].scooterMessage = ScooterMessage(0x20, 0x03, 0x7D, value)
        listFeatureExtra[Type.UNIT_SCREEN.value].isChanged = true
    }

    fun powerOff() {
        listFeatureExtra[Type.POWER_OFF.value].scooterMessage = ScooterMessage(0x20, 0x03, 0x79, byteArrayOf(0x01))
        listFeatureExtra[Type.POWER_OFF.value].isChanged = true
    }

    fun restartConfig() {
        listFeatureExtra[Type.RESTART_SYSTEM.value].scooterMessage = ScooterMessage(0x20, 0x03, 0x78, byteArrayOf(0x01))
        listFeatureExtra[Type.RESTART_SYSTEM.value].isChanged = true
    }

    fun changeName(newName: ByteArray) {
        // The whole name becomes the data, so its header length byte is the name size plus 2 cut
        // to a byte.
        listFeatureExtra[Type.CHANGE_NAME.value].scooterMessage = ScooterMessage(0x20, 0x50, 0x00, newName)
        listFeatureExtra[Type.CHANGE_NAME.value].isChanged = true
    }

    fun changeSpeedLimit(typeSwitch: TypeSwitch, newValue: ByteArray) {
        // The command byte comes from typeSwitch.position narrowed to a byte, so positions above
        // 255 wrap.
        listFeatureExtra[Type.SPEED_LIMIT.value].scooterMessage = ScooterMessage(0x20, typeSwitch.position.toByte(), 0x00, newValue)
        listFeatureExtra[Type.SPEED_LIMIT.value].isChanged = true
    }
}
