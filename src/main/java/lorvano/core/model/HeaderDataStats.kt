/*
 * Holds a request type's header text and value with its stats rows.
 */
package lorvano.core.model

import lorvano.core.request.RequestType

class HeaderDataStats(
    val element:RequestType,
    val headerText:String,
    val headerValue:String,
    val listData:List<DataCharStats>,
)
