/*
 * Loads sprint statistics from the database on an IO thread when the view model is built, and
 * turns them into four summary headers (total distance, top speed, average speed, working time)
 * plus a trailing text item for adapterStats. The filter step sets the loading flags and message
 * fields before results go to the main thread. With no sprints the stream ends without an item, so
 * only the completion callback's notifyChange publishes the "no stats" state. With data, the list
 * is handed to the adapter and bindings are refreshed twice: on the item and on completion.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterStats
import lorvano.core.model.DataCharStats
import lorvano.core.model.DataStats
import lorvano.core.model.HeaderDataStats
import lorvano.core.request.RequestType
import lorvano.helpers.formatter
import lorvano.helpers.getTimeToString
import lorvano.ninedash.R

import android.content.Context
import android.util.Log

import androidx.databinding.BaseObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

class StatsVM(context: Context) : BaseObservable() {

    var adapterStats = AdapterStats()

    var subTitleText = ""

    var visibleLoading = true

    var showLoading = true

    var isLoading = true

    var textMessage = ""

    private var disposeLoading: Disposable? = null

    /**
     * The query starts as soon as the object is constructed; disposeLoading keeps the subscription
     * handle.
     */
    init {
        disposeLoading = Observable.just(context)
            .subscribeOn(Schedulers.io())
            .map {
                // The incoming context value is replaced by the sprint rows, fetched on the io
                // scheduler.
                App.globalComponent(context).databaseService().sprintDAO().getSprintsToStats()
            }
            .map {
                // Stays empty when there are no sprints, which the filter below then drops.
                var list = listOf<Any>()
                if (it.isNotEmpty()) {
                    // The isNotEmpty guard matters because reduce throws on an empty list; each
                    // header pairs a formatted aggregate with one chart point per sprint, e.g.
                    // totalKm values 3.5 and 4.25 reduce to 7.75 before formatter(2).
                    list = listOf(HeaderDataStats(
                        RequestType.TOTAL_KM,
                        context.getString(R.string.inf_bat_total_km),
                        it.map { it.totalKm }.reduce { acc, valor -> acc + valor }.formatter(2),
                        it.map { DataCharStats(it.date, it.totalKm) }
                    ),
                        HeaderDataStats(
                            RequestType.MAX_SPEED,
                            context.getString(R.string.speedmax),
                            it.maxOf { stats -> stats.maxSpeed }.formatter(2),
                            it.map { DataCharStats(it.date, it.maxSpeed) }
                        ),
                        HeaderDataStats(
                            RequestType.SPEED_AVERAGE,
                            context.getString(R.string.title_speed_average),
                            it.map { it.avgSpeed }.average().formatter(2),
                            it.map { DataCharStats(it.date, it.avgSpeed) }
                        ),
                        HeaderDataStats(
                            RequestType.TIME,
                            context.getString(R.string.time_powe_work),
                            getTimeToString(it.map { it.totalTime }
                                .reduce { acc, time -> acc + time }),
                            it.map { stats -> DataCharStats(stats.date, stats.totalTime.toDouble()) }
                        ),
                        "MORE STATS")

                    // The subtitle covers the first and last rows in the order the query returns
                    // them.
                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    subTitleText = sdf.format(it[0].date) +
                            " -  " + sdf.format(it[it.size - 1].date) + " "
                }
                list
            }
            .filter {
                // An empty list hides the spinner and shows the no-stats message; a non-empty one
                // only hides the loading view.
                if (it.isEmpty()) {
                    showLoading = false
                    isLoading = false
                    textMessage = context.getString(R.string.no_stats)
                } else {
                    visibleLoading = false
                }
                // Returning false here suppresses onNext, so the empty case reaches the UI only
                // through onComplete.
                it.isNotEmpty()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    adapterStats.setList(it)
                    notifyChange()
                },
                { Log.d("StatsVM", Log.getStackTraceString(it)) },
                { notifyChange() }
            )
    }
}
