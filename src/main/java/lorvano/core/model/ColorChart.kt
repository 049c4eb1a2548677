/*
 * Pairs a RequestType with a mutable Int color. Equality compares both.
 */
package lorvano.core.model

import lorvano.core.request.RequestType

data class ColorChart(val requestType: RequestType, var color: Int)
