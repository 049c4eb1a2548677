package lorvano.core.util

import lorvano.helpers.toHexList

import android.util.Log

import java.util.ArrayList

/**
 * This function is to parse the encryption state protocol and the model of the scooter.
 * @param bytes Is the raw data from the BLE.
 * It is an object in which follows the construction where the protocol ID and the model of
 * the scooter is legible.
 *
 * The correct modelID is from the method[findModelScooterAndEncryption()]
 */
fun getProtocolApp(bytes: ByteArray): ConfigurationDataScooter? {
    // Both IDs start at -1, so the check below can tell when a marker was not found.
    val configurationScooter = ConfigurationDataScooter()
    try {
        // The comparisons below match two-digit upper-case hex strings such as "4E".
        val infoInput = bytes.toHexList(true)
        findModelScooterAndEncryption(infoInput, configurationScooter)
        configurationScooter.stateProtocol = infoInput.joinToString("")
        // Returns null when neither ID was found, or when protocol 3 has no known model. Any other
        // protocol without a model is still accepted.
        if (configurationScooter.protocolID == -1 && configurationScooter.scooterID == -1 ||
            configurationScooter.protocolID == 3 && configurationScooter.scooterID == -1) return null
    } catch (e: Exception) {
        Log.e("getProtocolApp", Log.getStackTraceString(e))
        // Any failure, such as reading past the end at i + 5, gives null.
        return null
    }
    return configurationScooter
}

/**
 * This function is to find the ID of the scooter and what state of encryption.
 * @param listBytes Is the raw data from the BLE.
 * @param configurationScooter Is an object in which follows the construction where the protocol ID and the model of
 * the scooter is legible.
 * @return An empty list; the results are written into [configurationScooter]
 */
private fun findModelScooterAndEncryption(listBytes: List<String>, configurationScooter: ConfigurationDataScooter) =
    listBytes.foldIndexed(ArrayList<Int>()) { i, reapListBytes, byte ->
        if (reapListBytes.isEmpty()) {
            // The protocol byte is parsed as a decimal string, so "03" gives 3 and "0A" throws.
            if(byte == "09" && listBytes[i + 1] == "FF") {
                configurationScooter.protocolID = listBytes[i + 5].toInt()
            }
            // A model is read only after a protocol marker was seen earlier in the data.
            if (configurationScooter.protocolID != -1 && byte == "4E" && listBytes[i + 1] == "42") {
                // Unlisted model bytes give -1, and a later match overwrites an earlier one.
                configurationScooter.scooterID = when (listBytes[i + 2]) {
                    "20" -> 0
                    "22" -> 1
                    "28" -> 2
                    "29" -> 3
                    "2B", "25" -> 4
                    else -> -1
                }
            }
        }
        // The accumulator never gets items, so every index is scanned.
        reapListBytes
    }
