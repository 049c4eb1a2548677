// Host stand-in for Firebase Cloud Messaging's delivery: hands the messages the ranking server stand-in sends to
// this device's Firebase token (the Firebase Instance ID stand-in's) to the app's messaging service, the service
// the manifest declares for com.google.firebase.MESSAGING_EVENT, started under Robolectric on the main looper.
// Messages for other tokens belong to other devices: they stay only in RankingServer.outbox.
package lorvano.host

import android.app.Service
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric

object AppMessaging {

    /** This device's Firebase token, as the app reads it. */
    fun deviceToken(): String = FirebaseInstanceId.getInstance().instanceId.result.token

    /** A RankingServer.messenger that delivers this device's messages to the app, posted to the main looper. */
    fun deliverer(context: Context): (RankingServer.Message) -> Unit {
        val app = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        return { message ->
            if (message.tokenFirebase == deviceToken()) main.post { deliver(app, message.data) }
        }
    }

    /**
     * Starts the app's messaging service with one data message (call on the main looper). The lifecycle calls are
     * made as Android makes them, one after another: Robolectric's service controller would run the main looper
     * inside create, delivering the messages queued after this one first.
     */
    private fun deliver(context: Context, data: Map<String, String>) {
        val intent = FirebaseMessagingService.messageIntent(context, RemoteMessage(data))
        val name = intent.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name, true, context.classLoader) as Class<Service>, intent).get()
        service.onCreate()
        service.onStartCommand(intent, 0, 1)
        service.onDestroy()
    }
}
