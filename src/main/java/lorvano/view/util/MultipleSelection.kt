/*
 * Ties a RecyclerView selection tracker to a toolbar and menu, so that the number of selected rows
 * decides the title and which actions are shown. The init block builds the tracker only if the
 * adapter is an AdapterChartDetail and hands the tracker to that adapter. It then adds an observer
 * that updates the menu and gives a short vibration on each selection change.
 * onFinishMultipleSelected is the exit path: it clears the selection and restores the default menu
 * and toolbar.
 */
package lorvano.view.util

import lorvano.App
import lorvano.helpers.printLogD
import lorvano.ninedash.R
import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail
import lorvano.view.model.ItemRouteLoockup

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.view.Menu

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

class MultipleSelection(
    val recyclerView: RecyclerView,
    private val menu: Menu,
    private val toolbar: Toolbar,
    private val route: Boolean = true
) {

    /**
     * Stays null when the adapter cast or the build fails, because the catch below only logs, so
     * callers must null-check it.
     */
    var tracker: SelectionTracker<Long>? = null

    /**
     * Holds the selection count at the last vibration, so the device buzzes only when the count
     * actually changes.
     */
    private var selectedItemVibration: Int = 0

    private val context: Context = recyclerView.context

    private var stateSubtitle: String = ""

    init {
        try {
            val detail = (recyclerView.adapter as AdapterChartDetail)
            tracker = SelectionTracker.Builder(
                "selection-1", recyclerView,
                object : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {
                    override fun getKey(position: Int): Long {
                        return detail.getItemId(position)
                    }

                    override fun getPosition(key: Long): Int {
                        // Only a view holder that is currently laid out can be found by id, so a
                        // key for an off-screen item maps to -1, which RecyclerView uses as no
                        // position.
                        return recyclerView.findViewHolderForItemId(key)?.layoutPosition ?: -1
                    }
                },
                ItemRouteLoockup(recyclerView),
                StorageStrategy.createLongStorage()
            ).withSelectionPredicate(
                SelectionPredicates.createSelectAnything()
            ).build()
            detail.setTracker(tracker!!)
            tracker?.addObserver(
                object : SelectionTracker.SelectionObserver<Long>() {
                    override fun onSelectionChanged() {
                        val nItems = (tracker?.selection?.size() ?: 0)
                        // With 0 selected, the app name and normal actions come back; with 1,
                        // delete shows with "1 items selected"; with 3, merge is also revealed and
                        // the rest of the menu stays as the previous state left it.
                        when {
                            nItems == 0 -> {
                                val value = TypedValue()
                                context.theme.resolveAttribute(R.attr.colorPrimary, value, true)
                                hideShowOptions(
                                    true,
                                    recyclerView.context.getString(R.string.app_name)
                                )
                            }
                            nItems == 1 -> {
                                hideShowOptions(false, "$nItems items selected")
                            }
                            else -> {
                                menu.findItem(R.id.nav_merge_route)?.isVisible = true
                                toolbar.title = "$nItems items selected"
                            }
                        }
                        if (nItems != selectedItemVibration) {
                            // Each buzz lasts 50 ms; API 26 and later use VibrationEffect, and
                            // older versions use the long overload.
                            val v: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                            } else {
                                v.vibrate(50)
                            }
                            selectedItemVibration = nItems
                        }
                    }
                })
        } catch (e: Exception) {
            // Any failure here, including an adapter of another type, is only logged and leaves
            // tracker unset.
            printLogD(javaClass.kotlin, Log.getStackTraceString(e))
        }
    }

    /**
     * isVisible true means normal mode: delete hides, config shows, import shows only for route
     * lists, and the subtitle returns. False flips these for selection mode. Merge is always
     * hidden here and is turned on only by the branch for two or more items.
     */
    private fun hideShowOptions(isVisible: Boolean, textTitle: String) {
        menu.findItem(R.id.nav_delete_multiple_route)?.isVisible = !isVisible
        menu.findItem(R.id.menu_import_routes)?.isVisible = if (route) isVisible else false
        menu.findItem(R.id.nav_config)?.isVisible = isVisible
        menu.findItem(R.id.nav_merge_route)?.isVisible = false
        toolbar.title = textTitle
        toolbar.subtitle = if (isVisible) stateSubtitle else null
    }

    fun onFinishMultipleSelected() {
        menu.findItem(R.id.nav_delete_multiple_route)?.isVisible = false
        menu.findItem(R.id.nav_merge_route)?.isVisible = false
        // Unlike hideShowOptions, this shows import even when route is false, and config shows
        // only while the service connection reports not connected.
        menu.findItem(R.id.menu_import_routes)?.isVisible = true
        menu.findItem(R.id.nav_config)?.isVisible = !App.globalComponent(context).serviceConnection().isConnected()
        TypedValue().let {
            // Fills it.data with colorPrimary, which becomes the toolbar background below.
            context.theme.resolveAttribute(R.attr.colorPrimary, it, true)
            tracker?.clearSelection()
            toolbar.subtitle = stateSubtitle
            toolbar.title = toolbar.context.getString(R.string.app_name)
            toolbar.setBackgroundColor(it.data)
        }
    }
}
