/*
 * Shows the profile for one UserRanking. newInstance stores the ranking in the arguments under
 * "user_ranking", and onCreateView reads it back and binds it through a ProfileRankingVM.
 */
package lorvano.view.fragment

import lorvano.m365dashboard.databinding.FragmentProfileRankingBinding
import lorvano.ninedash.R
import lorvano.view.model.UserRanking
import lorvano.view.viewmodel.ProfileRankingVM

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class ProfileRanking : Fragment() {

    companion object {
        fun newInstance(userRanking: UserRanking): ProfileRanking {
            // Arguments are restored with the fragment, so the ranking is still there after the
            // fragment is recreated.
            return ProfileRanking().apply {
                arguments = Bundle(1).apply {
                    putParcelable("user_ranking", userRanking)
                }

            }
        }
    }


    private lateinit var binding: FragmentProfileRankingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val userRanking = this.arguments?.getParcelable<UserRanking>("user_ranking")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_ranking,
            container,
            false
        )

        // A ProfileRanking created without newInstance has no "user_ranking" argument, so
        // userRanking is null and the non-null assertion throws here.
        binding.model = ProfileRankingVM(userRanking!!)

        return binding.root
    }


}
