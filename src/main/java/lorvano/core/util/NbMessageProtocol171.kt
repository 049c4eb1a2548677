/*
 * Builds a command frame through chained setters, turns it into a hex string and passes that to
 * toBytes. Callers set direction, read/write, position and a payload, then call build. The frame
 * is 0x5A 0xA5, payload length, source 62, direction, rw, position and the payload bytes, plus
 * four zero bytes when enable081 is on. Each setter also adds its values to a running checksum
 * field. With enable081, rw, position and payload values are XORed with hex entries of mask.
 */
package lorvano.core.util

import lorvano.helpers.toBytes

/**
 * When enable081 is true, mask must hold parseable hex strings at index 1, 2 and 3, and further up
 * for setPayloadName; a short or non-hex mask throws.
 */
class NbMessageProtocol171(private val enable081:Boolean=false,val mask:Array<String> = emptyArray() ) {

    private var msg : MutableList<Int>? = null
    private var payload : MutableList<Int>? = null
    private var checksum = 0
    private var source = 62
    private var direction = 0
    private var rw = 0
    private var position = 0
    fun setDirection(drct: NbCommands): NbMessageProtocol171 {
        direction = drct.command
        // Source is added here too, so it only reaches the checksum when setDirection is called.
        checksum+=direction
        checksum+=source
        return this
    }
    fun setRW(readOrWrite: NbCommands): NbMessageProtocol171 {
        rw = if(enable081) readOrWrite.command xor mask[1].toInt(16) else readOrWrite.command
        checksum+=rw
        return this
    }
    fun setPosition(pos: Int): NbMessageProtocol171 {
        position = if(enable081) pos xor mask[2].toInt(16) else pos
        checksum+=position
        return this
    }


    fun setPayload(bytesToSend: ByteArray): NbMessageProtocol171 {
        payload = mutableListOf()
        // The count added is payload size plus 2; for example bytes 0x01, 0xFF add 4 + 1 + 255 =
        // 260.
        checksum+=bytesToSend.size + 2
        for (b in bytesToSend) {
            payload!! += b.toInt() and 0xFF
            checksum+=b.toInt() and 0xFF
        }
        return this
    }
    fun setPayload(bytesToSend: MutableList<Int>): NbMessageProtocol171 {
        // Keeps the caller's list itself, not a copy.
        payload = bytesToSend
        checksum+=payload!!.size + 2
        for (b in payload!!) {
            checksum+=b
        }
        return this
    }

    fun setPayload(singleByteToSend: Int): NbMessageProtocol171 {
        payload = mutableListOf()
        payload!!+=if(enable081) singleByteToSend xor mask[3].toInt(16) else singleByteToSend
        // Adds 3, which is one byte plus 2, and then the masked value.
        checksum+=3 + if(enable081) singleByteToSend xor mask[3].toInt(16) else singleByteToSend
        return this
    }
    fun setPayload(singleByteToSend: Int,secondbytetosend:Int): NbMessageProtocol171 {
        payload = mutableListOf()
        payload!!+= singleByteToSend
        payload!!+= secondbytetosend
        checksum+=4 + (singleByteToSend) + (secondbytetosend)
        return this
    }
    fun build():ByteArray{
        // A payload setter must run before build, because setupBody dereferences payload with !!.
        setupHeaders()
        setupBody()
        return construct().toBytes()
    }
    private fun setupHeaders(){
        msg = mutableListOf()
        msg!! += 0x5A
        msg!! += 0xA5
    }
    private fun setupBody(){
        // The length byte counts only the payload, not the header fields.
        msg!! += payload!!.size
        msg!! += source
        msg!! += direction
        msg!! += rw
        msg!! += position
        msg!! += payload!!
        if(enable081){
            msg!!+=0
            msg!!+=0
            msg!!+=0
            msg!!+=0
        }
    }

    fun setPayloadName(list: List<Int>): NbMessageProtocol171 {
        payload = mutableListOf()
        for (i in 0 until list.size){
            val current = list[i]
            // Adding 3 for the first element and 1 for each later one gives size plus 2 in total;
            // for example, three elements add 5.
            checksum+=if(i==0) 3 else 1
            payload!!+= if(enable081) current xor mask[i+3].toInt(16) else current
            checksum+=if(enable081) current xor mask[i+3].toInt(16) else current
        }
        return this
    }

    private fun checkHexOnlyOneDig(value: String): String {
        return if(value.length==1) "0"+value else value
    }

    fun reset() {

    }



    private fun calculateChecksum(){
        checksum-=2
        checksum=checksum xor 0xFFFF
        checksum.let{msg!! += it and 0xFF;msg!! += it shr 8 }
    }
    private fun construct(): String {

        var msgStr = ""
        for (step in msg!!){
            // Values 0 to 15 get a leading zero, so 5 becomes "05" while 0x5A stays "5a".
            msgStr+=step.toString(16).let { if (step in 0..15) "0$it" else it }

        }
        return msgStr
    }
}
