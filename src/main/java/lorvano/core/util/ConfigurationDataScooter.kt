/*
 * Holds protocol and model codes read from BLE data; -1 means not found.
 */
package lorvano.core.util

data class ConfigurationDataScooter(
    var protocolID: Int = -1,
    var scooterID: Int = -1,
    var stateProtocol: String = ""
)
