/*
 * Dashboard requests to reset the odometer or max speed by RequestType and to store a reordered
 * widget list.
 */
package lorvano.listener

import lorvano.core.model.ItemWidget
import lorvano.core.request.RequestType

import android.content.Context

interface DashBoardVMListener {
    fun resetOdometerOrMaxSpeed(context: Context, requestType: RequestType)
    fun setOrderList(toList: List<ItemWidget>)
}
