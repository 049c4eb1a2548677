/*
 * Shows a chart-history list in a RecyclerView with an average header, an expand switch, an
 * optional row to enable automatic routes, and route rows. Each entry's runtime class picks its
 * view type in getItemViewType, and that view type picks the layout and holder in
 * onCreateViewHolder. onBindViewHolder wraps the entry in an item view model together with the
 * shared callback, so row actions come back as ChartHistoryActionView values. mListStats is the
 * single list every method reads and changes; each method that changes it locks on it and sends
 * the matching notify call right after the change. Route rows take their selected state from an
 * optional SelectionTracker, keyed by the ids from getItemId.
 */
package lorvano.view.fragment.chartHistory.view.adapter

import lorvano.core.model.DateChartAvgHeader
import lorvano.core.model.OptionCharts
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintWithValues
import lorvano.helpers.printLogD
import lorvano.m365dashboard.databinding.ItemBasicAvgBinding
import lorvano.m365dashboard.databinding.ItemEnableAutoRoutesBinding
import lorvano.m365dashboard.databinding.ItemRouteBinding
import lorvano.m365dashboard.databinding.ItemSwitchChartBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM
import lorvano.view.viewmodel.item.ItemAVGChartViewModel
import lorvano.view.viewmodel.item.ItemExpandChart
import lorvano.view.viewmodel.item.ItemRoute

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

