/*
 * Posts one charging-status notification, built from the scooter's current mAh reading and battery
 * percentage. checkMha drops zero readings and passes the rest to calculate, which estimates the
 * hours left and decides whether to repost. getNotificationBuilder assembles the notification, and
 * createNotificationChannel registers a channel on Android O and later before posting it under a
 * fixed ID that disconnect cancels.
 */
package lorvano.core.model

import lorvano.core.service.ToothService
import lorvano.helpers.formatter
import lorvano.ninedash.R

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

/**
 * This class is used to show a notification with remaining time, battery percentage current,
 * and charging state.
 *
 * @param context context of the notification.
 * @param isManualUpdate used to know if it is an automatic update or initiated by the user.
 * @param totalBattery battery size of the scooter.
 * @param chargerMah this is the estimated value of the charger's mAh.
 */
class NotificationCharge(
	val context: Context,
	private val isManualUpdate: Boolean,
	private val totalBattery: Double = 7800.0,
	val chargerMah: Double = 1700.0
) {

	private val channelId: String = "Notificacion de batería"
	private val channelName: String = "Notificacion de batería"
	private val notificationID = 5
	/**
	 * Stays false until calculate first passes its gate; from then on it works with lastPercent to
	 * suppress reposts when the percentage is unchanged.
	 */
	private var firstTime: Boolean = false
	private val manager: NotificationManager =
		context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
	private var lastPercent = 0.0

	fun checkMha(
		mhaNow: Int, batteryPercent: Double
	) {
		// A zero reading is ignored, so no notification is posted and the stored state does not
		// change.
		if (mhaNow != 0) calculate(mhaNow, batteryPercent)
	}

	private fun calculate(
		mhaNow: Int, batteryPercent: Double, force: Boolean = false
	) {
		// The first call always proceeds; later calls proceed only when the percentage differs
		// from the last one seen, or when forceUpdate sets force.
		if (!firstTime || lastPercent != batteryPercent || force) {
			val remainingMha: Double = totalBattery - mhaNow
			// With the defaults and mhaNow 4400: (7800 − 4400) / 1700 = 2.0 hours, which is
			// formatted below as "02:00".
			val remainingHours: Double = remainingMha / chargerMah
			// Only exactly 99.0 or 100.0 counts as complete; 99.5 shows a time estimate instead.
			val chargeComplete: Boolean = batteryPercent == 100.0 || batteryPercent == 99.0
			// For a manual-update instance, posting is skipped after the first pass if the
			// previous percentage was 100, unless forced.
			if (!firstTime || !isManualUpdate || force || lastPercent != 100.0) {
				val textDraw = if (chargeComplete) context.getString(R.string.notification_charge_full)
				else context.getString(
					R.string.notification_charge_state, String.format(
						"%02d:%02d",
						remainingHours.toInt(),
						(remainingHours * 60).toInt() % 60
					)
				)
				getNotificationBuilder(
					"${context.getString(R.string.battery)}:${
						batteryPercent.formatter()
					}%\n$textDraw", chargeComplete
				)
			}
			// These are updated even when posting was skipped, so a suppressed value still counts
			// as seen.
			firstTime = true
			lastPercent = batteryPercent
		}
	}


	private fun getNotificationBuilder(title: String, batteryComplete: Boolean) {
		val builder: NotificationCompat.Builder =
			NotificationCompat.Builder(context, channelId).setTicker(title).setContentTitle(title)
				.setContentText(title).setStyle(NotificationCompat.BigTextStyle().bigText(title))
				.setSmallIcon(R.drawable.ic_notification_launcher).setDefaults(Notification.DEFAULT_ALL)
				.setAutoCancel(false).setOngoing(!batteryComplete)
		builder.setVibrate(longArrayOf(0))
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) builder.priority = Notification.PRIORITY_DEFAULT
		if (!batteryComplete) {
			val intent = Intent(context, ToothService::class.java)
			intent.action = "update_notification_charge"
			// The action sends the "update_notification_charge" intent to ToothService.
			val pending: PendingIntent = PendingIntent.getService(context, 0, intent, 0)
			builder.addAction(
				NotificationCompat.Action(
					android.R.drawable.ic_lock_idle_lock,
					context.getString(R.string.notification_charge_title),
					pending
				)
			)
		}
		createNotificationChannel(builder)
	}

	private fun createNotificationChannel(builder: NotificationCompat.Builder) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getDefaultNotificationChannel(context) == null) {
			val notificationManager: NotificationManager =
				context.getSystemService(NotificationManager::class.java)
			val channel: NotificationChannel =
				NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
			channel.description = channelName
			channel.setSound(null, null)
			channel.vibrationPattern = longArrayOf(0)
			channel.enableVibration(true)
			notificationManager.createNotificationChannel(channel)
		}
		// Every post reuses notificationID, so each call replaces the notification already shown.
		manager.notify(notificationID, builder.build())
	}

	private fun getDefaultNotificationChannel(context: Context): NotificationChannel? =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.getSystemService(NotificationManager::class.java).getNotificationChannel(
				"NotificationCharge"
			)
		} else null

	/**
	 * The force flag bypasses both gates in calculate.
	 */
	fun forceUpdate(
		remainingCapacity: Int, batteryLife: Double
	) = calculate(remainingCapacity, batteryLife, true)

	/**
	 * This method cancels the displayed notification.
	 */
	fun disconnect() = manager.cancel(notificationID)
}
