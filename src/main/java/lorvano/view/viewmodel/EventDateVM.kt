/*
 * Adds a seasonal overlay to a screen. checkEnableEvent compares the current time with this year's
 * Halloween and Christmas windows and inflates the matching layout. It sets the layout's needmin
 * flag from reduceSnow and adds its root to the event container when the host binding is the main
 * or device-connect screen.
 */
package lorvano.view.viewmodel

import lorvano.m365dashboard.databinding.ActivityMainBinding
import lorvano.m365dashboard.databinding.DeviceConnectBinding
import lorvano.m365dashboard.databinding.SnowfallBinding
import lorvano.m365dashboard.databinding.SnowfallHallowenBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EventDateVM : BaseObservable() {


    fun checkEnableEvent(bindingData: ViewDataBinding, reduceSnow : Boolean){
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val initHallowenCalendar = Calendar.getInstance(Locale.getDefault())
        // This set overload leaves seconds and milliseconds from the current time. Each window
        // starts at midnight of its first day and ends at midnight of its last day.
        initHallowenCalendar.set(year,Calendar.OCTOBER, 31 , 0,0)
        val initHallowen = initHallowenCalendar.time
        val stopHallowenCalendar = Calendar.getInstance(Locale.getDefault())
        stopHallowenCalendar.set(year,Calendar.NOVEMBER, 4, 0,0)
        val stopHallowen = stopHallowenCalendar.time
        val initChristmasCalendar = Calendar.getInstance(Locale.getDefault())
        initChristmasCalendar.set(year,Calendar.DECEMBER, 24, 0,0)
        val initChristmas = initChristmasCalendar.time
        val stopChristmasCalendar = Calendar.getInstance(Locale.getDefault())
        stopChristmasCalendar.set(year,Calendar.DECEMBER, 30, 0,0)
        val stopChristmas = stopChristmasCalendar.time
        val currentTime = Date()
        var dataBinding : ViewDataBinding? = null
        // The comparisons are strict, so Halloween runs from Oct 31 to the end of Nov 3, and
        // Christmas runs from Dec 24 to the end of Dec 29.
        if (currentTime > initHallowen && currentTime < stopHallowen) {
            dataBinding = DataBindingUtil.inflate(
                    android.view.LayoutInflater.from(bindingData.root.context),
                    R.layout.snowfall_hallowen,
                    bindingData.root as ViewGroup,
                    false
            ) as SnowfallHallowenBinding
            (dataBinding as SnowfallHallowenBinding).needmin = reduceSnow
        }
        else if (currentTime > initChristmas && currentTime < stopChristmas) {
            dataBinding = DataBindingUtil.inflate(
                    android.view.LayoutInflater.from(bindingData.root.context),
                    R.layout.snowfall,
                    bindingData.root as ViewGroup,
                    false
            ) as SnowfallBinding
            (dataBinding as SnowfallBinding).needmin = reduceSnow
        }

        // Outside both windows nothing is inflated or added.
        if (dataBinding != null){
            if (bindingData is ActivityMainBinding){

                // The safe call skips adding when the container is null.
                bindingData.containerEvent?.addView(dataBinding.root)
            }
            if (bindingData is DeviceConnectBinding){
                bindingData.containerEvent?.addView(dataBinding.root)

            }

            // Each overlay gets its own new EventDateVM as its eventDate variable.
            dataBinding.setVariable(BR.eventDate, EventDateVM())
        }
    }
}
