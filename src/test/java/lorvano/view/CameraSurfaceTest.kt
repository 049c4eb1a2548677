/*
 * Drives the dashboard's record button under Robolectric with two shadow cameras registered, and
 * checks that choosing a camera shows the preview and the switch-camera button, and that switching
 * hides both until another camera is picked. addCamera must run before the screen opens so that
 * the camera list has entries. record repeats the permission-and-pick path used for every later
 * recording. The test walks the first recording itself, because the theme prompt and the
 * screen-recorder hint come only once.
 */
package lorvano.view

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import lorvano.App
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.PreviewCameraDevice
import lorvano.host.PreviewSurfaceView
import lorvano.ninedash.R
import lorvano.view.fragment.bottonsheetOptions.DashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

/** The camera behind the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PreviewSurfaceView::class, PreviewCameraDevice::class])
class CameraSurfaceTest : AppTest() {

    /**
     * Registers a camera id with the shadowed CameraManager, with characteristics that carry only
     * the lens facing; two calls yield ids "0" and "1" in the order they were added.
     */
    private fun addCamera(id: String, facing: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(AppHost.app.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    /** Taps record, answers the camera permission with a grant and picks the camera from the list the app shows. */
    private fun record(controller: ActivityController<DeviceConnectActivity>, camera: String): List<String> {
        val activity = controller.get()
        DashScreen.tap(activity.findViewById(R.id.imageButton))
        // The tap must have requested exactly one permission, the camera, since single() fails on
        // none or on several.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Granting on the shadow app is not enough on its own: the activity's result callback is
        // then called by hand with the same request code, so the activity's own handler runs.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Lets posted work run so the camera list dialog exists before it is read.
        AppHost.pump(100)
        val list = ShadowDialog.getLatestDialog() as AlertDialog
        // Every entry's text is read from the list adapter. The result is returned and also gives
        // the index to click, so a camera absent from the list gives indexOf -1.
        val cameras = (0 until list.listView.adapter.count).map { list.listView.adapter.getItem(it).toString() }
        list.listView.performItemClick(null, cameras.indexOf(camera), 0)
        // Gives the chosen camera time to open and the preview to show before callers check
        // visibility.
        AppHost.pump(300)
        return cameras
    }

    @Test
    fun cameraPreviewOnAndSwitched() {
        AppHost.prepare(null)
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        // The simple dashboard carries the switch-camera button.
        App.globalComponent(AppHost.app).preferencesHelper().setSimpleDashboard(true)
        val controller = DashScreen.open(null)

        // On the light theme the app first asks to turn dark.
        DashScreen.tap(controller.get().findViewById(R.id.imageButton))
        // The positive answer accepts the dark theme; the pump lets the change land before the
        // stored theme is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(300)
        assertEquals("NIGHT", App.globalComponent(AppHost.app).preferencesHelper().theme())

        // The first time, a hint about screen recorders comes before the camera list.
        val activity = controller.get()
        DashScreen.tap(activity.findViewById(R.id.imageButton))
        // Done inline rather than through record, because on this first pass a hint dialog sits
        // between the permission result and the camera list and must be confirmed.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(100)
        val list = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("0", "1"), (0 until list.listView.adapter.count).map { list.listView.adapter.getItem(it).toString() })
        // Position 0 is camera "0", the back-facing one registered first.
        list.listView.performItemClick(null, 0, 0)
        AppHost.pump(300)
        val preview = activity.findViewById<View>(R.id.surfaceView)
        val switchCamera = activity.findViewById<View>(R.id.imageView33)
        assertEquals(View.VISIBLE, preview.visibility)
        assertEquals(View.VISIBLE, switchCamera.visibility)
        assertEquals(true, activity.isRecordScreen())

        // Switch: the back camera closes, and the front one is picked from the list.
        DashScreen.tap(switchCamera)
        AppHost.pump(300)
        // Once switched, both views are gone, so the front camera can only come back through
        // record's full permission and list path.
        assertEquals(View.GONE, switchCamera.visibility)
        assertEquals(View.GONE, preview.visibility)
        assertEquals(listOf("0", "1"), record(controller, "1"))
        assertEquals(View.VISIBLE, preview.visibility)
        assertEquals(View.VISIBLE, switchCamera.visibility)
        // Compared with true, so a null result fails the test just as false does.
        assertTrue(activity.isRecordScreen() == true)
    }
}
