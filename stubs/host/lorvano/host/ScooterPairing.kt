// Host stand-in, part of the simulated scooter (SimulatedScooter.kt): the scooter's side of the elliptic-curve
// pairing and login (protocol 3) and of the encrypted UART frames that follow, done for real with spongycastle's
// own primitives (not the app's Crypto object), with the scooter's own key pair, device info and stored token.
//
// Written from the app's side (MijiaStdAuth, MijiaStdAuthBase, Crypto) as its counterpart:
// - auth characteristic 0x0019: a command is 00 00 00 <cmd> <parts> 00; "ready" is 00 00 01 01, "received" is
//   00 00 01 00; data follows in parts <index from 1> 00 <up to 18 bytes>.
// - control characteristic 0x0010: the app writes A2 (device info), 15 (start registration), 13 (verify),
//   14 (registration failed), 24 (start login). The scooter answers 13 with 11 (ok) or 12 (failed, nothing
//   follows) and ends a login with 21 (ok) or 23 (failed).
// - registration: device info (4 bytes + the 20 the app keeps) -> the app's public key -> the scooter sends its
//   own public key only after its button was pressed (the app waits up to 13 s) -> the app's registration info
//   (its copy of the device info, AES-CCM with the key from HKDF(ECDH secret, 16 zero bytes, "mible-setup-info"))
//   is decrypted and must match; the token (HKDF bytes 0..11) is kept for logins.
// - login: the app's random -> the scooter's random -> keys = HKDF(token, appRandom + devRandom,
//   "mible-login-info") -> the scooter proves itself with HMAC(devKey, devRandom + appRandom) and checks
//   HMAC(appKey, appRandom + devRandom).
// - UART frame: 55 AB <data size + 2> <counter lo> <counter hi> AES-CCM(addr cmd arg data + 4 random bytes,
//   4-byte tag) <sum16 complement, low byte first>; nonce = IV + 00 00 00 00 + the 4-byte counter.
package lorvano.host

import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import org.spongycastle.asn1.x9.ECNamedCurveTable
import org.spongycastle.crypto.AsymmetricCipherKeyPair
import org.spongycastle.crypto.agreement.ECDHBasicAgreement
import org.spongycastle.crypto.digests.SHA256Digest
import org.spongycastle.crypto.engines.AESEngine
import org.spongycastle.crypto.generators.ECKeyPairGenerator
import org.spongycastle.crypto.generators.HKDFBytesGenerator
import org.spongycastle.crypto.macs.HMac
import org.spongycastle.crypto.modes.CCMBlockCipher
import org.spongycastle.crypto.params.AEADParameters
import org.spongycastle.crypto.params.ECDomainParameters
import org.spongycastle.crypto.params.ECKeyGenerationParameters
import org.spongycastle.crypto.params.ECPrivateKeyParameters
import org.spongycastle.crypto.params.ECPublicKeyParameters
import org.spongycastle.crypto.params.HKDFParameters
import org.spongycastle.crypto.params.KeyParameter
import org.spongycastle.util.BigIntegers

