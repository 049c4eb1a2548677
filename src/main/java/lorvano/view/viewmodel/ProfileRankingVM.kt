/*
 * Wraps a UserRanking for data binding and shows its country as the name looked up from its ISO
 * code, or as the raw code when no country matches.
 */
package lorvano.view.viewmodel

import lorvano.view.model.UserRanking
import androidx.databinding.BaseObservable
import com.mukesh.countrypicker.Country

class ProfileRankingVM(user: UserRanking) : BaseObservable() {

    var user: UserRanking = user


    val country: String
        get() {
            val country = Country.getCountryByISO(user.country)
            return country?.name ?: user.country
        }

}
