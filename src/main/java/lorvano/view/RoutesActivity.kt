/*
 * Shows a saved or imported route on a Mapbox map with its stats chart, or draws the live path in
 * travel mode. onCreate builds RoutesActivityVM from the intent extras with this activity as its
 * listener, then waits for the map and its style before loadRoute picks the data source. The view
 * model calls back through the RoutesActivityListener methods to move the camera, draw lines and
 * markers, export a snapshot, ask for a name or finish. Speed and battery broadcasts reach the
 * view model through onReceive, and the MapView gets the activity's lifecycle callbacks.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.DataFromRoute
import lorvano.core.request.RequestType
import lorvano.helpers.BroadCastManager
import lorvano.helpers.createFile
import lorvano.helpers.sendFile
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.RoutesActivityListener
import lorvano.m365dashboard.databinding.ActivityRoutesBinding
import lorvano.ninedash.R
import lorvano.view.viewmodel.RoutesActivityVM

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.ads.AdRequest
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.FileOutputStream

/**
 * A trip, an imported route or the live position on the map. The extras say which: idSprint for a
 * recorded trip, routePath for a KML file (or "true" with routeServer for a server route),
 * forcetravel for the travel mode of the dashboard.
 */
class RoutesActivity : BaseActivity(), RoutesActivityListener, BroadCastManagerListener {

