/*
 * Collects location fixes and keeps the latest accurate one as a Route for callers to read.
 * startLocationUpdates registers this object with the platform LocationManager GPS provider, and
 * when the isPlayServiceManageGps preference is set it also registers the fused provider, whose
 * callback feeds the same onLocationChanged. Each fix within the accuracy limit gets its speed
 * converted and is stored in route. init records the sprint id, starts updates and signals the
 * start through a LiveData or a local broadcast. onDestroy removes both registrations and
 * broadcasts the stop, but only when forced or when init was never called.
 */
package lorvano.core.service

import lorvano.App
import lorvano.core.model.Route
import lorvano.core.util.recalculateKmToMiles

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs

class GpsService(context: Context) : LocationListener {

    /**
     * Guards startLocationUpdates so the listeners are registered at most once. Only the
     * non-forced branch of onDestroy clears it.
     */
    private var isEnable = false

    /**
     * Both preferences are read once, at construction, so later changes do not reach an existing
     * instance.
     */
    private val manageGPS = App.globalComponent(context).preferencesHelper().isPlayServiceManageGps()
    private val minAcurracy = App.globalComponent(context).preferencesHelper().minAccuracyGPS()
    /**
     * Set by init. In a non-forced onDestroy, a true value leaves location updates running.
     */
    var init = false
    var state: Int = 0
    /**
     * Stays -1 until init, so Routes built after only initFromRoute carry -1 as their sprint id.
     */
    private var idSprint = -1L
    private var locationManager: LocationManager? = null
    /**
     * 2000 ms between requested updates, and 1000 ms as the fastest rate the fused provider may
     * deliver.
     */
    private val UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(2)
    private val FASTEST_INTERVAL = TimeUnit.SECONDS.toMillis(1)

    private val mLocationRequest: LocationRequest by lazy {
        LocationRequest()
    }
    private var valueMph = App.globalComponent(context).preferencesHelper().unitSpeed()
    private var location = Location("dummyprovider")


    /**
     * Holds only the most recent accepted fix and stays null until the first one. Each fix
     * overwrites it, so a caller that polls slowly misses intermediate points.
     */
    var route: Route? = null

    fun init(context: Context, idSprint: Long, listener: MutableLiveData<Long>?) {
        this.idSprint = idSprint
        init = true
        state = INIT_GPS
        startLocationUpdates(context)
        // With a LiveData listener the sprint id is set as its value, which LiveData requires on
        // the main thread. Otherwise a local broadcast announces the start.
        listener?.let { it.value = idSprint } ?: sendState(context, idSprint, true)
    }

    fun initFromRoute(context: Context) {
        startLocationUpdates(context)
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        when (status) {
            LocationProvider.OUT_OF_SERVICE -> Log.d("", "GPS out of service\n")
            LocationProvider.TEMPORARILY_UNAVAILABLE -> Log.d("", "GPS temporarily unavailable\n")
            LocationProvider.AVAILABLE -> Log.d("", "GPS available again\n")
        }
    }

    /**
     * Created lazily so the same instance is both registered and later removed. A different
     * callback object would not unregister anything.
     */
    private val mLocationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                onLocationChanged(locationResult!!.lastLocation)
            }
        }
    }

    /**
     * The LocationManager calls here pass no Looper, so they must run on a thread that has one.
     */
    private fun startLocationUpdates(context: Context) {
        if (!isEnable) {
            // In this branch two sources feed onLocationChanged: the GPS provider with a 15 m
            // minimum distance, and the fused provider at high accuracy on the main looper. The
            // settings check result is not observed.
            if (manageGPS) {
                locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    UPDATE_INTERVAL, 15F, this
                )
                mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                mLocationRequest.interval = UPDATE_INTERVAL
                mLocationRequest.fastestInterval = FASTEST_INTERVAL
                val builder = LocationSettingsRequest.Builder()
                builder.addLocationRequest(mLocationRequest)
                val locationSettingsRequest = builder.build()
                val settingsClient = LocationServices.getSettingsClient(context)
                settingsClient.checkLocationSettings(locationSettingsRequest)
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
            } else {
                // A minimum distance of 0 means a fix about every 2 s even when the device is
                // stationary.
                locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    UPDATE_INTERVAL, 0f, this
                )
            }
            isEnable = true
        }
    }

    override fun onProviderDisabled(provider: String) {
        Log.d("", "GPS Provider Disabled\n")

    }

    override fun onProviderEnabled(provider: String) {
        Log.d("", "GPS Provider Enabled\n")
    }


    override fun onLocationChanged(location: Location) {
        // The comparison is strict: with a limit of 20, a fix reporting 12 m is stored and one
        // reporting 25 m leaves route unchanged. The speed is rewritten in place, so 10 m/s
        // becomes 36 km/h on the Location object itself.
        if (abs(location.accuracy) < minAcurracy) {
            // m/s to km/h
            location.speed = location.speed * 3600 / 1000
            this.location = location

            // The km/h value goes through recalculateKmToMiles with the unit preference read at
            // construction.
            val speed = location.speed.toDouble().recalculateKmToMiles(valueMph).toFloat()

            route = Route(
                0,
                idSprint,
                location.latitude,
                location.longitude,
                location.altitude,
                speed,
                Date(location.time), 0, location.bearing
            )
        }
    }


    /**
     * state becomes STOP_GPS in every case, even when the non-forced path leaves updates
     * registered.
     */
    fun onDestroy(context: Context, forceClose: Boolean) {
        // A forced close always removes both registrations and broadcasts false, but it leaves
        // isEnable set.
        if (forceClose) {
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(mLocationCallback)
            locationManager?.removeUpdates(this)
            sendState(context, idSprint, false)
        } else {
            if (!init) {
                LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(mLocationCallback)
                locationManager?.removeUpdates(this)
                sendState(context, idSprint, false)
                isEnable = false
            }
        }
        state = STOP_GPS
    }

    /**
     * The action and the boolean extra both use the key "stateRoute", and the sprint id travels
     * under "SPRINT_ID".
     */
    private fun sendState(context: Context, sprintID: Long, state: Boolean) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(STATE_ROUTE).putExtra(STATE_ROUTE, state).putExtra("SPRINT_ID", sprintID))
    }


    companion object {
        const val INIT_GPS = 1
        const val STOP_GPS = 2
        const val STATE_ROUTE = "stateRoute"

    }
}
