/*
 * Builds a read request for position 0x75 and turns the scooter's two-byte reply into one of three
 * mode names. The request bytes come from NbMessage and can be rebuilt by is081 or isProtocol171;
 * handleResponse decodes a reply into mode, and isResfresData lets the caller detect a change.
 */
package lorvano.core.request

import lorvano.core.service.ToothService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171

class ModeScooterRequest: IRequest {
    companion object {
        val REQUESTBIT = "75"
    }
    override var requestString: ByteArray = NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(0x75)
            .setPayload(0x02)
            .build()

    override val requestType = RequestType.MODE_SCOOTER
    override val delay: Long = 500L

    private var mode: String = ""

    override fun handleResponse(request: Array<String>) {
        // The field is little-endian: the string at 7 + PROTOCOL171 + 1 goes first, so "01" there
        // and "00" at 6 give "0100"? No: "00" at 7 and "01" at 6 give "0001", which is 1 (ECO).
        // Values of 0x8000 and above turn negative after toShort and fall through to SPORT.
        val scooterMode = (request[7 + ToothService.PROTOCOL171 +1] + request[6 + ToothService.PROTOCOL171 +1]).toInt(16).toShort()

        mode = when(scooterMode.toInt()) {
            0 -> {
                "NORMAL"
            }
            1 -> {
                "ECO"
            }
            else -> {
                "SPORT"
            }
        }

    }

    private var lastMode: String = ""

    /**
     * Returns true only on the first call after mode changes, and copies mode into lastMode so
     * that later calls return false. Before any reply both strings are empty, so it returns false.
     */
    override fun isResfresData(): Boolean {
        var dataRefres = false
        mode.apply {
            if (this != lastMode) {
                dataRefres = true
                lastMode = this
            }
        }

        return dataRefres
    }

    override fun getMainValue(): Array<Any> {
        val arrayMainValues = arrayOf<Any>()
        return arrayMainValues
    }

    override fun toString(): String {
        return mode
    }

    override fun is081(mask: Array<String>) {
        requestString = NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(0x75)
                .setPayload(0x02)
                .build()
    }

    override fun setMainValue(value: Any) {

    }

    override fun isProtocol171() {
        requestString = NbMessageProtocol171()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(0x75)
            .setPayload(0x02)
            .build()
    }
}
