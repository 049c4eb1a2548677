/*
 * Lets subclasses receive broadcasts while the fragment is attached, with each subclass choosing
 * the actions it listens for.
 */
package lorvano.view.fragment

import lorvano.helpers.BroadCastManager
import lorvano.listener.BroadCastManagerListener

import android.content.Context
import android.content.IntentFilter

import androidx.fragment.app.Fragment

/**
 * Base broadcast fragment
 *
 */
abstract class BaseBroadCastFragment : Fragment(), BroadCastManagerListener {

    private lateinit var broadCastManager: BroadCastManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getIntentFilterBroadCast is called here, during attach, so a subclass must already have
        // its filter built by then.
        broadCastManager = BroadCastManager(context, this, getIntentFilterBroadCast())
    }

    override fun onDestroy() {
        // Disconnected before super.onDestroy, pairing with the creation in onAttach.
        broadCastManager.disconnect()
        super.onDestroy()
    }

    abstract fun getIntentFilterBroadCast(): IntentFilter
}
