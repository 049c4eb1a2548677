/*
 * Closed set of camera events: the list of camera names, camera opened, and camera closed.
 */
package lorvano.listener

import kotlin.Unit

sealed class CameraCallback {
    data class CameraList(val listCamera: List<String>) : CameraCallback()
    data class CameraIsOpen(val unit: Unit) : CameraCallback()
    data class CameraIsClose(val unit: Unit) : CameraCallback()
}
