/*
 * Shows a ranking list in a RecyclerView driven by a RankingFragmentVM, which is built in
 * onCreateView with an offline-mode flag taken from the fragment arguments. The options menu sends
 * search text to the model's filter and offers a login item whose icon follows the model's login
 * state. Logging in opens a LoginRanking fragment, but only while the service connection is up.
 * The model calls back through RankingFragmentListener to scroll and highlight rows, stop that
 * highlight, close the search and stop the per-row timers. onDestroy then clears the toolbar click
 * handler, the model and those timers.
 */
package lorvano.view.fragment

import lorvano.App
import lorvano.adapter.AdapterRanking
import lorvano.helpers.betterSmoothScrollToPosition
import lorvano.listener.RankingFragmentListener
import lorvano.m365dashboard.databinding.FragmentRankingBinding
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.BasicDataRanking
import lorvano.view.viewmodel.RankingFragmentVM

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class RankingFragment : Fragment(), RankingFragmentListener {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: FragmentRankingBinding
    private var animator: ObjectAnimator? = null

    /**
     * Holds the pending 100 ms highlight timer, so a new scroll or stopAnimation can cancel it
     * before it animates a row.
     */
    private var disposeHighLight: Disposable? = null
    private var menuLogin: MenuItem? = null
    /**
     * Assigned only in onPrepareOptionsMenu, so closeSearch throws
     * UninitializedPropertyAccessException if it is called before the menu has been prepared.
     */
    private lateinit var menuSearch: MenuItem
    private lateinit var searchView: SearchView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentRankingBinding>(inflater,
                R.layout.fragment_ranking, container, false)
                .let {
                    binding = it
                    // With no arguments the result is null, and the elvis below falls back to
                    // true, so offline mode is the default; the lambda returns binding.root as the
                    // view.
                    arguments?.getBoolean("isOffLineMode", true).let { isOffLineMode ->
                        binding.setModel(RankingFragmentVM(binding.root.context,
                                isOffLineMode ?: true,
                                this@RankingFragment))
                        binding.rvRanking.
                                addItemDecoration(DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL))
                        setHasOptionsMenu(true)
                        (binding.root.context as DeviceConnectActivity).toolbar?.setOnClickListener { moveToPosition(0, false) }
                        binding.root
                    }

                }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ranking, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menuLogin = menu.findItem(R.id.nav_login)
        // Shows the account icon when logged out and the logout icon when logged in; the model and
        // its dataUserRanking must already exist here.
        setImageMenu(!binding.model?.dataUserRanking?.login!!)
        menuSearch = menu.findItem(R.id.action_search)!!
        searchView = MenuItemCompat.getActionView(menuSearch) as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Runs on every keystroke, including when the text is cleared to an empty string.
            override fun onQueryTextChange(newText: String): Boolean {
                binding.model?.filter(newText)
                return true
            }

            // Returning false leaves submit handling to the SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
        menuSearch.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                // The login item is hidden while the search is open and shown again on collapse,
                // and the activity gets false on expand and true on collapse.
                menuLogin?.isVisible = false
                (binding.root.context as DeviceConnectActivity).expandSearchView(false)
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                menuLogin?.isVisible = true
                (binding.root.context as DeviceConnectActivity).expandSearchView(true)
                return true
            }
        })
        // On each menu pass while this preference is set, the tap-target hint is posted to the
        // main thread 100 ms later, after this call has returned. Success writes false to
        // setMessageAccountRanking and an error writes true.
        if(App.globalComponent(binding.root.context).preferencesHelper().isCreateAcoount()) {
            Observable.timer(100, TimeUnit.MILLISECONDS).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe({
                        TapTargetView.showFor(activity, TapTarget.forToolbarMenuItem((binding.root.context as DeviceConnectActivity).toolbar,
                                R.id.nav_login,
                                getString(R.string.ranking_first_time_title),
                                getString(R.string.ranking_first_time_summary)
                        ).tintTarget(true)
                                .outerCircleColor(R.color.colorPrimary)
                                .targetCircleColor(android.R.color.white)
                                .textColor(android.R.color.white)
                                .transparentTarget(false))
                        App.globalComponent(binding.root.context).preferencesHelper().setMessageAccountRanking(false)
                    }, {
                        App.globalComponent(binding.root.context).preferencesHelper().setMessageAccountRanking(true)
                    })
        }
        super.onPrepareOptionsMenu(menu)
    }

    private fun setImageMenu(isImageLogin: Boolean) {
        menuLogin?.setIcon(
                if (isImageLogin) R.drawable.ic_account_circle_black_24dp
                else R.drawable.ic_logout)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // When logged in, logout happens only after the dialog is confirmed, and the icon
            // switches back to the login image. When logged out, the login screen replaces
            // android.R.id.content on the back stack if the service is connected; otherwise an
            // alert explains that a connection is needed.
            R.id.nav_login -> {
                if (binding.model?.dataUserRanking?.login!!)
                    AlertDialog.Builder(binding.root.context)
                            .setMessage(binding.root.context.getString(R.string.ranking_logout))
                            .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
                                binding.model?.logout(binding.root.context)
                                setImageMenu(true)
                            }
                            .setNegativeButton(android.R.string.cancel, null)
                            .setCancelable(false)
                            .show()
                else
                    if (App.globalComponent(binding.root.context).serviceConnection().isConnected())
                        fragmentManager
                                ?.beginTransaction()
                                ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                ?.replace(android.R.id.content, LoginRanking(), "LOGIN")
                                ?.addToBackStack(null)
                                ?.commit()
                    else
                        AlertDialog.Builder(binding.root.context)
                                .setTitle(getString(R.string.alert_title_initial))
                                .setMessage(getString(R.string.ranking_need_connect))
                                .setPositiveButton(android.R.string.ok, null)
                                .setCancelable(false)
                                .show()
            }
        }
        // The superclass result is returned for every item, including nav_login after it has been
        // handled here.
        return super.onOptionsItemSelected(item)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding.model?.let {
            outState.putBoolean("isOffLineMode", it.isOffLineMode)
        }
        super.onSaveInstanceState(outState)
    }


    /**
     * Hands the login response to the model and switches the menu icon to logout.
     */
    fun loginIsOK(dataResponse: BasicDataRanking) {
        binding.model?.loginData(dataResponse)
        setImageMenu(false)
    }

    override fun moveToPosition(position: Int, needHighLight: Boolean) {
        // Negative positions such as -1 are ignored before any animation state is touched.
        if (position < 0) return
        try {
            // Ends any earlier highlight so that only one row is animating at a time.
            stopAnimation()
            binding.rvRanking.betterSmoothScrollToPosition(position)
            if (needHighLight)
                disposeHighLight =
                        Observable.timer(100, TimeUnit.MILLISECONDS)
                                .map {
                                    binding.rvRanking.layoutManager?.findViewByPosition(position)
                                }.observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ target ->
                                    // Fade the row from gray back to the fragment's background color
                                    val background = view?.background
                                    val colorFrom = Color.GRAY
                                    // For example, a white ColorDrawable background makes the row
                                    // fade from gray to white over 300 ms; any other background
                                    // fades it to transparent.
                                    val colorTo = if (background is ColorDrawable) background.color else Color.TRANSPARENT
                                    animator =
                                            ObjectAnimator.ofObject(target, "backgroundColor", ArgbEvaluator(), colorFrom, colorTo)
                                                    .setDuration(300)
                                    animator?.start()

                                }, { })
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the scroll or the timer setup only stops any
            // running highlight.
            stopAnimation()
        }
    }

    override fun stopAnimation() {
        // Disposing first stops a pending timer from starting a new animator after this point; end
        // then puts the current animator at its final color.
        disposeHighLight?.dispose()
        animator?.removeAllListeners()
        animator?.end()
        animator?.cancel()
    }

    override fun closeSearch() {
        menuSearch.collapseActionView()
    }

    fun setUpdateProfile(resultUri: Uri, context: Context) {
        binding.model?.setUpdateProfile(resultUri, context)
    }

    override fun destroyTimer() {
        // The loop visits child indexes 0 to childCount-1. With 3 children, i becomes 1, 2 and 3,
        // reading children 0, 1 and 2, and it breaks at 3. Only ItemTimer holders get onDestroy,
        // because the safe cast yields null for other holder types.
        val childCount: Int = binding.rvRanking.childCount
        if (childCount > 0) {
            var i = 0
            while (true) {
                i++
                val child: View = binding.rvRanking.getChildAt(i - 1)
                val holder: AdapterRanking.ItemTimer? = binding.rvRanking.getChildViewHolder(child) as? AdapterRanking.ItemTimer
                holder?.mBinding?.model?.onDestroy()
                if (i >= childCount) break
            }
        }
    }

    override fun onDestroy() {
        (binding.root.context as DeviceConnectActivity).toolbar?.setOnClickListener { }
        binding.model?.onDestroy()
        destroyTimer()
        super.onDestroy()
    }

    companion object {
        fun newInstance(isOffLineMode: Boolean): RankingFragment =
                RankingFragment().apply {
                    // Stored under the same "isOffLineMode" key that onCreateView reads back.
                    arguments = Bundle().apply { putBoolean("isOffLineMode", isOffLineMode) }
                }
    }
}
