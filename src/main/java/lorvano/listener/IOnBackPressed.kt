/*
 * Back-press hook that returns a Boolean to whoever dispatches the press.
 */
package lorvano.listener

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
