/*
 * Defines two item info kinds: DIRECT_POWER_CONTROL and SPEED_LIMITS.
 */
package lorvano.core.model

enum class ItemInfoType {
    DIRECT_POWER_CONTROL, SPEED_LIMITS
}
