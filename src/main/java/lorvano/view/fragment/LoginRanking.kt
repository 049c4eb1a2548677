/*
 * Shows a login dialog whose layout is bound to a LoginRankingVM, with this fragment passed in as
 * the listener that receives a successful login. On success, loginIsOk reloads the connection's
 * login config on an IO coroutine. It then switches to the main thread, hands the response to the
 * fragment tagged "RANKING", hides the keyboard and closes the dialog. While attached, the
 * fragment also listens for "TOKENSINGUP" broadcasts whose two token extras go to the VM before it
 * clicks button2. The receiver is created in onAttach and disconnected in onDestroy, together with
 * the VM's own cleanup.
 */
package lorvano.view.fragment

import lorvano.App
import lorvano.helpers.BroadCastManager
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.LoginRankingListener
import lorvano.m365dashboard.databinding.FragmentLoginRankingBinding
import lorvano.ninedash.R
import lorvano.view.model.BasicDataRanking
import lorvano.view.util.ThemeUtil
import lorvano.view.viewmodel.LoginRankingVM

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginRanking : DialogFragment(), LoginRankingListener, BroadCastManagerListener {

    lateinit var binding: FragmentLoginRankingBinding

    private lateinit var broadCastManager: BroadCastManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_login_ranking, container, false
        )

        // The VM gets this fragment as its LoginRankingListener, so a successful login comes back
        // through loginIsOk.
        binding.model = LoginRankingVM(binding.root.context, this)

        binding.toolbarAds.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Any skin other than the default switches the toolbar's context to the dark action bar
        // overlay.
        if (App.globalComponent(binding.root.context)
                .preferencesHelper().themeSkin() != ThemeUtil.THEME_DEFAULT
        ) {
            binding.toolbarAds.context.setTheme(R.style.ThemeOverlay_AppCompat_Dark_ActionBar)
        }

        // Adjust-pan shifts the window instead of resizing it, so the focused field stays visible
        // above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return binding.root
    }

    override fun loginIsOk(response: BasicDataRanking) {
        // Both config calls finish on IO before the main-thread block runs, so the ranking screen
        // sees the reloaded config.
        GlobalScope.launch(Dispatchers.IO) {
            App.globalComponent(binding.root.context).serviceConnection().reloadConfigLogin(true)
            App.globalComponent(binding.root.context).serviceConnection().restartCountConfig(true)
            withContext(Dispatchers.Main) {
                // The safe cast leaves fragment null when no fragment with that tag exists, and
                // the response is then dropped.
                val fragment =
                    (binding.root.context as AppCompatActivity).supportFragmentManager.findFragmentByTag(
                        "RANKING"
                    ) as? RankingFragment

                fragment?.loginIsOK(response)

                // The response is forwarded before this check, so the ranking screen updates even
                // if the dialog is gone; requireActivity below would throw once the fragment is
                // detached.
                if (!isAdded) return@withContext

                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                activity?.onBackPressed()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The receiver exists from attach onward, which can be before onCreateView has set
        // binding.
        broadCastManager = BroadCastManager(context, this, IntentFilter().apply {
            addAction("TOKENSINGUP")
        })
    }

    override fun onDestroy() {
        // onAttach always runs before onDestroy, so broadCastManager is set here.
        broadCastManager.disconnect()
        binding.model?.onDestroy()
        super.onDestroy()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "TOKENSINGUP") {
            // A broadcast that arrives before binding is set throws
            // UninitializedPropertyAccessException, and the catch below ignores that broadcast.
            try {
                // Nothing happens unless both extras are present; then the VM gets the key and
                // button2's click handler runs as if tapped.
                intent.getStringExtra("TOKENSINGUP")?.let { token ->
                    intent.getStringExtra("TOKENFIREBASE")?.let { tokenFireBase ->
                        binding.model?.getKey(token, tokenFireBase)
                        binding.button2.performClick()
                    }
                }
            } catch (e: UninitializedPropertyAccessException) {
            }
        }
    }
}
