/*
 * View model for one Bluetooth device row. It forwards taps and favourite removal to
 * MainActivityVMListener, binds a connection-type spinner to device.typeConnection, and maps
 * numeric scooter and protocol ids to display labels.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.DeviceBluetooth
import lorvano.listener.MainActivityVMListener
import lorvano.ninedash.R

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.AdapterView

import androidx.databinding.BaseObservable

class ItemDeviceVM(val versionScooters: List<String>, val device: DeviceBluetooth,
                   private val listenerToView: MainActivityVMListener)
    : BaseObservable() {

    fun onClickItem() {
        listenerToView.onclickItemDevice(device, false)
    }

    fun entries(context: Context)
            : Array<String> =  context.resources.getStringArray(R.array.type_connection_ninebot)


    /**
     * Shows a confirmation dialog only for favourites and returns whether it did, so the result
     * can mark a long click as handled. favorite is cleared before the listener is notified, and
     * only on OK.
     */
    fun deleteFavorite(context: Context): Boolean {
        return if (device.favorite) {
            AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.sure_delete, device.name))
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        device.favorite = false
                        listenerToView.onLongClickDeleteFavorite(device)
                    }
                    .setNegativeButton(android.R.string.cancel, null).create().show()
            true
        } else {
            false
        }
    }


    /**
     * Returns -1 when the device's connection type is not in versionScooters.
     */
    fun initialPosition() = versionScooters.indexOf(device.typeConnection)


    fun onSelectItem(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
        // pos is used as an index into versionScooters, so the spinner positions must line up with
        // that list.
        device.typeConnection = versionScooters[pos]
    }

    fun getScooter(): String {
        // Ids 0 to 4 map to fixed model labels, and any other id falls through to the else label.
        return when(device.scooterID) {
            0 -> "M365 Normal"
            1 -> "m365 Pro"
            2 -> "m365 Pro2"
            3 -> "m365 Essential"
            4 -> "m365 S1"
            else -> "Desconocido"
        }
    }

    /**
     * Protocol ids 0 to 3 map to labels, and any other id gets the else label.
     */
    fun getEncrypt() = when(device.protocolId) {
        0 -> "Sin encriptacion"
        1 -> "Xor"
        2 -> "AES"
        3 -> "ELLIPTICAL"
        else -> "Desconocido"
    }


}
