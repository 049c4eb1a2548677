/*
 * Builds the frames for the registers of the device addressed by MASTER_TO_BLE. It has read
 * requests for positions 0x14 to 0x18, which are prebuilt into a list when the object is
 * constructed. Write frames are built on demand from the values that callers pass in. Callers send
 * the frames; this class only produces the bytes.
 */
package lorvano.core.request

import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.helpers.toBytes
import lorvano.view.viewmodel.ChangeValuesCamiBleVM

class CamiBle {
    companion object {
        const val VERSION_BLE = "VERSION_BLE"
        const val MODE_LIMITED = "MODE_LIMITED"
        const val COLOR_BLE = "COLOR_BLE"
        const val ENABLE_BLE = "ENABLE_BLE"
        /**
         * Hex text of the positions read by versionBle (0x14) and limited (0x17).
         */
        const val REQUEST_VERSION_CAMIBLE = "14"
        const val REQUEST_MODE_LIMITED = "17"
    }
    /**
     * The list order is 0x16, 0x15, 0x18, 0x14, 0x17, so a consumer that iterates it gets replies
     * in this sequence.
     */
    val listRequestCamible: List<ByteArray> =
        listOf(breakBle(), acceleratorBle(), colorBle(), versionBle(), limited())

    private fun versionBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x14)
            .setPayload(4)
            .build()
    }

    private fun acceleratorBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x15)
            .setPayload(4)
            .build()
    }

     private fun breakBle(): ByteArray {
         return NbMessage()
             .setDirection(NbCommands.MASTER_TO_BLE)
             .setRW(NbCommands.READ)
             .setPosition(0x16)
             .setPayload(4)
             .build()
     }

    private fun colorBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x18)
            .setPayload(4)
            .build()
    }
 /**
  * Unlike the other reads, it asks for payload 0x1b instead of 4.
  */
 private fun limited(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x17)
            .setPayload(0x1b)
            .build()
    }

    /**
     * Writes 0 to position 0x17, the same register that MODE_LIMITED writes 3 or 4 to.
     */
    private fun enableBle(): ByteArray{
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.WRITE)
            .setPosition(0x17)
            .setPayload(0, 0)
            .build()
    }

    /**
     * 55AA0421031702 00 BEFF
     * guarda en ble
     */
    fun saveDataBle() : ByteArray{
        // Returns a fixed frame from hex text instead of going through the builder.
        return  "55AA042103170200BEFF".toBytes()
    }

    /**
     * isBreak selects 0x16, the position breakBle reads; otherwise the write goes to 0x15, the
     * position acceleratorBle reads.
     */
    fun applyValueBreakCamiBle(value: Int, isBreak: Boolean) : ByteArray{
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.WRITE)
            .setPosition(if (isBreak) 0x16 else 0x15)
            .setPayload(java.lang.Long.parseLong(Integer.toHexString(value), 16).toInt(), 0)
            .build()
    }

    /**
     * Bit 0x10 enables 10-inch wheels, the low bits select the colour.
     */
    fun applyChangeColorOr10Wheels(color: String, enableWheels10 : Boolean) : ByteArray{
        // Each colour has a base value (white 0, red 4, pink 8), and 16 is added for 10-inch
        // wheels, so red with wheels sends 20. Any other colour string sends 0, even when wheels
        // are enabled.
        var value = 0
        when(color){
            ChangeValuesCamiBleVM.COLORSBLE.WHITE -> {
                value = if (enableWheels10) 16 else 0
            }
            ChangeValuesCamiBleVM.COLORSBLE.RED -> {
                value = if (enableWheels10) 20 else 4
            }
            ChangeValuesCamiBleVM.COLORSBLE.PINK -> {
                value = if (enableWheels10) 24 else 8
            }
        }
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.WRITE)
            .setPosition(0x18)
            .setPayload(value, 0)
            .build()
    }

    fun enableDisableOptions(modeLimited: String, isEnable : Boolean) : ByteArray{
      // ENABLE_BLE ignores isEnable and always writes 0. Any unknown key returns the bytes from
      // "00".toBytes() instead of a built frame.
      return  when(modeLimited){
            MODE_LIMITED -> {
                NbMessage()
                    .setDirection(NbCommands.MASTER_TO_BLE)
                    .setRW(NbCommands.WRITE)
                    .setPosition(0x17)
                    .setPayload(if (isEnable) 3 else 4, 0)
                    .build()
            }
            ENABLE_BLE -> {
                enableBle()
            }
            else ->{
                "00".toBytes()
            }
        }
    }
}
