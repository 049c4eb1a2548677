/*
 * Shows the saved route history in a RecyclerView and relays user actions and broadcasts between
 * the list adapter and a CharHistoryVM. The live chart id comes from saved state or arguments and
 * goes into a factory backed by the app's database service. LiveData events from the ViewModel
 * then build, update, append to or trim the adapter. Adapter callbacks for renaming, expanding,
 * auto routes and errors go back to the ViewModel or are handled here. Multi-selection needs the
 * options menu prepared before the adapter is built, and delete and merge turn selected sprint ids
 * into adapter positions before ending selection mode.
 */
package lorvano.view.fragment.chartHistory.view

import lorvano.App
import lorvano.core.model.SprintRoutes
import lorvano.core.service.database.DatabaseExportImport
import lorvano.listener.ExportDatabaseListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.databinding.CharHistoryFragmentBinding
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.BaseBroadCastFragment
import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail
import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM
import lorvano.view.fragment.chartHistory.viewModel.factory.ChartHistoryFactory
import lorvano.view.permission.PermissionActivity
import lorvano.view.util.MultipleSelection

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File

class CharHistoryFragment : BaseBroadCastFragment(), ExportDatabaseListener {

    private lateinit var binding: CharHistoryFragmentBinding
    private lateinit var chartHistoryVM: CharHistoryVM

    /**
     * Captured in onPrepareOptionsMenu and null until then, in which case configAdapterTracker
     * creates no selection helper.
     */
    private var menu: Menu? = null

    /**
     * Created only by configAdapterTracker; while null, delete and merge have no selection to act
     * on.
     */
    private var multipleSelection: MultipleSelection? = null

    /**
     * Matched in onActivityResult to recognise the return from PermissionActivity.
     */
    private val REQUEST_PERMISSION_LOCATION = 123

    /**
     * The three actions that onReceive dispatches on.
     */
    override fun getIntentFilterBroadCast() = IntentFilter().apply {
        addAction("SPRINT_ID")
        addAction("ACTION_STATE")
        addAction("delete_sprint")
    }

