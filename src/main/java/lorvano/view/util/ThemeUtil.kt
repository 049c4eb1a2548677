/*
 * Maps integer theme codes to color resource sets and style resources, reads the current accent
 * color, and configures views from the speedviewlib library. getThemeList and getThemeId are keyed
 * by the same codes, so adding a theme needs a constant, a list entry and a when branch together.
 * A caller gets a view from getSpeedometer with a style code and passes it to speedometerConfig
 * with a ConfigSpeedometer of the same style, because style 1 there expects the tube view that
 * getSpeedometer returns for 1.
 */
package lorvano.view.util

import lorvano.core.model.ConfigSpeedometer
import lorvano.ninedash.R
import lorvano.view.model.Theme

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.anastr.speedviewlib.RaySpeedometer
import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.TubeSpeedometer
import com.github.anastr.speedviewlib.components.Section

import java.util.ArrayList

/**
 * Holds no mutable state: every member is a constant or depends only on its arguments.
 */
object ThemeUtil {

    /**
     * Codes run without gaps from 0 to 25, and lookups match on the number, not the name, so
     * renumbering a constant changes which theme a stored code selects.
     */
    val THEME_DEFAULT = 0
    val THEME_RED = 1
    val THEME_PINK = 2
    val THEME_PURPLE = 3
    val THEME_DEEPPURPLE = 4
    val THEME_INDIGO = 5
    val THEME_BLUE = 6
    val THEME_LIGHTBLUE = 7
    val THEME_CYAN = 8
    val THEME_TEAL = 9
    val THEME_GREEN = 10
    val THEME_LIGHTGREEN = 11
    val THEME_LIME = 12
    val THEME_YELLOW = 13
    val THEME_AMBER = 14
    val THEME_ORANGE = 15
    val THEME_DEEPORANGE = 16
    val THEME_BROWN = 17
    val THEME_GRAY = 18
    val THEME_BLUEGRAY = 19
    /**
     * Codes 20 to 25 are the AMOLED variants: all of them use android.R.color.background_dark for
     * the first two colors and differ only in the third.
     */
    val THEME_DARK_AMOLED = 20
    val THEME_DARK_AMOLED_BLUE = 21
    val THEME_DARK_AMOLED_PURPLE = 22
    val THEME_DARK_AMOLED_GREEN = 23
    val THEME_DARK_AMOLED_YELLOW = 24
    val THEME_DARK_AMOLED_ORANGE = 25

