package lorvano.core.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * getProtocolApp reads a scan record: the manufacturer data 09 FF 4E 42 <model> <protocol> ... gives the protocol
 * (0 none, 1 xor, 2 AES, 3 elliptic) and the model (M365, Pro, Pro2, Essential, S1); a record without them is no scooter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormatInfoScooterTest {

    private fun record(model: Int, protocol: Int) =
        byteArrayOf(2, 1, 6, 9, 0xFF.toByte(), 0x4E, 0x42, model.toByte(), protocol.toByte(), 0, 0, 0, 0, 4, 9, 0x4D, 0x49, 0x53)

    @Test
    fun manufacturerDataGivesProtocolAndModel() {
        val models = mapOf(0x20 to 0, 0x22 to 1, 0x28 to 2, 0x29 to 3, 0x2B to 4, 0x25 to 4)
        models.forEach { (byte, model) ->
            assertEquals(listOf(3, model), getProtocolApp(record(byte, 3))!!.let { listOf(it.protocolID, it.scooterID) })
        }
        assertEquals("02010609FF4E4222020000000004094D4953", getProtocolApp(record(0x22, 2))!!.stateProtocol)
        // an unknown model still counts while the protocol needs no model
        assertEquals(listOf(1, -1), getProtocolApp(record(0x30, 1))!!.let { listOf(it.protocolID, it.scooterID) })
    }

    @Test
    fun noScooterWithoutManufacturerDataOrAnEllipticModel() {
        assertNull(getProtocolApp(byteArrayOf(2, 1, 6, 5, 9, 0x42, 0x75, 0x64, 0x73)))
        assertNull(getProtocolApp(record(0x30, 3)))
        // cut short after its marker
        assertNull(getProtocolApp(byteArrayOf(2, 1, 6, 9, 0xFF.toByte(), 0x4E)))
    }
}
