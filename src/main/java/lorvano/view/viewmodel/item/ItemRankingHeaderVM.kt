/*
 * Backs the ranking header: it shows the user's total distance, the leaders from lastRanking and a
 * period title, and passes most taps to RankingFragmentVMListener. Distances are stored in km and
 * multiplied by 0.62 when unitSpeed is false. profilePicker trims the option list and either opens
 * updateDataUser or leaves the choice to listener.updateProfile. updateDataUser binds a
 * SettingsProfileRankingVM into an AlertDialog whose OK button is rewired, so that view model
 * handles confirmation.
 */
package lorvano.view.viewmodel.item

import lorvano.helpers.formatter
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.databinding.SettingsProfileRankingBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.User
import lorvano.view.util.BottomSheet
import lorvano.view.viewmodel.SettingsProfileRankingVM

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil

import com.mukesh.countrypicker.Country

import org.jetbrains.anko.selector

class ItemRankingHeaderVM constructor(private val isGroup: Boolean, val unitSpeed: Boolean,
                                      @Bindable var positionRanking: Int,
                                      var positionRankingTotal: String,
                                      var user: User,
                                      private val lastRanking: List<User>,
                                      val filterByDate: Int,
                                      val listener: RankingFragmentVMListener,
                                      val customGroupEnable: String) : BaseObservable() {


    /**
     * An empty list yields a blank User so bindings still get a value; otherwise position must be
     * below the list size.
     */
    fun getPositionRanking(position: Int) = if(lastRanking.isEmpty()) User() else lastRanking[position]

    fun getPositionTitleRanking(context: Context): String {
        // filterByDate values 1, 2 and 3 map to period titles, and any other value gives an empty
        // title.
        return when(filterByDate){
            1->context.getString(R.string.winners_yesterday)
            2->context.getString(R.string.last_week)
            3->context.getString(R.string.last_month)
            else ->""
        }
    }

    /**
     * The text is empty for a logged-out user. With unitSpeed false, km 100 becomes about 62 with
     * an "m" suffix.
     */
    fun getTotalKm(): String = if (user.login) if (!unitSpeed) "${user.km * 0.62} m" else
        "${user.km} km" else ""

    /**
     * Builds "name(distance)" for the entry at position, or an empty string when its km is not
     * positive. For groups, the ISO code is turned into a country name, falling back to the raw
     * code when the lookup returns null. Miles are passed through formatter(2).
     */
    fun distance(position: Int) : String = if(getPositionRanking(position).km > 0){
        "${if (!isGroup)
                    getPositionRanking(position).userName
        else Country.getCountryByISO(getPositionRanking(position).country)?.name ?: getPositionRanking(position).country}(${if (!unitSpeed) (getPositionRanking(position).km * 0.62).formatter(2)
        else getPositionRanking(position).km.toString()})"
    } else ""

    fun moveToPosition(userName: String){
        listener.moveToPosition(userName)
    }

    fun help(context: Context) {
        AlertDialog
                .Builder(context)
                .setMessage(context.getString(R.string.ranking_help))
                .setPositiveButton(android.R.string.ok){_,_ -> }
                .show()
    }

    fun refresh(context: Context){
        listener.refreshData(context)
    }

    /**
     * Logged-out users get no menu.
     */
    fun profilePicker(view: View){
        if(user.login){
            val optionsRankingProfile = view.context.resources.getStringArray(R.array.option_profile_ranking)
            // indexSlice plus the picked index i gives the index in the full array. Without "#",
            // i=2 maps to 3; with "#", option 1 is removed and i=1 maps to 3.
            var indexSlice = 1
            val optionsFiltered = arrayListOf<String>().apply { addAll(optionsRankingProfile) }.also {
                // user.image must be non-null here, or !! throws.
                if(user.image?.contains("#")!!){
                    it.removeAt(1)
                    indexSlice++
                }
            }
            view.context.apply {
                selector(
                        view.context.getString(R.string.ranking_profile), optionsFiltered
                ) { _, i ->
                    if(indexSlice+i==3){
                        // Full index 3 opens the country dialog here. Every other pick passes the
                        // filtered index i, not the full one, to updateProfile.
                        updateDataUser(this,true,false)
                    }else listener.updateProfile(i, this)
                }
            }
        }
    }

    fun sharedProfile(context: Context){
        listener.sharedInfoProfile(context)
    }

    internal fun updateDataUser(context: Context,updateCountry: Boolean,updatePassword: Boolean){
        DataBindingUtil
                .inflate<SettingsProfileRankingBinding>(
                        LayoutInflater.from(context),
                        R.layout.settings_profile_ranking,
                        null,
                        false)
                .run{
                    // Each dialog gets its own view model, bound to the layout through BR.model.
                    val itemRankingProfileVM = SettingsProfileRankingVM(user,updateCountry,updatePassword)
                    this.setVariable(BR.model, itemRankingProfileVM)
                    AlertDialog.Builder(context).apply {
                        setTitle(context.getString(if(updateCountry) R.string.country else R.string.change_password))
                        setView(root)
                        setCancelable(false)
                        setPositiveButton(android.R.string.ok, null)
                        setNegativeButton(android.R.string.cancel,null)
                        create().apply {
                            // The OK listener is replaced once the dialog is shown, which
                            // overrides the default dismiss-on-click. onClickOK receives the
                            // dialog so it can decide when to close it, while Cancel still
                            // dismisses it.
                            setOnShowListener {
                                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                                    itemRankingProfileVM
                                            .onClickOK(
                                                    context,listener, this
                                            )
                                }
                            }
                        }.show()
                    }
                }
    }

    fun onClickScooter(context: Context) {
        // context must be a DeviceConnectActivity for the cast to succeed. The sheet receives a
        // mutable copy of scooterList.
        BottomSheet(user.scooterList.toMutableList(), listener).apply{
            show((context as DeviceConnectActivity).supportFragmentManager, tag)
        }
    }
}
