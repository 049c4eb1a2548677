/*
 * Wraps elliptic-curve and symmetric primitives on the secp256r1 curve: key pair generation, raw
 * public key export and import, ECDH shared secret, HKDF and HMAC with SHA-256, AES-CCM, random
 * bytes and a 16-bit checksum. The methods wrapped in try return null on any Throwable and also
 * return null for null inputs, so a failure passes down a chain of calls as null. The types let
 * them chain: generateKeyPair into getPubKeyData for the outgoing key, generatePubKeyFromRawData
 * on the peer's bytes into computeSharedSecret, then the secret into hkdfSha256 to derive keys for
 * the AES-CCM methods.
 */
package lorvano.core.protocol.elliptic

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.experimental.inv
import org.spongycastle.crypto.digests.SHA256Digest
import org.spongycastle.crypto.generators.HKDFBytesGenerator
import org.spongycastle.crypto.params.HKDFParameters
import org.spongycastle.jce.ECNamedCurveTable
import org.spongycastle.jce.interfaces.ECPrivateKey
import org.spongycastle.jce.interfaces.ECPublicKey
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.jce.spec.ECParameterSpec
import org.spongycastle.jce.spec.ECPrivateKeySpec
import org.spongycastle.jce.spec.ECPublicKeySpec
import org.spongycastle.math.ec.ECPoint

object Crypto {
  init {
    // Runs once, on first use of the object, so the provider is registered before any getInstance
    // lookup below.
    Security.addProvider(BouncyCastleProvider())
  }

  private val random = SecureRandom()

  fun generateKeyPair(): KeyPair? {
    return try {
      val keyGen = KeyPairGenerator.getInstance("ECDH")
      keyGen.initialize(ECNamedCurveTable.getParameterSpec("secp256r1"))
      keyGen.generateKeyPair()
    } catch (_: Throwable) {
      null
    }
  }

  fun getPubKeyData(keyPair: KeyPair?): ByteArray? {
    if (keyPair == null) return null
    return try {
      val ecPublicKey = keyPair.public as ECPublicKey
      val pubKeyEncoded = ecPublicKey.q.getEncoded(false)
      // The uncompressed point is 65 bytes, a 0x04 prefix then 32-byte X and 32-byte Y; dropping
      // the prefix leaves the 64-byte raw form.
      pubKeyEncoded.copyOfRange(1, pubKeyEncoded.size)
    } catch (_: Throwable) {
      null
    }
  }

  fun computeSharedSecret(keyPair: KeyPair?, pubKey: ECPublicKey?): ByteArray? {
    if (keyPair == null || pubKey == null) return null
    return try {
      val keyAgree = KeyAgreement.getInstance("ECDH")
      keyAgree.init(keyPair.private)
      // Single phase, so lastPhase is true; for this curve the secret is the 32-byte X coordinate
      // of the shared point.
      keyAgree.doPhase(pubKey, true)
      keyAgree.generateSecret()
    } catch (_: Throwable) {
      null
    }
  }

  fun generatePubKeyFromRawData(pubKeyRaw: ByteArray?): ECPublicKey? {
    if (pubKeyRaw == null) return null
    return try {
      val keyFactory = KeyFactory.getInstance("ECDH")
      val ecSpec = ECNamedCurveTable.getParameterSpec("secp256r1")
      // Restores the 0x04 prefix that getPubKeyData drops, so input must be the 64-byte X||Y form;
      // other lengths fail in decodePoint and yield null.
      val fullPubKeyData = byteArrayOf(4) + pubKeyRaw
      val ecPoint: ECPoint = ecSpec.curve.decodePoint(fullPubKeyData)
      keyFactory.generatePublic(ECPublicKeySpec(ecPoint, ecSpec)) as ECPublicKey
    } catch (_: Throwable) {
      null
    }
  }

  fun generatePrivKeyFromRawData(privKeyRaw: ByteArray?): ECPrivateKey? {
    if (privKeyRaw == null) return null
    return try {
      val keyFactory = KeyFactory.getInstance("ECDH")
      val ecSpec = ECNamedCurveTable.getParameterSpec("secp256r1")
      // Signum 1 reads the bytes as unsigned big-endian, so a leading byte of 0x80 or more does
      // not give a negative scalar.
      val ecPrivateKeySpec = ECPrivateKeySpec(
        BigInteger(1, privKeyRaw),
        ECParameterSpec(ecSpec.curve, ecSpec.g, ecSpec.n, ecSpec.h, ecSpec.seed)
      )
      keyFactory.generatePrivate(ecPrivateKeySpec) as ECPrivateKey
    } catch (_: Throwable) {
      null
    }
  }

