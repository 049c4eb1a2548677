/*
 * Builds and posts a daily, weekly or monthly ranking notification from the constructor, depending
 * on mode. The init block picks, for each mode, the user preference that allows it, a notification
 * id, a channel and a title. It then formats the body from positive and percent, and it posts only
 * when that preference is on. Posting follows one fixed path: build the notification with a
 * MainActivity intent carrying goRanking, create the channel on Android O and later if it is
 * absent, then notify.
 */
package lorvano.core.notification

import lorvano.App
import lorvano.helpers.PreferencesHelper
import lorvano.ninedash.R
import lorvano.view.MainActivity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

class NotificationRanking(val context: Context, mode: String, username: String?, position: String?, positive: Boolean, percent: String?) {

    private var updateText = false

    private lateinit var builder: NotificationCompat.Builder

    private val manager: NotificationManager
    private val preferences: PreferencesHelper

    private var channelId = ""
    private var title = ""
    private var text = ""

    private var sendAlert = false
    private var idNotification: Int = 0
    private var channelName: String = ""

    init {
        manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        preferences = App.globalComponent(context).preferencesHelper()

        channelId = ""
        title = ""
        text = ""

        // Only "0", "1" and "2" are handled. Any other mode leaves sendAlert false and channelId
        // empty, so nothing is posted. Example: mode "1" with the weekly preference on posts id 34
        // on the weekly_ranking channel.
        when (mode) {
            "0" -> {
                sendAlert = preferences.notificationDailyEnable()
                // Each period has its own id (33, 34, 35), so a new ranking replaces only the
                // earlier notification of the same period.
                idNotification = 33
                // The channel id is the resource read without arguments, while the title formats
                // the same resource with username and position.
                channelId = context.getString(R.string.daily_ranking)
                title = context.getString(R.string.daily_ranking, username, position)
            }

            "1" -> {
                sendAlert = preferences.notificationWeekEnable()
                idNotification = 34
                channelId = context.getString(R.string.weekly_ranking)
                title = context.getString(R.string.weekly_ranking, username, position)
            }

            "2" -> {
                sendAlert = preferences.notificationMonthEnable()
                idNotification = 35
                channelId = context.getString(R.string.month_ranking)
                title = context.getString(R.string.month_ranking, username, position)
            }
        }

        // Name and id are the same text, so the channel appears in the system settings under that
        // text.
        channelName = channelId

        // positive only chooses which resource percent is formatted into. The body is built even
        // when the alert is off, because only sendAlert gates posting.
        text = if (positive) {
            context.getString(R.string.ranking_status_text_posistive, percent)
        } else {
            context.getString(R.string.ranking_status_text_negative, percent)
        }

        if (sendAlert) {
            sendAlert()
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (getDefaultNotificationChannel(context) == null) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = channelId
                    vibrationPattern = longArrayOf(0L)
                    enableVibration(true)
                })
        }
    }

    private fun getNotificationBuilder() {
        val notifyIntent = Intent(context, MainActivity::class.java)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        notifyIntent.action = Intent.ACTION_MAIN
        notifyIntent.putExtra("goRanking", true)
        notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // This intent matches the one in NotificationFavorite (same activity, action, category and
        // request code 0), so both resolve to one PendingIntent whose extras FLAG_UPDATE_CURRENT
        // overwrites.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        builder = NotificationCompat.Builder(context, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification_launcher)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)

        builder.setVibrate(longArrayOf(0L))

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            builder.setPriority(Notification.PRIORITY_DEFAULT)
        }
    }

    private fun getDefaultNotificationChannel(context: Context): NotificationChannel? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null

        return context.getSystemService(NotificationManager::class.java).getNotificationChannel(channelId)
    }

    private fun sendAlert() {
        getNotificationBuilder()
        // The channel is created before notify, so on Android O and later the post always has an
        // existing channel to go to.
        createNotificationChannel()
        manager.notify(idNotification, builder.build())
        updateText = true
    }
}
