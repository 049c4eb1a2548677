/*
 * Shows battery information in a list fed by BatteryInfoVM, and lets the user share parts of it or
 * change speed limits. The view model is built and bound in onCreateView. onViewCreated then sets
 * up the list, observes the state LiveData and asks for the first list. Each state updates the
 * adapter, shows a toast or opens a share chooser. Broadcasts either stop the refresh or reload
 * the data, and pass function updates to the view model. onDestroyView stops the refresh.
 */
package lorvano.view.fragment

import lorvano.adapter.AdapterInfoBattery
import lorvano.m365dashboard.databinding.FragmentBatteryInfoBinding
import lorvano.ninedash.R
import lorvano.view.BottomSheetLimitSwitch
import lorvano.view.BottomSheetLimitSwitchCallback
import lorvano.view.TypeSwitch
import lorvano.view.fragment.state.BatterInfoAdapterState
import lorvano.view.fragment.state.BatterInfoState
import lorvano.view.viewmodel.BatteryInfoVM

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Battery info fragment
 *
 */
class BatteryInfoFragment : BaseBroadCastFragment() {
    private lateinit var mBinding: FragmentBatteryInfoBinding
    private lateinit var viewModel: BatteryInfoVM

    /**
     * Built when the fragment is constructed, so it is ready when the base class reads it in
     * onAttach. Its two actions match the branches in onReceive.
     */
    private val intentFilterBroadCast = IntentFilter().apply {
        addAction("ACTION_STATE")
        addAction("STATE_FUNCTION")
    }

