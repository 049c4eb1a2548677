/*
 * Posts text alerts on a channel named by the pref_alert_temperature string, using a notification
 * id the caller chooses. Each sendAlert call rebuilds the builder from the message, creates the
 * channel on Android O and later if it is missing, and then posts. The message fills the ticker,
 * title, text and expanded big-text view. isTest only decides whether the channel is given
 * vibration settings.
 */
package lorvano.core.notification

import lorvano.ninedash.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

class NotificationWarning(val mContext: Context, private val isTest: Boolean = false) {
    private var updateText: Boolean = false

    private lateinit var builder: NotificationCompat.Builder

    private var channelId: String = mContext.getString(R.string.pref_alert_temperature)
    private val channelName: String = mContext.getString(R.string.pref_alert_temperature)
    private val manager: NotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Send alert. The isEcu parameter is the id of notification, for update.
     */
    fun sendAlert(message: String, isEcu: Int) {
        getNotificationBuilder(message)
        createNotificationChannel()
        // updateText is false only on the first call on this instance. From then on the title is
        // set to the message again before posting.
        if (updateText) builder.setContentTitle(message)
        // Posting again with the same isEcu replaces the earlier notification that has that id. A
        // different id adds a separate notification.
        manager.notify(isEcu, builder.build())
        updateText = true
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // The channel is created only if it is absent, so the isTest choice of whichever instance
        // creates it first stays in force for all later instances.
        if (getDefaultNotificationChannel(mContext) == null) {
            val notificationManager = mContext.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = mContext.getString(R.string.pref_alert_temperature)
                    if (!isTest) {
                        vibrationPattern = longArrayOf(0L)
                        enableVibration(true)
                    }
                }
            )
        }
    }

    private fun getNotificationBuilder(title: String) {
        builder = NotificationCompat.Builder(mContext, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(title))
            .setSmallIcon(R.drawable.ic_notification_launcher)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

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
}
