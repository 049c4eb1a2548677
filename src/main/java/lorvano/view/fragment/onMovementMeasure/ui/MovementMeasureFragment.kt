/*
 * Hosts the live dashboard. onCreateView gets MovementMeasureVM through its factory, inflates one
 * of two layouts, binds it, and wires the two speedometer gauges and the tap pop-up. onReceive
 * routes broadcasts: STATE_FUNCTION updates the switch list, and any other action hands its string
 * extra to updateUI. The public methods let the host set view-model flags or reset settings.
 */
package lorvano.view.fragment.onMovementMeasure.ui

import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.request.RequestType
import lorvano.m365dashboard.databinding.FragmentWidgetFullScreemFragmentBinding
import lorvano.m365dashboard.databinding.FragmentWidgetMinScreemFragmentBinding
import lorvano.ninedash.R
import lorvano.view.fragment.BaseBroadCastFragment
import lorvano.view.fragment.onMovementMeasure.ui.state.MovementMeasureState
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM
import lorvano.view.fragment.onMovementMeasure.viewmodel.factory.WidgetDialogVMFactory
import lorvano.view.util.ThemeUtil

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

/**
 * The RUN tab: the full or the simple dashboard, as the preferences choose, fed with the values
 * the service broadcasts under each RequestType name.
 */
class MovementMeasureFragment : BaseBroadCastFragment() {

    private lateinit var binding: ViewDataBinding
    private lateinit var viewModel: MovementMeasureVM

    /**
     * Listens to every RequestType name plus STATE_FUNCTION, matching the two paths in onReceive.
     */
    override fun getIntentFilterBroadCast() = IntentFilter().apply {
        RequestType.values().forEach { addAction(it.name) }
        addAction("STATE_FUNCTION")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = App.globalComponent(requireContext())
        // Scoped to this fragment, so a recreated view gets the same view model; the factory
        // passes it the preferences helper and the service connection.
        viewModel = ViewModelProvider(
            this,
            WidgetDialogVMFactory(component.preferencesHelper(), component.serviceConnection())
        )[MovementMeasureVM::class.java]
        // Both bindings are held as ViewDataBinding, since only root and lifecycleOwner are used
        // afterwards.
        binding = if (component.preferencesHelper().isDashBoardSimple()) {
            DataBindingUtil.inflate<FragmentWidgetMinScreemFragmentBinding>(
                inflater, R.layout.fragment_widget_min_screem_fragment, container, false
            ).also { it.model = viewModel }
        } else {
            DataBindingUtil.inflate<FragmentWidgetFullScreemFragmentBinding>(
                inflater, R.layout.fragment_widget_full_screem_fragment, container, false
            ).also { it.model = viewModel }
        }
        // Lets LiveData in the layout expressions update the views and ties those observers to the
        // view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.initial(requireContext())
        observeSpeedometer(viewModel.mainSpeedometer, viewModel.mainSpeedometerSpeed, R.id.imageSpeedometer1)
        observeSpeedometer(viewModel.secondarySpeedometer, viewModel.secondarySpeedometerSpeed, R.id.imageSpeedometer2)
        viewModel.movementMeasureState.observe(viewLifecycleOwner) {
            if (it is MovementMeasureState.ShowPopUpTapped)
                Toast.makeText(requireContext(), R.string.tap_info, Toast.LENGTH_LONG).show()
        }
        return binding.root
    }

    /**
     * The gauge the configuration's style picks takes the configuration and follows the speed.
     */
    private fun observeSpeedometer(config: LiveData<ConfigSpeedometer>, speed: LiveData<Float>, includeId: Int) {
        // A layout without this include gets no gauge observers at all.
        if (binding.root.findViewById<View>(includeId) == null) return
        // Looked up on every event rather than cached, so a new speedometerStyle picks its
        // matching gauge; style 0 is used until a configuration arrives.
        val gauge = { ThemeUtil.getSpeedometer(binding.root, config.value?.speedometerStyle ?: 0, includeId) }
        config.observe(viewLifecycleOwner) { ThemeUtil.speedometerConfig(gauge(), it) }
        speed.observe(viewLifecycleOwner) { gauge().speedTo(it) }
    }

    /**
     * STATE_FUNCTION carries a switch's state under the switch's name (STATE_LOCK, STATE_CRUISE...).
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action == "STATE_FUNCTION") {
            // Only switches named in this intent change; filtering on hasExtra keeps the false
            // default from switching the others off.
            viewModel.listSwitchControl.value?.filter { intent.hasExtra(it.typeSwitch) }
                ?.forEach { it.isEnable = intent.getBooleanExtra(it.typeSwitch, false) }
            // Setting the same list again makes the LiveData notify its observers, which changing
            // items in place does not.
            viewModel.listSwitchControl.value = viewModel.listSwitchControl.value
            return
        }
        // Other actions carry their value in a string extra keyed by the action name; without it
        // the intent is dropped.
        intent.getStringExtra(action)?.let { viewModel.updateUI(action, it) }
    }

    fun enableRecordScreen(enable: Boolean) {
        viewModel.recordScreen.value = enable
    }

    fun resetConfigurationSpeedometer() = viewModel.resetConfigurationSpeedometer()

    fun resetFromSettings() = viewModel.resetFromSettings(requireContext())

    fun enableIconCamiBle() {
        viewModel.showIconCamiBle.value = true
    }
}
