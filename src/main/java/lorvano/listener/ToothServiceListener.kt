/*
 * Service callbacks for unsaved distance, Boolean-returning max speed and odometer resets, lock
 * state, renaming and speed.
 */
package lorvano.listener

interface ToothServiceListener {
    fun messageDistanceNotSaveOnDatabase(distanceNotSaveOnDatabase: Double)
    fun maxSpeedReset(): Boolean
    fun odometerReset(): Boolean
    fun lockOrUnlockScooter(enable: Boolean, ignoreBroadcast: Boolean)
    fun changeName(newName: String)
    fun speed(speed: Double)
}