internal class ScooterPairing(
    /** 24 bytes sent on A2; the app keeps bytes 4..23 and returns them encrypted at registration. */
    private val deviceInfo: ByteArray,
    private val sendAuth: (ByteArray) -> Unit,
    private val sendCtrl: (ByteArray) -> Unit
) {
    private val random = SecureRandom()
    private val curve = ECNamedCurveTable.getByName("secp256r1")
    private val domain = ECDomainParameters(curve.curve, curve.g, curve.n, curve.h)

    /** The token of the last app that registered; kept while the scooter object lives, as in its flash. */
    var token: ByteArray? = null
        private set
    var beaconKey: ByteArray? = null
        private set
    var sessionOpen = false
        private set
    /** Pressed and not yet used by a registration; the scooter advertises it. */
    var buttonPressed = false
        private set

    // per registration / login
    private var keyPair: AsymmetricCipherKeyPair? = null
    private var appPublicKey: ByteArray? = null
    var waitingForButton = false
        private set
    private var pendingToken: ByteArray? = null
    private var pendingBeaconKey: ByteArray? = null
    private var registrationOk = false
    private var appRandom: ByteArray? = null
    private var devRandom: ByteArray? = null
    private var devKey: ByteArray? = null
    private var appKey: ByteArray? = null
    private var devIv: ByteArray? = null
    private var appIv: ByteArray? = null
    private var txCounter = 0

    // transfers on the auth characteristic
    private var inCmd = -1
    private var inParts = 0
    private val inData = ByteArrayOutputStream()
    private var outData: ByteArray? = null
    private var outCmd = -1

    fun onConnect() {
        sessionOpen = false
        keyPair = null; appPublicKey = null; waitingForButton = false
        registrationOk = false; pendingToken = null; pendingBeaconKey = null
        appRandom = null; devRandom = null; devKey = null; appKey = null; devIv = null; appIv = null
        txCounter = 0
        inCmd = -1; inParts = 0; inData.reset(); outData = null; outCmd = -1
    }

    fun pressButton() {
        buttonPressed = true
        if (waitingForButton) sendPublicKey()
    }

    fun onCtrl(value: ByteArray) {
        if (value.isEmpty()) return
        when (value[0].toInt() and 0xFF) {
            0xA2 -> sendCommand(0x00, deviceInfo)
            0x15 -> {
                keyPair = ECKeyPairGenerator().run {
                    init(ECKeyGenerationParameters(domain, random))
                    generateKeyPair()
                }
                appPublicKey = null; registrationOk = false; pendingToken = null
            }
            0x13 -> if (registrationOk) {
                token = pendingToken
                beaconKey = pendingBeaconKey
                buttonPressed = false
                sendCtrl(byteArrayOf(0x11))
            } else sendCtrl(byteArrayOf(0x12))
            0x14 -> { registrationOk = false; pendingToken = null; waitingForButton = false }
            0x24 -> { sessionOpen = false; appRandom = null; devRandom = null }
        }
    }

    fun onAuth(value: ByteArray) {
        if (value.size >= 4 && value[0].toInt() == 0 && value[1].toInt() == 0) {
            when (value[2].toInt()) {
                0 -> if (value.size >= 5) {
                    // the app announces a transfer
                    inCmd = value[3].toInt() and 0xFF
                    inParts = value[4].toInt()
                    inData.reset()
                    sendAuth(byteArrayOf(0, 0, 1, 1))
                }
                1 -> when (value[3].toInt()) {
                    1 -> sendParts()
                    0 -> sent()
                    else -> { outData = null; outCmd = -1 }
                }
            }
            return
        }
        // a part of the announced transfer
        if (inCmd < 0 || value.size < 2) return
        val index = value[0].toInt() and 0xFF
        inData.write(value, 2, value.size - 2)
        if (index >= inParts) {
            val cmd = inCmd
            val data = inData.toByteArray()
            inCmd = -1
            sendAuth(byteArrayOf(0, 0, 1, 0))
            received(cmd, data)
        }
    }

    private fun received(cmd: Int, data: ByteArray) {
        when (cmd) {
            0x03 -> if (data.size == 64 && keyPair != null) {
                appPublicKey = data
                if (buttonPressed) sendPublicKey() else waitingForButton = true
            }
            0x00 -> registrationOk = checkRegistration(data)
            0x0B -> if (data.size == 16 && token != null) {
                appRandom = data
                devRandom = ByteArray(16).also { random.nextBytes(it) }
                sendCommand(0x0D, devRandom!!)
            }
            0x0A -> {
                val expected = appKey?.let { hmac(it, appRandom!! + devRandom!!) }
                sessionOpen = expected != null && expected.contentEquals(data)
                sendCtrl(byteArrayOf(if (sessionOpen) 0x21 else 0x23))
            }
        }
    }

    /** Called when the app confirmed it received the scooter's last transfer. */
    private fun sent() {
        val cmd = outCmd
        outData = null; outCmd = -1
        if (cmd == 0x0D) {
            val keys = hkdf(token!!, appRandom!! + devRandom!!, "mible-login-info")
            devKey = keys.copyOfRange(0, 16)
            appKey = keys.copyOfRange(16, 32)
            devIv = keys.copyOfRange(32, 36)
            appIv = keys.copyOfRange(36, 40)
            sendCommand(0x0C, hmac(devKey!!, devRandom!! + appRandom!!))
        }
    }

    private fun sendPublicKey() {
        waitingForButton = false
        val q = (keyPair!!.public as ECPublicKeyParameters).q.getEncoded(false)
        sendCommand(0x03, q.copyOfRange(1, q.size))
    }

    private fun checkRegistration(data: ByteArray): Boolean {
        val peer = appPublicKey ?: return false
        val pair = keyPair ?: return false
        val point = curve.curve.decodePoint(byteArrayOf(4) + peer)
        val secret = ECDHBasicAgreement().run {
            init(pair.private as ECPrivateKeyParameters)
            BigIntegers.asUnsignedByteArray(32, calculateAgreement(ECPublicKeyParameters(point, domain)))
        }
        val keys = hkdf(secret, ByteArray(16), "mible-setup-info")
        val nonce = byteArrayOf(0x10, 0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18, 0x19, 0x1A, 0x1B)
        val info = ccm(false, keys.copyOfRange(28, 44), nonce, data, "devID".toByteArray()) ?: return false
        if (!info.contentEquals(deviceInfo.copyOfRange(4, deviceInfo.size))) return false
        pendingToken = keys.copyOfRange(0, 12)
        pendingBeaconKey = keys.copyOfRange(12, 28)
        return true
    }

    private fun sendCommand(cmd: Int, data: ByteArray) {
        outCmd = cmd
        outData = data
        sendAuth(byteArrayOf(0, 0, 0, cmd.toByte(), ((data.size + 17) / 18).toByte(), 0))
    }

    private fun sendParts() {
        val data = outData ?: return
        var index = 0
        while (index * 18 < data.size) {
            sendAuth(byteArrayOf((index + 1).toByte(), 0) + data.copyOfRange(index * 18, minOf(data.size, index * 18 + 18)))
            index++
        }
    }

    /** Opens an app frame: returns addr cmd arg data (without the 4 random bytes), or null. */
    fun open(frame: ByteArray): ByteArray? {
        if (!sessionOpen || frame.size < 13 || frame[0] != 0x55.toByte() || frame[1] != 0xAB.toByte()) return null
        val length = frame[2].toInt() and 0xFF
        val nonce = appIv!! + ByteArray(4) + byteArrayOf(frame[3], frame[4], 0, 0)
        val plain = ccm(false, appKey!!, nonce, frame.copyOfRange(5, frame.size - 2), null) ?: return null
        return if (plain.size >= length + 1) plain.copyOfRange(0, length + 1) else null
    }

    /** Seals a scooter frame from addr cmd arg data. */
    fun seal(message: ByteArray): ByteArray {
        val counter = txCounter++
        val counterBytes = byteArrayOf(counter.toByte(), (counter shr 8).toByte(), (counter shr 16).toByte(), (counter shr 24).toByte())
        val nonce = devIv!! + ByteArray(4) + counterBytes
        val padding = ByteArray(4).also { random.nextBytes(it) }
        val sealed = ccm(true, devKey!!, nonce, message + padding, null)!!
        val frame = byteArrayOf(0x55, 0xAB.toByte(), (message.size - 1).toByte(), counterBytes[0], counterBytes[1]) + sealed
        var sum = 0
        for (i in 2 until frame.size) sum += frame[i].toInt() and 0xFF
        sum = sum.inv() and 0xFFFF
        return frame + byteArrayOf(sum.toByte(), (sum shr 8).toByte())
    }

    private fun hkdf(ikm: ByteArray, salt: ByteArray, info: String): ByteArray {
        val out = ByteArray(64)
        HKDFBytesGenerator(SHA256Digest()).run {
            init(HKDFParameters(ikm, salt, info.toByteArray(Charsets.UTF_8)))
            generateBytes(out, 0, out.size)
        }
        return out
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = HMac(SHA256Digest())
        mac.init(KeyParameter(key))
        mac.update(data, 0, data.size)
        return ByteArray(mac.macSize).also { mac.doFinal(it, 0) }
    }

    private fun ccm(encrypt: Boolean, key: ByteArray, nonce: ByteArray, input: ByteArray, aad: ByteArray?): ByteArray? = try {
        val cipher = CCMBlockCipher(AESEngine())
        cipher.init(encrypt, AEADParameters(KeyParameter(key), 32, nonce, aad))
        val out = ByteArray(cipher.getOutputSize(input.size))
        val n = cipher.processBytes(input, 0, input.size, out, 0)
        cipher.doFinal(out, n)
        out
    } catch (e: Exception) {
        null
    }
}
