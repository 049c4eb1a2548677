/*
 * Item view model for a chart card that shares a recorded sprint in one of three ways: as a PNG
 * snapshot of the card, as a semicolon-separated text file, or through a database export. export
 * shows the user's share text and offers the choices from a string array. After write-storage
 * permission is granted, it routes the chosen index to generateImage, generateSVG or
 * DatabaseExportImport. The database path reports back through isCompleteExport, which shares the
 * produced file. The companion binding adapter fills a LineChart from the sprint values, using the
 * chart filter stored in preferences.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.core.model.SprintWithValues
import lorvano.helpers.createFile
import lorvano.helpers.sendFile
import lorvano.listener.ExportDatabaseListener
import lorvano.ninedash.R
import lorvano.view.model.ChartAdapter
import lorvano.view.util.getInfo
import lorvano.view.DeviceConnectActivity
import lorvano.core.service.database.DatabaseExportImport

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.github.mikephil.charting.charts.LineChart
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.selector

class ItemChartViewModel(val listValues: SprintWithValues, val selected: Boolean)
    : BaseObservable(), ExportDatabaseListener {

    @Bindable
    fun isVisibleNameChar() = listValues.sprint.name.isNotEmpty()

    fun export(context: Context, listValues: SprintWithValues,
               textView: TextView, linearOptionChart: LinearLayout, container: CardView) {
        // The share text is made visible here, and only the image path hides it again afterwards.
        textView.visibility = View.VISIBLE
        textView.text = App.globalComponent(context).preferencesHelper().textSharedChart()
        val options: Array<String> = context.resources.getStringArray(R.array.option_export)
        val list = options.toList()
        // The lambda receives the position of the tapped option, and permission is requested only
        // after a choice is made; the context must be a DeviceConnectActivity or the cast throws
        // ClassCastException.
        context.selector(context.getString(R.string.title_shared_export), list) { _, i ->
            RxPermissions(context as DeviceConnectActivity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The permission result is observed on the main thread, which the view
                        // changes in generateImage require.
                        if (it) {
                            // Index of the chosen entry in R.array.option_export
                            when (i) {
                                0 -> generateImage(context, listValues, linearOptionChart, textView, container)
                                1 -> generateSVG(context, listValues)
                                else -> {
                                    // Passes this as the listener so that isCompleteExport shares
                                    // the file; the share text currently in the TextView is sent
                                    // along.
                                    DatabaseExportImport(context)
                                            .exportDatabase(context, listValues.sprint.id,
                                                    textView.text.toString(),
                                                    false,
                                                    this)
                                }
                            }
                        } else {
                            val textPermission = context.getString(R.string.need_write_permission)
                            Toast.makeText(context, textPermission, Toast.LENGTH_SHORT).show()
                        }
                    }
        }
    }


    internal fun generateImage(context: Context, values: SprintWithValues,
                               linearOptionChart: LinearLayout, textFromUser: TextView,
                               container : View) {
        // The option row is hidden and the text shown so the snapshot contains the text but not
        // the buttons; the container must already be measured, because a zero width or height
        // makes createBitmap throw IllegalArgumentException.
        linearOptionChart.visibility = View.GONE
        textFromUser.visibility = View.VISIBLE
        textFromUser.text = App.globalComponent(context)
                .preferencesHelper().textSharedChart ()
        val bitmap = Bitmap
                .createBitmap(
                        container.getMeasuredWidth(),
                        container.getMeasuredHeight(), Bitmap.Config.ARGB_8888
                )
        val canvas = Canvas(bitmap)
        // Lays the container out at its current bounds right away, so the draw below reflects the
        // visibility changes above without waiting for the next layout pass.
        container.layout(
                container.left,
                container.top,
                container.right,
                container.bottom
        )
        container.draw(canvas)
        val createdFile = createFile(context, "graph", "png", "/graph/")

        // A failed write is only logged. The options are still restored, but the file is not
        // shared.
        try {
            FileOutputStream(createdFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            linearOptionChart.visibility = View.VISIBLE
            textFromUser.visibility = View.GONE
            return
        }
        // The option row and text are restored only after a successful write; the file is then
        // shared with the summary built by getInfo.
        linearOptionChart.visibility = View.VISIBLE
        textFromUser.visibility = View.GONE
        sendFile(context, createdFile, values.values
                    .getInfo(context, values.sprint, true))
    }

    internal fun generateSVG(context: Context, values: SprintWithValues) {
        // Runs on the IO dispatcher, so both the file write and the sendFile call happen off the
        // main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val file = createFile(context, "chart", "csv", "/csv/")
            // Opened in append mode and written as a header row plus one line per value; for
            // example, time 5, speed 12.5, battery 80, ampere 3 and voltage 40 become
            // "5;12.5;80;3;40".
            val fileWriter = FileWriter(file, true)
            fileWriter.append ("time;speed;battery;ampere;voltage\n")
                fileWriter.append(values.values.map {
                    "${it.time};${it.speed};${it.battery};${it.ampere};${it.voltage}\n"
                }.joinToString(""))
            fileWriter.flush()
            fileWriter.close()

            sendFile(context, file, values.values.getInfo(context, values.sprint, true))
        }
    }

    /**
     * Listener callback for the database export started in export; it shares the resulting file
     * with the supplied info text.
     */
    override fun isCompleteExport(context: Context, file: File, infoExport: String) {
        sendFile(context, file, infoExport)
    }

    override fun isCompleteImport() {
        TODO("not implemented")
    }

    companion object {
        @BindingAdapter("android:setPieData")
        @JvmStatic
        fun setItemDecoration(view: LineChart, data: SprintWithValues) {
            if (data.values.isEmpty()) {
                return
            }
            val p = view.context
            data.numbers = App.globalComponent(p).preferencesHelper().getChartFilter()
            // The constructor is called only for its effect on the chart; the instance is not
            // kept.
            ChartAdapter( view,data.numbers!!, data)
            if (data.animation) {
                view.animateX(3000)
            }
            view.notifyDataSetChanged()
            view.invalidate()
        }
    }

}
