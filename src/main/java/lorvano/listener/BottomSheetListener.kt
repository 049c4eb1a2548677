/*
 * Bottom sheet actions on a Room (leave, add a user, change the selection) plus room creation,
 * refresh and dismissal, each given a Context.
 */
package lorvano.listener

import lorvano.view.model.Room

import android.content.Context

interface BottomSheetListener {
    fun exitGroup(room: Room, context: Context)
    fun addUser(room: Room, context: Context)
    fun changeSelected(room: Room, context: Context)
    fun newRoomExist(context: Context)
    fun refreshData(context: Context)
    fun dismissDialog(context: Context)
}
