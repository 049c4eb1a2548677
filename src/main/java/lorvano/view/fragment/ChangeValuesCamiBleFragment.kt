/*
 * Shows a screen for changing values through ChangeValuesCamiBleVM and fills it from broadcasts
 * whose actions match the intent filter. onCreateView builds the binding and view model, shows a
 * full-screen transparent dialog, calls initial on the view model, and starts observing close and
 * colorChecked. onReceive passes each broadcast value to the model and then dismisses the dialog.
 * When close fires, the fragment shows a toast and pops itself off the back stack.
 */
package lorvano.view.fragment

import lorvano.App
import lorvano.core.request.RequestType
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.ChangeValuesCamiBleListener
import lorvano.m365dashboard.databinding.ActivityChangeValuesCamiBleBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.viewmodel.ChangeValuesCamiBleVM
import lorvano.view.viewmodel.factory.ChangeValuesCamiBleFragmentFactory

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

class ChangeValuesCamiBleFragment : BaseBroadCastFragment(), BroadCastManagerListener,
    ChangeValuesCamiBleListener {
    private lateinit var binding: ActivityChangeValuesCamiBleBinding
    private lateinit var viewModel: ChangeValuesCamiBleVM
    /**
     * The when in onReceive matches these same five action strings, so any new action has to be
     * added in both places.
     */
    override fun getIntentFilterBroadCast(): IntentFilter = IntentFilter().apply {
        addAction(RequestType.CAMIBLE_ACCELOMETER.name)
        addAction(RequestType.CAMIBLE_BREAK.name)
        addAction(RequestType.CAMIBLE_COLOR.name)
        addAction("VERSION_BLE")
        addAction("MODE_LIMITED")
    }

    /**
     * Built on first use, which happens in onCreateView after binding is assigned; touching it
     * earlier would fail because binding is lateinit.
     */
    private val dialogTransparent by lazy {
        Dialog(binding.root.context, android.R.style.Theme_Black).apply {
            val viewAux =
                LayoutInflater.from(this@ChangeValuesCamiBleFragment.context)
                    .inflate(R.layout.remove_border, null)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.window?.setBackgroundDrawableResource(R.color.transparent)
            this.setContentView(viewAux)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_change_values_cami_ble,
            container,
            false
        )
        // Scoped to this fragment, so the same view model instance is returned across view
        // recreation; the factory supplies it with the preferences helper.
        viewModel = ViewModelProvider(
            this,
            createViewModelFactory(binding.root.context)
        )[ChangeValuesCamiBleVM::class.java]
        // The model variable is set before executePendingBindings so the first binding pass
        // already sees the view model.
        binding.setVariable(BR.model, viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Shown before initial so the screen stays covered until a broadcast arrives or the view
        // is destroyed.
        dialogTransparent.show()
        viewModel.initial(binding.root.context)
        binding.toolbarAds.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        observeViewStates()
        return binding.root
    }

    private fun observeViewStates() = with(viewModel) {
        close.observe(viewLifecycleOwner) { closeFragment() }
        // Only the codes "00", "04" and "08" select a radio button, for example "04" checks
        // radioRed; null or any other code leaves the current selection unchanged.
        colorChecked.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    "00" -> requireView().findViewById<RadioButton>(lorvano.m365dashboard.R.id.radioWhite).isChecked = true
                    "04" -> requireView().findViewById<RadioButton>(lorvano.m365dashboard.R.id.radioRed).isChecked = true
                    "08" -> requireView().findViewById<RadioButton>(lorvano.m365dashboard.R.id.radioPink).isChecked = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            RequestType.CAMIBLE_ACCELOMETER.name -> {
                intent.getStringExtra(RequestType.CAMIBLE_ACCELOMETER.name)?.let {
                    // The second argument picks which value the string updates; the fallback after
                    // the elvis is used only when the model returns null for that property.
                    binding.model?.updateValues(it, binding.model?.isAccelometer ?: 0)
                }
            }
            RequestType.CAMIBLE_BREAK.name -> {
                intent.getStringExtra(RequestType.CAMIBLE_BREAK.name)?.let {
                    binding.model?.updateValues(it, binding.model?.isBreak ?: 1)
                }
            }
            RequestType.CAMIBLE_COLOR.name -> {
                intent.getStringExtra(RequestType.CAMIBLE_COLOR.name)?.let {
                    binding.model?.updateValues(it, binding.model?.isColor ?: 2)
                }
                // A CAMIBLE_COLOR intent may also carry a "COLOR_BLE" extra, which is applied
                // independently using isVersionBle, with a fallback of 3.
                intent.getStringExtra("COLOR_BLE")?.let {
                    binding.model?.updateValues(it, binding.model?.isVersionBle ?: 3)
                }
            }
            "VERSION_BLE" -> {
                // A missing extra yields 0.
                binding.model?.bleVersion = intent.getIntExtra("VERSION_BLE", 0)
            }
            "MODE_LIMITED" -> {
                binding.model?.modeLimited?.value =
                    intent.getBooleanExtra("MODE_LIMITED", false)
            }
        }
        // Runs for every delivered broadcast, so the first one of any of the five actions removes
        // the covering dialog.
        dialogTransparent.dismiss()
    }

    /**
     * Triggered by the view model's close observer.
     */
    override fun closeFragment() {
        Toast.makeText(context, getString(R.string.applied_changes), Toast.LENGTH_LONG).show()
        fragmentManager?.popBackStack()
    }

    /**
     * Dismissed before super so the dialog does not stay on screen after the fragment's view is
     * gone.
     */
    override fun onDestroyView() {
        dialogTransparent.dismiss()
        super.onDestroyView()
    }

    private fun createViewModelFactory(context: Context): ViewModelProvider.Factory =
        ChangeValuesCamiBleFragmentFactory(App.globalComponent(context).preferencesHelper())
}
