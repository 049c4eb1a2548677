/*
 * Backs a bottom sheet that lists either group-ranking rooms or scooters, and runs the dialogs to
 * add users to a room, find, create, select and leave rooms. The constructor picks the adapter
 * from the list's contents. Room actions then read the adapter's listRoom, save changes into the
 * ranking config held by the preferences helper, and report them to the RankingFragmentVMListener.
 * The lazily inflated binding is shared by addUser, newRoom and newRoomExist, so the dialogs reuse
 * one view. Network calls subscribe on the io scheduler and deliver their results on the Android
 * main thread.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterGroupRanking
import lorvano.listener.BottomSheetListener
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.databinding.DialogAddFindRoomBinding
import lorvano.ninedash.R
import lorvano.view.model.Room
import lorvano.view.model.Scooter
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BottomSheetVM(
    context: Context,
    list: List<Any>,
    val listener: RankingFragmentVMListener,
    private val bottomSheetListener: BottomSheetListener
) :
    BaseObservable() {

    @get:Bindable
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Stays true only when the constructor finds a Room in the list.
     */
    var isVisibleChips = true
    /**
     * Inflated once with no parent and reused by every dialog that shows it, instead of being
     * inflated again for each dialog.
     */
    private val binding: DialogAddFindRoomBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_add_find_room,
            null,
            false
        ) as DialogAddFindRoomBinding
    }
    /**
     * Holds the create-room dialog after newRoom shows it.
     */
    var dialogCreateRoom: AlertDialog? = null

    init {
        // The list must hold only Rooms or only Scooters, because every element is cast to the
        // type of the chosen branch. An empty list takes the scooter branch and hides the chips.
        when (list.any { it is Room }) {
            true -> {
                adapter =
                    AdapterGroupRanking(list.map { it as Room }.toList(), bottomSheetListener)
            }
            else -> {
                isVisibleChips = false
                adapter = AdapterGroupRanking(list.map { it as Scooter }.toList(), bottomSheetListener)
            }
        }

    }

    fun addUser(room: Room, context: Context) {
        val alert = AlertDialog.Builder(context)

        // The model is replaced on each call. The root is then detached from any earlier dialog,
        // because a view can have only one parent and adding it again would throw.
        binding.model = DialogAddFindUserVM(context, room.roomRanking.name)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        alert.setTitle(
            context.getString(
                R.string.group_ranking_user_from_group,
                room.roomRanking.name
            )
        )
            .setView(binding.root).setCancelable(false)
            .setPositiveButton(android.R.string.ok, { _, _ ->
                val component = App.globalComponent(context)
                // Sends the model's user list, or an empty list when the model or its list is
                // null. On success the listener refreshes its data. A failure is only logged.
                component.apiService.addUserOnRoom(
                    component.preferencesHelper().dataUserRanking().token,
                    room.roomRanking.name,
                    binding.model?.lisUsersAdd?.toList().orEmpty()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        listener.refreshData(context)
                    }, {
                        Log.d("error", Log.getStackTraceString(it))
                    })
            }).setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun changeSelected(room: Room, context: Context) {

        // The cast requires the adapter to have been built from Rooms.
        val list = (adapter as AdapterGroupRanking).listRoom.map { it as Room }

        // Takes the first enabled room. If no room is enabled, the null result fails the cast.
        val selectedRoom: Room = list.find { it.roomRanking.enable } as Room
        val indexOfSelected = list.indexOf(selectedRoom)
        // Example: with rooms [A enabled, B], tapping B disables A at index 0 and enables B at
        // index 1. Each row is redrawn through its own notifyItemChanged call. Tapping A itself
        // disables it and enables it again.
        selectedRoom.roomRanking.enable = false

        adapter.notifyItemChanged(indexOfSelected)

        room.roomRanking.enable = true
        val indexOfRoom = list.indexOf(room)
        adapter.notifyItemChanged(indexOfRoom)

        with(App.globalComponent(context).preferencesHelper()) {

            val configRanking = dataConfigRanking()
            // The same list the adapter shows is saved as roomList, then read back and handed to
            // the listener.
            configRanking.roomList = list
            setDataConfigRanking(configRanking)
            listener.updateList(dataConfigRanking().also { it.roomList = list })
        }
    }

    fun searchRoom(context: Context) {

        if (!isLogin(context)) {
            return
        }

        // Uses its own fresh binding rather than the shared one, so no detaching from a parent is
        // needed.
        val bindingLocal = DataBindingUtil.inflate<DialogAddFindRoomBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_add_find_room,
            null,
            false
        )

        bindingLocal.model = DialogAddFindUserVM(context, "", listener, false, true)
        val alert = AlertDialog.Builder(context).setTitle(
            context.getString(R.string.group_ranking_find_group)
        )
            .setView(bindingLocal.root)
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)

        // Gives the model the dialog that is now shown.
        bindingLocal.model?.dialog = alert.show()
    }

    fun newRoomExist(context: Context) {
        // Writes onto the shared binding, so the error is visible only while newRoom's dialog is
        // using that view.
        binding.mainTagAutoCompleteTextView.error =
            context.getString(R.string.group_ranking_group_exists)
    }

    fun newRoom(context: Context) {

        if (!isLogin(context)) {
            return
        }

        val alert = AlertDialog.Builder(context)

        binding.model = DialogAddFindUserVM(context, "", listener, true)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        val dialog = alert.setTitle(context.getString(R.string.group_ranking_create_group))
            .setView(binding.root).setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        // Replace the positive button handler so the dialog stays open on invalid input
        dialog.setOnShowListener {

            // The button exists only once the dialog is shown, so the click handler is replaced
            // here instead of being passed to the builder.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                val textEditext = binding.model!!.textEditext
                // Names of three characters or fewer are rejected; for example "abc" shows the
                // error formatted with 4, while "abcd" goes on to newGroup.
                if (textEditext.length <= 3) {
                    binding.mainTagAutoCompleteTextView.error =
                        context.getString(R.string.ranking_error_min_pasword, 4)
                } else {
                    listener.newGroup(
                        binding.model!!.textEditext,
                        bottomSheetListener,
                        binding.checkBox.isChecked,
                        binding.root.context
                    )
                }
            }
        }
        dialogCreateRoom = dialog
        dialog.show()

    }

    /**
     * Shows a long toast and returns false when the stored ranking user is not logged in.
     */
    private fun isLogin(context: Context): Boolean {
        return if (!App.globalComponent(context).preferencesHelper().dataUserRanking().login) {
            Toast.makeText(context, context.getString(R.string.need_login), Toast.LENGTH_LONG)
                .show()
            false
        } else {
            true
        }
    }

    fun exitGroup(room: Room, context: Context) {

        // Captured before the dialog opens and used later to find the removed row's position.
        val listRoom = (adapter as AdapterGroupRanking).listRoom

        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.group_ranking_exit_group_question))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->

                val component = App.globalComponent(context)
                component.apiService.exitRoom(
                    component.preferencesHelper().dataUserRanking().token,
                    room.roomRanking.name
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Rebuilds the saved room list without any room whose name matches, so the
                        // comparison is by name rather than by object identity.
                        val list = mutableListOf<Room>()
                        component.preferencesHelper().dataConfigRanking().roomList.forEach {
                            it as Room

                            if (it.roomRanking.name != room.roomRanking.name) {
                                list.add(it)
                            }
                        }

                        with(component.preferencesHelper()) {
                            val configRanking = component.preferencesHelper().dataConfigRanking()
                            configRanking.roomList = list
                            setDataConfigRanking(configRanking)
                        }

                        listener.updateList(component.preferencesHelper().dataConfigRanking())

                        // The row position comes from the adapter's listRoom at callback time.
                        val index = listRoom.indexOf(room)
                        adapter.notifyItemRemoved(index)

                    }, {
                        Log.d("error", Log.getStackTraceString(it))
                        // Falls back to toString when the error has no localized message.
                        Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG)
                            .show()
                    })

            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Passes the refresh straight through to the fragment's listener.
     */
    fun refreshData(context: Context) {
        listener.refreshData(context)
    }



}
