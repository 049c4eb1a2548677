/*
 * Walks the user through location permissions: first foreground (fine plus coarse), then
 * background location on Android Q and later. The request button picks the step from the current
 * coarse-location state. onRequestPermissionsResult moves on from each step, and only on the first
 * launch does it show an explanation dialog before the background request. A background grant
 * enables auto routes and returns RESULT_OK, a refusal offers the app's settings screen, and
 * onResume enables auto routes whenever background location turns out to be granted.
 */
package lorvano.view.permission

import lorvano.App
import lorvano.ninedash.R

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Activity used to explain the user about the permissions and show the dialogs to power on them
 */

class PermissionActivity : AppCompatActivity() {

    /**
     * The two request codes tell onRequestPermissionsResult which flow answered, so they must stay
     * distinct.
     */
    private val REQUEST_BASIC_PERMISSION_LOCATION = 133
    private val REQUEST_BACKGROUND_PERMISSION_LOCATION = 134


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)

        findViewById<TextView>(lorvano.m365dashboard.R.id.textGpsBackground2).text = getString(R.string.background_permission_need, getString(R.string.app_name))

        findViewById<ImageView>(lorvano.m365dashboard.R.id.arrowBackPermission).setOnClickListener{finish()}

        findViewById<Button>(lorvano.m365dashboard.R.id.cancelPermissionBtn).setOnClickListener{finish()}

        findViewById<Button>(lorvano.m365dashboard.R.id.requestPermissionLocation).setOnClickListener {
            // Only coarse location is checked. If it is denied, both fine and coarse are
            // requested; if it is already granted, the flow skips straight to the background step.
            if (PermissionChecker.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    REQUEST_BASIC_PERMISSION_LOCATION
                )
            } else {
                // ACCESS_BACKGROUND_LOCATION exists as a separate permission only from API 29 (Q).
                // Below that the foreground grant is enough, so the activity returns OK at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        REQUEST_BACKGROUND_PERMISSION_LOCATION
                    )
                } else {
                    //No needed another permission
                    setResult(Activity.RESULT_OK)
                    finish()
                }

            }

        }
        // Immersive mode is applied after the layout is set, so the flags act on the inflated
        // decor view.
        hideSystemUI()
    }

    private fun Activity.hideSystemUI() {
        // API 19 and later get immersive fullscreen flags; older versions only get a translucent
        // navigation bar.
        if (Build.VERSION.SDK_INT >= 19) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // grantResults[0] is the first requested permission, ACCESS_FINE_LOCATION. If it is
            // denied or the request is cancelled, nothing happens here and the activity stays open
            // with no result set.
            REQUEST_BASIC_PERMISSION_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    permissionGranted()
                    // RESULT_OK is set before the first-launch branch, so the caller still sees OK
                    // if the user later cancels the background dialog.
                    setResult(Activity.RESULT_OK)
                    // The first-launch flag is cleared before the dialog is shown, so the
                    // background explanation appears only once. Later foreground grants finish
                    // straight away.
                    if (App.globalComponent(this@PermissionActivity).preferencesHelper().isFirstLaunch()) {
                        //Need show the background permission dialog info

                        App.globalComponent(this@PermissionActivity).preferencesHelper()
                            .setFirstLaunch()
                        requestBackGroundPermission()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                }

            }
            // A grant enables auto routes and closes with OK. A denial leaves the activity open
            // and offers the app's settings page, where the user can grant the permission by hand.
            REQUEST_BACKGROUND_PERMISSION_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    enableAutoRoutes()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    //Permission declined again
                    MaterialAlertDialogBuilder(this@PermissionActivity)
                        .setTitle(R.string.title_routes)
                        .setMessage(getString(R.string.need_permission_location))
                        .setPositiveButton(R.string.go_settings_gps) { _, _ ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:$packageName")
                            )
                            // The intent opens this package's details page in system settings. The
                            // grant is then picked up by onResume when the user comes back.
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }.setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            }
        }
    }

    /**
     * The dialog is non-cancelable, so the user must choose either OK, which requests background
     * location with code 134, or cancel, which finishes with the result already set.
     */
    private fun requestBackGroundPermission() {
        val v = LayoutInflater.from(this@PermissionActivity).inflate(R.layout.dialog_permission_location, null)
        v.findViewById<TextView>(lorvano.m365dashboard.R.id.backgroundLocationInfoTextview).text = getString(R.string.message_permission_background, getString(R.string.app_name))
        MaterialAlertDialogBuilder(this@PermissionActivity)
            .setView(v)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    REQUEST_BACKGROUND_PERMISSION_LOCATION
                )
            }.setNegativeButton(android.R.string.cancel) { _, _ ->
                finish()
            }.setCancelable(false)
            .show()
    }

    /**
     * onResume also runs after the system permission dialog closes and after returning from
     * settings, so any background grant, however it was obtained, enables auto routes. It may call
     * enableAutoRoutes more than once.
     */
    override fun onResume() {
        if (ContextCompat.checkSelfPermission(
                this@PermissionActivity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            //Permission granted and allowed by User. Can enable autoroutes
            enableAutoRoutes()
        }
        super.onResume()
    }

    private fun enableAutoRoutes() {
        App.globalComponent(this@PermissionActivity).preferencesHelper().enableAutoRoutes()
    }

    /**
     * Called once foreground location is granted, to start the GPS service through the app's
     * service connection.
     */
    private fun permissionGranted() {
        App.globalComponent(this@PermissionActivity).serviceConnection()
            .initGPSServiceFromRoute()
    }
}
