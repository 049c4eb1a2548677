/*
 * Reassembles frames that arrive split over several chunks and extracts key bytes from separate
 * packets. mergeData spots a header, resets the buffers, stores the expected size and appends each
 * chunk as hex strings and raw bytes. The caller then tests completeness with checkPass and reads
 * the frame through getData or clone. getKey081 builds key081Final over successive calls, with
 * countMask as the step counter.
 */
package lorvano.core.service

import lorvano.core.model.DataToUi
import lorvano.helpers.toBytes
import lorvano.helpers.toHexList
import java.text.SimpleDateFormat
import java.util.Locale

class MergeData {
    private var POSITIONAA = 0
    private val POSITIONAB = 1
    private val POSITIONCOUNTITEMS = 2
    /**
     * Codes compared against the protocol and direction arguments; any value other than
     * OLD_PROTOCOL takes the new-protocol path in mergeData.
     */
    private val OLD_PROTOCOL = 5
    private val NEW_PROTOCOL = 6
    /**
     * Both headers are the same string, so header detection is identical and only the size offset
     * differs.
     */
    private val INIT_OLD_PROTOCOL = "5AA5"
    private val INIT_NEW_PROTOCOL = "5AA5"
    var listBuffer = mutableListOf<String>()
    var totalbyte = 0
    var key081Final = byteArrayOf()
    var countMask = 0
    var foundingMask = false
    var listSpeedBuffer = mutableListOf<String>()
    var blockSendData = false
    var listBufferByte = mutableListOf<Byte>()
    var speedEnable = false
    private val dateFormatLog = SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SS", Locale.getDefault())



    /**
     * A chunk starting with 5AA5 begins a new frame. It clears the buffers and takes the expected
     * size from the hex byte at index 2. With "0A", the size is 10 + 9 = 19 for the old protocol
     * or 10 + 6 = 16 otherwise. Other chunks are appended, a one-byte tail too. A header chunk
     * too short to hold the size returns false, and every path returns false.
     */
    fun mergeData(protocol: Int, bytes: ByteArray): Boolean? {
        try {
            val list = bytes.toHexList()

            if (protocol == OLD_PROTOCOL) {
                if (list.take(POSITIONAB + 1).joinToString("") == INIT_OLD_PROTOCOL) {
                    reset()
                    totalbyte = list[POSITIONCOUNTITEMS].toInt(16) + 9
                    merge(list, bytes)
                } else {
                    merge(list, bytes)
                }
            } else {
                if (list.take(POSITIONAB + 1).joinToString("") == INIT_NEW_PROTOCOL) {
                    reset()
                    totalbyte = list[POSITIONCOUNTITEMS].toInt(16).toShort() + 6
                    merge(list, bytes)
                } else {
                    merge(list, bytes)
                }
            }
        } catch (e : IndexOutOfBoundsException ){
            return false
        }
        return false
    }

    /**
     * Equality only, so an overfilled buffer never passes. With totalbyte 16 under NEW_PROTOCOL,
     * 17 hex items are needed; otherwise, with 19, exactly 19.
     */
    fun checkPass(direction: Int): Boolean =
        if (direction == NEW_PROTOCOL) listBuffer.size - 1 == totalbyte else listBuffer.size == totalbyte


    /**
     * Clears only frame state; listSpeedBuffer, the key fields and countMask survive.
     */
    fun reset() {
        blockSendData = false
        listBuffer.clear()
        listBufferByte.clear()
        totalbyte = 0
    }


    /**
     * mergeData never passes isSpeed, so within this class listSpeedBuffer is never filled.
     */
    private fun merge(listByte: List<String>, bytes: ByteArray, isSpeed: Boolean = false) {

        if (isSpeed) {
            listSpeedBuffer.addAll(listByte)
        } else {
            listBuffer.addAll(listByte)
            listBufferByte.addAll(bytes.toList())
        }
    }

    /**
     * Rebuilds bytes from the hex strings, parallel to listBufferByte.
     */
    fun getData() = listBuffer.map { item -> item.toInt(16).toByte() }.toByteArray()

    fun clearSpeed(){speedEnable = false}

    /**
     * Copies each list into a new ArrayList, so a later reset or merge leaves the snapshot
     * unchanged.
     */
    fun clone() = DataToUi(
        listBufferByte = ArrayList(listBufferByte),
        listSpeedBuffer = ArrayList(listSpeedBuffer),
        listBuffer = ArrayList(listBuffer),
        speedEnable = speedEnable
    )

    /**
     * Step 0 appends the mask strings plus chunk bytes 15 to 19, which needs at least 20 bytes,
     * otherwise IndexOutOfBoundsException escapes. Step 2 appends bytes 2 to 9. Every other step
     * adds nothing. countMask is never reset in this class.
     */
    fun getKey081(bytes: ByteArray) {
        val list = mutableListOf<String>()
        var list2 = bytes.toHexList()
        blockSendData = false

        when (countMask) {
            0 -> {
                list.addAll(mask0181)
                list.addAll(list2.subList(15, 20))
                key081Final += list.joinToString("").toBytes()
            }
            2 -> {
                list.addAll(list2.subList(2, 10))
                key081Final += list.joinToString("").toBytes()
            }
        }
        countMask += 1
    }

    /**
     * Becomes true once a caller assigns a non-empty mask0181.
     */
    fun isProtocolXor() = mask0181.isNotEmpty()

    var mask0181 = arrayOf<String>()

    fun getKey081Key() = key081Final.toHexList().toTypedArray()

}
