/*
 * Backs one route row in a data-binding list: it opens the route in RoutesActivity and lets a
 * logged-in user delete, rename or like the route through the server API. Each server action first
 * passes checkConnectToRanking, which needs a ranking login and a non-blank token. The API call
 * then runs on the IO scheduler, and its result is handled on the main thread. While delete and
 * rename calls run, a shared full-screen transparent dialog blocks input. Confirmed changes are
 * written into routeServer and announced through notifyChange or the adapter listener.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.listener.AdapterRouteDownloadListener
import lorvano.ninedash.R
import lorvano.view.RoutesActivity
import lorvano.view.model.RouteServer
import lorvano.view.util.ApiError

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ItemRouteDownloadVM(
    context: Context,
    val routeServer: RouteServer,
    private val adapterRouteDownload: AdapterRouteDownloadListener
) : BaseObservable() {
    /**
     * Resolved from the constructor context on first use, so the context is kept only by these
     * lazy initializers.
     */
    private val global by lazy { App.globalComponent(context) }
    /**
     * Read once on first access and cached for the life of this object; every API call and
     * checkConnectToRanking reuse this same value.
     */
    private val token by lazy { global.preferencesHelper().dataUserRanking().token }
    /**
     * Built once and shared by delete and rename. It cannot be cancelled by the user, so only the
     * API callbacks, which call dismiss, take it away.
     */
    private val dialogTransparent by lazy {
        val dialog = Dialog(context, android.R.style.Theme_Black)
        val rootView = LayoutInflater.from(context).inflate(R.layout.remove_border, null)
        dialog.apply {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            setContentView(rootView)
        }
    }

    companion object {
        /**
         * Chooses between two drawables by a boolean: when variable is true, imageOne is shown,
         * and when it is false, imageTwo is shown.
         */
        @BindingAdapter("app:variable", "bind:imageOne", "bind:imageTwo")
        @JvmStatic
        fun setImage(view: ImageView, variable: Boolean, drawableOne: Drawable, drawableTwo: Drawable) {
            if (variable) {
                view.setImageDrawable(drawableOne)
            } else {
                view.setImageDrawable(drawableTwo)
            }
        }
    }

    fun onclickRoute(context: Context) {
        // The route is identified to the opened activity only by routeServer.name; the other
        // extras are fixed values set on every open.
        val fullscreenIntent = Intent(context, RoutesActivity::class.java)
            .putExtra("forcetravel", false)
            .putExtra("isVisibleFab", true)
            .putExtra("imported", true)
            .putExtra("routePath", "true")
            .putExtra("typeMode", 2)
            .putExtra("routeServer", routeServer.name)

        context.startActivity(fullscreenIntent)
    }

    fun deleteShareRoute(context: Context) {
        // When the check fails, a login toast has already been shown and no dialog opens.
        if (checkConnectToRanking(context)) {
            AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.route_sure_delete_multiple, routeServer.name))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    dialogTransparent.show()
                    // The server answers with a boolean. Only true counts as a successful delete.
                    global.apiService.deleteFavoriteRoute(token, routeServer.name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { b ->
                                if (b) {
                                    // The row leaves the list only after the server confirms the
                                    // delete.
                                    adapterRouteDownload.removeItem(routeServer)
                                } else {
                                    context.errorUnknow()
                                }
                                // The blocking dialog is dismissed on both the success and the
                                // error path, so it cannot stay on screen.
                                dialogTransparent.dismiss()
                            },
                            {
                                context.errorUnknow()
                                dialogTransparent.dismiss()
                            })
                }.setNegativeButton(android.R.string.cancel, null).show()
        }
    }

    fun editName(context: Context) {
        if (checkConnectToRanking(context)) {
            val builder = AlertDialog.Builder(context)
            val editText = EditText(context)
            builder.apply {
                editText.hint = context.getString(R.string.description_route)
                setTitle(context.getString(R.string.new_name_scooter))
                setView(editText)
                setCancelable(false)
                // The OK listener is left null here and replaced in the show listener. Without
                // that, AlertDialog would close on every OK click, even when the rename fails
                // validation.
                setPositiveButton(android.R.string.ok, null)
                setNegativeButton(android.R.string.cancel, null)
            }

            val dialog = builder.create()
            editText.requestFocus()
            // Dialog buttons exist only after the dialog is shown, so the OK handler is attached
            // here.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        dialogTransparent.show()
                        global.apiService.editNameRouteFavorite(
                            token,
                            routeServer.name,
                            editText.text.toString()
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    if (!it)
                                        context.errorUnknow()
                                    else {
                                        // The local name changes only after the server returns
                                        // true; notifyChange then rebinds the row.
                                        routeServer.name = editText.text.toString()
                                        notifyChange()
                                    }
                                    // On success both dialogs close. On failure only the overlay
                                    // closes, so the user can correct the name.
                                    dialog.dismiss()
                                    dialogTransparent.dismiss()
                                },
                                {
                                    if (it is HttpException) {
                                        val error = ApiError(it)
                                        when (error.code) {
                                            // A 403 whose message is "route.size" puts the
                                            // max-size text on the field. Any other 403 message
                                            // shows the generic toast and clears the field error.
                                            403 -> {
                                                editText.error =
                                                    when (error.message) {
                                                        "route.size" -> context.getString(R.string.route_max_size)
                                                        else -> { // No debe venir aquí
                                                            context.errorUnknow()
                                                            null
                                                        }
                                                    }
                                            }
                                        }
                                    } else
                                        context.errorUnknow()

                                    // The rename dialog stays open after any error; only the
                                    // overlay is removed.
                                    dialogTransparent.dismiss()
                                })
                    }
            }
            dialog.show()
        }
    }

    /**
     * The route name is passed in separately rather than read from routeServer.
     */
    fun changeFavorite(context: Context, nameRoute: String) {
        if (checkConnectToRanking(context)) {
            global.apiService.changeFavoriteRoute(token, nameRoute)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The returned boolean is the route's new favorite state, and the like
                        // list is adjusted to match it.
                        this.routeServer.favoriteRoute = it
                        val user = App.globalComponent(context).preferencesHelper().dataUserRanking()
                        if (it) {
                            // The stored current user object is appended as a like.
                            this.routeServer.likeRoute?.add(user)
                        } else {
                            // first like of the current user
                            val userDelete = this.routeServer.likeRoute?.firstOrNull { like ->
                                like.userName == user.userName
                            }
                            // When the state is false, only the first like whose userName matches
                            // the current user is removed.
                            this.routeServer.likeRoute?.remove(userDelete)
                        }
                        notifyChange()
                    },
                    {
                        // Failures are only logged. The row keeps its previous favorite state and
                        // likes.
                        Log.d("ItemRouteDownload", Log.getStackTraceString(it))
                    }
                )
        }
    }

    private fun checkConnectToRanking(context: Context): Boolean {
        // Both the login flag and the cached token must be valid. For example, logged in with a
        // blank token still returns false and shows the toast.
        return if (!global.preferencesHelper().dataUserRanking().login || token.isBlank()) {
            Toast.makeText(context, context.getString(R.string.need_login), Toast.LENGTH_SHORT).show()
            return false
        } else true
    }

    /**
     * Shared generic error toast used by the delete and rename callbacks.
     */
    private fun Context.errorUnknow() {
        Toast.makeText(this, this.getString(R.string.error_unknow), Toast.LENGTH_SHORT).show()
    }
}
