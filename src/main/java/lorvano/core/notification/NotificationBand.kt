/*
 * Builds one status notification from up to eight numeric readings and posts it, replacing the
 * previous one on every update. transformText reads the display type and the per-reading flags
 * from preferences, formats each value and passes them to getNotification. For most display types
 * getNotification appends labelled text to notificationText. For display type "3" it collects the
 * values in map, and typographySeven draws the first two as three lines of seven-segment style
 * digits. showTestNotification then rebuilds the builder, creates the channel on API 26 and above,
 * and posts; notificationText, map and typeScreen are shared by these steps and are reset at the
 * start of each transformText.
 */
package lorvano.core.notification

import lorvano.App
import lorvano.helpers.formatter
import lorvano.ninedash.R

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * isTest only affects channel creation: when true, the new channel is created without the
 * vibration settings.
 */
class NotificationBand(private val mContext: Context, private val isTest: Boolean = false) {
    /**
     * Starts false and becomes true once this instance has posted; from then on
     * showTestNotification sets the content title again before posting.
     */
    private var updateText = false
    /**
     * Assigned anew by getNotificationBuilder on every post, so that call must come before any
     * read of builder.
     */
    private lateinit var builder: NotificationCompat.Builder
    /**
     * Channel id and channel name both come from the same string resource.
     */
    private var channelId = mContext.getString(R.string.notification_band)
    private val channelName = mContext.getString(R.string.notification_band)
    /**
     * Holds the text of the current update; transformText clears it, and format and the line-break
     * rules in getNotification append to it.
     */
    private var notificationText = ""
    /**
     * Display type, refreshed from preferences on each transformText: "0" and "1" give short
     * labels, "2" gives long labels, any other value collects the values into map, and only "3"
     * turns them into digit art.
     */
    var typeScreen: String = "0"
    private val manager: NotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Insertion order matters, because typographySeven draws the first two entries as large
     * digits, and those are the first two selected readings in flag order.
     */
    private val map = LinkedHashMap<String, String>()

    /**
     * Each omitted argument gets its own random whole number from 0 to 30 through defaultValue, so
     * a call with no arguments shows sample data.
     */
    fun transformText(
        speed: Double = this.defaultValue,
        battery: Double = this.defaultValue,
        vmax: Double = this.defaultValue,
        tbat: Double = this.defaultValue,
        amp: Double = this.defaultValue,
        volt: Double = this.defaultValue,
        kmRest: Double = this.defaultValue,
        dstTrav: Double = this.defaultValue
    ) {
        notificationText = ""
        map.clear()
        typeScreen = App.globalComponent(mContext).preferencesHelper().typeDisplay().toString()
        val notificationSelected = App.globalComponent(mContext).preferencesHelper().getNotificationSettings()
        // Display type 3 needs at least two selected readings because typographySeven reads the
        // first two map entries; with fewer, nothing is posted. Example: flags [true, false,
        // false, ...] have one true entry and return here.
        if (typeScreen == "3" && notificationSelected.filter { it }.count() < 2) return

        // For the other display types, an empty flag array posts nothing.
        if (typeScreen == "3" || notificationSelected.isNotEmpty()) {
            // The digit count passed to formatter is 4 for display type 0 and 2 for every other
            // type.
            val nd = if (typeScreen == "0") 4 else 2
            val notification: String
            // A non-empty array with no true flag posts the not-configured message instead of
            // readings.
            if (notificationSelected.firstOrNull { it } != null) {
                notification = getNotification(
                    notificationSelected,
                    speed.formatter(nd),
                    battery.formatter(nd),
                    vmax.formatter(nd),
                    tbat.formatter(nd),
                    amp.formatter(nd),
                    volt.formatter(nd),
                    kmRest.formatter(nd),
                    dstTrav.formatter(nd)
                )
            } else {
                notification = mContext.getString(R.string.notification_no_config)
            }
            showTestNotification(notification)
        }
    }

