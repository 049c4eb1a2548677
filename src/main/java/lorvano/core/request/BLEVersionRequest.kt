/*
 * Builds the read frame for register 0x67 and keeps the two version strings taken from the first
 * reply. The default frame uses NbMessage; is081 rebuilds it with a mask, and isProtocol171
 * rebuilds it with NbMessageProtocol171. Callers that switch format must call one of these before
 * sending requestString. A separate helper builds a write frame for register 0x7D.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.core.service.ToothService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import lorvano.helpers.setLightByte

class BLEVersionRequest() : IRequest {
    override val requestType: RequestType = RequestType.TEMPERATURE_EXTERNAL

    companion object {
        /**
         * The hex text of the 0x67 position that the frames below read.
         */
        const val REQUESTBIT = "67"
    }

    override fun toString(): String {
        TODO("not implemented")
    }

    var bleVersion = ""
    var firmwareVersion = ""

    override fun handleResponse(request: Array<String>) {
        // Parses only while bleVersion is empty, so later replies are ignored once a version has
        // been stored.
        if (bleVersion.isEmpty()) {
            // Each version joins two adjacent fields, higher index first: firmware is request[P+8]
            // + request[P+7], and BLE is request[P+10] + request[P+9], where P is
            // ToothService.PROTOCOL171. For example, "01" at P+8 and "23" at P+7 give "0123".
            firmwareVersion =
                   "" +request[ToothService.PROTOCOL171 + 7 + 1] + request[ToothService.PROTOCOL171 + 6+ 1]
            bleVersion = "" + request[ToothService.PROTOCOL171 + 9 + 1] + request[ToothService.PROTOCOL171 + 8 + 1]

        }
    }

    override fun getMainValue(): Array<Any> {
        return arrayOf(bleVersion)
    }

    private var enable171 = false
    /**
     * The same read as in isProtocol171 (0x67, payload 4), built with the default NbMessage format
     * until is081 or isProtocol171 replaces it.
     */
    override var requestString =
            NbMessage()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(0x67)
                .setPayload(4)
                .build()
    override fun is081(mask: Array<String>) {
        requestString = NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(0x67)
                .setPayload(4)
                .build()
    }

    override val delay: Long
        get() = 500;


    override fun setMainValue(value: Any) {}
    /**
     * The frame format comes from the isProtocol171 argument, not from enable171. The payload is
     * bool7D after setLightByte(isEnable, 4).
     */
    fun changeUnitDashboard(isProtocol171 : Boolean, isEnable : Boolean, configService: ConfigService) : ByteArray{
        return if (isProtocol171){
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.WRITE)
                .setPosition(0x7D)
                .setPayload(configService.bool7D.setLightByte(isEnable, 4).toInt(), 0)
                .build()
        }else{
            NbMessage()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.WRITE)
                .setPosition(0x7D)
                .setPayload(configService.bool7D.setLightByte(isEnable, 4).toInt(), 0)
                .build()
        }

    }
    override fun isProtocol171() {
        enable171 = true
        requestString = NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(0x67)
                .setPayload(4)
                .build()
    }

    override fun isResfresData(): Boolean {
        return false
    }
}
