/*
 * Pairs a RequestType with a mutable display string that starts at "0".
 */
package lorvano.core.model

import lorvano.core.request.RequestType

class ItemWidget(val request: RequestType, var value:String="0")
