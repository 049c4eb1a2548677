/*
 * Backs one theme row. The delete control shows only when nameRanking equals the theme's user, and
 * each tap opens a confirmation dialog. The matching CallbackTheme event is sent only when the
 * user presses OK.
 */
package lorvano.view.act.editSpeedometer.viewmodel

import lorvano.ninedash.R
import lorvano.view.act.editSpeedometer.ui.adapter.CallbackTheme
import lorvano.view.model.ThemeDto

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ItemThemeSpeedometerVM(
    private val nameRanking: String,
    val callback : (CallbackTheme) -> Unit,
    val themeDto: ThemeDto
) : ViewModel() {
    /**
     * Return value is a View visibility constant for binding; other users' themes get GONE.
     */
    fun visibleTrash(): Int = if (nameRanking == themeDto.user) View.VISIBLE else View.GONE
    fun onClickTheme(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.import_config))
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(CallbackTheme.OnClickTheme(themeDto)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * The theme's name is filled into the confirmation message.
     */
    fun deleteTheme(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.sure_delete, themeDto.name))
            .setPositiveButton(android.R.string.ok) { _, _-> callback.invoke(CallbackTheme.OnDeleteTheme(themeDto))  }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
