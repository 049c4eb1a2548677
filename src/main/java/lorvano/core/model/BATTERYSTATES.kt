/*
 * Three Int battery levels, ordered from low (0) to high (2).
 */
package lorvano.core.model

interface BATTERYSTATES {
    companion object {
        const val BATTERYLOW = 0
        const val BATTERYMEDIUM = 1
        const val BATTERYHIGH = 2
    }
}
