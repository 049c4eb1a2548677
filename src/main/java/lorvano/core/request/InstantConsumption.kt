/*
 * Computes instant consumption locally from current, voltage and speed. It sends no frame, and its
 * IRequest response methods do nothing.
 */
package lorvano.core.request

import lorvano.helpers.formatter

class InstantConsumption() : IRequest{                               // ampere, voltaje
    override val requestType = RequestType.INSTANT_CONSUMPTION
    /**
     * Above 1.5 speed with positive current, the result is power per unit of speed: 10 A * 36 V at
     * 20 gives 18.0, while the same load at 1.0 gives 360. Returns true only when the result
     * differs from the previous call.
     */
    fun refreshData(ampere: Double, voltage: Double, speed : Double) : Boolean {
        calculate = if(speed >= 1.5 && ampere > 0) {
            (ampere * voltage) / speed
        } else {
            (ampere * voltage)
        }

        return if (lastCalculate != calculate){
            lastCalculate = calculate
            true
        } else{
            false
        }
    }

    var calculate = 0.0
    var lastCalculate = 0.0

    override fun isProtocol171() {
        TODO("not implemented")
    }

    override val delay: Long
        get() = 100;

    override fun getMainValue(): Array<Any> {
       return arrayOf()
    }

    override fun handleResponse(request: Array<String>) {
    }

    override fun setMainValue(value: Any) {
    }

    override fun isResfresData(): Boolean {
        return false;
    }

    override fun is081(mask: Array<String>) {
        TODO("not implemented")
    }


    override fun toString(): String {
        return calculate.formatter()
    }
    /**
     * An empty array, so this request has no frame to send.
     */
    override val requestString = ByteArray(0)
}
