package lorvano.core.request

import android.app.Application
import androidx.preference.PreferenceManager
import lorvano.core.model.ConfigService
import lorvano.core.service.MergeData
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.toBytes
import lorvano.helpers.toHexList
import lorvano.view.TypeSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules the scooter jobs rest on: how frames are built and masked, and how replies are read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameRulesTest {

    private val config = ConfigService(PreferencesHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())))

    private fun hex(frame: ByteArray) = frame.toHexList(true).joinToString("")

    private fun speedRead(message: NbMessage) =
        message.setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(0xB4).setPayload(6).build()

    @Test
    fun framesCarryTheirChecksumAndTheXorMask() {
        // ~(01+3E+20+01+B4+06) = FEE5, low byte first
        assertEquals("5AA5013E2001B406E5FE", hex(speedRead(NbMessage())))
        // rw ^ key[1], position ^ key[2], payload ^ key[3], four zero bytes, the checksum of the masked bytes
        val key = arrayOf("AA", "11", "22", "33", "44")
        assertEquals("5AA5013E2010963500000000C5FE", hex(speedRead(NbMessage(true, key))))
        // the 171 frames go without checksum
        assertEquals("5AA5013E2001B406", hex(NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ).setPosition(0xB4).setPayload(6).build()))
        // a name: its ASCII bytes as the payload of command 50
        assertEquals("5AA5043E2050005261796FB2FD", hex(NbMessage().setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.CHANGENAME).setPosition(0).setPayloadName("Rayo".map { it.code }).build()))
    }

    @Test
    fun configScooterPicksThePositionAndPayloadOfEachSwitch() {
        val request = Request()
        fun write(id: String, enable: Boolean, recovery: Boolean = false, position: Int = 0) =
            request.configScooter(id, enable, recovery, position, config).toHexList(true).subList(5, 8).joinToString(" ")
        assertEquals("03 70 01", write(requestLock, true))
        assertEquals("03 71 01", write(requestLock, false))
        assertEquals("03 7C 01", write(requestCruise, true))
        assertEquals("03 7C 00", write(requestCruise, false))
        // the light is bit 1 of 0x7D; the other bits (display unit: bit 4) are kept
        config.bool7D = 0x10u
        assertEquals("03 7D 12", write(requestLight, true))
        config.bool7D = 0x12u
        assertEquals("03 7D 10", write(requestLight, false))
        assertEquals("03 7B 00", write("", false, true, 0))
        assertEquals("03 7B 01", write("", false, true, 1))
        assertEquals("03 7B 02", write("", false, true, 7))
        assertEquals(0, request.configScooter("75", true, false, 0, config).size)
    }

    @Test
    fun repliesAreReadFromTheirPayload() {
        fun reply(vararg data: String) = listOf("5A", "A5", "%02X".format(data.size), "20", "3E", "01", "72") + data
        // eco -1.0 km/h is shown as 0, normal 25.0, sport 50.0 is held to the sport maximum (30)
        val limits = RequestDRV(DrvDataFormat(PreferencesHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))))
            .getDadaSpeedLimit(reply("F6", "FF", "FA", "00", "F4", "01"))
        assertEquals(listOf(TypeSwitch.SPORT, TypeSwitch.NORMAL, TypeSwitch.ECO), limits)
        assertEquals(listOf(30f, 25f, 0f), limits.map { it.progress })

        val mode = ModeScooterRequest()
        assertEquals(listOf("NORMAL", "ECO", "SPORT", "SPORT"), listOf("00", "01", "02", "05").map {
            mode.handleResponse(reply(it, "00").toTypedArray())
            mode.toString()
        })
    }

    @Test
    fun mergeDataJoinsTheChunksOfOneReply() {
        val merge = MergeData()
        // a 12-byte read answered in 20 bytes and a last single byte
        val frame = "5AA50C203E01DAA0A7AEB5BCC3CAD1D8DFE6ED6CF5".toBytes()
        merge.mergeData(5, frame.copyOfRange(0, 20))
        assertFalse(merge.checkPass(5))
        merge.mergeData(5, frame.copyOfRange(20, 21))
        assertTrue(merge.checkPass(5))
        assertEquals(frame.toHexList(), merge.listBuffer)
        // a new header drops an unfinished frame
        merge.mergeData(5, frame.copyOfRange(0, 20))
        merge.mergeData(5, "5AA502203E011A5501".toBytes())
        merge.mergeData(5, "2EFF".toBytes())
        assertTrue(merge.checkPass(5))
        assertEquals("1A", merge.listBuffer[6])
    }
}
