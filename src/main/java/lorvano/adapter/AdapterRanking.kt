/*
 * Feeds a RecyclerView with a ranking screen: a profile header, a filter/config row, a timer row
 * when filtering by date, then one row per ranked user. setList builds listRanking from a
 * BasicDataRanking and keeps a full copy in filterRanking. filter narrows listRanking from that
 * copy by user name, and each row's view type comes from its entry's runtime class. Every binding
 * reads the ConfigRanking at index 1, so setList must run before any row is bound.
 */
package lorvano.adapter

import lorvano.App
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.databinding.ItemFilterRankingBinding
import lorvano.m365dashboard.databinding.ItemProfileRankingBinding
import lorvano.m365dashboard.databinding.ItemRankingBinding
import lorvano.m365dashboard.databinding.ItemTimerRankingBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.model.BasicDataRanking
import lorvano.view.model.ConfigRanking
import lorvano.view.model.Room
import lorvano.view.model.RoomRanking
import lorvano.view.model.User
import lorvano.view.model.UserRanking
import lorvano.view.viewmodel.item.ItemFilterVM
import lorvano.view.viewmodel.item.ItemRankingHeaderVM
import lorvano.view.viewmodel.item.ItemRankingItemVM
import lorvano.view.viewmodel.item.ItemTimerRankingVM

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class AdapterRanking constructor(val context: Context, val listener: RankingFragmentVMListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fetched once at construction and passed to the header and ranking row models.
     */
    private val unitSpeed = App.globalComponent(context).preferencesHelper().unitSpeed()

    private val PROFILE = 0
    private val CONFIGRANKING = 1
    private val RANKING = 2
    private val TIMER = 3

    /**
     * Taken from the last data set and handed only to the profile header model.
     */
    private var lastRanking: List<User> = emptyList()

    /**
     * Full, unfiltered rows from the last setList. filter searches this list, and rank numbers
     * come from positions in it, so while a search is active the ranks shown are still those of
     * the whole ranking.
     */
    private var filterRanking: MutableList<Any> = ArrayList()
    /**
     * Rows currently shown, in this order: the User at index 0, the ConfigRanking at 1, the 0L
     * timer marker at 2 when present, then UserRanking entries.
     */
    var listRanking: MutableList<Any> = ArrayList()


    /**
     * Last query given to filter. setList reapplies it so that a refresh keeps the search.
     */
    var filter: String = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PROFILE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_profile_ranking, parent, false);
                ItemRankingProfile(itemView)
            }
            CONFIGRANKING -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_filter_ranking, parent, false);
                ItemFilter(itemView)
            }
            TIMER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timer_ranking, parent, false);
                ItemTimer(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ranking, parent, false);
                ItemRanking(itemView)

            }
        }


    /**
     * User, ConfigRanking and Long each get their own row type. Anything else is drawn as a
     * ranking row and cast to UserRanking when bound.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listRanking[position]) {
            is User -> PROFILE
            is ConfigRanking -> CONFIGRANKING
            is Long -> TIMER
            else -> RANKING
        }
    }

    override fun getItemCount(): Int = listRanking.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemRanking -> {
                // Header rows before the first ranking item: profile and config, plus the timer if present
                val lessProfile = if (listRanking[2] is Long) 2 else 1
                // Rank is 1-based and comes from the full list. With a timer row, filterRanking
                // [User, Config, 0L, A, B] gives B index 4 - 2 = 2. Without it, [User, Config, A,
                // B] gives B index 3 - 1 = 2.
                holder.mBinding.setVariable(
                    BR.model, ItemRankingItemVM(
                        listRanking[1] as ConfigRanking,
                        unitSpeed,
                        filterRanking.indexOf(listRanking[position]) - lessProfile,
                        listRanking[position] as UserRanking,
                        holder
                    )
                )
                holder.mBinding.executePendingBindings()
            }
            is ItemRankingProfile -> {
                // Counts ranked users in the full list, so the total shown ignores the active
                // search.
                val userList = filterRanking.count { it is UserRanking }
                val configRanking: ConfigRanking = listRanking[1] as ConfigRanking
                // Position of the current user in the ranking, discounting the header rows
                val posUser = filterRanking.indexOfFirst {
                    it is UserRanking && it.userName == (listRanking[position] as User).userName
                }.let {
                    // Example: with filterByDate 1 and the user at index 5, posUser is 3, shown as
                    // "3/10" when there are ten ranked users. A user missing from the ranking
                    // keeps -1 from indexOfFirst.
                    if (it > 0) {
                        if (configRanking.filterByDate == 1) {
                            it - 2
                        } else {
                            it - 1
                        }
                    } else {
                        it
                    }
                }
                val group = (listRanking[1] as ConfigRanking).groupByCountry
                // Name of the first enabled room. setList inserts a general room that is enabled
                // when no other room is. After logout the room list is empty, so this yields an
                // empty string.
                val enableRoom = if (configRanking.roomList.isNotEmpty()) {
                    (listRanking[1] as ConfigRanking).roomList.first { it.roomRanking.enable }.roomRanking.name
                } else {
                    ""
                }
                holder.mBinding.setVariable(
                    BR.model, ItemRankingHeaderVM(
                        group,
                        unitSpeed,
                        posUser,
                        "${posUser}/${userList}",
                        listRanking[position] as User,
                        lastRanking,
                        (listRanking.first { it is ConfigRanking } as ConfigRanking).filterByDate,
                        listener,
                        enableRoom
                    )
                )
                holder.mBinding.executePendingBindings()
            }
            is ItemFilter -> {
                holder.mBinding.setVariable(
                    BR.model, ItemFilterVM(
                        listRanking[position] as ConfigRanking,
                        listener
                    )
                )
                holder.mBinding.executePendingBindings()
            }
            is ItemTimer -> {
                holder.mBinding.setVariable(BR.model, ItemTimerRankingVM())
                holder.mBinding.executePendingBindings()
            }
            else -> {
                TODO("No deberia pasar por aqui")
            }
        }
    }

    /**
     * Rebuilds both lists from scratch in header-then-ranking order. If a search is active it
     * reapplies it, and that search does the notifying.
     */
    fun setList(listScooter: BasicDataRanking) {
        listRanking.clear()
        filterRanking.clear()

        listRanking.add(listScooter.user)
        listRanking.add(listScooter.configRanking)
        // Prepends a general room named from the string resource. It is enabled only when none of
        // the incoming rooms is, so the profile header can always find an enabled room.
        listScooter.configRanking.roomList =
            listScooter.configRanking.roomList.toMutableList().apply {
                add(
                    0, Room(
                        RoomRanking(
                            context.getString(R.string.general),
                            "",
                            !listScooter.configRanking.roomList.any { it.roomRanking.enable },
                            true
                        ), false
                    )
                )
            }

        // The 0L entry only selects the timer row. Both the rank offset and the header position
        // offset assume it is present exactly when filterByDate is 1.
        if (listScooter.configRanking.filterByDate == 1) {
            listRanking.add(0L)
        }
        listRanking.addAll(listScooter.listRanking)
        // Snapshot of the full rows that filter searches and that ranks are counted from.
        filterRanking = listRanking.toMutableList()
        lastRanking = listScooter.lastRanking
        if (filter.isEmpty()) {
            notifyDataSetChanged()
        } else {
            filter(filter)
        }
    }

    class ItemRankingProfile(inflate: View) : RecyclerView.ViewHolder(inflate) {
        /**
         * bind returns null for a layout without data binding, and !! then throws while the holder
         * is being created.
         */
        val mBinding: ItemProfileRankingBinding = DataBindingUtil.bind(itemView)!!
    }

    class ItemFilter(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemFilterRankingBinding = DataBindingUtil.bind(itemView)!!
    }

    class ItemTimer(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemTimerRankingBinding = DataBindingUtil.bind(itemView)!!
    }

    class ItemRanking(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemRankingBinding = DataBindingUtil.bind(itemView)!!
    }


    /**
     * No scheduler is set for the map step, so it runs on the calling thread; the result replaces
     * listRanking on the main thread. Header rows are always kept. Ranking entries stay when their
     * userName contains the query, ignoring case, so "an" keeps both "Ana" and "Juan". An empty
     * query restores filterRanking itself rather than a copy.
     */
    fun filter(charSequence: CharSequence) {
        Observable.just(charSequence)
            .map { charSequence.toString().let { charString ->
                this.filter = charSequence.toString()
                if (charString.isEmpty()) {
                    filterRanking
                } else {
                    val filteredList: MutableList<Any> = ArrayList()
                    for (p in filterRanking) {
                        if (((p is UserRanking) && p.userName.lowercase().contains(charString.lowercase())) || (p is User) || (p is Long) || (p is ConfigRanking)) {
                            filteredList.add(p)
                        }
                    }
                    filteredList
                }
            } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scooter ->
                listRanking = scooter
                notifyDataSetChanged()
            }, {
                // Errors are ignored
            })
    }

    /**
     * Swaps in the logged-out user and clears the room list. It then refreshes the first three
     * rows: profile, config, and the timer or first ranking row.
     */
    fun logout(user: User) {
        listRanking[0] = user
        (listRanking[1] as ConfigRanking).roomList = emptyList()
        notifyItemRangeChanged(0, 3)
    }
}
