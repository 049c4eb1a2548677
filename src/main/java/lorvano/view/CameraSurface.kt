/*
 * Drives a camera2 preview onto a SurfaceView and reports camera events to its owner through the
 * callback lambda. onCreate, called directly or through initialize, reads the camera ids and sends
 * CameraList; the owner then calls openCamera with one of them. Opening the device and the surface
 * becoming ready are two independent events, and each posts a message to the same Handler.
 * handleMessage builds the capture session only once both have happened, and
 * CaptureSessionListener then starts a repeating preview request on the surface. onStop closes the
 * session and device, clears the configured flag so a later open builds a new session, and sends
 * CameraIsClose.
 */
package lorvano.view

import lorvano.listener.CameraCallback
import lorvano.ninedash.R

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * The holder's callback is registered in init, so surfaceCreated, surfaceChanged and
 * surfaceDestroyed reach this object; context is only used to look up the camera service.
 */
class CameraSurface(context: Context, mCameraSurfaceView: SurfaceView, val callback: (CameraCallback) -> Unit) :
    SurfaceHolder.Callback, Handler.Callback {
    private var CAMERA_BACK = 0
    private val CAMERA_FRONT = 1
    private var cameraId = CAMERA_BACK
    /**
     * Guards handleMessage so a session is created at most once per opened device; only
     * configureCamera sets it and only onStop clears it.
     */
    var mIsCameraConfigured = false
    var mCameraDevice: CameraDevice? = null
    private var mCameraStateCB: CameraDevice.StateCallback? = null
    var mCaptureSession: CameraCaptureSession? = null
    private var mCameraSurface: Surface
    private val TAG = "CameraSurfare"
    private val MSG_CAMERA_OPENED = 1
    private val MSG_SURFACE_READY = 2
    /**
     * Handler(this) binds to the looper of the thread that constructs this object, so construction
     * must happen on a looper thread; both readiness messages are handled there in the order they
     * were posted.
     */
    private val mHandler: Handler = Handler(this)
    private var mCameraManager: CameraManager
    /**
     * Filled by onCreate; stays empty if reading the id list throws.
     */
    private var mCameraIDsList: Array<String>
    var mSurfaceCreated = false
    /**
     * Set as soon as openCamera asks for the device, before onOpened, and cleared by onStop;
     * switchCamera and enableOrDisable decide whether to close based on it.
     */
    var enable = false

    init {
        mCameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        mCameraIDsList = emptyArray()
        // True only if the holder already has a valid surface; otherwise a camera that opens
        // first waits for surfaceChanged before it is configured.
        mSurfaceCreated = mCameraSurfaceView.holder.surface.isValid
        mCameraSurfaceView.holder.addCallback(this)
        // The reference taken here is replaced by surfaceCreated and surfaceChanged, and
        // configureCamera and the preview request use whichever one is current.
        mCameraSurface = mCameraSurfaceView.holder.surface
    }

    /**
     * With ignoremessage true the list loads at once. Otherwise a non-cancelable dialog is shown,
     * and the list loads only after the user taps one of its two buttons, both of which end in
     * onCreate.
     */
    fun initialize(context: Context, ignoremessage: Boolean) {
        if (ignoremessage) {
            onCreate()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setCancelable(false)
                .setMessage(context.getString(R.string.screen_recorder_message))
                .setNeutralButton(context.getString(R.string.screen_recorder_go_play_store)) { di, i ->
                    val intent =
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=" + "Screen recorder"))
                    // The market search opens first, and the camera id list still loads
                    // afterwards.
                    context.startActivity(intent)
                    onCreate()
                }.setPositiveButton(android.R.string.ok) { di, i ->
                    onCreate()
                }.show()
        }
    }

    /**
     * Reports the ids as a List through CameraList; on CameraAccessException it only logs, so the
     * owner gets no list callback at all.
     */
    fun onCreate() {
        try {
            mCameraIDsList = mCameraManager.cameraIdList
            callback(CameraCallback.CameraList(mCameraIDsList.toList()))
        } catch (e: CameraAccessException) {
            Log.d("CameraAccessException", Log.getStackTraceString(e))
        }
    }

    /**
     * The permission lint is suppressed, so CAMERA must already be granted when this runs; only
     * CameraAccessException is caught here.
     */
    @SuppressLint("MissingPermission")
    fun openCamera(cameraId: String) {
        try {
            // A new state callback replaces any previous one on each call.
            mCameraStateCB = object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // The device is stored before the message is posted, so handleMessage sees it
                    // non-null; CameraIsOpen is sent right after, whether or not the surface is
                    // ready yet.
                    mCameraDevice = camera
                    enable = true
                    mHandler.sendEmptyMessage(MSG_CAMERA_OPENED)
                    callback(CameraCallback.CameraIsOpen(Unit))
                }

                // Disconnect and error share the same teardown: onStop closes whatever is open and
                // sends CameraIsClose.
                override fun onDisconnected(camera: CameraDevice) {
                    onStop()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    Log.d("CameraSurfare", "onError:$error")
                    onStop()
                }
            }
            // Handler() takes the calling thread's looper, so the state callbacks run on the
            // thread that called openCamera.
            mCameraManager.openCamera(cameraId, mCameraStateCB!!, Handler())
            enable = true
        } catch (e: CameraAccessException) {
            Log.d("CameraAccessException", Log.getStackTraceString(e))
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Either message runs the same check, so whichever event comes second triggers
        // configuration. Example: the camera opens first, MSG_CAMERA_OPENED finds mSurfaceCreated
        // false and does nothing; surfaceChanged later posts MSG_SURFACE_READY, and now both
        // conditions hold.
        if (msg.what == MSG_CAMERA_OPENED || msg.what == MSG_SURFACE_READY) {
            if (mSurfaceCreated && mCameraDevice != null && !mIsCameraConfigured) {
                configureCamera()
            }
        }
        // Every message is reported as handled, including unknown what codes.
        return true
    }

    /**
     * The session gets a single output, the current view surface; its state arrives in a new
     * CaptureSessionListener on the current thread's looper because the handler argument is null.
     */
    private fun configureCamera() {
        val surfaces: MutableList<Surface> = ArrayList()
        surfaces.add(mCameraSurface)
        try {
            // The !! relies on handleMessage having checked mCameraDevice just before; output
            // surfaces that the camera cannot accept raise IllegalArgumentException here.
            mCameraDevice!!.createCaptureSession(surfaces, CaptureSessionListener(), null)
            // Set only once createCaptureSession accepts the surfaces; a later message retries.
            mIsCameraConfigured = true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, Log.getStackTraceString(e))
        }
    }

    /**
     * Only refreshes the surface reference; readiness is signalled from surfaceChanged, which
     * follows creation with the surface size.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        mCameraSurface = holder.surface
    }

    /**
     * This can fire several times, for example after a resize; the configured flag checked in
     * handleMessage keeps repeated MSG_SURFACE_READY messages from creating a second session.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mCameraSurface = holder.surface
        mSurfaceCreated = true
        mHandler.sendEmptyMessage(MSG_SURFACE_READY)
    }

    /**
     * Only clears the readiness flag; the running session is left to onStop, and a later
     * surfaceChanged sets the flag again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mSurfaceCreated = false
    }

    fun changeCamera(){
        switchCamera()
    }
    /**
     * Flips the 0/1 index and, if a camera is open, closes it through onStop, which also sends
     * CameraIsClose.
     */
    private fun switchCamera() {
        if (cameraId == CAMERA_FRONT) cameraId = CAMERA_BACK else if (cameraId == CAMERA_BACK) cameraId = CAMERA_FRONT
        if(enable) onStop()
    }

    /**
     * When closed this only reloads the id list; opening waits for the owner to call openCamera
     * with a chosen id.
     */
    fun enableOrDisable(){
        if(enable){
            onStop()
        }else{
            onCreate()
        }
    }

    /**
     * The inner try stops and closes the session and swallows its failures; the finally block then
     * always resets the configured flag and closes the device, so a session error cannot keep the
     * device open. CameraIsClose is sent even when nothing was open.
     */
    fun onStop() {
        try {
            try {
                mCaptureSession?.apply {
                    stopRepeating()
                    close()
                    mCaptureSession = null
                }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } finally {
            mIsCameraConfigured = false
            mCameraDevice?.apply {
                close()
                mCameraDevice = null
                mCaptureSession = null
            }
        }
        enable = false
        callback(CameraCallback.CameraIsClose(Unit))
    }

    private inner class CaptureSessionListener : CameraCaptureSession.StateCallback() {
        override fun onConfigureFailed(session: CameraCaptureSession) {
            // Failure is only logged; mIsCameraConfigured stays true, so no new session is tried
            // until onStop resets it.
            Log.d(TAG, "CaptureSessionConfigure failed")
        }

        /**
         * The session is stored before the preview request so onStop can stop and close it.
         */
        override fun onConfigured(session: CameraCaptureSession) {
            mCaptureSession = session
            try {
                // The device may already be closed by onStop, which makes the builder null and
                // skips the request; the target must be the surface passed to
                // createCaptureSession.
                val builder = mCameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)?.apply {
                    addTarget(mCameraSurface)
                }
                if (builder != null) {
                    builder.build()?.also { request ->
                        mCaptureSession!!.setRepeatingRequest(request, null, null)
                    }
                }
            } catch (e: CameraAccessException) {
                // Both exceptions can occur when the session or device is closed between
                // configuration and the repeating request.
                Log.d(TAG, Log.getStackTraceString(e))
            } catch (e: IllegalStateException) {
                Log.d(TAG, Log.getStackTraceString(e))
            }
        }
    }

}
