/*
 * Holds the start and end dates of a chart filter, each chosen through a date picker that sets one
 * of them and notifies every bound property.
 */
package lorvano.view.viewmodel

import android.app.DatePickerDialog
import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DialogFilterChart : BaseObservable() {

    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    @Bindable
    var timeInit = Date()
    @Bindable
    var timeEnd = Date()

    fun onclickDateInit(context: Context) {
        createTimePicker(true, context)
    }

    fun onclickDateEnd(context: Context) {
        createTimePicker(false,context)
    }

    private fun createTimePicker(isFirst: Boolean, context: Context){
        // The picker always opens on today's date, not on the current selection.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(context, { _, yearP, monthOfYear, dayOfMonth ->
            val selected = Calendar.getInstance()
            // The start date gets 00:00:00 and the end date gets 23:59:00, so the range covers
            // whole days. Milliseconds keep the current instant's value because set does not clear
            // them.
            selected.set(yearP, monthOfYear, dayOfMonth, if (isFirst) 0 else 23, if (isFirst) 0 else 59, 0)
            if (isFirst) {timeInit = Date(selected.timeInMillis)}else{ timeEnd = Date(selected.timeInMillis)}
            notifyChange()
        }, year, month, day)
        datePickerDialog.show()
    }

}
