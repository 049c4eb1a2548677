/*
 * Moves an item between two positions and returns a Boolean to the caller.
 */
package lorvano.listener

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
