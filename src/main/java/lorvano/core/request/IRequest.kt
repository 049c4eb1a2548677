/*
 * Shared interface for polled requests. Each request exposes a prebuilt frame, parses replies in
 * handleResponse and can switch frame format through is081 or isProtocol171.
 */
package lorvano.core.request

interface IRequest {
    override fun toString() : String
    fun getMainValue(): Array<Any>
    fun handleResponse(request: Array<String>)
    val requestString: ByteArray
    fun is081(mask: Array<String>)
    val requestType: RequestType
    val delay: Long
    fun setMainValue(value: Any)
    fun isProtocol171()
    fun isResfresData(): Boolean
}
