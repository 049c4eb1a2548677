/*
 * Two mutable Ints, backgroundColor and textColor. Equality compares both.
 */
package lorvano.core.model

data class BatteryColor(var backgroundColor: Int, var textColor: Int)
