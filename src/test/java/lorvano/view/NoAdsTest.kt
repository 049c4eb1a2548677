package lorvano.view

import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.ninedash.R

import android.view.View
import android.widget.TextView

import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.OwnedPurchases

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoAdsTest : AppTest() {

    @After
    fun unpaid() {
        // Owned purchases would otherwise carry into the next test, which would then start already
        // paid.
        OwnedPurchases.clear()
    }

    private fun launch(): MainActivity {
        AppHost.prepare(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the billing query made while starting answer before the tests read the menu or the
        // banner.
        AppHost.pump(200)
        return main
    }

    @Test
    fun noAdsScreenListsTheProductsAndBuyingLeavesTheAppUnpaid() {
        val main = launch()
        shadowOf(main).clickMenuItem(R.id.nav_no_ads)
        AppHost.pump(200)
        val list = recycler(main.findViewById(R.id.mainContent))!!
        // Waits for all ten products to be listed and at least one row laid out, so getChildAt(0)
        // is a real row.
        assertTrue(AppHost.waitFor { list.adapter?.itemCount == 10 && list.childCount > 0 })
        val first = list.getChildAt(0)
        assertEquals("Product 0", first.findViewById<TextView>(R.id.textView6).text.toString())
        // The row's animation loads its composition asynchronously, and this waits until it is
        // set.
        assertTrue(AppHost.waitFor { first.findViewById<LottieAnimationView>(R.id.watchAnimation).composition != null })

        first.performClick()
        // Buying in this setup ends in a cancelled purchase, so the owned mark, menu entry and
        // banner all stay as for an unpaid app.
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Purchase cancelled" })
        assertEquals(View.GONE, first.findViewById<View>(R.id.imageView5).visibility)
        assertTrue(main.mBinding.toolbar.menu.findItem(R.id.nav_no_ads).isVisible)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.adView).visibility)
    }

    @Test
    fun anOwnedPurchaseRemovesTheAdsAndTheNoAdsEntry() {
        // Product "0" with token "token-0" is owned before launch; the returned purchase is later
        // checked for acknowledgement.
        val purchase = OwnedPurchases.add("0", "token-0")
        val main = launch()
        assertFalse(main.mBinding.toolbar.menu.findItem(R.id.nav_no_ads).isVisible)
        assertEquals(View.GONE, main.findViewById<View>(R.id.adView).visibility)
        // The app acknowledges an owned purchase it finds, and this waits until that has happened.
        assertTrue(AppHost.waitFor { purchase.isAcknowledged })
    }

    @Test
    fun anOwnedProductShowsAsBoughtAndIsNotSoldAgain() {
        OwnedPurchases.add("0", "token-0")
        val main = launch()
        shadowOf(main).clickMenuItem(R.id.nav_config)
        // The activity the menu entry started is rebuilt here from its recorded intent, because
        // Robolectric records starts without running them.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment)
            .findPreference<Preference>("donation")!!.performClick()
        // The donation preference likewise only records a start, so NoAdsActivity is built from
        // that intent.
        val noAds = Robolectric.buildActivity(NoAdsActivity::class.java, shadowOf(settings).nextStartedActivityForResult.intent).setup().get()
        AppHost.pump(200)
        val list = recycler(noAds.findViewById(R.id.mainContent))!!
        assertTrue(AppHost.waitFor { list.adapter?.itemCount == 10 && list.childCount > 0 })
        val owned = list.getChildAt(0)
        // Row 0 is product "0", the owned one, so its bought mark shows.
        assertEquals(View.VISIBLE, owned.findViewById<View>(R.id.imageView5).visibility)

        owned.performClick()
        // The toast is read at once, because a click on an owned item answers without waiting on
        // billing.
        assertEquals("You already bought this item", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Depth-first search for the first RecyclerView under a view, returning null when none exists.
     */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { recycler(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
