/*
 * Presents one battery cell, deriving its status only from the cellpack's imageCell drawable id.
 * The down arrow means low voltage (red tint), the up arrow means high voltage (green tint), and
 * any other id gives a transparent tint and no toast.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.Cellpack
import lorvano.ninedash.R

import android.content.Context
import android.graphics.Color
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable

class ItemCellPackVM(
    val cellpack: Cellpack
) : BaseObservable() {

    /**
     * The cell position fills the string resource's format argument.
     */
    fun nameCell(context: Context): String = context.getString(R.string.inf_bat_pack_cells, cellpack.position)

    fun onClickCell(context: Context) {
        when (cellpack.imageCell) {
            R.drawable.ic_arrow_drop_down_black_24dp -> context.getString(R.string.cell_voltaje_low)
            R.drawable.ic_arrow_drop_up_black_24dp -> context.getString(R.string.cell_voltaje_high)
            else -> ""
        }.apply {
            // The else branch yields an empty string, and this check then suppresses the toast.
            if (isNotEmpty()) Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
        }
    }

    @ColorInt
    fun getColorTint(): Int {
        return when (cellpack.imageCell) {
            R.drawable.ic_arrow_drop_down_black_24dp -> Color.RED
            R.drawable.ic_arrow_drop_up_black_24dp -> Color.GREEN
            else -> Color.TRANSPARENT
        }
    }

}
