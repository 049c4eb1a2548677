/*
 * Contract for suspending byte writes and reads addressed by a UUID string, plus state-callback
 * and logging hooks.
 */
package lorvano.core.protocol.elliptic

interface BleSynchIfc {
    suspend fun send(message: ByteArray, serviceID: String): Boolean
    suspend fun read(serviceID: String, timeout: Long = 0): ByteArray?
    fun callBackStateElliptic(callbackElliptic: CallbackElliptic)
    fun log(message: String)
}
