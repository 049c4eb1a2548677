/*
 * Data-binding view model for the ranking filter controls. It changes fields on the shared
 * ConfigRanking: the date filter, the country filter and the two group-by flags. After each change
 * it saves the whole config through the app's preferences helper and then passes it to
 * listener.updateList. The static binding adapter does the same when a chip's close icon is
 * clicked.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.listener.RankingFragmentVMListener
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.ConfigRanking
import lorvano.view.util.BottomSheet

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.google.android.material.chip.Chip
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker

class ItemFilterVM(configRanking: ConfigRanking, val listener: RankingFragmentVMListener) : BaseObservable() {
    @Bindable
    var configRanking : ConfigRanking = configRanking

    /**
     * Throws if filterCountry is null. An empty code shows the localized placeholder; any other
     * value is looked up as an ISO code to get the country's name.
     */
    fun getCountry(context: Context) : String =
            if (configRanking.filterCountry!!.isEmpty()) {
                context.getString(R.string.country)
            } else {
                Country.getCountryByISO(configRanking.filterCountry).name
            }

    fun onClickChangeFilterByDate(view: View, value: Int) {
        configRanking.filterByDate = value
        saveDataAndRefresh(view.context)
    }

    fun onclickFilter(context: Context, textCountry: TextView) {
        // The picker opens only while the label still shows the placeholder, so a second country
        // can't be picked until removeFilter resets it.
        if (textCountry.text == context.getString(R.string.country)) {
            val picker = CountryPicker.newInstance(context.getString(R.string.ranking_filter_by_country))
            // Once a country is picked, its name goes into the label and its code into the config.
            // The change is then saved and sent to the listener before the binding is notified.
            picker.setListener { name: String, code: String, _: String, _: Int ->
                picker.dismiss()
                textCountry.text = name
                configRanking.filterCountry = code
                saveDataAndRefresh(context)
                notifyPropertyChanged(BR.filterCountry)
            }
            // Requires the context to be a DeviceConnectActivity, because the picker needs its
            // fragment manager.
            picker.show((context as DeviceConnectActivity).supportFragmentManager, "COUNTRY_PICKER")
        }
    }

    fun onClickGroupBy(context: Context) {
        // Acts only when the flag is currently off. Clicking an option that is already on saves
        // nothing and triggers no list update.
        if(!configRanking.groupByCountry) {
            configRanking.groupByCountry = true
            App.globalComponent(context).preferencesHelper().setDataConfigRanking(configRanking)
            listener.updateList(configRanking)
        }
    }

    fun onClickGroupByAccount(context: Context) {
        if(!configRanking.groupByAccount) {
            configRanking.groupByAccount = true
            App.globalComponent(context).preferencesHelper().setDataConfigRanking(configRanking)
            listener.updateList(configRanking)
        }
    }

    private fun saveDataAndRefresh(context: Context) {
        App.globalComponent(context).preferencesHelper().setDataConfigRanking(configRanking)
        listener.updateList(configRanking)
    }

    /**
     * The view must be a TextView. Clearing it and setting the code to empty brings getCountry
     * back to the placeholder.
     */
    fun removeFilter(view: View) {
        (view as TextView).text = ""
        configRanking.filterCountry = ""
        saveDataAndRefresh(view.context)
        notifyPropertyChanged(BR.filterCountry)
    }

    fun settingsGroups(context: Context) {
        // Hands the sheet a new mutable list built from roomList, together with this view model's
        // listener.
        val sheet = BottomSheet(configRanking.roomList.toMutableList() , listener)
        sheet.show((context as DeviceConnectActivity).supportFragmentManager, sheet.tag)
    }

    companion object {
        @BindingAdapter("bind:country", "bind:listener", "bind:configRanking")
        @JvmStatic
        fun closeChip(chip: Chip, isCountry: Int, listener: RankingFragmentVMListener, configRanking: ConfigRanking) =
                chip.setOnCloseIconClickListener {
                    // The bound int selects which setting to clear: 1 clears the country, 2 turns
                    // off group-by-account and 3 turns off group-by-country. Any other value
                    // changes nothing, but the icon is still hidden and the config is still saved
                    // and sent.
                    when (isCountry) {
                        1 -> configRanking.filterCountry = ""
                        2 -> configRanking.groupByAccount = false
                        3 -> configRanking.groupByCountry = false
                    }
                    chip.isCloseIconVisible = false
                    val context = chip.context
                    App.globalComponent(context).preferencesHelper().setDataConfigRanking(configRanking)
                    listener.updateList(configRanking)
                }
    }
}
