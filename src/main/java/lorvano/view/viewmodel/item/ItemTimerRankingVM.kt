/*
 * Counts down to the next GMT midnight, when the ranking resets. A one-second interval calls
 * getTime and notifyChange so the bound text updates. onDestroy must be called to stop the
 * ticking.
 */
package lorvano.view.viewmodel.item

import lorvano.helpers.formatter
import lorvano.ninedash.R
import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

open class ItemTimerRankingVM: BaseObservable() {

    // next midnight in GMT, when the ranking resets
    private val c: Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply {

            // Moves to today's midnight and, if that moment has passed, to the next day.
            time = Date()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)

            if (Date().after(Date(timeInMillis)))
                set(
                    Calendar.DAY_OF_YEAR,
                    get(Calendar.DAY_OF_YEAR) + 1
                )
        }

    var disposeTimer: Disposable

    init {
        // Observable.interval emits on RxJava's computation scheduler, so notifyChange is called
        // from that thread.
        disposeTimer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe {
                // The returned string is discarded; the call advances c when needed and refreshes
                // diff.
                getTime()
                notifyChange()
            }
    }

    @SuppressLint("DefaultLocale")
    @Bindable
    fun getTime(): String {
        // Steps c forward by whole days until it lies in the future, so at midnight the countdown
        // rolls over instead of going negative.
        while (!Date().before(c.time)) c.add(Calendar.DAY_OF_YEAR, 1)
        val newDate = Date(c.timeInMillis)
        diff = newDate.time - Date().time
        val seconds = diff / 1000 % 60
        val minutes = diff / (60 * 1000) % 60
        // Hours are not wrapped; for example, a diff of 3,725,000 ms gives 1 hour, 2 minutes and 5
        // seconds.
        val hours = diff / (60 * 60 * 1000)
        return "${hours.formatter(4)}:${minutes.formatter(4)}:${seconds.formatter(4)}"
    }

    /**
     * Remaining milliseconds from the last getTime call.
     */
    var diff: Long = 0

    fun onClickInfo(view: View) {
        Toast.makeText(
            view.context, view.context.getString(
                R.string.ranking_time_reset_daily
            ), Toast.LENGTH_SHORT
        )
            .show()

    }

    fun onDestroy() {
        // Stops the interval; without this it keeps ticking and holds a reference to this object.
        disposeTimer.dispose()
    }
}
