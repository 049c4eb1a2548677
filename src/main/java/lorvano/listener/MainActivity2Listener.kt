/*
 * Main screen callbacks for pause and stop, device clicks with two Boolean flags, and location
 * permission handling.
 */
package lorvano.listener

import lorvano.core.model.DeviceBluetooth

interface MainActivity2Listener {
    fun onPause()
    fun onStop()
    fun onclickItemDevice(
        device: DeviceBluetooth,
        ignorePermission: Boolean,
        needQueryAddScooter: Boolean
    )

    fun noPermission()
    fun requestPermissionsLocation()
}
