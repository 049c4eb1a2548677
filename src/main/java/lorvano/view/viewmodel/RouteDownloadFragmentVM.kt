/*
 * Loads the user's downloadable routes as soon as it is constructed and lays them out for
 * AdapterRouteDownload. It groups them by the uploader's country, with a header before each group.
 * The loading, empty and error fields are set on each result and pushed to the layout with
 * notifyChange. The owner must call ondDestroy to cancel a request that is still running.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterRouteDownload
import lorvano.config.component.GlobalComponent
import lorvano.core.service.APIService
import lorvano.helpers.PreferencesHelper
import lorvano.ninedash.R
import lorvano.view.model.RouteServer
import lorvano.view.model.RouteServerHeader
import android.content.Context
import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RouteDownloadFragmentVM(context: Context) : BaseObservable() {

    private val globalPreferences: GlobalComponent = App.globalComponent(context)
    private val apiService: APIService = globalPreferences.apiService
    private val preferences: PreferencesHelper = globalPreferences.preferencesHelper()

    @Bindable
    val adapterRouteDownload = AdapterRouteDownload()
    var visibleLayoutLoading = true
    var findRoutes = true
    var errorRoutes: String = context.getString(R.string.find_route)

    /**
     * The request is sent during construction with the saved ranking token; the network call runs
     * on the IO scheduler and results arrive on the main thread.
     */
    private var disposeInitial: Disposable? = apiService.getRoutes(preferences.dataUserRanking().token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ routes ->

            findRoutes = false
            errorRoutes = ""
            visibleLayoutLoading = false

            // groupBy keeps countries in the order they first appear: routes from ES, ES, FR give
            // [header ES 2, route, route, header FR 1, route].
            val groupList = routes.groupBy { route: RouteServer ->
                route.user.country
            }

            // Each country group is preceded by a header with its route count
            val grouped: ArrayList<Any> = ArrayList()

            for ((key, value) in groupList) {
                grouped.add(
                    RouteServerHeader(
                        key,
                        value.size,
                        false
                    )
                )
                grouped.addAll(value)
            }

            adapterRouteDownload.setList(grouped)

            // The plain fields have no bindable setters, so a full notifyChange is the only way
            // the layout sees them.
            notifyChange()
        }) {
            Log.d(
                RouteDownloadFragmentVM::class.java.simpleName,
                Log.getStackTraceString(it)
            )
            // On failure the loading layout stays visible and shows the error text instead of the
            // search message.
            errorRoutes = context.getString(R.string.error_unknow)
            visibleLayoutLoading = true
            findRoutes = false
            notifyChange()
        }

    fun ondDestroy() {
        // Disposing stops callbacks from touching this object and its context after the screen is
        // gone.
        disposeInitial?.dispose()
    }

}
