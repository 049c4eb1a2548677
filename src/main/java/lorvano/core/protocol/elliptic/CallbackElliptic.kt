/*
 * Closed set of callback events, each wrapping one payload: response strings, a serial number, log
 * text or a failed message id.
 */
package lorvano.core.protocol.elliptic

sealed class CallbackElliptic {
  data class Message(val responseData: List<String>) : CallbackElliptic()
  data class SerialNumber(val serialNumber: String) : CallbackElliptic()
  data class Connected(val unit: Unit) : CallbackElliptic()
  data class WriteLog(val log: String) : CallbackElliptic()
  data class RegFail(val messageId: String) : CallbackElliptic()
}
