/*
 * Hosts the fragment from NoAdsFragment.newInstance(true) in the home container, adding it only on
 * first creation because the fragment manager restores it after recreation.
 */
package lorvano.view

import lorvano.ninedash.R
import lorvano.view.fragment.NoAdsFragment
import android.os.Bundle

class NoAdsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_ads2)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.home_layout_container, NoAdsFragment.newInstance(true)).commit()
        }
    }
}
