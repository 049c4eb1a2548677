/*
 * Hex codes for the source and target byte of bus packets.
 */
package lorvano.core.request

object SourceBusPacket {
    const val FROM_TO_BLE = "21"
    const val FROM_TO_BATTERY = "22"
    const val FROM_TO_MASTER = "20"
}