    /**
     * Bundle key shared by the newInstance arguments and the saved instance state.
     */
    private var CHARID = "idChar"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.char_history_fragment,
            container,
            false
        )

        // A saved bundle wins whenever one exists, because getLong then yields a value (-1 if the
        // key is absent). The arguments are read only on a fresh creation, and -1 is the final
        // default.
        val idChart = savedInstanceState?.getLong(CHARID, -1L)
            ?: arguments?.getLong(CHARID, -1L) ?: -1L

        // ViewModelProvider keeps the ViewModel across configuration changes, so the factory and
        // its id only take effect when the ViewModel is first created.
        chartHistoryVM = ViewModelProvider(
            this,
            createViewModelFactory(binding.root.context, idChart)
        ).get(CharHistoryVM::class.java)

        binding.setVariable(BR.model, chartHistoryVM)
        // Lets LiveData used in the layout bindings update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        observerStates()

        chartHistoryVM.init(binding.root.context)
        // Needed for onPrepareOptionsMenu to be called, and that call supplies the menu
        // configAdapterTracker requires.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        this.menu = menu
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is removed with the view and registered
     * again when onCreateView builds a new one.
     */
    private fun observerStates() {
        chartHistoryVM.initialConfigAdapter
            .observe(viewLifecycleOwner, { listElements ->
                initAdapter(listElements)
            })

        chartHistoryVM.updatePosition
            .observe(viewLifecycleOwner, { position ->
                updateSprintByPosition(position)
            })

        chartHistoryVM.addElement
            .observe(
                viewLifecycleOwner,
                { newElement ->
                    appendElement(newElement)
                })

        // The emitted list holds adapter positions, which the adapter removes as one batch.
        chartHistoryVM.removeMultipleSelection
            .observe(
                viewLifecycleOwner,
                { pathCharts ->
                    removeMultipleElements(pathCharts)
                    restoreScrollPositionAfterAdAdded()
                }
            )
    }

    /**
     * Builds a fresh adapter each time the ViewModel sends the initial list, replacing any earlier
     * adapter and its state.
     */
    private fun initAdapter(listStats: List<Any>) {
        val adapter = AdapterChartDetail { action: ChartHistoryActionView ->
            when (action) {
                is ChartHistoryActionView.ChangeNameTapped -> {
                    chartHistoryVM.changeName(
                        action.sprintRoute,
                        action.newName,
                        action.position
                    )
                }
                is ChartHistoryActionView.SwitchExpandElementsTapped -> {
                    // The expand choice is stored through the ViewModel first, then applied to the
                    // rows already shown.
                    chartHistoryVM.changeExpandChart(binding.root.context, action.isExpand)
                    changeExpandCharts(action.isExpand)
                }
                is ChartHistoryActionView.AutoRoutes ->
                    enableDisableAutoRoutes(action.isEnable)
                is ChartHistoryActionView.Error ->
                    showError(action.error)
            }
        }

        // An empty list is not passed to addInitial, but its size of zero still reaches
        // checkEmptyList.
        listStats.takeIf { items -> items.isNotEmpty() }?.let { items -> adapter.addInitial(items) }

        checkImageLoading(listStats.size)

        binding.rvChartHistory.adapter = adapter

        // Runs after the adapter is attached to the RecyclerView that the selection helper is
        // given.
        configAdapterTracker()
    }

    private fun showError(error: Int) {
        Toast.makeText(
            requireContext(),
            getString(error),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun enableDisableAutoRoutes(isEnable: Boolean) {
        when {
            isEnable -> {
                // On API 29 and above, enabling goes through PermissionActivity. Only a RESULT_OK
                // in onActivityResult then removes the auto routes; PermissionActivity itself
                // stores the setting, and only once background location is granted.
                if (Build.VERSION.SDK_INT >= 29) {
                    startActivityForResult(
                        Intent(
                            binding.root.context, PermissionActivity::class.java
                        ),
                        REQUEST_PERMISSION_LOCATION
                    )
                } else {
                    chartHistoryVM.enableAutoRoutes(binding.root.context, isEnable)
                    removeAutoRoutes()
                }
            }
            else -> {
                // Disabling never asks for permission: the setting is stored and the auto routes
                // leave the list at once.
                chartHistoryVM.enableAutoRoutes(binding.root.context, isEnable)
                removeAutoRoutes()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A cancelled or refused PermissionActivity leaves the list unchanged.
        if (requestCode == REQUEST_PERMISSION_LOCATION && resultCode == Activity.RESULT_OK) {
            removeAutoRoutes()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkImageLoading(totalItems: Int) {
        chartHistoryVM.checkEmptyList(totalItems)
    }

    private fun updateSprintByPosition(position: Int) {
        getAdapter()?.notifyItemChanged(position)
    }

    private fun changeExpandCharts(needExpand: Boolean) {
        getAdapter()?.changeStateExpand(needExpand)
    }

    private fun removeMultipleElements(listPosition: List<Int>) {
        getAdapter()?.removeMultipleElements(listPosition)
    }

    private fun appendElement(element: SprintRoutes) {
        getAdapter()?.appendItem(element)
    }

    private fun createViewModelFactory(context: Context, idSprint: Long): ChartHistoryFactory {
        return ChartHistoryFactory(
            databaseApp = App.globalComponent(context).databaseService(),
            idCharLiving = idSprint
        )
    }

    private fun removeAutoRoutes() {
        getAdapter()?.removeAutoRoutes()
    }

    private fun removeLive(sprintID: Long) {
        getAdapter()?.removeItemBbyId(sprintID)
    }

    private fun changeStateLive() {
        getAdapter()?.changeStateLive()
    }

    private fun restoreScrollPositionAfterAdAdded() {

        val layoutManager: LinearLayoutManager =
            binding.rvChartHistory.layoutManager as LinearLayoutManager
        // Acts only when the first visible row is position 0; a list scrolled further down keeps
        // its place.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0)
        }
    }

    /**
     * Null until initAdapter has run, so every adapter helper above does nothing before then.
     */
    private fun getAdapter() = binding.rvChartHistory.adapter as? AdapterChartDetail

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_STATE" ->
                if (!intent.getBooleanExtra("ACTION_UPDATE_DATA", false)) {
                    changeStateLive()
                }
            "delete_sprint" ->
                removeLive(
                    intent.getLongExtra("SPRINT_ID", 0L)
                )
            "SPRINT_ID" ->
                binding.model?.idCharLiving(
                    intent.getLongExtra("SPRINT_ID", 0L)
                )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the ViewModel's current live id, which can differ from the argument after a
        // SPRINT_ID broadcast.
        outState.putLong(CHARID, chartHistoryVM.idCharLiving)
        super.onSaveInstanceState(outState)
    }

    fun importRoute(pathFile: File) {
        val dei = DatabaseExportImport(binding.root.context)
        // Passes this fragment as the listener, so a finished import is reported to
        // isCompleteImport.
        dei.restoreDatabase(binding.root.context, false, pathFile, this)
    }

    fun deleteMultipleRoute() {
        val context = binding.root.context
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(
            getString(
                R.string.route_sure_delete_multiple,
                multipleSelection?.tracker?.selection?.size().toString()
            )
        )
            .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->

                val ids = selectedPositions()!!

                // The ids are copied before the selection mode is finished, so they are read while
                // still selected.
                multipleSelection?.onFinishMultipleSelected()

                binding.model?.deleteMultipleRoute(
                    binding.root.context,
                    ids,
                    getDataOfAdapter()
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun mergeRoute() {

        // As in deleteMultipleRoute, positions are read before selection mode is finished. Without
        // a tracker, the merge gets an empty list.
        val ids = selectedPositions()

        multipleSelection?.onFinishMultipleSelected()

        binding.model?.mergeRoute(
            binding.root.context,
            ids ?: emptyList(),
            getDataOfAdapter()
        )
    }

    override fun isCompleteImport() {
    }

    override fun isCompleteExport(context: Context, file: File, infoExport: String) {
        TODO("not implemented")
    }

    private fun configAdapterTracker() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = binding.root.context as DeviceConnectActivity
        val toolbar = activity.toolbar
        // Without a prepared menu or a toolbar, multipleSelection keeps its previous value.
        menu?.let {
            if (toolbar != null) {
                multipleSelection =
                    MultipleSelection(binding.rvChartHistory, it, toolbar, false)
            }
        }
    }

    /**
     * Returns a new empty list when there is no adapter. With that list, selectedPositions maps a
     * selected id that is not found to -1, as indexOfFirst does.
     */
    private fun getDataOfAdapter() = getAdapter()?.mListStats ?: ArrayList()

    /** Selection keys are sprint ids; these are the selected routes' positions, or null with no tracker. */
    private fun selectedPositions() = multipleSelection?.tracker?.selection
        ?.map { key -> getDataOfAdapter().indexOfFirst { (it as? SprintRoutes)?.sprint?.id == key } }

    override fun onDestroy() {
        // Goes through the binding's model, which is the ViewModel set in onCreateView.
        binding.model?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The default -1 matches the value onCreateView falls back to when no id is given.
         */
        fun newInstance(idChar: Long = -1L) =
            CharHistoryFragment().apply {
                // Bundle(1) sizes the bundle for its single entry.
                arguments = Bundle(1).apply {
                    putLong(CHARID, idChar)
                }
            }
    }
}
