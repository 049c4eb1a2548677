/*
 * Lets the user tune a speedometer theme with sliders, spinners and color pickers while two
 * speedometer views preview the result. onCreate builds the view model through a factory that gets
 * the preferences helper and a callback, binds it to the layout, starts observing, and then sets
 * the slider ranges. Slider moves reach the view model as integer values tagged with a type code,
 * and the view model's LiveData drives the previews, color dialogs, result code and messages.
 * Pressing back saves the configuration before the activity closes.
 */
package lorvano.view.act.editSpeedometer.ui

import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.m365dashboard.databinding.ActivityEditSpeedometerBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.BaseActivity
import lorvano.view.act.editSpeedometer.ui.action.EditSpeedometerAction
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM
import lorvano.view.act.editSpeedometer.viewmodel.factory.EditSpeedometerFactory
import lorvano.view.util.ThemeUtil
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.components.indicators.Indicator
import com.google.android.material.slider.Slider
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class EditSpeedometer : BaseActivity() {

    //region Attributes
    private lateinit var binding: ActivityEditSpeedometerBinding
    private lateinit var viewModel: EditSpeedometerVM
    /**
     * Holds the last error toast so that a new error can cancel it instead of queueing behind it.
     */
    private var toast: Toast? = null
    //endregion

    //region Implements fun
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_speedometer)
        // The factory's callback lets the view model push actions back to callbackViewModel, which
        // can reset the slider ranges.
        viewModel = ViewModelProvider(
            this,
            EditSpeedometerFactory(App.globalComponent(this).preferencesHelper()) {
                callbackViewModel(it)
            }
        )[EditSpeedometerVM::class.java]
        // The view model and lifecycle owner are set on the binding before observing so that
        // layout expressions read the same instance and follow its LiveData.
        binding.run {
            setVariable(BR.viewModel, this@EditSpeedometer.viewModel)
            lifecycleOwner = this@EditSpeedometer
            executePendingBindings()
        }
        observerState()
        // The slider ranges start from a default ConfigSpeedometer. setSpeedometer also reads
        // viewModel.textSize with !!, so that value must be set by this point.
        setSpeedometer(ConfigSpeedometer())
        setView()
    }
    //endregion

    //region ViewModel
    private fun callbackViewModel(action: EditSpeedometerAction) {
        // Only ChangeSpeedometer is handled, and every other action is ignored here.
        when (action) {
            is EditSpeedometerAction.ChangeSpeedometer -> setSpeedometer(action.configSpeedometer)
            else -> { }
        }
    }
    //endregion

    //region Configuracion by default
    private fun setSpeedometer(s: ConfigSpeedometer) {
        // Each slider's upper bound is its current value plus 100. A max speed of 60, for example,
        // gives a range ending at 160 with the thumb at 60, so the user can always move upward.
        maxAndValue(binding.seekBar4, 100 + s.sv_maxSpeed, s.sv_maxSpeed) //Valor maximo de velocidad del anillo
        maxAndValue(binding.seekBar5, 100 + s.sv_indicatorWidth, s.sv_indicatorWidth) //Ancho del indicador de velocidad
        maxAndValue(binding.seekBar6, (100 + s.sv_tickNumber).toFloat(), s.sv_tickNumber.toFloat()) //Numero de marcas que pinta
        maxAndValue(binding.seekBar7, (100 + s.sv_tickPadding).toFloat(), s.sv_tickPadding.toFloat()) //separacion entre numeros
        maxAndValue(binding.seekBar8, 100 + s.sv_rayMarkWith, s.sv_rayMarkWith) //Largo del ray ( marca ) en dp
        maxAndValue(binding.seekBar10, 100 + s.sv_speedometerWith, s.sv_speedometerWith) //Ancho del anillo
        maxAndValue(binding.seekBar11, (100 + s.sv_degreeBeetweenMark).toFloat(), s.sv_degreeBeetweenMark.toFloat()) //Grados de separacion entre marcas
        // The text-size slider holds the stored text size, with a margin of 500 instead of 100.
        maxAndValue(binding.seekBar15, 500f + viewModel.textSize.value!!, viewModel.textSize.value!!.toFloat()) //Tamanyo
    }
    //endregion

    //region View
    private fun setView() {
        binding.spinner3.adapter = generateSpinnerIndicator() //Spinner indicadores
        binding.spinner.adapter = generateSpinnerStyle() //Spinner estilos
        // seekBar2 is a two-thumb range slider capped at 500. Any change sends both thumb values,
        // with type code 0 for the first thumb and 1 for the second.
        binding.seekBar2.apply {
            valueTo = 500f
            addOnChangeListener { slider, _, _ ->
                binding.viewModel?.newValue(slider, slider.values[0].toInt(), 0)
                binding.viewModel?.newValue(slider, slider.values[1].toInt(), 1)
            }
        }
        // The integer tells the view model's newValue which property the slider value belongs to.
        binding.seekBar4.onChangeListener(3)
        binding.seekBar5.onChangeListener(2)
        binding.seekBar6.onChangeListener(4)
        binding.seekBar7.onChangeListener(7)
        binding.seekBar8.onChangeListener(10)
        binding.seekBar10.onChangeListener(8)
        // Text size goes through its own view model method rather than a newValue type code.
        binding.seekBar15.apply {
            addOnChangeListener { slider, value, _ ->
                binding.viewModel?.sizeTextSpeedometer(slider, value.toInt())
            }
        }
        binding.btnGetThemes.setOnClickListener { if (binding.viewModel != null) initSpeedomterImport() }
        // Builds one label per Indicator.Indicators entry, numbered from 0. Three entries, for
        // example, give labels for "0", "1" and "2".
        val items: Array<String?> = arrayOfNulls(Indicator.Indicators.values().size)
        for (i in items.indices) {
            items[i] = getString(R.string.indicator_number, i.toString())
        }
        val adapter = ArrayAdapter<String?>(
            this,
            android.R.layout.simple_spinner_item, items
        )
        binding.spinner3.adapter = adapter
        // The import sheet opens only once the binding holds a view model.
        binding.btnGetThemes.setOnClickListener {
            if (binding.viewModel != null) initSpeedomterImport()

        }
        // Asks for a name in a dialog that cannot be dismissed by tapping outside. OK passes the
        // typed text, which may be empty, to shareConfiguration.
        binding.shareTheme.setOnClickListener {
            val builder = AlertDialog.Builder(it.context)
            val input = EditText(it.context)
            builder.setTitle(it.context.getString(R.string.new_name_scooter))
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    binding.viewModel?.shareConfiguration(
                        it.context,
                        input.text.toString()
                    )
                }
                .setNegativeButton(android.R.string.cancel, null)
            builder.show()
            input.requestFocus()
        }
    }

    private fun initSpeedomterImport() {
        // A DownloadSpeedometer action from the sheet stores the downloaded config in themeDto.
        // Any other action is dropped.
        SpeedometerImportBottomSheet() {
            when(it) {
                is EditSpeedometerAction.DownloadSpeedometer -> this.viewModel.themeDto.value = it.configSpeedometer
            }
        }.also {
            it.show(supportFragmentManager, it.tag)
        }
    }

    private fun generateSpinnerIndicator(): ArrayAdapter<String> {
        // Only the indices of the enum values are used, so the labels are the numbers 0 up to the
        // count minus one.
        val items: Array<String> = Indicator.Indicators.values().indices.mapIndexed { i, _ ->
            getString(R.string.indicator_number, i.toString())
        }.toTypedArray()
        return ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, items
        )
    }

    private fun generateSpinnerStyle(): ArrayAdapter<String> {
        // The range 0..4 gives five style labels, numbered 0 to 4.
        val items: Array<String> = (0..4).mapIndexed { i, _ ->
            getString(R.string.speedometer_style_number, i.toString())
        }.toTypedArray()
        return ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, items
        )
    }
    //endregion

    //region Observer
    private fun observerState() {
        with(viewModel) {
            // The view to configure depends on the config's speedometerStyle inside the given
            // include. The !! means a null emission throws.
            mainSpeedometer.observe(this@EditSpeedometer, {
                setData(ThemeUtil.getSpeedometer(binding.root, it!!.speedometerStyle, R.id.includeMainSpeedometer), it)
            })
            secondarySpeedometer.observe(this@EditSpeedometer, {
                setData(ThemeUtil.getSpeedometer(binding.root, it!!.speedometerStyle, R.id.includeSecondarySpeedometer), it)
            })
            speed.observe(this@EditSpeedometer, {
                // When no config has been emitted yet, style 0 picks the view that the needle
                // moves.
                ThemeUtil.getSpeedometer(binding.root, mainSpeedometer.value?.speedometerStyle ?: 0, R.id.includeMainSpeedometer)
                    .speedTo(it.toFloat())
                ThemeUtil.getSpeedometer(binding.root, secondarySpeedometer.value?.speedometerStyle ?: 0, R.id.includeSecondarySpeedometer)
                    .speedTo(it.toFloat())
            })
            // The emitted Int names the element to recolor. The first argument tells changeColor
            // whether it targets the speedometers (0), the battery (1) or the battery text (2).
            changeColorSpeedometers.observe(this@EditSpeedometer) {
                changeColor(0, it)
            }
            changeColorBattery.observe(this@EditSpeedometer) {
                changeColor(1, it)
            }
            changeTextColorBattery.observe(this@EditSpeedometer) {
                changeColor(2, it)
            }
            // This only sets the result. The activity stays open until the user leaves it.
            saveData.observe(this@EditSpeedometer) {
                setResult(Activity.RESULT_OK)
            }
            messageSnackBar.observe(this@EditSpeedometer) {
                Snackbar.make(binding.root, it, BaseTransientBottomBar.LENGTH_LONG).show()
            }
            messageToast.observe(this@EditSpeedometer) {
                Toast.makeText(binding.root.context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Element 0 goes to setColor. Elements 1 and 2 both go to setColorBattery, which receives the
     * element code to tell them apart.
     */
    private fun changeColor(element: Int, idElement: Int) {
        ColorPickerDialogBuilder
            .with(this)
            .setTitle(getString(R.string.chooseColor))
            .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
            .density(12)
            .setPositiveButton(
                android.R.string.ok
            ) { _, selectedColor, _ ->
                if (element == 0) {
                    viewModel.setColor(selectedColor, idElement)
                } else {
                    viewModel.setColorBattery(selectedColor, idElement, element)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .build()
            .show()
    }

    /**
     * Any exception while applying the config to the view becomes a short toast with its message
     * instead of crashing the screen.
     */
    private fun setData(speedometer: Speedometer, configSpeedometer: ConfigSpeedometer) {
        try {
            ThemeUtil.speedometerConfig(speedometer, configSpeedometer)
        } catch (e: Exception) {
            toast?.cancel()
            toast = Toast.makeText(
                this,
                e.message,
                Toast.LENGTH_SHORT
            )
            toast?.show()
        }
    }
    //endregion

    //region Util
    private fun Slider.onChangeListener(typeCallback: Int) {
        // The float value is truncated, so 12.7 is sent as 12.
        addOnChangeListener { slider, value, _ ->
            viewModel.newValue(slider, value.toInt(), typeCallback)
        }
    }

    private fun maxAndValue(seekBar: Slider, max: Float, value: Float) {
        // valueTo is set first so that the new value lies inside the slider's range when it is
        // assigned.
        seekBar.valueTo = max
        seekBar.value = value
    }
    //endregion

    //Save config if quit activity
    override fun onBackPressed() {
        // Saving runs before super because super closes the activity.
        viewModel.saveConfiguration()
        super.onBackPressed()
    }
}

const val CONFIGURATION = 230
