/*
 * Collects small helpers for the app: number and time formatting, hex and byte conversion,
 * RecyclerView scrolling, bit setting and picking theme colors and night mode. The theme and color
 * helpers read the app's preferences through App.globalComponent, so they need a Context whose
 * application has that component ready. The other helpers are pure and work only on their receiver
 * and arguments.
 */
package lorvano.helpers

import lorvano.App
import lorvano.view.util.ThemeUtil

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

/**
 * Format codes 0 to 3 keep three, two, one and zero decimals. Any other code, including the
 * default 4, uses the "###" pattern with no decimals.
 */
fun Double.formatter(format: Int = 4, roundModeUp: Boolean = false): String {
    val df = when (format) {
        0 -> DecimalFormat("#0.000")
        1 -> DecimalFormat("#0.00")
        2 -> DecimalFormat("#0.0")
        3 -> DecimalFormat("##0")
        else -> DecimalFormat("###")
    }
    df.decimalFormatSymbols = df.decimalFormatSymbols.apply { this.decimalSeparator = '.' }
    // Digits past the pattern are truncated unless roundModeUp is set: 1.239 with format 1 gives "1.23". The
    // '.' separator is forced whatever the locale.
    df.roundingMode = if (roundModeUp) RoundingMode.UP else RoundingMode.DOWN
    return df.format(this)
}

/**
 * When the target is more than ten rows away, this jumps to a row ten short of the target and then
 * smooth-scrolls the rest. For example, with the top row at 50 and the target at 5, the distance
 * is 45, the anchor is 15, and only the last ten rows animate. A null layoutManager makes this a
 * no-op.
 */
fun RecyclerView.betterSmoothScrollToPosition(targetItem: Int) {
    layoutManager?.let { layoutManager ->
        when (layoutManager) {
            is LinearLayoutManager -> {
                val topItem = layoutManager.findFirstVisibleItemPosition()

                val distance = topItem - targetItem
                val anchorItem = when {
                    distance > 10 -> targetItem + 10
                    distance < -10 -> targetItem - 10
                    else -> topItem
                }
                if (anchorItem != topItem) {
                    (layoutManager as LinearLayoutManager).scrollToPosition(anchorItem)
                }
                // Now it is "close enough" for a smooth scroll! This should happen almost instantly.
                post {
                    smoothScrollToPosition(targetItem)
                }
            }
            else -> smoothScrollToPosition(targetItem)
        }
    }
}

/**
 * Uses the same code table as the Double version, plus code 4, which pads to two digits: 5 gives
 * "05". The default 5 gives plain digits.
 */
fun Long.formatter(format: Int = 5): String {
    val df = when (format) {
        0 -> DecimalFormat("#0.000")
        1 -> DecimalFormat("#0.00")
        2 -> DecimalFormat("#0.0")
        3 -> DecimalFormat("##0")
        4 -> DecimalFormat("00")
        else -> DecimalFormat("###")
    }
    df.decimalFormatSymbols =
        df.decimalFormatSymbols.apply { this.decimalSeparator = '.' }
    df.roundingMode = RoundingMode.DOWN
    return df.format(this)
}

fun AppCompatDelegate.theme(context: Context) {
    localNightMode = getModeTheme(context)
}

/**
 * Maps the stored theme string to a night mode. Any value other than "LIGHT" or "NIGHT" follows
 * the system setting.
 */
fun getModeTheme(context: Context): Int {
    return when (App.globalComponent(context).preferencesHelper().theme()) {
        "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
        "NIGHT" -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}

/**
 * API 24 and above need the flag overload. Older versions fall back to the single-argument form.
 */
fun String.fromHtml(): Spanned = when {
    android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_LEGACY
    )
    else -> Html.fromHtml(this)
}

/**
 * A true flag returns the value unchanged. Otherwise the value is converted with integer math: 21
 * gives 189 / 5 = 37, plus 32, so 69.
 */
fun Int.celsiusToFahrenheit(isTempInCelsius: Boolean): Int {
    return when (isTempInCelsius) {
        true -> this
        else -> ((this * 9 / 5) + 32)
    }
}

/**
 * Returns the current time stamp in milliseconds, using a GMT calendar.
 */
fun timeStampTodayOnlyDate(): Long {
    return Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply {
        time = Date()
    }.timeInMillis
}

fun timeStampTodayOnlyDate(date: Date): Long {
    return Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply {
        time = date
    }.timeInMillis
}

