/*
 * Formats chart x values, given in seconds, as h:m:s, or as m:s under an hour, with no zero
 * padding and fractions truncated. For example, 3725 gives hours 1, remainder 125, minutes 2,
 * seconds 5, so "1:2:5".
 */
package lorvano.view.util

import com.github.mikephil.charting.formatter.ValueFormatter

class MyXAxisValueFormatter: ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val time = value.toInt()
        val hours = time / 3600
        val seconds = time % 3600
        val minutes = seconds / 60
        val secondsm = seconds % 60
        return if (hours != 0){
            "${hours}:${minutes}:$secondsm"
        }else{
            "${minutes}:$secondsm"
        }
    }
}
