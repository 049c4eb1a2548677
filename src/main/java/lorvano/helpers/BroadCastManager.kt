/*
 * Registers a receiver with the app-local LocalBroadcastManager as soon as an instance is built
 * and forwards every matching intent to the given listener. disconnect unregisters that same
 * receiver.
 */
package lorvano.helpers

import lorvano.listener.BroadCastManagerListener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BroadCastManager(val context: Context, val listener: BroadCastManagerListener, intentFilter: IntentFilter) {

    /**
     * Lazy, so the receiver is created on first use in init, and disconnect later unregisters that
     * same instance.
     */
    private val mToothReceiver: BroadcastReceiver by lazy { initBroadCastReceiver() }

    init {
        LocalBroadcastManager.getInstance(context).registerReceiver(mToothReceiver, intentFilter)
    }

    private fun initBroadCastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                listener.onReceive(context, intent)
            }
        }
    }

    fun disconnect() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mToothReceiver)
    }
}
