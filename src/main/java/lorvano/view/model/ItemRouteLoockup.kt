/*
 * Lets the RecyclerView selection library map a touch to an item by finding the child view under
 * the touch point.
 */
package lorvano.view.model

import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail

import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class ItemRouteLoockup(private val rv: RecyclerView):
        ItemDetailsLookup<Long>(){
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view= rv.findChildViewUnder(event.x,event.y)
        view?.let{
            // Details come only from an AdapterChartDetail.RouteHolder; any other holder, or no
            // view, yields null, meaning the touch is on no selectable item.
            return if(
                    (rv.getChildViewHolder(it) as? AdapterChartDetail.RouteHolder)!=null
            )(rv.getChildViewHolder(it) as AdapterChartDetail.RouteHolder).getItemDetails()
            else null
        }
        return null
    }
}
