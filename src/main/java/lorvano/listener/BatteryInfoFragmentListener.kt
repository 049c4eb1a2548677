/*
 * Config-change and scooter-rename callbacks; every changeConfig parameter has a default value.
 */
package lorvano.listener

interface BatteryInfoFragmentListener {
    fun changeConfig(
        requestId: String = "", enable: Boolean = false, isRecovery: Boolean = false,
        position: Int = 0
    )

    fun newNameScooter(value: String)
}
