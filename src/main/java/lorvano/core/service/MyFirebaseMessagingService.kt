/*
 * Receives Firebase push messages and routes each by its "topic" data key: two topics build
 * notification objects, and "token" relays two token values to in-app listeners through a local
 * broadcast. When Firebase issues a new token, the service reads the current instance ID token,
 * compares it with the one saved in the ranking user preferences, and calls the API only when they
 * differ.
 */
package lorvano.core.service

import lorvano.App
import lorvano.core.notification.NotificationFavorite
import lorvano.core.notification.NotificationRanking
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseMessaging"

    companion object {
        const val TOKENFIREBASE = "TOKENFIREBASE"
        const val TOKENSINGUP = "TOKENSINGUP"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.isEmpty()
        // A missing or unknown topic matches no branch, so the message is dropped; for "ranking",
        // mode falls back to "0" and positive is true only for the exact string "1".
        when (remoteMessage.data["topic"]) {
            "favoriteRoute" -> NotificationFavorite(
                this,
                remoteMessage.data["username"],
                remoteMessage.data["route"]
            )

            "ranking" -> NotificationRanking(
                this,
                remoteMessage.data["mode"] ?: "0",
                remoteMessage.data["username"],
                remoteMessage.data["position"],
                remoteMessage.data["positive"] == "1",
                remoteMessage.data["percent"]
            )

            "token" -> {
                // The action and the token extra share the TOKENSINGUP key, so receivers must
                // register for that action to read both extras.
                val messageInbox = Intent(TOKENSINGUP)
                messageInbox.putExtra(TOKENSINGUP, remoteMessage.data["token"])
                messageInbox.putExtra(TOKENFIREBASE, remoteMessage.data["tokenFirebase"])
                LocalBroadcastManager.getInstance(this).sendBroadcast(messageInbox)
            }
        }

    }

    override fun onNewToken(token: String) {
        val self = this

        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                // Get new Instance ID token
                val tokenFirebase: String = task.result?.token!!

                // The token is read from the instance ID task result rather than from the
                // onNewToken argument.
                val sharedHelper = App.globalComponent(self).preferencesHelper()

                val data = sharedHelper.dataUserRanking()
                if (data.login)
                    Log.d("Main", "New Token firebase received")
                // The new token is written to preferences only after the server call succeeds, so
                // a failed request keeps the old value and a later token callback will retry.
                if (data.tokenFirebase != tokenFirebase) {
                    App.globalComponent(self).apiService
                        .updateTokenFirebase(data.token, tokenFirebase)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            data.tokenFirebase = tokenFirebase
                            sharedHelper.setDataUserRanking(data)
                        }, { error -> Log.d("Main", Log.getStackTraceString(error)) })
                }
            }
    }

}
