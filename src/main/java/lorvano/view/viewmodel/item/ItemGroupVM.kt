/*
 * Row view model for a room in a group list. It passes selection, add-user and exit actions for
 * that room to the BottomSheetListener.
 */
package lorvano.view.viewmodel.item

import lorvano.listener.BottomSheetListener
import lorvano.view.model.Room

import android.content.Context

import androidx.databinding.BaseObservable

class ItemGroupVM(val room: Room, private val bottomSheetListener : BottomSheetListener) : BaseObservable() {

    fun onSelected(context: Context) {
        // A room whose ranking is already enabled ignores selection.
        if(!room.roomRanking.enable) bottomSheetListener.changeSelected(room, context)
    }

    fun onclickAddUser(context: Context) = bottomSheetListener.addUser(room, context)

    fun exitOfGroup(context: Context) = bottomSheetListener.exitGroup(room, context)
}