    private lateinit var binding: ActivityRoutesBinding
    private lateinit var viewModel: RoutesActivityVM
    /**
     * Null until getMapAsync delivers the map; most listener methods below return without effect
     * while it is null.
     */
    private var map: MapboxMap? = null
    /**
     * Holds every point of the live path so far; travelPolyline is the line currently drawn from
     * it.
     */
    private var travelLine: PolylineOptions? = null
    private var travelPolyline: Polyline? = null
    private var broadCastManager: BroadCastManager? = null
    /**
     * Kept so onDestroy can cancel a route download still in flight.
     */
    private var disposeDownload: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routes)
        // Missing extras become empty strings, which the isNotBlank tests in loadRoute treat as no
        // source.
        val routePath = intent.getStringExtra("routePath") ?: ""
        val routeServer = intent.getStringExtra("routeServer") ?: ""
        viewModel = RoutesActivityVM(
            this,
            intent.getBooleanExtra("forcetravel", false),
            intent.getIntExtra("typeMode", 1),
            intent.getLongExtra("idSprint", -1L),
            intent.getBooleanExtra("isVisibleFab", true),
            intent.getBooleanExtra("imported", false),
            routePath,
            routeServer,
            this
        )
        binding.model = viewModel
        binding.adViewRoutes.loadAd(AdRequest.Builder().build())
        binding.chartStats23.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) = viewModel.onValueSelected(e)
            override fun onNothingSelected() {}
        })
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { mapboxMap ->
            map = mapboxMap
            // loadRoute waits for the style, since the location component and any lines or markers
            // it leads to need a loaded style.
            mapboxMap.setStyle(Style.MAPBOX_STREETS) { style ->
                mapboxMap.locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, style).build())
                loadRoute(routePath, routeServer)
            }
        }
    }

    private fun loadRoute(routePath: String, routeServer: String) {
        // Branches are tried in order: a server route wins even when routePath is also set, and
        // routePath "true" never reaches the file import, so with no routeServer it falls to the
        // travel or live-data branches.
        when {
            // Downloads on the IO scheduler and hands the result to the view model on the main
            // thread.
            routeServer.isNotBlank() -> disposeDownload = App.globalComponent(this).apiService.downloadRoute(routeServer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.importRouteFromServer(it) }, {
                    // A download error only shows a toast and leaves the activity open.
                    Toast.makeText(this, R.string.error_unknow, Toast.LENGTH_LONG).show()
                })
            routePath.isNotBlank() && routePath != "true" -> viewModel.importFromFile()
            viewModel.forceTravel -> viewModel.changeMode(binding.root)
            else -> viewModel.getDataFromMaps(this)
        }
    }

    override fun moveCamera(coordinates: LatLng, zoom: Double, tilt: Double, duration: Int) {
        map?.animateCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(coordinates).zoom(zoom).tilt(tilt).build()),
            duration
        )
    }

    override fun configBroadCast(travel: Boolean) {
        // Any earlier manager is disconnected first, and with travel false none takes its place.
        broadCastManager?.disconnect()
        broadCastManager = if (travel) BroadCastManager(this, this, IntentFilter().apply {
            addAction(RequestType.SPEED.name)
            addAction(RequestType.BATTERY_PERCENT.name)
        }) else null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The value travels in a string extra keyed by the action name: action SPEED reads extra
        // SPEED and passes true, BATTERY_PERCENT passes false; an intent without that extra is
        // ignored.
        val action = intent.action ?: return
        intent.getStringExtra(action)?.let { viewModel.setValuesData(it, action == RequestType.SPEED.name) }
    }

    override fun noConnectedService() {
        Toast.makeText(this, R.string.ranking_need_connect, Toast.LENGTH_LONG).show()
    }

    override fun updateRouteWithRoute(let: LatLng, recenter: Boolean, bearing: Float) {
        val mapboxMap = map ?: return
        // Created on the first point with width 5 and the accent colour, then reused for later
        // points.
        val line = travelLine ?: PolylineOptions().width(5f).color(getColor(R.color.colorAccent)).also { travelLine = it }
        line.add(let)
        // The old line is removed and the grown options are added again, so each update redraws
        // the whole path with one more point.
        travelPolyline?.let { mapboxMap.removePolyline(it) }
        travelPolyline = mapboxMap.addPolyline(line)
        // Recentering jumps to zoom 16 with the given bearing, without the animation that
        // moveCamera uses.
        if (recenter) mapboxMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(let).zoom(16.0).bearing(bearing.toDouble()).build())
        )
    }

    override fun exportImage(context: Context, name: String) {
        val mapboxMap = map ?: return
        // The snapshot arrives asynchronously; the PNG is written under /graph/ and then shared,
        // and quality 100 has no effect on lossless PNG.
        mapboxMap.snapshot { bitmap ->
            val file = createFile(context, name, "png", "/graph/")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            sendFile(context, file, name, true)
        }
    }

    override fun addMarkerOnSelectedChart(markerOptions: MarkerOptions, marker: Marker?): Marker {
        val mapboxMap = map!!
        // Removing the previous marker keeps a single marker for the chart selection; the caller
        // passes the returned one back on the next selection.
        marker?.let { mapboxMap.removeMarker(it) }
        return mapboxMap.addMarker(markerOptions)
    }

    override fun enableLocationComponent(isTravelMode: Boolean) {
        map?.getLocationComponent()?.isLocationComponentEnabled = isTravelMode
    }

    override fun setConfigMapBox(data: DataFromRoute) {
        val mapboxMap = map ?: return
        // One polyline per colour: points coloured A, A, B, A give an A line through the first,
        // second and fourth points and a B line with one point.
        data.listPoint.groupBy { it.color }.forEach { (color, points) ->
            mapboxMap.addPolyline(PolylineOptions().addAll(points.map { it.lantlng }).color(color.toInt()).width(5f))
        }
        mapboxMap.addMarker(MarkerOptions().position(data.markerInitial).title(getString(R.string.start_route)))
        mapboxMap.addMarker(MarkerOptions().position(data.markerEnd).title(getString(R.string.end_route)))
        moveCamera(data.markerInitial, 14.0)
    }

    override fun destroyActivity() {
        finish()
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; OK passes the typed name, possibly
     * empty, to nameForImportRoute, and cancel only closes it.
     */
    override fun getNameFromImportRoute(context: Context) {
        val input = EditText(context)
        AlertDialog.Builder(context)
            .setTitle(R.string.name_route)
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.nameForImportRoute(context, input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun exit(idSprint: Long) {
        setResult(Activity.RESULT_OK, Intent().putExtra("idSprint", idSprint))
        finish()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the map before super, the reverse of the order in start and resume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Broadcasts and the download stop before the view model and the map are torn down.
        broadCastManager?.disconnect()
        disposeDownload?.dispose()
        viewModel.onDestroy()
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
