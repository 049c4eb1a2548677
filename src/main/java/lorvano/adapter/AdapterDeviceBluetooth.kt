/*
 * Shows scanned Bluetooth devices in a RecyclerView, one data-bound row per entry in a mutable
 * list that the scan code fills through addItem. Each row gets an ItemDeviceVM built from the
 * device, the connection-type string array loaded once from resources, and the listener that
 * forwards row actions to the main screen.
 */
package lorvano.adapter

import lorvano.core.model.DeviceBluetooth
import lorvano.listener.MainActivityVMListener
import lorvano.m365dashboard.databinding.ItemDeviceBluetoothBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.viewmodel.item.ItemDeviceVM

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterDeviceBluetooth(context: Context, private val listenerToView: MainActivityVMListener) :
    RecyclerView.Adapter<AdapterDeviceBluetooth.DeviceHolder>() {

    /**
     * The same string array is handed to every row's view model.
     */
    private val versionValue = context.resources.getStringArray(R.array.type_connetion_ninebot_key).toMutableList()
    private var devRssidValues= mutableListOf<DeviceBluetooth>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        return DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_bluetooth, parent, false))
    }

    override fun getItemCount() = devRssidValues.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.mBinding.setVariable(BR.model, ItemDeviceVM(versionValue, devRssidValues[position], listenerToView))
        holder.mBinding.executePendingBindings()
    }

    /**
     * Exposes the backing mutable list itself, typed read-only, so callers see later additions and
     * clears.
     */
    val list: List<DeviceBluetooth>
            get() = devRssidValues

    inner class DeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding = DataBindingUtil.bind<ItemDeviceBluetoothBinding>(itemView)!!
    }

    /**
     * The search only matches an entry with the same address and a different name. That entry is
     * renamed in place. A device whose address and name both match an existing entry is appended
     * as a new row.
     */
    fun addItem(device: DeviceBluetooth) {
        var index: Int
        synchronized(devRssidValues) {
            index = devRssidValues.indexOfFirst { it.addres == device.addres && it.name != device.name }
            if (index != -1) {
                devRssidValues[index].name = device.name
                notifyItemChanged(index)
            } else {
                devRssidValues.add(device)
                notifyItemInserted(devRssidValues.indexOf(device))
            }
        }
    }

    fun clearList() {
        // The size is read before clear() so the removal notice covers every row that was shown,
        // for example 0 to 5 for five devices.
        if (devRssidValues.isNotEmpty()) {
            val size = devRssidValues.size
            devRssidValues.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * indexOf depends on DeviceBluetooth equality to locate the row to redraw.
     */
    fun updateItem(device: DeviceBluetooth) {
        notifyItemChanged(devRssidValues.indexOf(device))
    }
}