  /**
   * The default of 64 bytes is output length; HKDF-SHA256 can produce at most 255 * 32 bytes, and
   * asking for more throws and returns null.
   */
  fun hkdfSha256(ikm: ByteArray?, salt: ByteArray?, info: String, length: Int = 64): ByteArray? {
    return try {
      if (ikm == null || salt == null) return null
      val digest = SHA256Digest()
      val hkdf = HKDFBytesGenerator(digest)
      hkdf.init(HKDFParameters(ikm, salt, info.toByteArray(Charsets.UTF_8)))
      val okm = ByteArray(length)
      hkdf.generateBytes(okm, 0, length)
      okm
    } catch (_: Throwable) {
      null
    }
  }

  fun hmacSha256(key: ByteArray?, data: ByteArray?): ByteArray? {
    return try {
      if (key == null || data == null) return null
      val mac = Mac.getInstance("HmacSHA256")
      mac.init(SecretKeySpec(key, "HmacSHA256"))
      mac.doFinal(data)
    } catch (_: Throwable) {
      null
    }
  }

  fun aesCcmDecrypt(
    key: ByteArray?,
    nonce: ByteArray?,
    encData: ByteArray?,
    tag: ByteArray? = null,
    aad: String? = null,
  ): ByteArray? {
    return try {
      if (key == null || nonce == null || encData == null) return null
      val cipher = Cipher.getInstance("AES/CCM/NoPadding")
      // GCMParameterSpec carries the tag length in bits plus the nonce; a 16-byte tag gives 128,
      // no tag gives 32.
      cipher.init(
        Cipher.DECRYPT_MODE,
        SecretKeySpec(key, "AES"),
        GCMParameterSpec(if (tag != null) tag.size * 8 else 32, nonce)
      )
      // The AAD must match the text used when encrypting, otherwise the tag check fails and null
      // is returned.
      if (aad != null) {
        cipher.updateAAD(aad.toByteArray(Charsets.UTF_8))
      }
      // Decryption takes the tag appended after the ciphertext, as one buffer. Without a tag,
      // encData ends with the 4-byte tag that aesCcmEncrypt appends by default.
      return if (tag != null) cipher.doFinal(encData + tag) else cipher.doFinal(encData)
    } catch (_: Throwable) {
      null
    }
  }

  fun aesCcmEncrypt(
    key: ByteArray?,
    nonce: ByteArray?,
    data: ByteArray?,
    aad: String? = null,
    tagSize: Int = 32,
  ): ByteArray? {
    return try {
      if (key == null || nonce == null) return null
      val cipher = Cipher.getInstance("AES/CCM/NoPadding")
      val gcmSpec = GCMParameterSpec(tagSize, nonce)
      val keySpec = SecretKeySpec(key, "AES")
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, gcmSpec)

      if (aad != null) {
        cipher.updateAAD(aad.toByteArray(Charsets.UTF_8))
      }

      cipher.doFinal(data)
    } catch (_: Throwable) {
      null
    }
  }

  private fun getRandomString(length: Int) : String {
    // Draws each character from the 36 lowercase letters and digits.
    val charset = ('a'..'z') + ('0'..'9')
    return (1..length)
      .map { charset.random() }
      .joinToString("")
  }

  fun generateDeviceInfo(): ByteArray {
    val index = byteArrayOf(0)
    val deviceInfo = "blt.4.159${getRandomString(10)}"
    // A zero index byte, then the 9-character prefix and 10 random characters as UTF-8, 20 bytes
    // in all.
    return index + deviceInfo.toByteArray(Charsets.UTF_8)
  }

  fun generateRandomData(length: Int): ByteArray {
    val bytes = ByteArray(length)
    random.nextBytes(bytes)
    return bytes
  }

  /**
   * Computes an additive checksum rather than a polynomial CRC: the byte sum modulo 65536,
   * bit-inverted, returned low byte first. For bytes 0x01 and 0x02 the sum 0x0003 inverts to
   * 0xFFFC, giving 0xFC then 0xFF.
   */
  fun crc16(data: ByteArray): ByteArray {
    var crc: Short = 0

    for (deviceByte in data) {
      // Masking reads each byte as 0..255; toShort wraps the running sum modulo 65536.
      crc = (crc + (deviceByte.toInt() and 0xFF)).toShort()
    }

    crc = crc.inv()

    return byteArrayOf(
      (crc.toInt() and 0xFF).toByte(),
      ((crc.toInt() shr 8) and 0xFF).toByte()
    )
  }
}
