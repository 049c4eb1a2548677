/*
 * Carries a required ssid and three optional byte arrays that default to null.
 */
package lorvano.helpers

class ConfigurationElliptic(
    val deviceInfo: ByteArray? = null,
    val deviceToken: ByteArray? = null,
    val beaconKey: ByteArray? = null,
    val ssid: String
)
