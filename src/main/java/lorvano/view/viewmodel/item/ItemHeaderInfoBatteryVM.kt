/*
 * View model for the battery header's actions. It opens a dialog to rename the scooter, with a
 * length limit that depends on the BLE version in the app's battery info, and sends the accepted
 * name to DeviceConnectActivity. It also opens a power-off or reset dialog that counts down with
 * an Rx interval and then calls the service connection's powerOffScooter.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.HeaderInfo

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BaseObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ItemHeaderInfoBatteryVM(val headerInfo: HeaderInfo) : BaseObservable() {

    private var dialog: AlertDialog? = null
    /**
     * Holds the countdown subscription so the cancel button can dispose it and stop a pending
     * power-off.
     */
    private var disposePowerOff : Disposable? = null

    fun editNameScooter(view: View) {
        val builder = AlertDialog.Builder(view.context)
        val text = EditText(view.context).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            // Maximum 16 characters
            filters = arrayOf(InputFilter.LengthFilter(16))
        }
        val context = view.context
        val request = App.globalComponent(context).batteryInfo()
        // Reads the version string from the BatteryInfo entry at the BLE_VERSION index. The cast
        // requires that entry to be a BatteryInfo.
        val version = (request.listElement[request.BLE_VERSION] as BatteryInfo).value
        // Versions in the listed set allow names of up to 12 characters; every other version
        // allows up to 5. Either limit is below the input filter's cap of 16.
        val limitMax = if(version in listOf("0072","0073","0074","0090","0091")) 12 else 5
        builder.setTitle(view.context.getString(R.string.new_name_scooter)).setView(text).setCancelable(false)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
        val dialog = builder.create()
        // The positive button's click handler is replaced after the dialog is shown, so invalid
        // input leaves the dialog open instead of closing it automatically.
        dialog?.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive?.setOnClickListener {
                val textTest = text.text.toString()
                // Accepts names of 1 to limitMax characters. For example, with a limit of 5,
                // "abcdef" is rejected and the field shows an error naming the limit and the
                // version.
                if (textTest.isNotEmpty() && textTest.length <= limitMax) {
                    (view.context as DeviceConnectActivity).setUpdateName(textTest)
                    dialog.dismiss()
                } else
                    text.error  = "Solo se admite entre 0 y $limitMax caracteres en ble $version"
            }
        }
        dialog.show()
        text.requestFocus()
    }

    fun powerOff(context: Context, isPowerOff: Boolean) {
        val service = App.globalComponent(context).serviceConnection()
        // Shows a toast warning when the service reports that it is not connected.
        if(!service.isConnected())
            Toast.makeText(context,R.string.ranking_need_connect,Toast.LENGTH_LONG).show()
        val builder = AlertDialog.Builder(context)
        // isPowerOff chooses the title and is passed unchanged to powerOffScooter.
        val dialog = builder.setTitle(context.getString(if(isPowerOff) R.string.scooter_poweroff else R.string.scooter_reset))
                .setMessage(context.getString(R.string.scooter_message_reset))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok , null)
                .setNegativeButton(android.R.string.cancel){ _,_ ->
                    dialog?.dismiss()
                    disposePowerOff?.dispose()
                }.create()

        dialog.apply {
            setOnShowListener {
                val posActionButton = getButton(AlertDialog.BUTTON_POSITIVE)
                // The OK button is hidden when clicked, so the countdown can only be started once
                // per dialog.
                posActionButton.setOnClickListener { _ ->
                    posActionButton.visibility = View.GONE
                    // Emits ticks 0 to 25, one per second, with the first tick sent at once, and
                    // handles them on the main thread.
                    disposePowerOff = Observable.interval(0,1, TimeUnit.SECONDS).take(26)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                // Ticks 0 to 24 rewrite the message with 60 minus the tick, so
                                // tick 0 shows 60 and tick 24 shows 36. Tick 25 closes the dialog
                                // and sends the command.
                                if(it == null || it != 25L ) {
                                    val textView = dialog.findViewById<TextView>(android.R.id.message)
                                    textView.text = context.getString(R.string.scooter_timer_reset, (60-it).toString())
                                } else {
                                    dialog.dismiss()
                                    service.powerOffScooter(isPowerOff)
                                }
                            },{
                            })
                }
            }
            show()
        }


    }
}