    /**
     * Builds a new list on each call in ascending code order, so the list index equals the theme
     * code (index 21 holds THEME_DARK_AMOLED_BLUE). Only the Default and AMOLED entries pass a
     * trailing string. THEME_DEFAULT uses the blue-gray dark color for its first two colors and
     * the red primary color for its third.
     */
    fun getThemeList(): ArrayList<Theme> {
        return arrayListOf(
                Theme(THEME_DEFAULT, R.color.primaryDarkColorBlueGray, R.color.primaryDarkColorBlueGray, R.color.primaryColorRed, false,
                        "Default"),
                Theme(THEME_RED, R.color.primaryColorRed, R.color.primaryDarkColorRed, R.color.secondaryColorRed, false),
                Theme(THEME_PINK, R.color.primaryColorPink, R.color.primaryDarkColorPink, R.color.secondaryColorPink, false),
                Theme(THEME_PURPLE, R.color.primaryColorPurple, R.color.primaryDarkColorPurple, R.color.secondaryColorPurple, false),
                Theme(THEME_DEEPPURPLE, R.color.primaryColorDeepPurple, R.color.primaryDarkColorDeepPurple,
                        R.color.secondaryColorDeepPurple, false),
                Theme(THEME_INDIGO, R.color.primaryColorIndigo, R.color.primaryDarkColorIndigo, R.color.secondaryColorIndigo, false),
                Theme(THEME_BLUE, R.color.primaryColorBlue, R.color.primaryDarkColorBlue, R.color.secondaryColorBlue, false),
                Theme(THEME_LIGHTBLUE, R.color.primaryColorLightBlue, R.color.primaryDarkColorLightBlue,
                        R.color.secondaryColorLightBlue, false),
                Theme(THEME_CYAN, R.color.primaryColorCyan, R.color.primaryDarkColorCyan, R.color.secondaryColorCyan, false),
                Theme(THEME_TEAL, R.color.primaryColorTeal, R.color.primaryDarkColorTeal, R.color.secondaryColorTeal, false),
                Theme(THEME_GREEN, R.color.primaryColorGreen, R.color.primaryDarkColorGreen, R.color.secondaryColorGreen, false),
                Theme(THEME_LIGHTGREEN, R.color.primaryColorLightGreen, R.color.primaryDarkColorLightGreen,
                        R.color.secondaryColorLightGreen, false),
                Theme(THEME_LIME, R.color.primaryColorLime, R.color.primaryDarkColorLime, R.color.secondaryColorLime, false),
                Theme(THEME_YELLOW, R.color.primaryColorYellow, R.color.primaryDarkColorYellow, R.color.secondaryColorYellow, false),
                Theme(THEME_AMBER, R.color.primaryColorAmber, R.color.primaryDarkColorAmber, R.color.secondaryColorAmber, false),
                Theme(THEME_ORANGE, R.color.primaryColorOrange, R.color.primaryDarkColorOrange, R.color.secondaryColorOrange, false),
                Theme(THEME_DEEPORANGE, R.color.primaryColorDeepOrange, R.color.primaryDarkColorDeepOrange,
                        R.color.secondaryColorDeepOrange, false),
                Theme(THEME_BROWN, R.color.primaryColorBrown, R.color.primaryDarkColorBrown, R.color.secondaryColorBrown, false),
                Theme(THEME_GRAY, R.color.primaryColorGray, R.color.primaryDarkColorGray, R.color.secondaryColorGray, false),
                Theme(THEME_BLUEGRAY, R.color.primaryColorBlueGray, R.color.primaryDarkColorBlueGray, R.color.secondaryColorBlueGray, false),
                Theme(THEME_DARK_AMOLED, android.R.color.background_dark, android.R.color.background_dark, R.color.colorAccent, false,
                        "AMOLED"),
                Theme(THEME_DARK_AMOLED_BLUE, android.R.color.background_dark, android.R.color.background_dark,
                        R.color.primaryDarkColorBlue, false,
                        "AMOLED BLUE"),
                Theme(THEME_DARK_AMOLED_PURPLE, android.R.color.background_dark, android.R.color.background_dark,
                        R.color.primaryDarkColorPurple, false, "AMOLED PURPLE"),
                Theme(THEME_DARK_AMOLED_GREEN, android.R.color.background_dark, android.R.color.background_dark,
                        R.color.primaryDarkColorGreen, false, "AMOLED GREEN"),
                Theme(THEME_DARK_AMOLED_YELLOW, android.R.color.background_dark, android.R.color.background_dark,
                        R.color.secondaryColorBrown, false, "AMOLED YELLOW"),
                Theme(THEME_DARK_AMOLED_ORANGE, android.R.color.background_dark, android.R.color.background_dark,
                        R.color.primaryColorDeepOrange, false, "AMOLED ORANGE")
        )
    }

    /**
     * Translates a theme code to its style resource. A code outside 0 to 25 falls to the else
     * branch and yields 0, which is not a usable style id.
     */
    fun getThemeId(theme: Int): Int {
        return when (theme) {
            THEME_DEFAULT -> R.style.AppTheme_DEFAULT
            THEME_RED -> R.style.AppTheme_RED
            THEME_PINK -> R.style.AppTheme_PINK
            THEME_PURPLE -> R.style.AppTheme_PURPLE
            THEME_DEEPPURPLE -> R.style.AppTheme_DEEPPURPLE
            THEME_INDIGO -> R.style.AppTheme_INDIGO
            THEME_BLUE -> R.style.AppTheme_BLUE
            THEME_LIGHTBLUE -> R.style.AppTheme_LIGHTBLUE
            THEME_CYAN -> R.style.AppTheme_CYAN
            THEME_TEAL -> R.style.AppTheme_TEAL
            THEME_GREEN -> R.style.AppTheme_GREEN
            THEME_LIGHTGREEN -> R.style.AppTheme_LIGHTGREEN
            THEME_LIME -> R.style.AppTheme_LIME
            THEME_YELLOW -> R.style.AppTheme_YELLOW
            THEME_AMBER -> R.style.AppTheme_AMBER
            THEME_ORANGE -> R.style.AppTheme_ORANGE
            THEME_DEEPORANGE -> R.style.AppTheme_DEEPORANGE
            THEME_BROWN -> R.style.AppTheme_BROWN
            THEME_GRAY -> R.style.AppTheme_GRAY
            THEME_BLUEGRAY -> R.style.AppTheme_BLUEGRAY
            THEME_DARK_AMOLED -> R.style.AppTheme_DARK_AMOLED
            THEME_DARK_AMOLED_BLUE -> R.style.AppTheme_THEME_DARK_AMOLED_BLUE
            THEME_DARK_AMOLED_PURPLE -> R.style.AppTheme_THEME_DARK_AMOLED_PURPLE
            THEME_DARK_AMOLED_GREEN -> R.style.AppTheme_THEME_DARK_AMOLED_GREEN
            THEME_DARK_AMOLED_YELLOW -> R.style.AppTheme_THEME_DARK_AMOLED_YELLOW
            THEME_DARK_AMOLED_ORANGE -> R.style.AppTheme_THEME_DARK_AMOLED_ORANGE
            else -> 0
        }
    }

