/*
 * Defines integer codes 0 to 4 for scooter models as constants in a companion object.
 */
package lorvano.view.model

interface MODEL_SCOOTER {
    companion object {
        const val M365 = 0
        const val M365PRO = 1
        const val M365_PRO2 = 2
        const val M365_LITE = 3
        const val M365_1S_DE = 4
    }
}
