/*
 * Exports one recorded sprint as a CSV, KML or GPX file, as a full database export, or as a PNG
 * image of a chart, after asking for write-storage permission through RxPermissions. build shows a
 * chooser and dispatches on the chosen label, while sharedChartWithImage goes straight to image
 * rendering. The generators read the database and write files inside IO coroutines, then pass the
 * file and a summary text to sendFile. The database path reports back through isCompleteExport,
 * which also ends in sendFile. idSprint picks the sprint for every lookup, and nameRoute names the
 * CSV file and the GPX track.
 */
package lorvano.helpers

import lorvano.App
import lorvano.core.model.Route
import lorvano.core.model.SprintWithValues
import lorvano.core.service.database.DatabaseExportImport
import lorvano.listener.ExportDatabaseListener
import lorvano.ninedash.R
import lorvano.view.util.ThemeUtil
import lorvano.view.util.getInfo
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.selector

/**
 * Constructor values are fixed per export: permission requests storage access, idSprint drives
 * every DAO query, nameRoute may be null, and hasroute decides whether the menu keeps its second
 * and third options.
 */
class ExportRoute(private val permission: RxPermissions, private val idSprint: Long, private val nameRoute: String?, private val hasroute: Boolean): ExportDatabaseListener {

    /**
     * Exportar los datos de los sprint, show menu.
     */
    fun build(context: Context) {
        // Copies the resource array into a mutable list so that options can be removed without
        // touching the resource itself.
        val option = context.resources.getStringArray(R.array.option_export_route).asList().toMutableList()
        if (!hasroute) {
            // Index 2 is removed before index 1 so the first removal does not shift the second;
            // with four entries [a, b, c, d] the menu becomes [a, d].
            option.removeAt(2)
            option.removeAt(1)
        }
        // Read-only snapshot used inside the callback, so the index i from the selector refers to
        // exactly the entries that were shown.
        val shareOption = option.toList()

        // Permission is requested after each selection, and the result is observed on the main
        // thread so that Toasts and dialogs can be shown.
        context.selector(context.getString(R.string.title_shared_export), shareOption) { _: DialogInterface, i: Int ->

            permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { granted ->
                        if (granted) {
                            val opc = shareOption[i].toString()
                            // Dispatch compares the label text rather than the position, so it
                            // stays correct whether or not entries were removed; a label that
                            // matches none of the branches does nothing.
                            when {
                                opc == context.getString(R.string.option_export2) -> generateCSV(context, nameRoute)
                                opc == context.getString(R.string.option_export3) -> generateAndSendFile(context, true)//KML
                                opc == context.getString(R.string.option_export4) -> generateAndSendFile(context, false)//GPX
                                // A null route name is passed as an empty string, and this object
                                // is passed as the listener, so completion arrives in
                                // isCompleteExport.
                                opc == context.getString(R.string.export_all_data) -> DatabaseExportImport(context).exportDatabase(context, idSprint, nameRoute ?: "", false, this)
                            }
                        } else {
                            val tag = context.getString(R.string.need_write_permission)
                            Toast.makeText(context, tag, Toast.LENGTH_SHORT).show()
                        }
                    }
        }
    }

    //**CONVERTIR GRAFICA  COMO IMAGEN */
    fun sharedChartWithImage(view: View, context: Context, values: SprintWithValues) {
        // Once permission is granted, the view is rendered on the main thread; the values argument
        // is not read here.
        permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { granted ->
                    if (granted) {
                        generateImage(view, context)
                    } else {
                        val tag = context.getString(R.string.need_write_permission)
                        Toast.makeText(context, tag, Toast.LENGTH_SHORT).show()
                    }
                }
    }

