/*
 * Holds the highest speed passed to setMainValue and sends no request of its own, since its
 * request bytes are empty and handleResponse does nothing. noDecimal is read from preferences
 * once, at construction, and chooses between whole-number and two-decimal output.
 */
package lorvano.core.request

import lorvano.helpers.PreferencesHelper
import lorvano.helpers.formatter
import kotlin.math.abs

class SpeedMax(preferencesHelper: PreferencesHelper) : IRequest {
    override val requestType: RequestType
        get() = RequestType.MAX_SPEED

    override fun handleResponse(request: Array<String>) {
        // not implemented
    }

    val noDecimal: Boolean
    override val requestString: ByteArray = byteArrayOf()
    override val delay: Long = 1000

    override fun getMainValue(): Array<Any> = arrayOf(maxSpeed)

    override fun setMainValue(value: Any) {
        // Sanity check: only accept higher values that stay within 40 of the last reported max speed.
        if(maxSpeed<value as Double && abs(value - oldMaxSpeed) <40) {
            maxSpeed = value
        }
    }
    var maxSpeed: Double = 0.0
    var oldMaxSpeed: Double = 0.0
    /**
     * also returns the value oldMaxSpeed had before its block overwrites it, so the compare uses
     * the previous max and the window check in setMainValue moves only here.
     */
    override fun isResfresData(): Boolean = maxSpeed != oldMaxSpeed.also {
        oldMaxSpeed = maxSpeed }

    /**
     * After a reset the window is centred on 0, so a first value of 45 is rejected because |45 -
     * 0| is not below 40.
     */
    fun reset() {
        maxSpeed = 0.0
        oldMaxSpeed = 0.0
    }

    override fun toString(): String = if (noDecimal){
        maxSpeed.formatter()
    }
    else {
        maxSpeed.formatter(2)
    }

    override fun is081(mask: Array<String>) {
        TODO("not implemented")
    }

    override fun isProtocol171() {
        TODO("not implemented")
    }

    init {
        noDecimal = preferencesHelper.isNotDecimal()
    }
}
