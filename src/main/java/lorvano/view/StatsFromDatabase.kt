/*
 * Shows the stats screen: onCreate inflates activity_main2 through data binding, sets a new
 * StatsVM built from this activity as the layout's model, and makes the toolbar's navigation icon
 * act as back.
 */
package lorvano.view

import lorvano.m365dashboard.databinding.ActivityMain2Binding
import lorvano.ninedash.R
import lorvano.view.viewmodel.StatsVM
import android.os.Bundle
import androidx.databinding.DataBindingUtil

class StatsFromDatabase : BaseActivity() {

    private lateinit var mBinding: ActivityMain2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@StatsFromDatabase, R.layout.activity_main2)
        mBinding.model = StatsVM(this)
        mBinding.toolbarStats.setNavigationOnClickListener { onBackPressed() }
    }
}