    /**
     * Convertir gr√°fica como imagen, generate and share file.
     */
    private fun generateImage(root: View, context: Context) {
        // getBitmap already paints the optional background and the view; the view is then laid out
        // again at its current bounds and drawn a second time onto the same bitmap.
        val bitmap = getBitmap(root, context)
        val c = Canvas(bitmap)
        root.layout(root.left, root.top, root.right, root.bottom)
        root.draw(c)

        val file = createFile(context, "graph", "png", "/graph/")
        try {
            FileOutputStream(file).use { out ->
                // @param  quality  Hint to the compressor, 0-100. 0 meaning compress for
                // small size, 100 meaning compress for max quality. Some
                // formats, like PNG which is lossless, will ignore the quality setting
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If writing the PNG fails, the method stops and nothing is shared.
            return
        }
        // Only this image path passes true as the last sendFile argument; the KML and GPX path
        // passes false, and the other calls use the default.
        sendFile(context, file, "", true)
    }

    //Detectar si estas en modo obscuro o claro y convertir a bitmap.
    private fun getBitmap(view: View, context: Context): Bitmap {
        // Sized from the measured dimensions, so the view must already be measured; a measured
        // width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        val pref = App.globalComponent(context).preferencesHelper()
        //Con el tema claro pintamos el fondo de la vista; si no tiene fondo, lo haremos blanco.
        if (pref.themeSkin() < ThemeUtil.THEME_DARK_AMOLED && pref.theme() == "LIGHT") {
            // The background is painted only for light themes ranked below THEME_DARK_AMOLED; in
            // all other cases the ARGB_8888 bitmap stays transparent behind the view.
            val bg = view.background
            if (bg == null) {
                c.drawColor(Color.WHITE)
            } else {
                bg.draw(c)
            }
        }

        view.draw(c)
        return bitmap
    }

    //**CONVERTIR TRACTO  COMO CSV y KML y GPX */
    /**
     * Exportar los datos de los sprint en csv, convertir la lista de SprintValue a un documento csv.
     */
    private fun generateCSV(context: Context, nameRoute: String?){
        // Runs on GlobalScope with the IO dispatcher, so the work is not tied to the lifecycle of
        // the calling screen.
        GlobalScope.launch(Dispatchers.IO) {
            try {

                // Spaces become underscores for the file name, so "Morning ride" becomes
                // "Morning_ride".
                val sprint = nameRoute?.replace(" ", "_") ?: ""
                val file = createFile(context, sprint, "csv", "/csv/")

                val dao = App.globalComponent(context).databaseService().sprintWithValuesDAO()
                // The !! throws if the sprint is missing, and the catch below turns that into a
                // Toast.
                val data = dao.getSprintbyId(idSprint)!!
                // The writer opens in append mode, so an existing file with the same path keeps
                // its content and gets the new rows after it.
                var fWriter = FileWriter(file, true)

                // CSV ROUTE O SIN ROUTE.
                val info = fWriter.use {
                    if (data.sprint.hasRoute) {
                        generateCSVWithRoute(context, fWriter, data)
                    }else{
                        generateCSVWithOutRoute(context, fWriter, data)
                    }
                }

                // Switches to Main because sendFile is shown from UI code here.
                withContext(Dispatchers.Main) {
                    sendFile(context, file, info)
                }

            } catch (e: Exception) {
                // Any failure in reading, writing or summarising is reported on the main thread as
                // a Toast plus a debug log.
                withContext(Dispatchers.Main) {
                    val tag = context.getString(R.string.error_unknow)
                    Toast.makeText(context, tag, Toast.LENGTH_SHORT).show()
                    printLogD(this::class, Log.getStackTraceString(e))
                }
            }
        }
    }

    //Generamos CSV con ruta y valores
    internal fun generateCSVWithRoute(context: Context, fWriter: FileWriter, dataSprint: SprintWithValues): String {
        //Obtener los valores con la ruta y generar el CSV.
        val data = App.globalComponent(context).databaseService().sprintValueWithRoutesDAO().getSprintWithRoute(idSprint)
        // Thirteen semicolon-separated columns, which mix sprint values with the joined route's
        // GPS speed and coordinates.
        fWriter.append("time;speed;speedGPS;battery;ampere;power;voltage;tMah;tempBattery;tempEcu;latitude;longitud;altitude\n")
        var drawData = ""
        data.forEach {
            // Builds the whole body as one string with one row per joined point; speed, speedGPS
            // and power are passed 2 to formatter, while ampere and voltage are passed 1.
            drawData += "${it.sprintValue.time};" +
                    "${it.sprintValue.speed.formatter(2)};" +
                    "${it.route.speedGPS.toDouble().formatter(2)};" +
                    "${it.sprintValue.battery};" +
                    "${it.sprintValue.ampere.formatter(1)};" +
                    "${it.sprintValue.power.formatter(2)};" +
                    "${it.sprintValue.voltage.formatter(1)};" +
                    "${it.sprintValue.tMah};" +
                    "${it.sprintValue.tempBattery};" +
                    "${it.sprintValue.tempEcu};" +
                    "${it.route.latitude};" +
                    "${it.route.longitud};" +
                    "${it.route.altitude}\n"
        }

        // The whole body is written in a single append before flushing.
        fWriter.append(drawData)
        fWriter.flush()
        fWriter.close()
        // The summary is built from the sprint values of the joined rows, not from
        // dataSprint.values.
        return data.map { it.sprintValue }.getInfo(context, dataSprint.sprint, true)
    }

    //Bajamos todos los datos que tenemos en la base de datos y generamos el CSV sin ruta.
    internal fun generateCSVWithOutRoute(context: Context, fWriter: FileWriter, dataSprint: SprintWithValues): String {
        //Obtener los valores y generar el CSV.
        val data = App.globalComponent(context).databaseService().sprintWithValuesDAO().getSprintbyId(idSprint)!!
        // Eleven columns are kept for the route-less file, so the coordinate columns stay in the
        // header but are left empty.
        fWriter.append("time;speed;battery;ampere;power;voltage;tMah;tempBattery;tempEcu;latitude;longitud\n")
       
        data.values.forEach {
            // Each row holds nine values followed by ";;", which leaves latitude and longitud
            // empty and keeps 11 fields per row.
            fWriter.append(
                "${it.time};" +
                        "${it.speed.formatter(2)};" +
                        "${it.battery};" +
                        "${it.ampere.formatter(1)};" +
                        "${it.power.formatter(2)};" +
                        "${it.voltage.formatter(1)};" +
                        "${it.tMah};" +
                        "${it.tempBattery};" +
                        "${it.tempEcu};" +
                        ";\n"
            )
        }
        fWriter.flush()
        fWriter.close()
        // The summary covers every stored value of the sprint.
        return data.values.getInfo(context, dataSprint.sprint, true)
    }

    /**
     * Exportar los datos de los sprint selected, generate kml and gpx and send or save to file.
     */
    private fun generateAndSendFile(context: Context, isKml: Boolean) {
        try {
            //usar corrutinas
            val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() })
            scope.launch {
                val dao = App.globalComponent(context).databaseService()
                // A missing sprint throws through !!, and the scope's handler receives the
                // exception.
                val sprint = dao.sprintDAO().getById(idSprint)!!
                val data = dao.sprintValueWithRoutesDAO().getSprintWithRoute(idSprint)

                val file: File
                val str: String
                if (isKml) {
                    // KML and GPX files are named after the sprint's stored name, unlike the CSV,
                    // which uses nameRoute.
                    file = createFile(context, sprint.name, "kml", "/kml/")
                    str = exportMarkersToKML(data.map { it.route })
                }else{
                    file = createFile(context, sprint.name, "gpx", "/gpx/")
                    str = exportMarkersToGPX(data.map { it.route })
                }

                var fWriter = FileWriter(file, true)
                fWriter.write(str)
                fWriter.flush()
                fWriter.close()

                // Shares the file with an empty summary and false as the flag, calling sendFile
                // from inside the IO coroutine.
                sendFile(context, file, "", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun exportMarkersToKML(markers: List<Route>): String {
        // The initial capacity assumes 500 characters per point plus three; 10 markers reserve
        // 6500 characters.
        val options = StringBuilder((markers.size + 3) * 500)
        options.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        options.append("<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n")
        options.append("<Placemark>\n")
        options.append("<LineString>\n")
        options.append("<coordinates>\n")
        for (marker in markers) {
            // KML expects longitude before latitude; altitude is always written as 0 here.
            options.append(" ${marker.longitud},${marker.latitude},0\n")
        }
        options.append("</coordinates>\n")
                 .append("</LineString>\n")
                 .append("</Placemark>\n")
                 .append("</kml>\n")
        return options.toString()
    }

    internal fun exportMarkersToGPX(markers: List<Route>): String {
        // Uses the same capacity estimate as the KML export.
        val options = StringBuilder((markers.size + 3) * 500)
        // Escapar el nombre para que el XML siga siendo válido.
        val name = nameRoute?.replace("&", "&amp;")?.replace("<", "&lt;")?.replace(">", "&gt;") ?: ""

        options.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>")
        // The escaped route name becomes the track name; a null nameRoute gives an empty name
        // element.
        options.append("<gpx xmlns=\"http://www.topografix.com/GPX/1/1\" creator=\"m365Dashboard\" version=\"1.1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"  xsi:schemaLocation=\"http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd\">\t<trk>\n\t<name>$name</name>\n\t\t<trkseg>\n")
        // The pattern has no time zone suffix and uses the device's default locale.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        for (marker in markers) {
            // One trackpoint per marker, with its altitude as ele and its date formatted by the
            // pattern above.
            options.append("\t\t\t<trkpt lat=\"${marker.latitude}\" lon=\"${marker.longitud}\"><ele>${marker.altitude}</ele><time>${date.format( marker.date)}</time></trkpt>\n")
        }
        options.append("\t\t</trkseg>\n\t</trk>\n</gpx>")
        return options.toString()
    }

    override fun isCompleteImport() {
        TODO("not implemented")
    }

    override fun isCompleteExport(context: Context, file: File, infoExport: String) {
        // This is the listener callback for the database export started in build, and it forwards
        // the exported file and its summary to sendFile with the default flag.
        sendFile(context, file, infoExport)
    }
}
