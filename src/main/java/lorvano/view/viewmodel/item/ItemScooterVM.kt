/*
 * Backs one scooter row. It shows the distance in km or miles, following the stored unit
 * preference, and offers delete and rename dialogs. Both dialogs take the same path: show a
 * transparent blocking dialog, then call the API on the io scheduler with the saved ranking token
 * and the scooter's serial. They observe the result on the main thread and then update the ranking
 * cached in preferences. Delete drops the scooter from the cached list and asks the bottom sheet
 * listener to refresh, while rename changes the shared Scooter and calls notifyChange so its
 * bindings redraw.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.helpers.formatter
import lorvano.listener.BottomSheetListener
import lorvano.ninedash.R
import lorvano.view.model.Scooter
import lorvano.view.util.dialogTransparent
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.BaseObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ItemScooterVM(
    val scooter: Scooter,
    val totalScooter:Int,
    private val bottomSheetListener: BottomSheetListener
) : BaseObservable() {

    /**
     * When unitSpeed() is true the raw km value is shown. Otherwise it is scaled and passed
     * through formatter(2), so 10 km becomes 6.2 before formatting.
     */
    @SuppressLint("SetTextI18n")
    fun distance(context: Context): String {
        // 0.62 converts km to miles
        return if (App.globalComponent(context).preferencesHelper().unitSpeed()) "${scooter.km} km"
        else "${(scooter.km * 0.62).formatter(2)} mi"
    }

    fun deleteScooter(context: Context) {
        AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_scooter,scooter.scooterName))
            .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                val globalComponent = App.globalComponent(context)
                val preferencesHelper = globalComponent.preferencesHelper()
                // With a null serialDevice, pressing OK only closes the dialog: no request is sent
                // and no message is shown.
                scooter.serialDevice?.let { serialDevice ->
                    val dialogTransparent = context.dialogTransparent()
                    dialogTransparent.show()
                    globalComponent.apiService.deleteScooter(
                            globalComponent.preferencesHelper().dataUserRanking().token,
                            serialDevice
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate {
                            // doOnTerminate runs after both success and error, so the blocking
                            // dialog is dismissed either way.
                            dialogTransparent.dismiss()
                        }.subscribe({ _ ->
                            val copy = preferencesHelper.dataUserRanking().scooterList.toMutableList()
                            // Every entry with this serial is removed, so duplicates go too.
                            copy.removeAll { it.serialDevice == serialDevice }
                            preferencesHelper.dataUserRanking().scooterList = copy.toList()
                            // Writes the ranking back to preferences so the trimmed list is stored
                            // and not only held in memory.
                            preferencesHelper.setDataUserRanking(preferencesHelper.dataUserRanking())
                            // This item cannot remove its own row, so the listener rebuilds the
                            // list that contains it.
                            bottomSheetListener.refreshData(context)
                        },
                            {
                                // On failure nothing cached changes; the toast joins the generic
                                // error text with the throwable's message.
                                Toast.makeText(
                                    context,
                                    "${context.getText(R.string.error_unknow)} \n ${it.message}",
                                    Toast.LENGTH_SHORT
                                ).show()
                            })
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)
            .show()
    }

    /**
     * Asks for a new name in a dialog titled with the current name, then sends it to the server.
     */
    fun setName(context: Context) {
        val dialogBuilder = AlertDialog.Builder(context)
        val edittext = EditText(context)
        edittext.hint = context.getString(R.string.new_name_scooter)
        // The positive button gets a null listener here and is wired in the show listener below. A
        // builder listener would close the dialog on press, but this way it stays open until the
        // request ends.
        val alert = dialogBuilder.setTitle(scooter.scooterName.toString())
            .setView(edittext)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        alert.setOnShowListener { dialog ->
            (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener {
                    val globalComponent = App.globalComponent(context)
                    val preferencesHelper = globalComponent.preferencesHelper()
                    // The text is sent as typed, and it is read again after success so the stored
                    // name matches what was sent.
                    scooter.serialDevice?.let {
                        val dialogTransparent = context.dialogTransparent()
                        dialogTransparent.show()
                        globalComponent.apiService.setNameScooter(
                            globalComponent.preferencesHelper().dataUserRanking().token,
                            it,edittext.text.toString()
                        )
                            .doOnTerminate {
                                dialogTransparent.dismiss()
                                // Both the blocking dialog and the name dialog close whether the
                                // request succeeds or fails.
                                dialog.dismiss()
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ _ ->
                                scooter.scooterName = edittext.text.toString()
                                // Saves the ranking again after the scooter object was renamed.
                                preferencesHelper.setDataUserRanking(preferencesHelper.dataUserRanking())
                                // notifyChange refreshes every binding of this item, so the row
                                // shows the new name.
                                notifyChange()
                            },
                                {
                                    Toast.makeText(
                                        context,
                                        "${context.getText(R.string.error_unknow)} \n ${it.message}",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                })
                    }
                }
        }
        alert.show()
        // Focus is requested after show() so the field is ready for typing when the dialog opens.
        edittext.requestFocus()
    }
}
