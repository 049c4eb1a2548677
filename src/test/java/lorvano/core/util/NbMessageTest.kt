package lorvano.core.util

import lorvano.helpers.toHexList

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The frames the app writes to the scooter: 5A A5, payload length, source 3E, target, command, position, payload and,
 * in the plain protocol, the checksum: the complement of the sum of the bytes from the length to the payload's end,
 * low byte first. The xor form masks command, position and payload with the scooter's key and adds four zero bytes.
 */
class NbMessageTest {

    private val key = arrayOf("A1", "B2", "C3", "D4", "E5", "F6")

    private fun hex(frame: ByteArray) = frame.toHexList(true).joinToString(" ")

    @Test
    fun plainFramesCarryTheirChecksum() {
        assertEquals("5A A5 01 3E 20 01 B4 06 E5 FE",
            hex(NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(0xB4).setPayload(6).build()))
        assertEquals("5A A5 02 3E 20 03 7C 01 00 1F FF",
            hex(NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.WRITE).setPosition(0x7C).setPayload(1, 0).build()))
        assertEquals("5A A5 01 3E 22 01 32 02",
            hex(NbMessage().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(0x32).setPayload(2).build(true)))
    }

    @Test
    fun xorFramesMaskCommandPositionAndPayloadUnderTheChecksum() {
        assertEquals("5A A5 01 3E 20 B3 77 D2 00 00 00 00 A4 FD",
            hex(NbMessage(true, key).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(0xB4).setPayload(6).build()))
        // a new name: each letter masked with the next key byte
        assertEquals("5A A5 02 3E 20 E2 C3 95 A7 00 00 00 00 BE FC",
            hex(NbMessage(true, key).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.CHANGENAME).setPosition(0)
                .setPayloadName("AB".toByteArray().map { it.toInt() }).build()))
    }

    @Test
    fun protocol171FramesGoWithoutChecksum() {
        assertEquals("5A A5 01 3E 20 01 B4 06",
            hex(NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(0xB4).setPayload(6).build()))
        assertEquals("5A A5 01 3E 20 B3 77 D2 00 00 00 00",
            hex(NbMessageProtocol171(true, key).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(0xB4).setPayload(6).build()))
        assertEquals("5A A5 04 3E 20 50 00 52 61 79 6F",
            hex(NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.CHANGENAME).setPosition(0)
                .setPayloadName("Rayo".toByteArray().map { it.toInt() }).build()))
    }
}
