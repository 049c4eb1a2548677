/*
 * Observable route record that pairs its user and points with the users who liked it, plus
 * bindable name and favorite flags.
 */
package lorvano.view.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class RouteServer(
        @Bindable var name: String,
        val user: User,
        val routeDetail: List<RouteDetail>?,
        val likeRoute: MutableList<User>? = mutableListOf(),
        @Bindable var favoriteRoute: Boolean = false,
        val admin: Boolean = false) : BaseObservable() {
}