    /** Creates the notification channel when it does not exist yet */
    private fun createNotificationChannel() {
        // Channels exist only from API 26; older versions skip this step and rely on the builder
        // priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getDefaultNotificationChannel(mContext) == null) {
                val notificationManager = mContext.getSystemService(NotificationManager::class.java)
                val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.description = "notification_band"
                if (!isTest) {
                    notificationChannel.vibrationPattern = longArrayOf(0)
                    notificationChannel.enableVibration(true)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /** Define content and Builder */
    private fun getNotificationBuilder(title: String) {
        // A fresh builder is made each time, so nothing set on an earlier post carries over. The
        // title serves as ticker, title, collapsed text and big text, so multi-line text stays
        // readable when the notification is expanded.
        builder = NotificationCompat.Builder(mContext, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(title))
            .setSmallIcon(R.drawable.ic_notification_launcher)
            .setDefaults(-1)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

        builder.setVibrate(longArrayOf(0))

        // Before API 26 there are no channels, so importance comes from the priority, and 0 is the
        // default priority.
        if (Build.VERSION.SDK_INT < 26) {
            builder.priority = 0
        }
    }

    /**
     * Order matters here: the builder must exist before it is touched below, and the channel is
     * created before notify so that the post has a channel on API 26 and above.
     */
    private fun showTestNotification(title: String) {
        getNotificationBuilder(title)
        createNotificationChannel()
        if (updateText) {
            builder.setContentTitle(title)
        }
        // The fixed id 3 makes each update replace the shown notification instead of adding
        // another (NotificationWarning posts under 1 and 2).
        manager.notify(3, builder.build())
        updateText = true
    }

    private fun getDefaultNotificationChannel(context: Context): NotificationChannel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.getSystemService(NotificationManager::class.java).getNotificationChannel("channel_id")
        else null
    }

    /**
     * Picks a random integer from 0 to 30 inclusive on every read, so each defaulted argument of
     * transformText gets a separate value.
     */
    private val defaultValue: Double
        get() = (0..30).shuffled().last().toDouble()

    /**
     * Walks the flags by position in the slot order speed, vmax, battery, tbat, amp, volt,
     * avSpeed, dstTrav, which differs from the parameter order; flags past index 7 are counted but
     * add no text.
     */
    private fun getNotification(
        notificationSelected: BooleanArray,
        speed: String,
        battery: String,
        vmax: String,
        tbat: String,
        amp: String,
        volt: String,
        avSpeed: String,
        dstTrav: String,
    ): String {
        // Number of selected readings so far; it drives the two-per-line break below.
        var count = 0

        notificationSelected.forEachIndexed { index, b ->
            when (index) {
                0 -> if (b) {
                    count++
                    format(speed, mContext.getString(R.string.speed), mContext.getString(R.string.speed))
                }
                1 -> if (b) {
                    count++
                    format(
                        vmax,
                        mContext.getString(R.string.speedmax),
                        mContext.getString(R.string.speedmax_cort)
                    )
                }
                2 -> if (b) {
                    count++
                    format(battery, mContext.getString(R.string.battery), mContext.getString(R.string.battery_cort))
                }
                3 -> if (b) {
                    count++
                    format(tbat, mContext.getString(R.string.tbattery), mContext.getString(R.string.tbattery_cort))
                }
                4 -> if (b) {
                    count++
                    format(
                        amp,
                        mContext.getString(R.string.amperios),
                        mContext.getString(R.string.amperios_min)
                    )
                }
                5 -> if (b) {
                    count++
                    format(
                        volt,
                        mContext.getString(R.string.title_voltage),
                        mContext.getString(R.string.title_voltage_min)
                    )
                }
                6 -> if (b) {
                    count++
                    format(
                        avSpeed,
                        mContext.getString(R.string.title_speed_average),
                        mContext.getString(R.string.title_speed_average_min)
                    )
                }
                7 -> if (b) {
                    count++
                    format(
                        dstTrav,
                        mContext.getString(R.string.title_distance_traveled),
                        mContext.getString(R.string.title_distance_traveled_min)
                    )
                }
                else -> if (b) count++
            }
            //New Line rules
            if (b) {
                // Types 1, 2 and 3 break after every second selected reading, type 0 breaks after
                // each one, and other types never break. Example for type 2 with flags 0, 1 and 2
                // set: speed and vmax share the first line, a break follows, and battery starts
                // the second line.
                if ((typeScreen == "2" || typeScreen == "1" || typeScreen == "3") && count % 2 == 0) {
                    notificationText += "\n"
                } else if (typeScreen == "0") {
                    notificationText += "\n"
                }
            }
        }

        //Transform text if specific screen
        if (typeScreen == "3") {
            // For type 3 the text built above holds only line breaks, since format stored the
            // values in map, and the digit art replaces it.
            notificationText = typographySeven(map)
        }

        return notificationText
    }

    /**
     * Types 0 and 1 append "short:value ", and type 2 appends "long:value ". Every other type
     * stores the value in map under the short label, so a repeated label overwrites the earlier
     * entry.
     */
    private fun format(data: String, title: String = "", title_min: String = "") {
        when (typeScreen) {
            "0", "1" -> notificationText += "$title_min:$data "
            "2" -> notificationText += "$title:$data "
            else -> map[title_min] = data
        }
    }

    /**
     * Draws the first two map values as one row of three-column digits and lists the remaining
     * entries below them.
     */
    private fun typographySeven(map: HashMap<String, String>): String {
        val valuesList = map.values.toList()
        
        val speed = if (valuesList[0].toDouble() > 100) "0${valuesList[0].toDouble().formatter(4)}" else valuesList[0].toDouble().formatter(2)

        // Battery is cut to a whole number and padded to two digits: 7.6 becomes "07" and 45.2
        // becomes "45".
        val battery = if (valuesList[1].toDouble() < 10) "0${valuesList[1].toDouble().toInt()}" else valuesList[1].toDouble().toInt().toString()

        // The two parts are joined with no separator, so the battery digits follow the speed
        // digits directly.
        val number = speed+battery

        //Transform numbers into asci chart text
        val line1 = CharArray(17){' '}
        val line2 = CharArray(17){' '}
        val line3 = CharArray(17){' '}

        // aux is the next free column: each digit writes columns aux to aux+2 and then advances by
        // 3. All output must fit in the 17 columns, because a write past index 16 throws.
        var aux = 0
        // Example: "12.307" puts 1 in columns 0-2, 2 in columns 3-5, the dot in column 6, then 3,
        // 0 and 7 in columns 7-9, 10-12 and 13-15, using 16 of the 17 columns.
        number.forEach{
            when(it){
                '1' -> {
                    // Each digit is a 3x3 glyph: line1 holds the top segment, and line2 and line3
                    // hold the upper and lower halves, drawn with '_' and '|'.
                    line1[aux]=' '
                    line1[aux+1]=' '
                    line1[aux+2]=' '
                    line2[aux]=' '
                    line2[aux+1]=' '
                    line2[aux+2]='|'
                    line3[aux]=' '
                    line3[aux+1]=' '
                    line3[aux+2]='|'
                }
                '2' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]=' '
                    line2[aux+1]='_'
                    line2[aux+2]='|'
                    line3[aux]='|'
                    line3[aux+1]='_'
                    line3[aux+2]=' '
                }
                '3' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]=' '
                    line2[aux+1]='_'
                    line2[aux+2]='|'
                    line3[aux]=' '
                    line3[aux+1]='_'
                    line3[aux+2]='|'
                }
                '4' -> {
                    line1[aux]=' '
                    line1[aux+1]=' '
                    line1[aux+2]=' '
                    line2[aux]='|'
                    line2[aux+1]='_'
                    line2[aux+2]='|'
                    line3[aux]=' '
                    line3[aux+1]=' '
                    line3[aux+2]='|'
                }
                '5' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]='|'
                    line2[aux+1]='_'
                    line2[aux+2]=' '
                    line3[aux]=' '
                    line3[aux+1]='_'
                    line3[aux+2]='|'
                }
                '6' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]='|'
                    line2[aux+1]='_'
                    line2[aux+2]=' '
                    line3[aux]='|'
                    line3[aux+1]='_'
                    line3[aux+2]='|'
                }
                '7' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]=' '
                    line2[aux+1]=' '
                    line2[aux+2]='|'
                    line3[aux]=' '
                    line3[aux+1]=' '
                    line3[aux+2]='|'
                }
                '8' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]='|'
                    line2[aux+1]='_'
                    line2[aux+2]='|'
                    line3[aux]='|'
                    line3[aux+1]='_'
                    line3[aux+2]='|'
                }
                '9' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]='|'
                    line2[aux+1]='_'
                    line2[aux+2]='|'
                    line3[aux]=' '
                    line3[aux+1]=' '
                    line3[aux+2]='|'
                }
                '0' -> {
                    line1[aux]=' '
                    line1[aux+1]='_'
                    line1[aux+2]=' '
                    line2[aux]='|'
                    line2[aux+1]=' '
                    line2[aux+2]='|'
                    line3[aux]='|'
                    line3[aux+1]='_'
                    line3[aux+2]='|'
                }
                // Separators take a single column
                ' ' -> {
                    line1[aux]=' '
                    line2[aux]=' '
                    line3[aux]=' '
                    // Writes one blank column and backs up 2, so with the +3 below the cursor
                    // moves by one column.
                    aux -= 2
                }
                '_' -> {
                    line1[aux]=' '
                    line2[aux]=' '
                    line3[aux]=' '
                    aux -= 2
                }
                '.' -> {
                    line1[aux]=' '
                    line2[aux]=' '
                    // The dot sits on the bottom line, like a decimal point, and takes one column.
                    line3[aux]='.'
                    aux -= 2
                }
                // Any other character takes no column
                else -> aux -= 3
            }
            aux +=3
        }

        //gap extras
        val extraList = ArrayList(this.map.keys)
        // The first two entries, already drawn as digits, are removed from the shared map itself,
        // leaving only the extras for the listing below; transformText clears the map again on the
        // next update.
        map.remove(extraList[0])
        map.remove(extraList[1])

        var gaps = ""
        // Extras are listed two per line, with a break before the entries at index 2, 4 and so on.
        // Example: three extras give "a: x b: y \nc: z ".
        map.onEachIndexed { index, mutableEntry ->
            if (index > 0 && index % 2 == 0) {
                gaps += "\n"
            }
            val key = mutableEntry.key
            val value = mutableEntry.value
            gaps += "$key: $value "
        }

        // The short labels of the two drawn readings head the digits, four spaces apart, followed
        // by the three glyph lines and then the extras.
        val result = extraList[0]+"    "+extraList[1]+"\n"+
                String(line1)+"\n"+
                String(line2)+"\n"+
                String(line3)+"\n"+
                gaps

        return result
    }
}
