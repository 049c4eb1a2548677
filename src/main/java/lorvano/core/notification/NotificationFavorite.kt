/*
 * Posts one notification, titled with the route_like string formatted from the user and route, as
 * soon as an instance is constructed. The constructor fills title first. sendAlert then builds the
 * notification, makes sure the channel exists on Android O and later, and posts it. Tapping it
 * opens MainActivity with the goRanking extra set to true.
 */
package lorvano.core.notification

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

class NotificationFavorite(val context: Context, user: String?, route: String?) {

    private var updateText = false

    private lateinit var builder: NotificationCompat.Builder

    private var channelId = "FavoriteRoute"
    private val channelName = "FavoriteRoute"
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * A fixed id, so each new favorite notification replaces the one still shown instead of
     * stacking beside it.
     */
    private val idNotification = 63

    private var title = ""

    /**
     * title must be set before sendAlert runs, because getNotificationBuilder reads it when it
     * builds the ticker and content title.
     */
    init {
        title = context.getString(R.string.route_like, user, route)

        sendAlert()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // The channel is created only when none exists under channelId, so the vibration and
        // description set here take effect only on that first creation.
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
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this intent and
        // refreshes its extras each time the notification is posted.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder = NotificationCompat.Builder(context, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification_launcher)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)

        builder.setVibrate(longArrayOf(0L))

        // From Android O the channel's importance decides how the notification behaves, so
        // priority is set only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            builder.setPriority(Notification.PRIORITY_DEFAULT)
        }
    }

    private fun getDefaultNotificationChannel(context: Context): NotificationChannel? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null

        return context.getSystemService(NotificationManager::class.java).getNotificationChannel(channelId)
    }

    fun sendAlert() {
        getNotificationBuilder()
        // The channel has to exist before notify on Android O and later, or the system will not
        // show the notification; the builder already names it by channelId.
        createNotificationChannel()
        manager.notify(idNotification, builder.build())
        updateText = true
    }
}
