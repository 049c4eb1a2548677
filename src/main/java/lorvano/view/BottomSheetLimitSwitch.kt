/*
 * Shows a bottom sheet with three speed-limiter rows, filled in order from the first three list
 * entries as sport, normal and eco. show inflates the binding, setView fills each row's title and
 * slider, and then the dialog is displayed. While a slider moves, its label and warning update on
 * every step. Only when the touch ends is the value sent to the callback as OnChangeState, so
 * callers get one event per drag.
 */
package lorvano.view

import lorvano.m365dashboard.databinding.IncludeLimiterBinding
import lorvano.m365dashboard.databinding.SheetFloatingLimitsBinding
import lorvano.ninedash.R
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView

class BottomSheetLimitSwitch(
    private val listTypeSwitch: List<TypeSwitch>,
    val callback: (BottomSheetLimitSwitchCallback) -> Unit
) {

    /**
     * Set by show; every other method reads it, so none of them may run before show.
     */
    private lateinit var viewBinding: SheetFloatingLimitsBinding


    fun show(context: Context) {

        viewBinding = SheetFloatingLimitsBinding
            .bind(LayoutInflater.from(context).inflate(R.layout.sheet_floating_limits, null))

        setView(listTypeSwitch)

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(viewBinding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // The sheet's container exists only once setContentView has run; clearing its colour lets
        // the layout's own background show.
        val parent = viewBinding.root.parent as View

        //transparent background behind the sheet
        parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        dialog.show()
    }

    /**
     * The list must hold at least three entries, or the indexing below throws.
     */
    private fun setView(listTypeSwitch: List<TypeSwitch>) {

        viewBinding.includeLimiterSport.apply {
            setText(this.titleLimiterInclude, listTypeSwitch[0])
            configSeekBar(
                this.seekbarLimiterInclude,
                listTypeSwitch[0],
                viewBinding.includeLimiterSport
            )
        }


        viewBinding.includeLimiterNormal.apply {
            setText(this.titleLimiterInclude, listTypeSwitch[1])
            configSeekBar(
                this.seekbarLimiterInclude,
                listTypeSwitch[1],
                viewBinding.includeLimiterNormal
            )
        }


        viewBinding.includeLimiterEco.apply {
            setText(this.titleLimiterInclude, listTypeSwitch[2])
            configSeekBar(
                this.seekbarLimiterInclude,
                listTypeSwitch[2],
                viewBinding.includeLimiterEco
            )
        }

    }

    private fun setText(titleLimiterInclude: MaterialTextView, typeSwitch: TypeSwitch) {
        titleLimiterInclude.text = typeSwitch.title
        titleLimiterInclude.setTextColor(
            ContextCompat.getColor(
                viewBinding.root.context,
                typeSwitch.color
            )
        )
    }

    private fun configSeekBar(
        sliderInclude: Slider,
        typeSwitch: TypeSwitch,
        valueSpeedLimit: IncludeLimiterBinding
    ) {
        sliderInclude.apply {
            // Range and step are set before value, since the Material slider requires the value to
            // lie within the range on a whole step.
            valueFrom = 0f
            stepSize = 1f
            valueTo = typeSwitch.toLimitProgress
            value = typeSwitch.progress

            addOnSliderTouchListener(seekbarListener(typeSwitch))
            addOnChangeListener(sliderTouchListener(typeSwitch, valueSpeedLimit))

            // The change listener fires only on later changes, so the starting value is shown
            // here; the float is truncated, so 24.0 shows as 24.
            setTextView(valueSpeedLimit, value.toInt(), typeSwitch)
        }
    }

    private fun seekbarListener(typeSwitch: TypeSwitch) = object : Slider.OnSliderTouchListener {

        override fun onStartTrackingTouch(slider: Slider) {
        }

        override fun onStopTrackingTouch(slider: Slider) {
            // Sent only on release, and it carries the row's TypeSwitch so the receiver knows
            // which mode changed.
            callback(BottomSheetLimitSwitchCallback.OnChangeState(typeSwitch, slider.value))
        }
    }

    private fun sliderTouchListener(
        typeSwitch: TypeSwitch,
        includeLimiter: IncludeLimiterBinding
    ) = Slider.OnChangeListener { slider, value, fromUser ->
        setTextView(includeLimiter, slider.value.toInt(), typeSwitch)
    }

    private fun setTextView(
        includeLimiter: IncludeLimiterBinding,
        value: Int,
        typeSwitch: TypeSwitch
    ) {
        // Zero is shown as the Disable string rather than as a number.
        includeLimiter.valueSpeedLimit.text =
            if (value == 0) includeLimiter.root.context.getString(R.string.Disable) else value.toString()

        // The warning appears only strictly above limitWarning: with limitWarning 25, a value of
        // 26 shows it and 25 hides it.
        includeLimiter.warningLimitTextview.visibility =
            if (value > typeSwitch.limitWarning) View.VISIBLE else View.GONE

    }


}