    fun getAccentColor(context: Context): Int {
        var accentColor: Int
        // From Lollipop on, the color comes from the colorAccent attribute of the context's
        // current theme, so it follows whichever AppTheme style is applied. Below that, the fixed
        // colorAccent resource is returned and the theme is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val typedValue = TypedValue()
            // Passing true resolves references, so typedValue.data holds the final color rather
            // than the id of a resource that holds it.
            context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
            accentColor = typedValue.data
        } else {
            accentColor = ContextCompat.getColor(context, R.color.colorAccent);
        }
        return accentColor
    }

    /**
     * Despite its name, converts a dp value to pixels using the view's display density. For
     * example, 4 dp at density 2.0 gives 8 px.
     */
    private fun textToDp(dp: Float, view: Speedometer): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.context.resources.displayMetrics)
    }

    /**
     * Copies the config's settings onto the view in a fixed order. The RaySpeedometer calls use
     * safe casts and do nothing for other view types. For speedometerStyle 1, the cast to
     * TubeSpeedometer is unchecked, so a view of another type throws ClassCastException. That
     * branch also indexes sections 0 to 2, so the view must already have at least three sections,
     * which it colors green, yellow and red.
     */
    fun speedometerConfig(speedometer: Speedometer, configSpeedometer: ConfigSpeedometer) {
        speedometer.setSpeedometerMode(configSpeedometer.sv_speedometerMode)
        speedometer.setMarkColor(configSpeedometer.sv_markColor)
        speedometer.setMaxSpeed(configSpeedometer.sv_maxSpeed)
        speedometer.indicator.setColor(configSpeedometer.sv_indicatorColor)
        speedometer.indicator.setWidth(configSpeedometer.sv_indicatorWidth)
        speedometer.setTickNumber(configSpeedometer.sv_tickNumber)
        speedometer.setTickPadding(configSpeedometer.sv_tickPadding)
        speedometer.setIndicator(configSpeedometer.indicatorStyle)
        speedometer.setSpeedometerWidth(configSpeedometer.sv_speedometerWith)
        // The flag is inverted: a true sv_tickRotation in the config turns tick rotation off.
        speedometer.isTickRotation = !configSpeedometer.sv_tickRotation

        // RaySpeedometer
        (speedometer as? RaySpeedometer)?.setDegreeBetweenMark(configSpeedometer.sv_degreeBeetweenMark)
        (speedometer as? RaySpeedometer)?.setRayMarkWidth(configSpeedometer.sv_rayMarkWith)

        // Angle
        speedometer.startDegree = configSpeedometer.sv_startDegree
        speedometer.endDegree = configSpeedometer.sv_endDegree

        // For TubeSpeedometer
        if (configSpeedometer.speedometerStyle == 1) {
            (speedometer as TubeSpeedometer).speedometerBackColor = configSpeedometer.sv_markColor
            (speedometer.sections[0] as Section).color = Color.GREEN
            (speedometer.sections[1] as Section).color = Color.YELLOW
            (speedometer.sections[2] as Section).color = Color.RED
        }
        // The indicator width and color are applied again after setIndicator, so these last
        // assignments are the ones the current indicator keeps. Here the width is the config value
        // converted from dp to pixels, whereas the earlier setWidth call passed it unconverted.
        speedometer.indicator.width = textToDp(configSpeedometer.sv_indicatorWidth, speedometer)
        speedometer.indicator.color = configSpeedometer.sv_indicatorColor
    }

    /**
     * Finds the ConstraintLayout with id constraint inside binding, then picks a speedometer view
     * by style code: 0 ray, 1 image tube, 2 speed view, 3 awesome, 4 pointer. Any other code falls
     * back to the image tube view. If a view is missing or has another type, the cast throws, and
     * the annotation declares this to Java callers.
     */
    @Throws(Exception::class)
    fun getSpeedometer(binding: View, speedometerStyle: Int, constraint: Int): Speedometer {
        (binding.findViewById<View>(constraint) as ConstraintLayout).run {
            return when (speedometerStyle) {
                0 -> findViewById<View>(R.id.raySpeedometer) as Speedometer
                1 -> findViewById<View>(R.id.imageTubeSpeedometer) as Speedometer
                2 -> findViewById<View>(R.id.speedView) as Speedometer
                3 -> findViewById<View>(R.id.awesomeView) as Speedometer
                4 -> findViewById<View>(R.id.pointerView) as Speedometer
                else -> findViewById<View>(R.id.imageTubeSpeedometer) as Speedometer
            }
        }
    }
}
