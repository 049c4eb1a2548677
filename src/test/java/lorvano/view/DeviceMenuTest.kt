/*
 * Opens the device screen with no scooter and checks which toolbar entries show by default. It
 * then checks that the no-ads entry adds a NoAdsFragment under the tag "ADS", and that back
 * removes it again.
 */
package lorvano.view

import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.ninedash.R
import lorvano.view.fragment.NoAdsFragment
import lorvano.view.fragment.bottonsheetOptions.DashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device screen's menu. */
@RunWith(RobolectricTestRunner::class)
class DeviceMenuTest : AppTest() {

    @Test
    fun noAdsEntryOpensTheDonationScreenAndTripEntriesWaitForASelection() {
        AppHost.prepare(null)
        val activity = DashScreen.open(null).get()
        val menu = activity.toolbar.menu
        // Merge and delete show only while trips are selected on the chart tab.
        assertEquals(listOf(true, true, false, false), listOf(R.id.nav_no_ads, R.id.nav_config, R.id.nav_merge_route,
            R.id.nav_delete_multiple_route).map { menu.findItem(it).isVisible })

        // The shadow activity delivers the menu click as if the rider picked the entry.
        shadowOf(activity).clickMenuItem(R.id.nav_no_ads)
        AppHost.pump(300)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ADS") is NoAdsFragment)
        activity.onBackPressed()
        AppHost.pump(300)
        // After back and a pump, the tag no longer resolves, so the fragment was popped rather
        // than only hidden.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ADS"))
    }
}