/**
 * Uses the device time zone. A negative count moves back in time, and month and year boundaries
 * roll over through Calendar.add.
 */
fun timeStampFromDays(days: Int): Long {
    return Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DATE, days)
    }.time.time
}

/**
 * AMOLED skins, meaning any themeSkin at or above THEME_DARK_AMOLED, take precedence over the
 * light or night setting.
 */
fun getColorForTheme(context: Context): Int {
    return if (App.globalComponent(context).preferencesHelper()
            .themeSkin() >= ThemeUtil.THEME_DARK_AMOLED
    ) { // AMOLED MODE
        ContextCompat.getColor(context, android.R.color.background_light)
    } else {
        when (App.globalComponent(context).preferencesHelper().theme()) {
            "LIGHT" -> {
                ContextCompat.getColor(context, android.R.color.background_dark)
            }
            "NIGHT" -> {
                ContextCompat.getColor(context, android.R.color.background_light)
            }
            else -> { // THEME BY SYSTEM
                ContextCompat.getColor(context, android.R.color.darker_gray)
            }
        }
    }
}

/**
 * Takes a count of seconds with no zero padding: 3725 gives "1:2:5", and 125 gives "2:5" because
 * the hour part is omitted when it is zero.
 */
fun getTimeToString(time: Int): String {
    val hours = (time / 3600)
    val minutes = (time % 3600) / 60
    val seconds = (time % 3600) % 60

    return if (hours != 0) {
        "" + hours + ":" + minutes + ":" + seconds
    } else {
        "" + minutes + ":" + seconds
    }
}

/**
 * themeSkin is used as an index into the theme list, so it must fall within that list's range.
 */
fun getThemeAccentColor(context: Context): Int =
    ContextCompat.getColor(
        context,
        ThemeUtil.getThemeList()[App.globalComponent(context).preferencesHelper()
            .themeSkin()].accentColor
    )

/**
 * Each byte becomes two hex digits through toHex, so byteArrayOf(-1) gives ["FF"].
 */
fun ByteArray.toHexList(needUpperCase: Boolean = false): List<String> {
    return map { if (needUpperCase) { it.toHex().toUpperCase(Locale.ROOT) } else { it.toHex() } }
}

/**
 * Lowercase, with no separators: byteArrayOf(10, -1) gives "0aff".
 */
fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }

fun Byte.toHex(): String = String.format("%02X", this)

/**
 * Each pair is parsed as a base-16 char code, so "41" gives 'A'. An odd length makes the final
 * substring call throw.
 */
fun String.hexToAscii(): String {
    var output = ""
    // Every two hex digits form one character
    for (i in 0 until length step 2) {
        val str = substring(i, i + 2)
        output += str.toInt(16).toChar()
    }
    return output
}

fun String.toBytes(): ByteArray {
    val len = this.length

    require(len % 2 != 1) {
        "hexToBytes requires an even-length String parameter"
    }

    val data = ByteArray(len / 2)
    // Hexadecimal to byte
    for (i in 0 until len step 2) {
        // The high digit is shifted into the upper four bits. "ff" gives 15 shl 4 plus 15, which
        // is 255 and wraps to -1 as a Byte.
        data[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
    }
    return data
}

/**
 * The receiver is a count of seconds, printed as hours and leftover minutes with seconds dropped:
 * 3725 gives "01:02".
 */
fun Long.toFormat(): String = String.format(
    "%02d:%02d",
    TimeUnit.SECONDS.toHours(this),
    TimeUnit.SECONDS.toMinutes(this) -
        TimeUnit.HOURS.toMinutes(
            TimeUnit.SECONDS.toHours(
                this,
            ),
        ),
)

// Logging is disabled: returns a no-op.
fun printLogD(message: KClass<*>, s: String): () -> Unit = {
}

/**
 * Sets or clears one bit: 0b0101u with bitPosition 1 and isEnable true gives 0b0111u.
 */
fun UInt.setLightByte(isEnable: Boolean, bitPosition: Int): UInt =
    if (isEnable) {
        this or (1u shl bitPosition)
    } else {
        this and (1u shl bitPosition).inv()
    }

fun AppCompatActivity.themeColor(
    @AttrRes idAttribute: Int,
): Int? {
    val typedValue = TypedValue()
    val theme = theme
    // Passing true follows references to the final value. An attribute that the theme doesn't
    // define returns null.
    return if (theme.resolveAttribute(idAttribute, typedValue, true)) {
        typedValue.data
    } else {
        null
    }
}
