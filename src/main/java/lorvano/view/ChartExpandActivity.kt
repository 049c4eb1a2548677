/*
 * Shows one sprint's chart on its own screen: the sprint id comes from saved state or the
 * launching intent, ChartExpandVM is bound to the layout and loads the data, and landscape
 * switches the window to immersive full screen.
 */
package lorvano.view

import lorvano.m365dashboard.databinding.ActivityChartExpandBinding
import lorvano.ninedash.R
import lorvano.view.viewmodel.ChartExpandVM

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

class ChartExpandActivity : BaseActivity() {
    private lateinit var mBinding: ActivityChartExpandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chart_expand)

        // Saved state takes priority over the intent extra; with neither present the id is -1,
        // which is passed on unchanged to the view model.
        val sprintId = savedInstanceState?.getLong("SPRINT_ID", -1)?: intent.getLongExtra("SPRINT_ID", -1)

        val chartExpand = findViewById<ConstraintLayout>(lorvano.m365dashboard.R.id.chartExpand)
        val mModel = ChartExpandVM(chartExpand, sprintId)
        mBinding.model = mModel
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this

        mModel.fetchInitialData(mBinding.root.context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustFullScreen(newConfig)
    }

    /**
     * The immersive flags are reapplied whenever the window regains focus, using the current
     * configuration.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val newConfig = resources.configuration
            adjustFullScreen(newConfig)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null idSprint is saved, and it is read back under the same key when the
        // activity is recreated.
        mBinding.model?.idSprint?.let{
            outState.putLong("SPRINT_ID", it)
        }
    }

    private fun adjustFullScreen(config: Configuration) {
        val decorView = window.decorView
        // Landscape hides the status and navigation bars with sticky immersive mode, where a swipe
        // shows them briefly; portrait sets only LAYOUT_STABLE, which clears the hiding flags and
        // brings the bars back.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