class AdapterChartDetail(
    val callback: (ChartHistoryActionView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, one per entry
     * class in mListStats.
     */
    private val AVERAGE_CHAR: Int = 0
    private val ITEM_EXPAND: Int = 1
    private val NORMAL_CHAR: Int = 2
    private val ROUTE: Int = 3
    private val OPTION_ENABLE_ROUTES: Int = 4
    /**
     * Stays null until setTracker is called, and only onBindViewHolder reads it.
     */
    private var tracker: SelectionTracker<Long>? = null

    init {
        // Stable ids come from getItemId, which returns a route's sprint id, so the selection
        // tracker's Long keys stay on their routes when rows are added or removed.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AVERAGE_CHAR -> AvgCharHeader(
                LayoutInflater.from(parent.context).inflate(R.layout.item_basic_avg, parent, false)
            )
            ITEM_EXPAND -> HolderSwitch(
                LayoutInflater.from(parent.context).inflate(R.layout.item_switch_chart, parent, false)
            )
            OPTION_ENABLE_ROUTES -> HolderEnableAutoRoutes(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_enable_auto_routes, parent, false)
            )
            ROUTE -> RouteHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_route, parent, false)
            )
            else -> TODO("NO DEBERIAS PASAR POR AQU\u00cd  $viewType")
        }

    }

    // A Unit entry marks the row with the option to enable automatic routes
    var mListStats = mutableListOf<Any>()

    override fun getItemViewType(position: Int): Int {
        return when (mListStats[position]) {
            is DateChartAvgHeader -> AVERAGE_CHAR
            is OptionCharts -> ITEM_EXPAND
            is SprintWithValues -> NORMAL_CHAR
            is Unit -> OPTION_ENABLE_ROUTES
            is SprintRoutes -> ROUTE
            else -> TODO("NO DEBERIA IR POR AQUI " + mListStats[position]::class.simpleName)
        }
    }

    override fun getItemCount(): Int {
        return mListStats.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the entry at position to the class its view type came from and sets it
        // as the binding's model variable. executePendingBindings then applies the values during
        // this bind, so a recycled row does not briefly show its old content.
        return when (holder) {
            is AvgCharHeader -> {
                holder.mBinding.setVariable(BR.model,
                    ItemAVGChartViewModel(mListStats[position] as DateChartAvgHeader)
                )
                holder.mBinding.executePendingBindings()
            }
            is HolderEnableAutoRoutes -> {
                // This row takes nothing from the list entry, only the callback.
                holder.mBinding.setVariable(BR.model, EnableAutoRoutesVM(callback))
                holder.mBinding.executePendingBindings()

            }
            is HolderSwitch -> {
                holder.mBinding.setVariable(
                    BR.model,
                    ItemExpandChart(
                        mListStats[position] as OptionCharts,
                        callback,
                        holder.adapterPosition
                    )
                )
                holder.mBinding.executePendingBindings()
            }
            is RouteHolder -> {
                // Matches the ids from getItemId; with no tracker set, every route is drawn
                // unselected.
                val isSeleted = this.tracker?.isSelected(getItemId(position)) ?: false
                holder.mBinding.setVariable(
                    BR.model,
                    ItemRoute(isSeleted, mListStats[position] as SprintRoutes, callback, holder.adapterPosition)
                )
                holder.mBinding.executePendingBindings()

            }
            else -> TODO("NO DEBERIA IR POR AQUI " + mListStats[position]::class.simpleName)
        }
    }

    class AvgCharHeader(inflate: View) : RecyclerView.ViewHolder(inflate) {
        /**
         * DataBindingUtil.bind returns null when the view was not inflated from a data-binding
         * layout, so the !! makes a mismatched layout fail as soon as the holder is built.
         */
        val mBinding: ItemBasicAvgBinding = DataBindingUtil.bind(itemView)!!
    }

    class HolderSwitch(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemSwitchChartBinding = DataBindingUtil.bind(itemView)!!
    }

    class HolderEnableAutoRoutes(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemEnableAutoRoutesBinding = DataBindingUtil.bind(itemView)!!
    }

    class RouteHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemRouteBinding = DataBindingUtil.bind(itemView)!!

        /**
         * Gives the selection library this row's position and key.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                /**
                 * Position and key are read when the selection library asks, not when the holder
                 * is built; the key is the route's sprint id because of getItemId.
                 */
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): Long? = itemId
            }
        }

    }

    /**
     * Adds to the entries already in the list rather than replacing them, then redraws every row.
     */
    fun addInitial(element: List<Any>) {
        synchronized(mListStats) {
            mListStats.addAll(element)
            this.notifyDataSetChanged()
        }
    }

    /**
     * The new route goes right after the auto-routes option row if there is one, otherwise right
     * after the OptionCharts row. For example, with [header, options, Unit, r1], mIndex is 2 and
     * the route is inserted at 3, ahead of r1. If neither row exists, mIndex is -1 and the route
     * goes at position 0.
     */
    fun appendItem(element: SprintRoutes) {
        synchronized(mListStats) {
            var mIndex = mListStats.indexOfFirst { it is Unit }
            if (mIndex == -1) {
                mIndex = mListStats.indexOfFirst { it is OptionCharts }
            }
            this.mListStats.add(mIndex + 1, element)
            this.notifyItemInserted(mIndex + 1)
        }

    }

    fun setTracker(tracker: SelectionTracker<Long>?) {
        this.tracker = tracker
    }

    /**
     * Sets the expand flag in place on every route entry and then notifies changes from position 2
     * on. Any exception is passed to the callback as an Error holding the error_unknow string
     * resource.
     */
    fun changeStateExpand(needExpand: Boolean) {
        synchronized(mListStats) {
            try {
                mListStats.asSequence().mapNotNull { it as? SprintRoutes }.forEach {
                    it.isExpandRoute = needExpand
                }
                this.notifyItemRangeChanged(2, mListStats.size - 1)
            } catch (e: Exception) {
                this.callback.invoke(ChartHistoryActionView.Error(R.string.error_unknow))
            }
        }
    }

    fun removeMultipleElements(listPosition: List<Int>) {
        synchronized(mListStats) {
            // Removing from the highest position down keeps the lower positions valid. For
            // example, for [1, 3], removing 3 first leaves position 1 unchanged. The positions
            // come in selection order, so they are sorted first.
            listPosition.sortedDescending().forEach {
                this.removeAndNotify(it)
            }
        }
    }

    /**
     * indexOf(Unit) finds the option row. If there is none it gives -1, and removeAndNotify
     * removes nothing.
     */
    fun removeAutoRoutes() {
        synchronized(mListStats) {
            this.removeAndNotify(this.mListStats.indexOf(Unit))
        }
    }

    /**
     * Removes the first route whose sprint id matches. When nothing matches, the index is -1 and
     * nothing is removed.
     */
    fun removeItemBbyId(sprintID: Long) {
        synchronized(mListStats) {
            val index = this.mListStats.indexOfFirst {
                (it as? SprintRoutes)?.sprint?.id == sprintID
            }
            this.removeAndNotify(index)
        }
    }

    /**
     * Clears the live flag on the first live route only and redraws just that row. A
     * NullPointerException is logged and not rethrown.
     */
    fun changeStateLive() {
        synchronized<Unit>(mListStats) {
            try {
                val index = this.mListStats.indexOfFirst {
                    it is SprintRoutes && it.isLive
                }
                if (index != -1) {
                    (this.mListStats[index] as SprintRoutes).isLive = false
                    this.notifyItemChanged(index)
                }
            } catch (e: NullPointerException) {
                printLogD(this::class, Log.getStackTraceString(e))
            }
        }
    }

    /**
     * All removals pass through here. A position of -1 removes nothing, but the live-route step
     * below still runs. After that step, the first live route has sprint.hasRoute set to true and
     * its row is redrawn.
     */
    private fun removeAndNotify(position: Int) {
        synchronized(mListStats) {
            if (position != -1) {
                this.mListStats.removeAt(position)
                this.notifyItemRemoved(position)
            }
            val index = mListStats.indexOfFirst { it is SprintRoutes && it.isLive }
            if (index != -1) {
                (this.mListStats[index] as SprintRoutes).sprint.hasRoute = true
                this.notifyItemChanged(index)
            }
        }

    }

    override fun getItemId(position: Int): Long {
        // Rows other than routes take minus their position, which no sprint id reaches.
        return (mListStats[position] as? SprintRoutes)?.sprint?.id ?: -position.toLong()
    }

}
