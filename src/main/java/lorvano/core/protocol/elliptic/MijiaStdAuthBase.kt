/*
 * Frames and exchanges authentication, control and UART messages over a BleSynchIfc, as helpers
 * for subclasses. Each helper writes to one characteristic UUID and then suspends on a read of the
 * same UUID or a paired one, with a timeout. Callers must therefore send and read in the order the
 * peer expects. Auth payloads are split into 18-byte parts behind a two-byte header whose first
 * byte is the part number, while auth commands carry a six-byte header. Replies that fail the size
 * or header checks come back as null rather than raising.
 */
package lorvano.core.protocol.elliptic

abstract class MijiaStdAuthBase(
    private val bleImpl: BleSynchIfc
) {

    protected suspend fun sendAuthCmd(
        type: Byte,
        cmd: Byte,
        msgSize: Int,
        timeout: Long = 500L,
        dataHex: ByteArray = ByteArray(0)
    ): Byte? {
        val id = 0.toByte()
        // The header is zero, id, type, cmd, then the count of 18-byte parts in msgSize rounded
        // up, then zero. For example, msgSize 40 gives 40/18=2, plus 1 for the remainder of 4, so
        // 3.
        var data = byteArrayOf(
            0.toByte(),
            id,
            type.toByte(),
            cmd.toByte(),
            (msgSize / 18 + (if (msgSize % 18 > 0) 1 else 0)).toByte(),
            0.toByte()
        )
        // Only types 2 and 4 carry dataHex; for any other type it is dropped.
        if (type.toInt() == 2) {
            data += dataHex
        } else if (type.toInt() == 4) {
            data += dataHex
        }

        if (!bleImpl.send(data, "00000019-0000-1000-8000-00805f9b34fb")) return null

        val returnData =
            bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout) ?: return null
        // A reply counts only if it starts with two zero bytes and its third byte is type plus one
        // (1, 3 or 5 for types 0, 2 and 4). In that case its fourth byte is returned; otherwise
        // the result is null.
        if (returnData.size >= 4 && returnData[0].toInt() == 0 && returnData[1].toInt() == 0) {
            if (type.toInt() == 0
                && returnData[2].toInt() == 1
            ) {
                return returnData[3]
            } else if (type.toInt() == 2
                && returnData[2].toInt() == 3
            ) {
                return returnData[3]
            } else if (type.toInt() == 4
                && returnData[2].toInt() == 5
            ) {
                return returnData[3]
            }
        }
        return null
    }

    protected suspend fun sendAuthAck(
        type: Byte,
        ack: Byte,
        dataHex: ByteArray = ByteArray(0)
    ) {
        // The ack frame is two zero bytes, type and ack; dataHex is appended only for type 5, and
        // the send result is not checked.
        val data = byteArrayOf(0, 0, type, ack)
        val finalData = if (type.toInt() == 5) data + dataHex else data
        bleImpl.send(finalData, "00000019-0000-1000-8000-00805f9b34fb")
    }

    protected suspend fun sendAuthData(
        dataHex: ByteArray,
        timeout: Long = 300L
    ): Byte? {
        // Need to send the data in chunks little by little
        var chunks = if (dataHex.size % 18 > 0) (dataHex.size / 18 + 1) else dataHex.size / 18
        var package_ = 0
        // All parts but the last are sent without checking the send result, numbered from 1 with a
        // zero second byte. For 40 bytes, parts 1 and 2 carry bytes 0-17 and 18-35.
        while (chunks > 1) {
            val id = (package_ + 1).toByte()
            val firstPartToSend = byteArrayOf(id, 0) + dataHex.sliceArray(
                (package_ * 18)..((package_ * 18) + 17)
            )
            chunks--
            package_++
            bleImpl.send(firstPartToSend, "00000019-0000-1000-8000-00805f9b34fb")
        }
        // The last part takes the rest, here bytes 36-39, and only after it is a reply read;
        // success needs a header of 0, 0, 1.
        val id = (package_ + 1).toByte()
        val lastPartToSend = byteArrayOf(id, 0) +
                dataHex.sliceArray((package_ * 18) until dataHex.size)

        if (!bleImpl.send(lastPartToSend, "00000019-0000-1000-8000-00805f9b34fb")) return null
        val returnData =
            bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout) ?: return null
        if (returnData.size >= 4 && returnData[0].toInt() == 0 &&
            returnData[1].toInt() == 0 && returnData[2].toInt() == 1
        ) {
            return returnData[3]
        }
        return null
    }

    protected suspend fun sendCtrlData(
        cmd: Byte,
        timeout: Long = 50L
    ): Byte? {
        var data  = byteArrayOf(cmd)
        // Every cmd except -92 is padded with three zero bytes, making four bytes.
        if (cmd.toInt() != -92) {
            data += byteArrayOf(0, 0, 0)
        }
        if (!bleImpl.send(data, "00000010-0000-1000-8000-00805f9b34fb")) return null
        val returndata = bleImpl.read("00000010-0000-1000-8000-00805f9b34fb", timeout)
        // Only the first reply byte is returned; an empty or missing reply yields null.
        return if (returndata != null && returndata.isNotEmpty()) returndata[0] else null
    }

    protected suspend fun readCtrlData(timeout: Long): Byte? {
        val returndata = bleImpl.read("00000010-0000-1000-8000-00805f9b34fb", timeout)
        return if (returndata != null && returndata.isNotEmpty()) returndata[0] else null
    }

    protected suspend fun readAuthCmd(timeout: Long): ByteArray? {
        val returnData =
            bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout)
        // Returns the whole frame only when it has at least six bytes and starts with two zeros.
        if (returnData != null && returnData.size >= 6 && returnData[0].toInt() == 0 && returnData[1].toInt() == 0) {
            return returnData
        }
        return null
    }

    protected suspend fun readAuthData(
        dataParts: Int,
        timeout: Long
    ): ByteArray? {
        var data: ByteArray? = null
        // Each iteration reads one frame and keeps its payload only if byte 0 equals the expected
        // part index. A mismatched frame is skipped but still uses up that index, and a timeout
        // stops the loop early. Null means no part matched.
        for (idx in 1..dataParts) {
            val returnData = bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout)
                ?: break
            if (returnData.size >= 4 && returnData[0] == idx.toByte() && returnData[1].toInt() == 0) {
                val dataPart = returnData.sliceArray(2 until returnData.size)
                data = if (data == null) dataPart else data + dataPart
            }
        }
        return data
    }

    protected suspend fun sendUartData(data: ByteArray, timeout: Long = 500L): ByteArray? {
        var returnData: ByteArray? = null
        var recv = true
        if (!bleImpl.send(data, "6e400002-b5a3-f393-e0a9-e50e24dcca9e")) return null
        // Keeps reading while frames of at least 20 bytes arrive; a shorter or empty chunk,
        // including a timed-out read, ends the reply. After a successful send the result is never
        // null, though it may be empty.
        while (recv) {
            val chunk = bleImpl.read(
                "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
                timeout
            ) ?: ByteArray(0)

            returnData = returnData?.plus(chunk) ?: (ByteArray(0) + chunk)
            recv = !chunk.contentEquals(ByteArray(0)) && chunk.size >= 20
        }
        return returnData
    }

    protected suspend fun readUartData(timeout: Long = 500L): ByteArray? {
        val firstPart = bleImpl.read(
            "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
            timeout
            ) ?: return null
        // The expected length is byte 2 plus 16, so 10 gives 26. Parts are read until there are at
        // least 26 bytes, and overshooting returns null.
        val finalSize = firstPart[2].toInt() + 16
        var returnData = firstPart
        while (returnData.size < finalSize) {
            val nextPart = bleImpl.read(
                "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
                timeout
            ) ?: return null
            returnData += nextPart
        }
        return if (returnData.size != finalSize) null else returnData
    }

    protected fun log(message: String): () -> Unit = {}

    /**
     * Forwards the state to bleImpl unchanged.
     */
    protected fun callback(callbackElliptic: CallbackElliptic) {
        bleImpl.callBackStateElliptic(callbackElliptic)
    }
}
