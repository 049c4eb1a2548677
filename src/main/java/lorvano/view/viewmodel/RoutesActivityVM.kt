/*
 * A data-binding view model for a screen that shows a route on a Mapbox map, next to a line chart
 * of the sprint's recorded values, and that can switch into live GPS tracking. The route comes
 * from one of three sources: getDataFromMaps reads a recorded or imported sprint, importFromFile
 * parses an XML file, and importRouteFromServer takes a RouteServer. Each of them fills the shared
 * listMapBox polyline and passes a DataFromRoute to RoutesActivityListener. changeMode toggles
 * isTravel; while tracking, the view model polls the GPS service every two seconds. The bindable
 * getters derive widget visibility from typeMode, imported, isTravel and needRecenter, and
 * onDestroy cancels the coroutine job and the Rx subscriptions.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.DataFromRoute
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValuesWithRoutes
import lorvano.core.model.SprintWithValues
import lorvano.helpers.ExportRoute
import lorvano.helpers.formatter
import lorvano.helpers.getTimeToString
import lorvano.listener.RoutesActivityListener
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.RoutesActivity
import lorvano.view.model.ConfigPolyline
import lorvano.view.model.RouteDetail
import lorvano.view.model.RouteServer
import lorvano.view.model.User
import lorvano.view.util.getDataFromChart
import lorvano.view.util.optionsChangeFilterOfCharts
import lorvano.view.util.responseChart

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.parser.Parser

/**
 * typeMode is set to 2 while tracking and 1 otherwise by changeMode. importRoute is the file path
 * that importFromFile opens; when it is empty, sharedRoute exports the recorded sprint instead of
 * importing.
 */
class RoutesActivityVM(val context: Context, val forceTravel: Boolean, private var typeMode: Int, private val idSprint: Long, @get:Bindable var isVisibleFab: Boolean, val imported: Boolean, var importRoute: String, val routeServer: String, private val routesActivityListener: RoutesActivityListener) : BaseObservable() {

    /**
     * Changed only by changeMode. That method calls notifyChange, so every getter that depends on
     * this flag is re-read.
     */
    @Bindable
    var isTravel: Boolean = false

    @Bindable
    fun isVisibleIconOption() : Boolean {
        // The options icon shows for typeMode 1 or 2, so it stays visible in both the normal and
        // the tracking state; any other value hides it.
        val isUse = typeMode == 1 || typeMode == 2
        return isUse
    }

    /**
     * Holds the middle point of a loaded route, then the latest GPS fix while tracking. changeMode
     * zooms to it when tracking ends.
     */
    internal var lastCoordinate: LatLng? = null
    /**
     * The marker from the last chart selection, handed back to the listener so it can be replaced
     * instead of stacked.
     */
    internal var marker : Marker? = null

    @Bindable
    fun isVisibleChart() : Boolean {
        // The chart needs recorded values, so it is hidden for imported sprints and in tracking
        // mode (typeMode 2).
        val use = !imported && typeMode == 1
        return use
    }

    private val service = App.globalComponent(context).serviceConnection()
    private var disposeRefresh: Disposable? = null
    private var disposeGetCoordenates: Disposable? = null
    /**
     * Starts true and is set to false by every assignment to needRecenter; nothing in this class
     * sets it back to true.
     */
    var animateCameraChart: Boolean = true

    @Bindable
    var sprint = Sprint()

    /**
     * Al cambiar su valor se desactiva la animación de la cámara del gráfico y se notifican los cambios.
     */
    var needRecenter: Boolean = false
        set(value) {
            field = value
            animateCameraChart = false
            // notifyChange refreshes all bindings, which includes isVisibleBtnRecenter because it
            // depends on this value.
            notifyChange()
        }

    @Bindable
    fun isVisibleBtnRecenter(): Boolean {
        // The recenter button appears only while tracking and while needRecenter is true;
        // restoreMovement hides it again.
        return isTravel && needRecenter
    }

