/*
 * Single callback asking the implementer to close its fragment.
 */
package lorvano.listener

interface ChangeValuesCamiBleListener {
    fun closeFragment()
}
