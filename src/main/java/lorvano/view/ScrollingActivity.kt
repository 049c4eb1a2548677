/*
 * A theme picker: a four-column grid of ThemeUtil themes through ThemeAdapter, a ThemeView preview
 * and a dark-mode switch. The theme list and selected index sit in the companion object, so they
 * are shared by instances and outlive recreate(). Picking a theme or flipping the switch stores
 * the choice in preferences and recreates or re-themes the screen. setOkResult returns RESULT_OK
 * to the caller, and isChange, kept in the saved state, makes a recreated instance set that result
 * again.
 */
package lorvano.view

import lorvano.App
import lorvano.adapter.RecyclerViewClickListener
import lorvano.adapter.ThemeAdapter
import lorvano.ninedash.R
import lorvano.view.model.Theme
import lorvano.view.util.ThemeUtil
import lorvano.view.util.ThemeView
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollingActivity : BaseActivity(), View.OnClickListener, RecyclerViewClickListener {

    private var mRecyclerView: RecyclerView? = null
    private lateinit var themeView: ThemeView
    private lateinit var toolbar: Toolbar
    private var isChange = false
    private var mAdapter: ThemeAdapter? = null
    private lateinit var switchCompat: SwitchCompat
    /**
     * Bundle key for isChange across recreation.
     */
    private val RESULT_STATE = "resultState"

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scrolling)
        toolbar = findViewById<Toolbar>(R.id.toolbarTheme).apply {
            setSupportActionBar(this)
            setCustomTheme(this)
        }

        // Must run before prepareThemeData, which calls mAdapter!!.notifyDataSetChanged() and
        // would throw while mAdapter is still null.
        initBottomSheet()

        prepareThemeData()

        themeView = findViewById(R.id.theme_selected)

        // The list can also hold an Int entry, so only a Theme at the selected index reaches the
        // preview.
        if (mThemeList[selectedTheme] is Theme) themeView.setTheme(mThemeList[selectedTheme] as Theme)

        if (intent.getBooleanExtra("forceResult", false)) setOkResult()
        // A theme picked before recreation leaves isChange true in the bundle, so the new instance
        // sets the OK result again.
        isChange = savedInstanceState?.getBoolean(RESULT_STATE) ?: false
        if (isChange) setOkResult()
    }

    // Keeps the "theme" = true extra in the result when the caller asked for it.
    private fun setOkResult() {
        if (intent.getBooleanExtra("forceResult", false)) setResult(Activity.RESULT_OK, intent.putExtra("theme", true))
        else setResult(Activity.RESULT_OK)
    }

    override fun updateThemeActuality(theme: Theme) {
        themeView.setTheme(theme)
        setOkResult()
    }

    override fun changePrimaryColor(@ColorInt color: Int, @ColorInt colorToolbar: Int) {
        // Bar colors need API 21; the casts assume the toolbar's background is a ColorDrawable and
        // throw otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = color
            window.statusBarColor = color
            supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
            (toolbar.background as ColorDrawable).color = colorToolbar
        }
    }

    override fun changeSecondaryColor(@ColorInt newColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (toolbar.background as ColorDrawable).color = newColor
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * After 400 ms, clears the custom-theme flag and recreates; isChange is set before the
     * relaunch saves state, so the new instance returns OK.
     */
    override fun onClick(v: View, position: Int) {

        v.postDelayed({
            App.globalComponent(v.context).preferencesHelper().setChangeCustomTheme(false)
            recreate()
            isChange = true
        }, 400L)
    }

    private fun initBottomSheet() {
        mRecyclerView = findViewById(R.id.recyclerView)

        mAdapter = ThemeAdapter(mThemeList, this)

        // Four columns: items of view type 0 take a full row of 4, others one cell, so 8 themes
        // fill two rows.
        val manager = GridLayoutManager(applicationContext, 4)
        mRecyclerView!!.layoutManager = manager
        mRecyclerView!!.itemAnimator = DefaultItemAnimator()
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {

                return if (mAdapter!!.getItemViewType(position) == 0) 4 else 1
            }
        }

        mRecyclerView!!.adapter = mAdapter

       switchCompat = findViewById<SwitchCompat>(R.id.switch_dark_mode)

        // Checked only when the stored theme string is exactly "NIGHT".
        switchCompat.isChecked = App.globalComponent(this).preferencesHelper().theme().equals("NIGHT")

        switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->

            buttonView.postDelayed({

                // Themes at or above THEME_DARK_AMOLED keep the switch checked and disabled;
                // setting isChecked while it is off runs this listener again.
                if (mTheme >= ThemeUtil.THEME_DARK_AMOLED) {
                    switchCompat.isChecked = true
                    switchCompat.isEnabled = false
                }

                if (isChecked) {
                    // localNightMode changes only this activity's delegate; the preference keeps
                    // the choice for later launches.
                    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
                    App.globalComponent(this).preferencesHelper().setTheme("NIGHT")
                } else {
                    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
                    App.globalComponent(this).preferencesHelper().setTheme("LIGHT")
                }


                // Maps the stored string back to a mode; any value other than "LIGHT" or "NIGHT"
                // follows the system.
                val nightMode = when (App.globalComponent(this).preferencesHelper().theme()) {
                    "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
                    "NIGHT" -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }

                AppCompatDelegate.setDefaultNightMode(nightMode)

                App.changeTheme(this)

                setOkResult()


            }, 200L)


        }
    }

    /**
     * Refills the shared list from ThemeUtil; on API 21+ with mTheme below 20 it then appends an
     * Int 0 entry after the adapter has been notified.
     */
    private fun prepareThemeData() {
        mThemeList.clear()
        mThemeList.addAll(ThemeUtil.getThemeList())
        mAdapter!!.notifyDataSetChanged()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mTheme < 20) mThemeList.add(0)
    }

    /**
     * Saves the skin and clears the custom flag; for dark themes it switches night mode on and
     * returns, leaving the switch listener to lock the switch.
     */
    fun setmTheme(newTheme: Int) {
        mTheme = newTheme
        App.globalComponent(this).preferencesHelper().setThemeSkin(newTheme)
        App.globalComponent(this).preferencesHelper().setChangeCustomTheme(false)

        if (this.mTheme >= ThemeUtil.THEME_DARK_AMOLED) {
            if (!switchCompat.isChecked) {
                switchCompat.isChecked = true
                return
            }
        }

        // Adds the Int entry only if none is present: with 12 themes and no Int, 0 is appended at
        // index 12 and that item is reported inserted.
        if (mAdapter?.themeList?.find { it is Int } == null) {
            mAdapter?.themeList?.add(0)
            mAdapter?.themeList?.let { mAdapter?.notifyItemInserted(it.size - 1) }
        }

        switchCompat.isEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(RESULT_STATE, isChange)
        super.onSaveInstanceState(outState)
    }

    /**
     * Static, so every instance and each recreation sees the same list and selected index.
     */
    companion object {

        var selectedTheme = 0
        var mThemeList: MutableList<Any> = ArrayList()
    }
}
