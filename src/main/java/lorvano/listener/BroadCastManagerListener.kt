/*
 * Receives a broadcast Intent with its Context, matching the signature of BroadcastReceiver's
 * onReceive.
 */
package lorvano.listener

import android.content.Context
import android.content.Intent

interface BroadCastManagerListener {
    fun onReceive(context: Context, intent: Intent)
}
