/*
 * Shows a chart marker holding the highlighted entry's y value, as getTimeToString text for TIME
 * requests and as the plain float otherwise, placed centred above the point.
 */
package lorvano.view.util

import lorvano.core.request.RequestType
import lorvano.helpers.getTimeToString
import lorvano.ninedash.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
class XYMarkerView(context: Context, layoutResource: Int, private val typeData: RequestType = RequestType.SPEED) : MarkerView(context, layoutResource) {

    /**
     * Built by getOffset on its first call and reused after that, so it keeps the width and height
     * the marker had at that call.
     */
    private var mOffset: MPPointF? = null

    private val tvContent: TextView = findViewById<View>(R.id.tvContent) as TextView

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e : Entry, highlight: Highlight) {
        var entry: Entry? = e
        try {
            tvContent.text = if (typeData == RequestType.TIME) {
                getTimeToString(e.y.toInt()).toString()
            } else {
                "${e.y}"
            }
        } catch (e1: NullPointerException) {
            // On a NullPointerException the parent receives a null entry instead of e.
            entry = null
        }
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        if(mOffset == null) {
            // center the marker horizontally, above the point
            mOffset = MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
        return mOffset as MPPointF
    }
}
