/*
 * Device screen callbacks for the second FAB, an alert, translation and change-log dialogs, and
 * camera events.
 */
package lorvano.listener

import androidx.annotation.StringRes

interface DeviceConnectListener {
    fun onClickSecondFab()
    fun secondFabState(state: Boolean)
    fun alertPressButtonDismiss()
    fun showDialogTranslate(@StringRes messageId: Int, language: String)
    fun showChangeLog()
    fun cameraIsOpen()
    fun cameraIsClose()
    fun showCameraList(strings: Array<String>)
    fun onStopCamera()
}
