/*
 * Callback that receives a BasicDataRanking response once a ranking login succeeds.
 */
package lorvano.listener

import lorvano.view.model.BasicDataRanking

interface LoginRankingListener {
    fun loginIsOk(response: BasicDataRanking)
}
