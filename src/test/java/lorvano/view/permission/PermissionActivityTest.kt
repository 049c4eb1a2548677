/*
 * Tests the location permission flow: without location, MainActivity starts PermissionActivity for
 * a result, and openAndAsk takes that screen through the foreground request and the background
 * explanation dialog. answer plays Android's permission dialog, checking what was asked and
 * calling onRequestPermissionsResult with one answer for all. openAndAsk sets main and request,
 * which the tests read, so it must run first; each test then answers the background request and
 * checks the preference, the screen's state and what follows.
 */
package lorvano.view.permission

import lorvano.App
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.ninedash.R
import lorvano.view.MainActivity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var request: ShadowActivity.IntentForResult

    /** The launcher's search, without location permission, opens the permission screen; the user asks for location. */
    private fun openAndAsk(): PermissionActivity {
        AppHost.prepare(grantLocation = false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start is looked for without taking it (peek) while the looper runs; the next line
        // then takes it.
        assertTrue(AppHost.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        request = shadowOf(main).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, request.intent.component!!.className)
        // Built from the very intent main sent, so the screen gets what main passed.
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, request.intent).setup().get()
        screen.findViewById<Button>(R.id.requestPermissionLocation).performClick()
        answer(screen, listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), true)
        // The background location explanation.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(100)
        return screen
    }

    /** Android's permission dialog: checks what the screen asked for and gives the user's answer. */
    private fun answer(screen: PermissionActivity, expected: List<String>, grant: Boolean) {
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(expected, asked.requestedPermissions.toList())
        // Granting in the shadow app as well keeps later permission checks in step with the result
        // handed over below.
        if (grant) shadowOf(AppHost.app).grantPermissions(*asked.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // One result per requested permission, all the same; its length comes from expected, which
        // the assertion above made equal to the request.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(expected.size) { result })
        AppHost.pump(100)
    }

    @Test
    fun grantingLocationTurnsAutoRoutesOnAndTheLauncherSearches() {
        val screen = openAndAsk()
        answer(screen, listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), true)

        assertTrue(App.globalComponent(screen).preferencesHelper().isAutoRoutes())
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result is handed to main by hand, as the two activities are built apart; main then
        // searches and lists the one scooter prepare put in range.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(AppHost.waitFor { main.mBinding.model!!.adapterDevices.itemCount == 1 })
    }

    @Test
    fun denyingBackgroundLocationOffersTheAppSettings() {
        val screen = openAndAsk()
        answer(screen, listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), false)

        assertFalse(App.globalComponent(screen).preferencesHelper().isAutoRoutes())
        assertFalse(screen.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(100)
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:${screen.packageName}"), settings.data)
    }
}
