/*
 * Ranking screen UI callbacks; moveToPosition defaults needHighLight to true.
 */
package lorvano.listener

interface RankingFragmentListener {
    fun closeSearch()
    fun destroyTimer()
    fun stopAnimation()
    fun moveToPosition(position: Int, needHighLight: Boolean = true)
}
