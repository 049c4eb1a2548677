package lorvano.core.util

import lorvano.helpers.toBytes

/**
 * @param enable081 Set true if you need mask data
 * @param mask Mask's values data in hex
 */
class NbMessage(private val enable081: Boolean = false, val mask : Array<String> = arrayOf())  {

    /**
     * Each setter adds to this running sum and build() never clears it, so each instance should
     * build one message.
     */
    private var checksum = 0
    private var direction = 0

    private lateinit var msg: MutableList<Int>
    private lateinit var payload: List<Int>
    /**
     * The source is added to the checksum only inside setDirection.
     */
    private var source = 0x3E
    private var rw = 0
    private var position = 0

    /**
     * @param drct Enum class with directions commands
     */
    fun setDirection(drct: NbCommands): NbMessage {
        direction = drct.command
        checksum += direction
        checksum += source
        return this
    }

    /**
     * Set the read/write command
     */
    fun setRW(readOrWrite: NbCommands): NbMessage {
        // With masking, the opcode is XORed with mask[1] read as hex. For example, READ 0x01 with
        // "FF" gives 0xFE.
        rw = if (!enable081) readOrWrite.command else (readOrWrite.command xor mask[1].toInt(16))
        checksum += rw
        return this
    }

    /**
     * Set the position
     */
    fun setPosition(pos: Int): NbMessage {
        position = if (!enable081) pos else (pos xor mask[2].toInt(16))
        checksum += position
        return this
    }

    /**
     * Set a custom payload
     */
    fun setPayload(bytesToSend: ByteArray): NbMessage {
        val list = mutableListOf<Int>()
        payload = list
        // The extra 2 is subtracted in calculateChecksum, so the net amount added is the length
        // byte.
        checksum += (2 + bytesToSend.size)
        for (b in bytesToSend) {
            list.add(b.toInt() and 0xff)
            // Bytes are signed, so each is taken as 0..0xFF before it is stored and summed.
            checksum += b.toInt() and 0xff
        }
        return this
    }

    /**
     * Unlike the single-value overload, this payload is never masked.
     */
    fun setPayload(bytesToSend: List<Int>): NbMessage {
        payload = bytesToSend
        checksum += (2 + payload.size)
        for (b in payload) {
            checksum += b
        }
        return this
    }

    /**
     * Set a single value
     * Every time setPayload is called, payload data is reset
     */
    fun setPayload(singleByteToSend: Int): NbMessage {
        val list = mutableListOf<Int>()
        payload = list
        // The masked value is both sent and summed, and it needs mask[3].
        list.add(if (!enable081) singleByteToSend else (singleByteToSend xor mask[3].toInt(16)))
        checksum += 3
        checksum += if (!enable081) singleByteToSend else (singleByteToSend xor mask[3].toInt(16))

        return this
    }

    /**
     * Set two values
     * Every time setPayload is called, payload data is reset
     */
    fun setPayload(singleByteToSend: Int,secondbytetosend: Int): NbMessage {
        val list = mutableListOf<Int>()
        payload = list
        list.add(singleByteToSend)
        list.add(secondbytetosend)
        checksum += 4
        checksum += singleByteToSend
        checksum += secondbytetosend
        return this
    }

    /**
     * @param disableCRC default "false", enable this if you not need CRC check
     * @return byte array with a formatted payload
     */
    fun build(disableCRC: Boolean = false): ByteArray {
        // Order matters: headers start a new list, the body is appended, and the checksum goes
        // last. A payload must be set first, or the lateinit access throws.
        setupHeaders()
        setupBody()
        if (!disableCRC) {
            calculateChecksum()
        }
        return construct().toBytes()
    }

    /**
     *  Set two bytes headers [5A A5]
     */
    private fun setupHeaders() {
        msg = ArrayList(0)
        msg.add(0x5a)
        msg.add(0xa5)
    }

    /**
     * Set payloads data in string
     */
    private fun setupBody() {
        // The length counts only the payload, not the four zero bytes added for masking.
        msg.add(payload.size)
        msg.add(source)
        msg.add(direction)
        msg.add(rw)
        msg.add(position)
        msg.addAll(payload)
        // These trailing zeros are not included in the checksum.
        if (enable081) {
            msg.add(0)
            msg.add(0)
            msg.add(0)
            msg.add(0)
        }
    }

    /**
     * Set a name payload, masking each byte when masking is enabled
     */
    fun setPayloadName(list: List<Int>): NbMessage {
        val names = mutableListOf<Int>()
        payload = names
        // Byte i uses mask[i + 3], so the mask needs size + 3 entries. The extras add 3 for the
        // first byte and 1 for each other byte, which totals 2 + size.
        list.forEachIndexed { index, byte ->
            names.add(if (!enable081) byte else (byte xor mask[index + 3].toInt(16)))
            checksum += (if (!enable081) byte else (byte xor mask[index + 3].toInt(16))) + if (index == 0) 3 else 1
        }
        return this
    }

    /**
     * Check if the number it's single digit and add zero
     * @param value number in hex
     * @return hex string
     */
    private fun checkHexOnlyOneDig(value: String): String {
        return if (value.length == 1) "0$value" else value
    }

    /**
     * Calculate the CRC and set in last position
     */
    private fun calculateChecksum() {
        // Example: a sum of 0x0102 minus 2 is 0x0100, and XOR with 0xFFFF gives 0xFEFF. It is sent
        // low byte first: FF, then FE.
        checksum -= 2
        checksum = checksum xor 0xffff
        msg.apply {
            add(checksum.and(0xff))
            add(checksum.shr(8))
        }
    }

    /**
     * @return the payload in string
     */
    private fun construct():String {
        // Each value is written as at least two hex digits, so 0x5 becomes "05" and 0x5A becomes
        // "5a".
        return msg.fold("") { acc, element ->
            acc + if(element in 0..0xf) "0${element.toString(16)}" else element.toString(16)
        }
    }

    fun reset() {}
}
