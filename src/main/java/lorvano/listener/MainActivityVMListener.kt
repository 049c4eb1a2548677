/*
 * Device list actions to click a device, optionally ignoring permission, or to delete a favorite.
 */
package lorvano.listener

import lorvano.core.model.DeviceBluetooth

interface MainActivityVMListener {
    fun onclickItemDevice(device: DeviceBluetooth, ignorePermission: Boolean)
    fun onLongClickDeleteFavorite(device: DeviceBluetooth)
}