    /**
     * Intent filter Broad cast
     *
     */
    override fun getIntentFilterBroadCast() = intentFilterBroadCast


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_battery_info, container, false
        )
        // The view model is constructed directly, not through a provider, so each new view gets a
        // fresh instance.
        viewModel = BatteryInfoVM(requireContext())
        mBinding.model = viewModel
        // A lifecycle owner is needed for the layout's LiveData bindings to update.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setView()
        observerStates()
        // The list is requested only after the decoration, the animator and the observer are set
        // up.
        viewModel.getList(requireContext())
    }

    /**
     * Observer states
     *
     */
    private fun observerStates() {
        // Uses the view's lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view adds only one.
        viewModel.getState().observe(viewLifecycleOwner) { batterInfoState ->
            when (batterInfoState) {
                is BatterInfoState.GetList -> setAdapter(batterInfoState.list)
                is BatterInfoState.UpdatePosition -> updateItem(batterInfoState.position)
                is BatterInfoState.ShowError -> showToastError(batterInfoState.message)
                is BatterInfoState.ShareText -> shareText(batterInfoState.message)
                is BatterInfoState.NotifyItems -> updateAdapterElements(batterInfoState.listPosition)
            }
        }
    }

    private fun updateAdapterElements(listPosition: List<Int>) {

        // listPosition needs at least three entries, otherwise indexing throws. Entries 0 and 1
        // are the start and count of the first range. Entry 2 is the start of the second range,
        // and its count is the adapter's whole item count. For example, [0, 3, 5] with 10 items
        // notifies positions 0–2, then a range of 10 starting at 5.
        getAdapter()?.notifyItemRangeChanged(listPosition[0], listPosition[1])
        getAdapter()?.notifyItemRangeChanged(listPosition[2], getAdapter()?.mItems?.size ?: 0)
    }

    /**
     * Show Toast error.
     *
     * @param message
     */
    private fun showToastError(message: Int) {
        Toast.makeText(requireContext(), getString(message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Set adapter
     *
     * @param list
     */
    private fun setAdapter(list: MutableList<Any>) {
        // Each GetList state replaces the adapter with a new one built on the given list. Of the
        // adapter's events, only ShowSpeedLimits is handled.
        mBinding.rvBatteryInfo.adapter = AdapterInfoBattery(list) { infoBatterAdapter ->
            when (infoBatterAdapter) {
                is BatterInfoAdapterState.ShowSpeedLimits -> showLimitSwitch(infoBatterAdapter.speedLimitList)
            }
        }
    }


    /**
     * Set view
     *
     */
    private fun setView() {
        mBinding.rvBatteryInfo.addItemDecoration(
            DividerItemDecoration(
                mBinding.root.context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Turning off change animations keeps per-item updates from cross-fading. The cast assumes
        // the RecyclerView's animator is a SimpleItemAnimator.
        val itemAnimator = mBinding.rvBatteryInfo.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Shared elements
     *
     */
    fun sharedElements() {
        val ss =
            arrayOf(
                getString(R.string.scooter),
                getString(R.string.config),
                getString(R.string.battery),
                getString(R.string.inf_bat_Cells)
            )
        // The listener writes each toggle into this array by index, matching ss. The same array is
        // handed to generateText, so all start unchecked.
        val zs = booleanArrayOf(false, false, false, false)
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_shared))
            .setMultiChoiceItems(ss, zs) { _, i, z -> zs[i] = z }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.generateText(requireContext(), zs)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Share text
     *
     * @param message
     */
    private fun shareText(message: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, getString(R.string.select_app)))
    }

    /**
     * Receive command BROAD_CAST
     *
     * @param context
     * @param intent
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_STATE" -> {
                // Ignored while the view is destroyed, since its view model is no longer in use.
                if (view == null) return
                // A missing extra counts as false and stops the refresh. When it is true, the list
                // is reloaded and a refresh is started.
                if (!intent.getBooleanExtra("ACTION_UPDATE_DATA", false)) {
                    mBinding.model?.stopRefresh(requireContext())
                } else {
                    mBinding.model?.getList(requireContext())
                    mBinding.model?.refresh(requireContext())
                }
            }
            "STATE_FUNCTION" -> {
                // This branch has no view check and passes the intent's extras, which may be null,
                // straight to the view model.
                viewModel.updateItem(requireContext(), intent.extras)
            }
        }
    }

    /**
     * Update adapter item
     *
     */
    private fun updateItem(position: Int) {
        // Skipped silently while no AdapterInfoBattery is set.
        getAdapter()?.updatePosition(position)
    }

    /**
     * Get adapter
     *
     * @return
     */
    private fun getAdapter(): AdapterInfoBattery? {
        // Yields null until setAdapter has run.
        return if (mBinding.rvBatteryInfo.adapter is AdapterInfoBattery) {
            (mBinding.rvBatteryInfo.adapter as AdapterInfoBattery)
        } else {
            null
        }
    }

    /**
     * Show limit switch
     *
     * @param speedLimitList
     */
    private fun showLimitSwitch(speedLimitList: List<TypeSwitch>?) {
        // A null list is treated as data still loading, so a toast is shown instead of the sheet.
        if (speedLimitList != null) {
            BottomSheetLimitSwitch(speedLimitList) { bottomSheetLimitSwitchCallback ->
                when (bottomSheetLimitSwitchCallback) {
                    is BottomSheetLimitSwitchCallback.OnChangeState -> {
                        changeState(
                            bottomSheetLimitSwitchCallback.typeSwitch,
                            bottomSheetLimitSwitchCallback.newValue
                        )
                    }
                }
            }.show(mBinding.root.context)
        } else {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.loading),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Change state limit Switch
     *
     * @param typeSwitch
     * @param newValue
     */
    private fun changeState(typeSwitch: TypeSwitch, newValue: Float) {
        // Each change made in the bottom sheet is passed on immediately with its new value.
        viewModel.setLimit(requireContext(), typeSwitch, newValue)
    }

    override fun onDestroyView() {
        // Stopped before the view goes away, since refreshes started from onReceive would
        // otherwise continue.
        viewModel.stopRefresh(requireContext())
        super.onDestroyView()
    }

}
