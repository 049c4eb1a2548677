/*
 * Mutable holder pairing a changed flag with an optional ScooterMessage, false and null by
 * default.
 */
package lorvano.core.protocol.elliptic

data class FeatureExtra(
    var isChanged: Boolean = false,
    var scooterMessage: ScooterMessage? = null
)
