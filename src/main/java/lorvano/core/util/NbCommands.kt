/*
 * Direction and read/write codes that NbMessage puts into frames and checksums.
 */
package lorvano.core.util

enum class NbCommands(val command : Int) {
    MASTER_TO_M365(0x20),
    MASTER_TO_BLE(0x21),
    MASTER_TO_BATTERY(0x22),
    MASTER_TO_SECOND_BATTERY(0x23),
    READ(0x01),
    WRITE(0x03),
    CHANGENAME(0x50)
}
