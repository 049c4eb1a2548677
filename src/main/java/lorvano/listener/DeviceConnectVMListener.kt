/*
 * Asks the implementer to apply a new device name, given a Context.
 */
package lorvano.listener

import android.content.Context

interface DeviceConnectVMListener {
    fun applyChangeName(newName: String, context: Context)
}
