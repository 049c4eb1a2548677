/*
 * Backs a dialog with an autocomplete field that either picks users as chips or finds a room to
 * join. onTextChanged cancels any earlier request and queries the API for users in nameRoom or for
 * rooms. adapterItems then refills the shared AdapterUserChip, leaving out names already shown as
 * chips, and notifies the binding. The static binding adapter wires the field to that adapter
 * once. A pick either adds a removable chip and appends the name to lisUsersAdd, or, when a
 * find-room dialog is bound, asks for confirmation and joins that room, saving it to the stored
 * ranking config.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterUserChip
import lorvano.core.service.APIService
import lorvano.listener.RankingFragmentVMListener
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.model.Room
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.childrenSequence

class DialogAddFindUserVM(context: Context, private val nameRoom: String, val listener: RankingFragmentVMListener? = null, val createRoom : Boolean = false, val searchRoom : Boolean = false): BaseObservable() {


    private val apiService: APIService = App.globalComponent(context).apiService
    private val token: String = App.globalComponent(context).preferencesHelper().dataUserRanking().token
    /**
     * Holds the in-flight search so that the next keystroke can cancel it.
     */
    private var disposeRequest: Disposable? = null
    var dialog: Dialog? = null
    var textEditext : String = ""
    var privateGroup : Boolean = false
    var lisUsersAdd : List<String> = arrayListOf()

    /**
     * True only when the dialog is opened for searching and not for creating.
     */
    fun isCreatrGroup() : Boolean{
        return searchRoom && !createRoom
    }

    @Bindable
    var adapter: AdapterUserChip = AdapterUserChip(context, arrayListOf())


    fun onTextChanged(likeName: CharSequence, chipGroup: ChipGroup, createRoom: Boolean){
        textEditext = likeName.toString()
        // In create mode the typed text is only kept as the new name, and no search runs.
        if (createRoom){
            return
        }
        // Cancelling first stops results from an older query from overwriting newer ones.
        disposeRequest?.dispose()
        // A null dialog selects a user search within nameRoom, and a set dialog selects a room
        // search. Errors are swallowed, so the suggestion list stays as it was.
        this.disposeRequest = if (dialog == null) this.apiService.findUsersByRoom(this.token, nameRoom, likeName.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    adapterItems(chipGroup, it)
                },{
                })
        else  this.apiService.findRoom(this.token, likeName.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    adapterItems(chipGroup, it)
                },{
                })

    }

    private fun adapterItems(chipGroup: ChipGroup, listUsers: List<String>) {
        adapter.listUsers.clear()
        // Names already chosen are removed from the results, for example chips "ana" and "bo" with
        // results ["ana","cy"] leave ["cy"] in the adapter.
        val list = chipGroup.childrenSequence().map { (it as Chip).text }.toList()
        (listUsers as MutableList<String>).removeAll(list)

        adapter.listUsers.addAll(listUsers)
        notifyPropertyChanged(BR.adapter)
    }

    fun infoPrivateGroup(context: Context){
        AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.group_ranking_info_private_group))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    companion object {
        @BindingAdapter( "bind:adapterAutoComplete","bind:chipgroup", "bind:list", "bind:dialogfindroom","bind:listener")
        @JvmStatic
        fun adapter(autoCompleteTextView: AutoCompleteTextView, adapterUserChip : AdapterUserChip, chipGroup: ChipGroup, lisUsersAdd: MutableList<String>, dialogFindRoom : Dialog?, listener: RankingFragmentVMListener?) {
            // Setup runs only on the first binding. Later rebinds just refresh the adapter through
            // updateList.
            if (autoCompleteTextView.adapter == null) {
                // Suggestions start after two typed characters.
                autoCompleteTextView.threshold = 2
                autoCompleteTextView.setAdapter(adapterUserChip)
                autoCompleteTextView.setOnItemClickListener { _, _, pos, _ ->
                    if (dialogFindRoom == null) {
                        val chip = LayoutInflater.from(autoCompleteTextView.context).inflate(R.layout.item_chip, null) as Chip
                        chip.text = adapterUserChip.listUsers[pos]
                        chip.isCloseIconVisible = true
                        // Closing a chip removes both the view and its name from lisUsersAdd,
                        // keeping the two in step.
                        chip.setOnCloseIconClickListener {
                            chipGroup.removeView(it)
                            lisUsersAdd.remove((it as Chip).text)
                        }
                        lisUsersAdd.add(adapterUserChip.listUsers[pos])
                        chipGroup.addView(chip)
                        autoCompleteTextView.setText("")
                    }
                    else{
                        val s = adapterUserChip.listUsers[pos]


                        AlertDialog.Builder(autoCompleteTextView.context)
                                .setTitle(autoCompleteTextView.context.getString(R.string.group_ranking_query_join_group, s))
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok) { _,_ ->
                                    val globalComponents = App.globalComponent(autoCompleteTextView.context)
                                    // Joins the chosen room with the stored token, sending only
                                    // the current user's name.
                                    globalComponents.apiService.addUserOnRoom(globalComponents.preferencesHelper().dataUserRanking().token, s, listOf(globalComponents.preferencesHelper().dataUserRanking().userName))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                // On success the returned room is appended as
                                                // Room(it, false) to the stored room list, saved,
                                                // and passed to the listener.
                                                val dataConfigRanking = globalComponents.preferencesHelper().dataConfigRanking()
                                                val toMutableList = dataConfigRanking.roomList.toMutableList()
                                                toMutableList.add(Room(it, false))
                                                dataConfigRanking.roomList = toMutableList.toList()
                                                globalComponents.preferencesHelper().setDataConfigRanking(dataConfigRanking)
                                                Toast.makeText(autoCompleteTextView.context,  autoCompleteTextView.context.getString(R.string.group_ranking_join_group, s), Toast.LENGTH_LONG).show()
                                                listener?.updateList(dataConfigRanking)
                                            },{
                                                // Failures are only logged, so the room list is left
                                                // unchanged.
                                                Log.d("error", Log.getStackTraceString(it))
                                            })
                                    // The dialog closes right after subscribing, without waiting
                                    // for the join result.
                                    dialogFindRoom.dismiss()
                                }
                                .setNegativeButton(android.R.string.cancel){_,_ ->
                                    autoCompleteTextView.setText("")
                                }
                                .show()


                    }
                }
            }
            else{
                adapterUserChip.updateList()
            }
        }


    }


}
