/*
 * Base activity that applies stored preferences during creation, all before super.onCreate. It
 * picks the theme from the saved skin and locks rotation for every subclass except
 * ChartExpandActivity. It also stops the FloatingNotes service when floating notes are enabled.
 * Subclasses call setCustomTheme with their toolbar to recolour the bars, and each resume
 * reapplies the delegate's theme and day/night mode.
 */
package lorvano.view

import lorvano.App
import lorvano.helpers.LocaleHelper
import lorvano.helpers.theme
import lorvano.view.util.ThemeUtil
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toDrawable

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    /**
     * Skin read from preferences in onCreate; it holds THEME_DEFAULT until then.
     */
    var mTheme = ThemeUtil.THEME_DEFAULT

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        val preferencesHelper = App.globalComponent(this).preferencesHelper()
        mTheme = preferencesHelper.themeSkin()
        // Must run before super.onCreate so the theme is already in place when views are inflated.
        setTheme(ThemeUtil.getThemeId(mTheme))

        if (this !is ChartExpandActivity) {
            requestedOrientation = preferencesHelper.isLockRotation()

        }
        if (preferencesHelper.isEnableFloatingNotes()) {
            stopService(Intent(this, FloatingNotes::class.java))
        }

        super.onCreate(savedInstanceState)
    }

    fun setCustomTheme(toolbar: Toolbar) {
        val preferencesHelper = App.globalComponent(this).preferencesHelper()

        // Applied only on Lollipop and later, where window bar colours can be set; the toolbar
        // background must be a ColorDrawable or the cast below throws.
        if (preferencesHelper.isChangeThemeCustom() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.navigationBarColor = preferencesHelper.colorThemeDark()
            window.statusBarColor = preferencesHelper.colorThemeDark()
            supportActionBar?.setBackgroundDrawable(preferencesHelper.colorThemeDark().toDrawable())
            (toolbar.background as ColorDrawable).color = preferencesHelper.colorThemeLight()
        }
    }

    override fun onResume() {
        super.onResume()

        val delegate = delegate
        delegate.theme(this)
        delegate.applyDayNight()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

}
