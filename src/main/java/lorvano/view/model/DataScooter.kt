/*
 * Pairs a device serial string with a scooter UUID string as an immutable value.
 */
package lorvano.view.model

data class DataScooter(
        val serialDevice: String,
        val scooterUUID: String
)
