/*
 * Reads the seconds-traveled counter from the controller and shows it as hours and minutes. The
 * request bytes ask for a 2-byte read at register position 59, and is081 or isProtocol171 rebuild
 * them for another message format. handleResponse turns the reply into secondsTraveled,
 * isResfresData reports whether it changed, and toString formats it.
 */
package lorvano.core.request

import lorvano.core.service.ToothService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import java.util.concurrent.TimeUnit

class SecondsRiding : IRequest {
    override val requestType: RequestType
            = RequestType.SECONDS_TRAVELED
    override var requestString: ByteArray =
        NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(59).setPayload(2).build()

    override val delay: Long = 1000

    var secondsTraveled: Double = 0.0
    var lastSecondsTraveled: Double = 0.0
    override fun getMainValue(): Array<Any> {
        return arrayOf(secondsTraveled)
    }

    override fun setMainValue(value:Any) {
        secondsTraveled = value as Double
    }

    /**
     * This call also stores the current value, so a second call with no new response in between
     * returns false.
     */
    override fun isResfresData(): Boolean {
        return if(secondsTraveled != lastSecondsTraveled) {
            lastSecondsTraveled = secondsTraveled
            true
        } else false
    }

    override fun toString(): String {
        // hours minutes format
        val hours = getTimeInFormat(secondsTraveled.toLong())
        return hours
    }
    private fun getTimeInFormat(seconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(seconds)
        // This is the minutes left over after whole hours, and seconds are dropped; for example,
        // 3725 s gives hours 1 and minutes 62 - 60 = 2, shown as "01:02".
        val minutes = (TimeUnit.SECONDS.toMinutes(seconds)
                - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)))
        var timeFormat = String.format(
            "%02d:%02d", hours, minutes
        )
        return timeFormat
    }

    override fun is081(mask: Array<String>) {
        requestString = NbMessage(true,mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(59).setPayload(2).build()
    }

    override fun isProtocol171() {
        requestString =
            NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(59).setPayload(2).build()
    }

    override fun handleResponse(request: Array<String>) {
        // The two hex bytes are joined with the higher index first, so a reply with "10" at index
        // 7 and "0E" at index 8 gives "0E10", which is 3600 seconds.
        val secondsTraveledStr =
            request[ToothService.PROTOCOL171 + 7 + 1] + request[ToothService.PROTOCOL171 + 6 + 1]
        // The word is unsigned, so values above 0x7FFF stay positive.
        secondsTraveled = secondsTraveledStr.toInt(16).toDouble()
    }

    companion object {
        const val REQUESTBIT = "3B"
    }
}
