/*
 * Ranking view-model actions for list updates, refresh, profile sharing and updates, group
 * creation and moving to a username.
 */
package lorvano.listener

import lorvano.view.model.ConfigRanking

import android.content.Context

interface RankingFragmentVMListener {
    fun updateList(configRanking: ConfigRanking)
    fun refreshData(context: Context)
    fun sharedInfoProfile(context: Context)
    /**
     * Besides the group name, newGroup receives a BottomSheetListener, a private-group flag and a
     * Context.
     */
    fun newGroup(
        value: String,
        listener: BottomSheetListener,
        privateGroup: Boolean,
        context: Context
    )

    fun moveToPosition(username: String)
    fun updateProfile(position: Int, context: Context)
}
