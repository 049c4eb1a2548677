// Host pieces for the camera preview behind the dashboard, where Robolectric's stock shadows part from a phone:
// - a SurfaceView's holder always has a Surface on a phone; Robolectric's holder answers null. PreviewSurfaceView
//   gives the holder a Surface on a SurfaceTexture and keeps the rest of Robolectric's holder.
// - camera2's createCaptureSession takes a null handler to mean the calling thread's looper; Robolectric's camera
//   device posts to the handler as given. PreviewCameraDevice hands it that looper's handler.
// Tests that show the preview name both in @Config(shadows = ...); the cameras themselves come from
// Robolectric's ShadowCameraManager.addCamera.
package lorvano.host

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.impl.CameraDeviceImpl
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowSurfaceView

@Implements(SurfaceView::class)
class PreviewSurfaceView : ShadowSurfaceView() {
    private val previewSurface = Surface(SurfaceTexture(0))
    private val holder = object : FakeSurfaceHolder() {
        override fun getSurface(): Surface = previewSurface
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}

@Implements(CameraDeviceImpl::class, isInAndroidSdk = false)
class PreviewCameraDevice : ShadowCameraDeviceImpl() {
    @Implementation
    override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) {
        super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
    }
}
