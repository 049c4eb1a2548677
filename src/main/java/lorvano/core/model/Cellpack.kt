/*
 * Cell entry keyed by position. Value defaults to "n/d" and imageCell to 0.
 */
package lorvano.core.model

data class Cellpack(val position: Int, var value: String = "n/d", var imageCell: Int = 0)
