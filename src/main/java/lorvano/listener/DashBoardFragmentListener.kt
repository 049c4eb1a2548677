/*
 * Dashboard callbacks for config reload, hiding, attaching an ItemTouchHelper and expanded info.
 */
package lorvano.listener

import androidx.recyclerview.widget.ItemTouchHelper

interface DashBoardFragmentListener {
    fun reloadConfig(unitSpeed: Boolean)
    fun hideFragment()
    fun onAttachRV(mCallbackTouchHelper: ItemTouchHelper)
    fun showExpandInfo()
}
