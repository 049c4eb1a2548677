/*
 * Lists chart series as rows, each pairing a label for its request type with a round swatch of its
 * color, and lets the user pick a new color for each row. Tapping a row opens a color wheel set to
 * the current color. Confirming writes the chosen color into that ColorChart in place, saves the
 * whole list through the app's preferences helper, and redraws the rows.
 */
package lorvano.adapter

import lorvano.App
import lorvano.core.model.ColorChart
import lorvano.core.request.RequestType
import lorvano.ninedash.R

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.amulyakhare.textdrawable.TextDrawable
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

class ColorChartAdapter(context: Context, val list: List<ColorChart>)
    : ArrayAdapter<ColorChart>(context, 0, list) {

    @SuppressLint("DefaultLocale")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val ctx = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_alert_dialog_simple_adapter_row, parent, false)

        val itemSelected: ColorChart = list[position]

        // Maps the series' request type to its label; TECU is a literal, and the others come from
        // string resources.
        val text = when(itemSelected.requestType) {
            RequestType.SPEED -> ctx.getString(R.string.speed)
            RequestType.BATTERY_PERCENT -> ctx.getString(R.string.battery)
            RequestType.VOLTAGE-> ctx.getString(R.string.title_voltage)
            RequestType.AMPERE-> ctx.getString(R.string.amperios)
            RequestType.POWER-> ctx.getString(R.string.power)
            RequestType.TEMP_ECU-> "TECU"
            RequestType.TEMP_BAT -> ctx.getString(R.string.tbattery_cort)
            RequestType.SPEED_GPS -> ctx.getString(R.string.speedgps)
            RequestType.ALTITUDE -> ctx.getString(R.string.altitude)
            else -> TODO()
        }

        // Builds a 250 by 250 circle with no text, filled with the series color, to use as the
        // swatch.
        val drawable = TextDrawable.builder().beginConfig()
                .useFont(Typeface.DEFAULT).bold().width(250).height(250).toUpperCase().endConfig()
                .buildRound("", itemSelected.color)

        view.findViewById<TextView>(R.id.textElementChart).text = text
        view.findViewById<ImageView>(R.id.imageColorChart).setImageDrawable(drawable)
        // The click handler captures this row's position, so the dialog edits the item shown in
        // this row.
        view.setOnClickListener { onclickItem(position, it.context) }

        return view
    }

    private fun onclickItem(itemIndex: Int, context: Context) {
        val itemSelected = list[itemIndex]
        ColorPickerDialogBuilder
                .with(context)
                .setTitle(context.getString(R.string.chooseColor))
                .initialColor(itemSelected.color)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setPositiveButton(android.R.string.ok) { _, selectedColor, _ ->
                    itemSelected.color = selectedColor
                    // The whole list is saved because the edited item is the same object held in
                    // list.
                    App.globalComponent(context).preferencesHelper().setColorChart(list)
                    // Redraws the rows so the swatch shows the new color.
                    notifyDataSetChanged()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .build()
                .show()
    }
}
