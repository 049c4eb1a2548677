/*
 * Turns a battery reply, given as a list of hex byte strings, into values. Each method reads fixed
 * positions offset from ToothService.PROTOCOL171 and joins two adjacent entries with the later one
 * first, so the pair becomes a single hex string before toDataHexToInt converts it. Results are
 * stored in the shared list field and returned, except that formatDataDateXor returns raw bytes
 * and leaves list untouched.
 */
package lorvano.core.request

import lorvano.core.service.ToothService
import lorvano.core.util.toDataHexToInt
import lorvano.helpers.toBytes

class RequestBatteryBasic {

    /**
     * Holds the result of the latest formatData, formatDataXor or calculeCicles call, and each
     * call replaces it.
     */
    var list: List<Any> = emptyList()

    /**
     * These constants index the six-entry list that formatData builds when isXor is false.
     */
    interface REQUEST_BASIC_BATTERY {
        companion object {
            const val BATTERY_SERIAL_NUMBER = 0
            const val FIRMWARE = 1
            const val BATTERY_MAH = 2
            const val CYCLES = 3
            const val PARTIAL_CYCLES = 4
            const val DATE_BATT = 5
        }
    }

    /**
     * The serial is characters 6 until 20 of the whole reply decoded as UTF-8, and substring
     * throws if the decoded text is shorter than 20 characters.
     */
    fun formatData(request : List<String>, isXor : Boolean): List<Any> {
        if(!isXor) {
            // With PROTOCOL171 = p, the firmware entry joins request[p+22] and then request[p+21],
            // so "01" and "02" become "0201".
            this.list = listOf(
                    String(request.joinToString("").toBytes(), Charsets.UTF_8).substring(6, 20),
                    (request[ToothService.PROTOCOL171 + 21 + 1] + request[ToothService.PROTOCOL171 + 20 + 1]).toDataHexToInt(),
                    (request[ToothService.PROTOCOL171 + 23 + 1] + request[ToothService.PROTOCOL171 + 22 + 1]).toDataHexToInt(),
                    (request[ToothService.PROTOCOL171 + 29 + 1] + request[ToothService.PROTOCOL171 + 28 + 1]).toDataHexToInt(),
                    (request[ToothService.PROTOCOL171 + 31 + 1] + request[ToothService.PROTOCOL171 + 30 + 1]).toDataHexToInt(),
                    byteArrayOf(request[ToothService.PROTOCOL171 + 38 + 1].toBytes()[0], request[ToothService.PROTOCOL171 + 39 + 1].toBytes()[0])
            )
        } else {
            // The XOR variant keeps only the serial, and its other values come from formatDataXor.
            this.list = listOf(
                    String(request.joinToString("").toBytes(), Charsets.UTF_8).substring(6, 20)
            )
        }
        return this.list
    }

    fun formatDataXor(request: List<String>): List<Any> {
        // Reads four byte-swapped pairs and appends a constant 0 as a fifth entry.
        this.list = listOf(
                (request[ToothService.PROTOCOL171 + 7 + 1] + request[ToothService.PROTOCOL171 + 6 + 1]).toDataHexToInt(),
                (request[ToothService.PROTOCOL171 + 9 + 1] + request[ToothService.PROTOCOL171 + 8 + 1]).toDataHexToInt(),
                (request[ToothService.PROTOCOL171 + 11 + 1] + request[ToothService.PROTOCOL171 + 10 + 1]).toDataHexToInt(),
                (request[ToothService.PROTOCOL171 + 13 + 1] + request[ToothService.PROTOCOL171 + 12 + 1]).toDataHexToInt(),
                0
        )

        return this.list
    }

    /**
     * Reads the same first two pairs as formatDataXor.
     */
    fun calculeCicles(request: List<String>): List<Any> {
        this.list = listOf(
                (request[ToothService.PROTOCOL171 + 7 + 1] + request[ToothService.PROTOCOL171 + 6 + 1]).toDataHexToInt(),
                (request[ToothService.PROTOCOL171 + 9 + 1] + request[ToothService.PROTOCOL171 + 8 + 1]).toDataHexToInt()
        )

        return this.list
    }
    /**
     * Unlike the other readers, this keeps both bytes in received order and takes the first byte
     * of each string.
     */
    fun formatDataDateXor(request: List<String>): ByteArray {
        return byteArrayOf(
                request[ToothService.PROTOCOL171 + 6 + 1].toBytes()[0],
                request[ToothService.PROTOCOL171 + 7 + 1].toBytes()[0]
        )
    }
}