    @Bindable
    fun isVisibleFabSharedOrSave(): Boolean {
        return if (isTravel) false else isVisibleFab
    } //Si estamos en modo de "viaje", entonces dejará de ser visible

    /**
     * Points from importFromFile or importRouteFromServer, kept so that nameForImportRoute can
     * persist them as Route rows.
     */
    private var routeServerData: RouteServer? = null

    fun restoreMovement() {
        needRecenter = false
    }

    /**
     * Coroutine started by getDataFromMaps; onDestroy cancels it.
     */
    private var job : Job? = null
    /**
     * Recorded sprints load chart values and route points in a coroutine on the IO dispatcher.
     * Imported sprints only have stored route points, so they take the Rx branch, which builds the
     * polyline alone.
     */
    fun getDataFromMaps(context: Context) {
        if(!imported) {
            job = CoroutineScope(Dispatchers.IO).launch {
                val dataFromChart = context.getDataFromChart(idSprint)
                if(dataFromChart != null && dataFromChart.values.isNotEmpty()) {
                    positionList = dataFromChart
                    // Locked because the tracking poll also appends to listMapBox, on the main
                    // thread.
                    synchronized(listMapBox) {
                        dataFromChart.valuesRoute.forEach {
                            listMapBox.add(ConfigPolyline(LatLng(it.latitude, it.longitud), it.color))
                        }
                    }

                    // Battery usage is the first sample with nonzero battery and tMah compared
                    // with the last sample. For example, 87.6 and 61.2 give 26.4, which becomes 26
                    // and then "26%". If no such sample exists, the text stays empty.
                    val firstNotNull = dataFromChart.values.firstOrNull { bat -> bat.battery != 0.0 && bat.tMah != 0}
                    val d = firstNotNull?.battery?.minus(dataFromChart.values.last().battery)?.toInt()
                    percentBatteryUsage = d?.let { Math.abs(it).toString() + "%" } ?: ""

                    // Only routes with more than five points reach the map. The middle index
                    // becomes lastCoordinate; with 11 points that is index 5.
                    if (listMapBox.size > 5) {
                        lastCoordinate = listMapBox[listMapBox.size / 2].lantlng
                        val routeData = DataFromRoute(listMapBox, listMapBox[0].lantlng, listMapBox[listMapBox.size - 1].lantlng)
                        // Listener calls touch the map, so they switch to the main dispatcher from
                        // the IO coroutine.
                        withContext(Dispatchers.Main) {
                            routeData.listPoint
                                .groupBy { latLong -> latLong.color }
                                .map { color -> DataFromRoute(color.value, routeData.markerInitial, routeData.markerEnd) }

                            routesActivityListener.setConfigMapBox(routeData)
                        }
                    }
                    // Bindings for the chart values, polyline, sprint and battery text are
                    // refreshed only after the lists are filled.
                    sprint = dataFromChart.sprint
                    notifyPropertyChanged(BR.positionList)
                    notifyPropertyChanged(BR.listMapBox)
                    notifyPropertyChanged(BR.sprint)
                    notifyPropertyChanged(BR.percentBatteryUsage)
                }
            }
        }
        else {
            // The DAO is read on an IO thread and the listener is called on the main thread;
            // errors are only logged.
            disposeGetCoordenates = Observable.just(App.globalComponent(context).databaseService().routesDAO())
                .subscribeOn(Schedulers.io())
                .map { database ->
                    val valuesRouteById = database.getValuesRouteById(idSprint)
                    if (valuesRouteById.isNotEmpty()) {
                        valuesRouteById.forEach { listMapBox.add(ConfigPolyline(LatLng(it.latitude, it.longitud) , it.color)) }
                        val routeData = DataFromRoute(listMapBox, listMapBox[0].lantlng, listMapBox[listMapBox.size - 1].lantlng)
                        return@map routeData
                    }
                    return@map null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routeData ->
                    routeData?.let {
                        routesActivityListener.setConfigMapBox(routeData)
                        notifyPropertyChanged(BR.positionList)
                    }
                }, { ex ->
                    Log.d("error", Log.getStackTraceString(ex))
                })
        }
    }

    @Bindable
    var percentBatteryUsage = ""

    @Bindable
    var speed = "0.0"

    @Bindable
    var km ="0.0"

    @Bindable
    var battery = 0

    @Bindable
    var positionList = SprintWithValues()

    @Bindable
    var listMapBox: MutableList<ConfigPolyline> = mutableListOf()

    /**
     * Finds the chart value whose time equals the entry's x truncated to an int; a null entry
     * matches time 0. Its index is then used in valuesRoute, so the two lists are treated as
     * parallel. When valuesRoute is shorter, a default Route() supplies the marker position.
     */
    fun onValueSelected(entry: Entry?) {
        GlobalScope.launch(Dispatchers.IO) {
            val item = positionList.values.firstOrNull { value -> value.time == (entry?.x?.toInt() ?: 0) }
            if (item != null) {
                val i = positionList.values.indexOf(item)
                val route = try {
                    positionList.valuesRoute[i]
                } catch (ex: IndexOutOfBoundsException) {
                    Route()
                }
                val lantlng = LatLng(route.latitude, route.longitud)
                val title = "time: ${getTimeToString(item.time)}"
                val snippet = "${context.getString(R.string.speed)}: ${item.speed.formatter(2)}\n" +
                        "${context.getString(R.string.speedgps)}: ${route.speedGPS.toDouble().formatter(2)}\n" +
                        "${context.getString(R.string.battery)}: ${item.battery.toInt()}\n" +
                        "${context.getString(R.string.inf_bat_mah)}: ${item.tMah}\n" +
                        "${context.getString(R.string.title_voltage)}: ${item.voltage}\n" +
                        "Temp ECU: ${item.tempEcu}\n" +
                        "${context.getString(R.string.tbattery)}: ${item.tempBattery}\n" +
                        "${context.getString(R.string.power_min)}: ${item.power.formatter(2)}\n" +
                        "${context.getString(R.string.amperios)}: ${item.ampere.formatter(2)}"
                val options = MarkerOptions().position(lantlng).title(title).snippet(snippet)
                // The listener receives the previous marker and its return value is stored for the
                // next selection.
                withContext(Dispatchers.Main) {marker = routesActivityListener.addMarkerOnSelectedChart(options, marker)}
            }
        }
    }

    /**
     * Does nothing but notify the listener when initGPSServiceFromRoute returns false.
     */
    fun changeMode(view: View) {
        if (service.initGPSServiceFromRoute()) {
            isTravel = !isTravel
            typeMode = if(isTravel) 2 else 1
            battery = App.globalComponent(view.context).batteryInfo().batteryPercent
            // Refreshes every binding at once, since isTravel, typeMode and battery all changed.
            notifyChange()

            routesActivityListener.configBroadCast(isTravel)

            if (isTravel) { //Empezamos a mostrar en directo la ubicación del usuario usando el servicio global
                service.getCoordinates()
                // Reset first, so the recenter button is hidden when tracking starts.
                needRecenter = false
                onInitGetCoordinatesFromService()
            } else {
                disposeRefresh?.dispose()
                //Hacemos zoom sobre nuestra última posición conocida
                if (lastCoordinate != null)
                    // Delayed by 500 ms on the main thread, and only when a coordinate is known,
                    // because lastCoordinate is force-unwrapped.
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { routesActivityListener.moveCamera(lastCoordinate!!, 13.0, 0.0, 2000) }
                //Matamos la Activity y el servicio
                if (forceTravel) {
                    onDestroy()
                    routesActivityListener.destroyActivity()
                }
            }
            App.globalComponent(view.context).serviceConnection().initGPSServiceFromRoute()
            //Esperamos 200 ms antes de activar el componente de ubicación
            Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    routesActivityListener.enableLocationComponent(isTravel)
                }, { ex ->
                    if (isTravel) service.getCoordinates()
                    Log.d("error", Log.getStackTraceString(ex))
                })
        }  else {
            routesActivityListener.noConnectedService()
        }
    }

    /**
     * Opens the chart filter options and sets responseChart so the chart binding is refreshed once
     * a filter is chosen.
     */
    fun onclickFilters(view: View) {
        view.context.optionsChangeFilterOfCharts(true)
        responseChart = { notifyPropertyChanged(BR.positionList) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun sharedRoute(view: View, name: String) {
        // An empty importRoute means a recorded sprint, which is exported with permissions
        // requested through the activity. Otherwise the listener is asked for a name for the
        // import.
        if(importRoute == "") {
            ExportRoute(RxPermissions(view.context as RoutesActivity), idSprint, positionList.sprint.name, true).build(view.context)
        }
        else {
            routesActivityListener.getNameFromImportRoute(view.context)
        }
    }

    /**
     * On an IO thread, inserts a Sprint flagged as imported with a route; routeFromFile is true
     * when routeServer is blank. Its new id is then used for one Route per point of
     * routeServerData. When routeServerData is null, an empty list is inserted. The listener's
     * exit receives the id on the main thread.
     */
    fun nameForImportRoute(context: Context, nameSprintRoute: String) {
        Observable.just(context).subscribeOn(Schedulers.io())
            .map { context ->
                val id = App.globalComponent(context).databaseService()
                    .sprintDAO().insertSprint(
                        Sprint(name = nameSprintRoute, imported = true,
                            hasRoute = true,
                            routeFromFile = routeServer.isBlank())
                    )
                val list = mutableListOf<Route>()
                routeServerData?.let { routeServerData ->
                    routeServerData.routeDetail!!.forEach {
                        list.add(
                            Route(
                                id_sprint_route = id,
                                longitud = it!!.longitude!!,
                                latitude = it.latitude!!
                            )
                        )
                    }
                }
                App.globalComponent(context).databaseService().routesDAO().insertListRoute(list)
                return@map id
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { id ->
                routesActivityListener.exit(id)
            }
    }

    /**
     * Runs on the calling thread. Each coordinates element inside a LineString holds
     * space-separated tuples of longitude, latitude and optional altitude. For example,
     * "-3.70,40.41,0" becomes LatLng(40.41, -3.70). A tuple without a comma fails at coord[1], and
     * at least one point is needed for the start and end markers.
     */
    fun importFromFile() {
        val fileInputStream = FileInputStream(File(importRoute))
        val doc = fileInputStream.use { Jsoup.parse(it, null, "", Parser.xmlParser()) }
        val mutableList = mutableListOf<ConfigPolyline>()
        doc.select("LineString").select("coordinates").forEach {
            val split = it.text().split(" ")
            split.forEach {
                val coord = it.split(",")
                mutableList.add(ConfigPolyline(LatLng(coord[1].toDouble(), coord[0].toDouble())))
            }
        }
        val user = User()
        val routeDetailList = mutableList.map { RouteDetail(altitude = it.lantlng.altitude, latitude = it.lantlng.latitude, longitude = it.lantlng.longitude) }
        // Wrapped as a RouteServer so this import can be saved later by nameForImportRoute, the
        // same way as a server import.
        routeServerData = RouteServer(name = "imported",
            user = user,
            routeDetail = routeDetailList)
        routesActivityListener.setConfigMapBox(DataFromRoute(mutableList, mutableList[0].lantlng, mutableList[mutableList.size - 1].lantlng))
    }

    @Suppress("UNUSED_PARAMETER")
    fun sharedImage(context: Context, rootView: View, name: String) {

    }

    /**
     * Speed text is stored as given, but battery text is parsed with toInt, so it must be an
     * integer string.
     */
    fun setValuesData(value: String, isValueSpeed: Boolean) {
        if (isValueSpeed) {
            speed = value
            notifyPropertyChanged(BR.speed)
        } else {
            battery = value.toInt()
            notifyPropertyChanged(BR.battery)
        }
    }

    /**
     * Cada 2 segundos obtiene del servicio la última coordenada del usuario y actualiza la ruta en el mapa.
     */
    private fun onInitGetCoordinatesFromService() {
        // Stays false until the first fix, so the first update always asks the listener to follow
        // the position. After that, following happens only while needRecenter is true.
        var forceLocation = false
        service.initGPSServiceFromRoute()
        // Any earlier poll is disposed, so only one interval runs at a time.
        disposeRefresh?.dispose()

        // Emits immediately and then every 2 seconds, observed on the main thread where the map is
        // updated.
        disposeRefresh = Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Observable.empty())
            .subscribe ({
                // A null coordinate from the service skips that tick without changing the route.
                service.getCoordinates()?.let {
                    lastCoordinate = LatLng(it.latitude, it.longitud)
                    synchronized(listMapBox) { listMapBox.add(ConfigPolyline(LatLng(it.latitude, it.longitud))) }
                    routesActivityListener.updateRouteWithRoute(
                        lastCoordinate!!,
                        (!forceLocation) || needRecenter, it.bearing
                    )
                    forceLocation = true
                }
            }, Throwable::printStackTrace)
    }

    /**
     * En este método se eliminan los Observers/Observables.
     */
    fun onDestroy() {
        job?.cancel()
        disposeRefresh?.dispose()
        disposeGetCoordenates?.dispose()
        if(forceTravel)
            service.disconnectGPS()
    }

    /**
     * Every route detail and its latitude and longitude must be non-null, and the list must not be
     * empty for the start and end markers. The points are added to listMapBox on an IO thread.
     */
    fun importRouteFromServer(data: RouteServer) {
        routeServerData = data
        disposeGetCoordenates = Observable.just(data.routeDetail).subscribeOn(Schedulers.io())
            .map { routeDetail ->
                routeDetail.forEach {
                    val latLng = LatLng(it!!.latitude!!, it.longitude!!)
                    listMapBox.add(ConfigPolyline(latLng))
                }
                val routeData = DataFromRoute(listMapBox, listMapBox[0].lantlng, listMapBox[listMapBox.size - 1].lantlng)
                return@map routeData
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { routeData ->
                routeData?.let {
                    routesActivityListener.setConfigMapBox(routeData)
                    notifyPropertyChanged(BR.positionList)
                }
            }
    }

    companion object {
        @BindingAdapter("preferencesHelper:srcCompatMaps")
        @JvmStatic fun setImage(view: ImageView, importRoute: Boolean) {
            if(importRoute) {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, android.R.drawable.ic_menu_save))
            }
            else {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, android.R.drawable.ic_menu_share))
            }
        }

        @BindingAdapter("preferencesHelper:layout_constraintGuide_percent")
        @JvmStatic fun setPercent(view: Guideline, percent: Float) {
            // Lets layouts bind a Guideline's percent position.
            view.setGuidelinePercent(percent)
        }

        /**
         * With requireAll false, the adapter runs even when only some of the four attributes are
         * bound.
         */
        @BindingAdapter("bind:listData", "bind:totalkm", "bind:numbers", "bind:animateCameraChart", requireAll = false)
        @JvmStatic
        fun setPieDataOnMaps(
            chart: LineChart,
            listData: List<SprintValuesWithRoutes>,
            totalkm: String,
            numbers: BooleanArray,
            animateCameraChart: Boolean
        ) {
            if (listData.isNotEmpty()) {
                TODO("ñe")
            }
        }
    }
}
