/*
 * Supplies static data-binding adapters that layouts call to set images, text size, margins,
 * Lottie animations, line-chart data, progress tint and switch icons. Each public adapter is a
 * @JvmStatic companion function tagged with @BindingAdapter, so the binding framework calls it
 * with the view and the bound value whenever that value changes. The switch-icon adapter goes
 * through setStateImageSwitch and then setColor. The chart adapter first reads the user's chart
 * filters from the app's preferences through getOptionSelected, then hands the chart to
 * ChartAdapter.
 */
package lorvano.view.util

import lorvano.App
import lorvano.core.model.ConfigLottie
import lorvano.core.model.SprintWithValues
import lorvano.ninedash.R
import lorvano.view.model.ChartAdapter
import lorvano.view.model.OptionStateSwitch

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.slider.Slider

import kotlin.jvm.JvmStatic

open class BindAdapter : BaseObservable() {

    companion object {
        @JvmStatic
        @BindingAdapter("load_image")
        fun loadImage(view: ImageView, resource: Int) {
            // A resource id of 0 is skipped, which leaves the drawable the view already shows.
            if (resource != 0)
                view.setImageDrawable(ContextCompat.getDrawable(view.context, resource))
        }

        @JvmStatic
        @BindingAdapter("bind:textSize")
        fun setTextSize(textView: TextView, size: Int) {
            // The bound integer is read as scaled pixels, so it follows the user's font-size
            // setting; a value of 14 becomes 14sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        }

        @JvmStatic
        @BindingAdapter("bind:speedometerMargin")
        fun speedometerMargin(view: View, size: Int) {
            // A value of -1 leaves the margins untouched. Values 0 to 4 pick sizes from extra
            // small to extra large, and any other value falls back to the small size.
            if (size != -1) {
                // This cast throws if the view's parent does not give it margin layout params.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                var space = when (size) {
                    0 -> view.context.resources.getDimension(R.dimen.speedomer_padding_extra_small)
                    1 -> view.context.resources.getDimension(R.dimen.speedomer_padding_small)
                    2 -> view.context.resources.getDimension(R.dimen.speedomer_padding_medium)
                    3 -> view.context.resources.getDimension(R.dimen.speedomer_padding_large)
                    4 -> view.context.resources.getDimension(R.dimen.speedomer_padding_extra_large)
                    else -> view.context.resources.getDimension(R.dimen.speedomer_padding_small)
                }
                // getDimension returns pixels as a float, which is truncated here. The same value
                // goes to left and right, so both sides match.
                params.leftMargin = space.toInt()
                params.rightMargin = space.toInt()

                // The top margin is the same for every size, and the bottom margin is always reset
                // to 0.
                params.topMargin =
                    view.context.resources.getDimension(R.dimen.speedomer_padding_top).toInt()
                params.bottomMargin = 0
                // Assigning layoutParams again makes the view request a new layout with the
                // changed margins.
                view.layoutParams = params
            }
        }

        @BindingAdapter("bind:loadJson")
        @JvmStatic
        fun loadJson(
            animationView: LottieAnimationView,
            configLottie: ConfigLottie
        ) {
            // Only the first padding entry is read, and it is used for all four sides, so padding
            // must hold at least one element.
            animationView.setAnimation(configLottie.fileName)
            animationView.setPadding(
                configLottie.padding[0].toInt(),
                configLottie.padding[0].toInt(),
                configLottie.padding[0].toInt(),
                configLottie.padding[0].toInt()
            )
        }

        @BindingAdapter("bind:dataChart")
        @JvmStatic
        fun applyConfigurationForChart(view: LineChart, elementsSelected: SprintWithValues?) {
            // A null selection leaves the chart as it was.
            if (elementsSelected != null) {
                try {
                    // The instance is not stored. It is built only for its effect on the chart
                    // view, using the filter flags that match whether the sprint has a route.
                    ChartAdapter(
                        view,
                        getOptionSelected(
                            view.context,
                            elementsSelected.sprint.hasRoute
                        ), elementsSelected
                    )
                    // The flag is cleared after the first run, so later rebinds of the same object
                    // redraw without replaying the 2000 ms sweep.
                    if (elementsSelected.animation) {
                        view.animateX(2000)
                        elementsSelected.animation = false
                    }
                    view.notifyDataSetChanged()
                    view.invalidate()
                    // A new marker is attached on every bind and replaces the previous one.
                    val mv = XYMarkerView(view.context, R.layout.custom_marker_view)
                    view.setMarker(mv)
                } catch (e: Exception) {
                    // Any failure while building or drawing the chart is shown as a generic error
                    // toast instead of being thrown out of the binding.
                    Toast.makeText(view.context, R.string.error_unknow, Toast.LENGTH_LONG).show()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("tint")
        fun tintProgress(progBar: ProgressBar, color: Int) {
            // SRC_IN keeps each drawable's shape but replaces its colour, so the indeterminate
            // spinner and the determinate bar take the same tint.
            progBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                color,
                BlendModeCompat.SRC_IN
            )
            progBar.progressDrawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
        }

        @JvmStatic
        @BindingAdapter("bind:stateSwitch")
        fun setImage(view: ImageView, stateSwitch: OptionStateSwitch) {
            // Any typeSwitch value other than the three listed leaves the image view unchanged.
            when (stateSwitch.typeSwitch) {
                "STATE_LOCK" -> {
                    val imageResource =
                        when {
                            // Only the lock switch changes its icon with its state. The other two
                            // keep one icon and show their state through tint alone.
                            stateSwitch.isEnable -> R.drawable.ic_lock_black_24dp
                            else -> R.drawable.ic_lock_open_black_24dp
                        }
                    setStateImageSwitch(view, imageResource, stateSwitch)
                }
                "STATE_CRUISE" -> {
                    setStateImageSwitch(view, R.drawable.ic_cruise_control, stateSwitch)
                }
                "STATE_DIRECT_POWER_CONTROL" -> {
                    setStateImageSwitch(view, R.drawable.ic_thunderbolt, stateSwitch)
                }
            }
        }

        private fun setStateImageSwitch(
            view: ImageView,
            imageResource: Int,
            optionStateSwitch: OptionStateSwitch
        ) {
            // Hidden switches use GONE rather than INVISIBLE, so they take no space in the layout.
            // The drawable and tint are set only when the switch is visible.
            if (optionStateSwitch.isVisible) {
                view.setImageDrawable(
                    ContextCompat.getDrawable(
                        view.context,
                        imageResource,
                    )
                )
                when {
                    optionStateSwitch.isEnable -> {
                        setColor(view, optionStateSwitch.colorEnable)
                    }
                    else -> {
                        setColor(view, optionStateSwitch.colorDisable)
                    }
                }
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        // -1 means no tint
        private fun setColor(view: ImageView, colorEnable: Int) {
            // colorEnable is a colour resource id, resolved against the view's context.
            if (colorEnable != -1) {
                view.setColorFilter(
                    ContextCompat.getColor(
                        view.context, colorEnable
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                // Clearing matters when a view is rebound, because otherwise a tint from an
                // earlier state would stay.
                view.clearColorFilter()
            }
        }

        /**
         * Route sprints and plain sprints keep separate filter arrays in preferences. This makes
         * the same choice as getDataFromPreferences in ChartUtil.
         */
        private fun getOptionSelected(context: Context, hasRoute: Boolean): BooleanArray {
            return App.globalComponent(context).preferencesHelper().run {
                when {
                    hasRoute -> settingChartFiltersMap()
                    else -> getChartFilter()
                }
            }
        }

        @InverseBindingAdapter(
            attribute = "android:value"
        )
        /**
         * Lets two-way binding on android:value read the slider's current position back into the
         * bound property.
         */
        fun getSliderValue(slider: Slider): Float {
            return slider.value
        }
    }
}
