/*
 * Drives a recycler list of route downloads grouped under per-country headers, where at most one
 * country is expanded at a time. setList keeps the full data in routeDownload and shows only the
 * RouteServerHeader items. clickCategory rebuilds the visible filterListItems from routeDownload.
 * removeItem drops a row from both lists and lowers its header's total. Each bound header or row
 * gets a new item view model that is handed this adapter as its listener, so the view models can
 * call back into clickCategory and removeItem.
 */
package lorvano.adapter

import lorvano.listener.AdapterRouteDownloadListener
import lorvano.m365dashboard.databinding.ItemRouteDownloadBinding
import lorvano.m365dashboard.databinding.ItemRouteHeaderDownloadBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.model.RouteServer
import lorvano.view.model.RouteServerHeader
import lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM
import lorvano.view.viewmodel.item.ItemRouteDownloadVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterRouteDownload(): RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterRouteDownloadListener {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder to pick the
     * layout.
     */
    private var HEADER: Int = 0
    private var ROW: Int = 1
    /**
     * Full, unfiltered data from setList, which every filter in clickCategory starts from.
     */
    private var routeDownload: MutableList<Any> = mutableListOf()
    /**
     * What the recycler actually shows; all positions and counts refer to this list, not to
     * routeDownload.
     */
    private var filterListItems: MutableList<Any> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_route_header_download, parent, false)
            DeviceHeaderHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_route_download, parent, false)
            DeviceHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return filterListItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that isn't a RouteServerHeader counts as a row.
        return if (filterListItems[position] is RouteServerHeader) HEADER else ROW

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DeviceHeaderHolder) {
            val itemVM = ItemRouteDownloadHeaderVM((filterListItems[position] as RouteServerHeader), this)
            holder.mBinding.setVariable(BR.model, itemVM)
            holder.mBinding.executePendingBindings()
        } else {
            val deviceHolder = holder as DeviceHolder
            val itemVM = ItemRouteDownloadVM(deviceHolder.mBinding.root.context, (filterListItems[position] as RouteServer), this)
            deviceHolder.mBinding.setVariable(BR.model, itemVM)
            deviceHolder.mBinding.executePendingBindings()
        }
    }

    fun setList(data: List<Any>) {
        routeDownload = data.toMutableList()
        // Starts collapsed: data [header ES, server ES1, header FR] shows just the two headers.
        filterListItems = routeDownload.filter { it is RouteServerHeader }.toMutableList()
    }

    override fun clickCategory(country: String, expandRouter: Boolean) {
        // Every header's expanded flag is cleared first, so after this call at most one header is
        // marked expanded.
        for (item in routeDownload) {
            if(item is RouteServerHeader)
                item.expandRouteDownload = false
        }
        // Expanding keeps all headers plus the servers whose user country matches, in
        // routeDownload order, and marks that country's header as expanded. For example, with
        // servers ES1 and FR1, expanding ES shows header ES, ES1 and header FR. Collapsing shows
        // only the headers.
        val newData = if(expandRouter) {
            val aux = routeDownload.filter { item ->
                when(item) {
                    is RouteServerHeader -> true
                    is RouteServer -> item.user.country == country
                    else -> false
                }
            }.toMutableList()
            (filterListItems.firstOrNull { item ->
                    if(item is RouteServerHeader) item.country == country else false
            } as RouteServerHeader).expandRouteDownload = expandRouter
            aux
        } else {
            routeDownload.filter { item ->
                when(item) {
                    is RouteServerHeader -> true
                    else -> false
                }
            }.toMutableList()
        }

        filterListItems = newData
        // The whole list is redrawn because rows may appear or vanish at any position.
        notifyDataSetChanged()
    }

    override fun removeItem(routeServer: RouteServer) {
        // The position is taken before removal so that notifyItemRemoved reports where the row
        // was.
        val index = filterListItems.indexOf(routeServer)
        val header = filterListItems.firstOrNull { item ->
            if(item is RouteServerHeader) item.country == routeServer.user.country else false
        } as? RouteServerHeader
        if (header != null) {
            // Lowers the count shown on the header of the removed server's country by one.
            header.total = header.total - 1
        }
        filterListItems.remove(routeServer)
        routeDownload.remove(routeServer)
        notifyItemRemoved(index)
        // The header's position is looked up after the removal, in the shortened list, and the
        // header is redrawn so its new total shows.
        notifyItemChanged(filterListItems.indexOf<Any?>(header))
    }

    //Holders
    inner class DeviceHolder(inflate: View): RecyclerView.ViewHolder(inflate) {
        /**
         * The non-null assertion relies on the inflated layout being a data-binding layout.
         */
        val mBinding: ItemRouteDownloadBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class DeviceHeaderHolder(inflate: View): RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemRouteHeaderDownloadBinding = DataBindingUtil.bind(itemView)!!
    }
}
