/*
 * Drives the dialog for editing the ranking profile. A country picker stores the chosen ISO code,
 * and the OK action sends it to the API with the user's token. A successful reply updates the
 * local user, refreshes the ranking through the listener and closes the dialog. A failed reply
 * shows a toast and leaves the dialog open.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.listener.RankingFragmentVMListener
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.User
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.BaseObservable
import com.mukesh.countrypicker.CountryPicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsProfileRankingVM(
    var user: User,
    var visibleChangeCountry: Boolean,
    var visibleChangePassword: Boolean
) : BaseObservable() {


    /**
     * Stays empty until a country is picked, and while empty the OK action sends nothing.
     */
    var country: String = ""

    fun onClickSelectCountry(context: Context) {
        val picker: CountryPicker = CountryPicker.newInstance(context.getString(R.string.ranking_country))
        picker.setListener { _, codeISO, _, _ ->
            country = codeISO
            picker.dismiss()
            notifyChange()
        }
        // The context must be a DeviceConnectActivity, because the picker needs its support
        // fragment manager.
        picker.show((context as DeviceConnectActivity).supportFragmentManager, "COUNTRY_PICKER")
    }

    fun onClickOK(
        context: Context,
        listener: RankingFragmentVMListener,
        dialog: AlertDialog
    ) {
        // When country editing is hidden or nothing was picked, OK does nothing and the dialog
        // stays open.
        if (visibleChangeCountry) {
            if (country.isNotEmpty()) {
                App.globalComponent(context).apiService.changeCountry(
                    user.token,
                    country
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        // The local user changes only after the server accepts the change, so a
                        // failure leaves the old country in place.
                        user.country = country
                        listener.refreshData(context)
                        Toast.makeText(
                            context,
                            context.getString(R.string.applied_changes),
                            Toast.LENGTH_LONG
                        ).show()
                        dialog.dismiss()
                    }) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.ranking_error_update),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        Log.d("Change flag", Log.getStackTraceString(it))
                    }
            }
        }
    }

}
