/*
 * Backs one ranking row for data binding. When rows are grouped by country, the constructor
 * rewrites the shared UserRanking so its name becomes the country name and its image becomes the
 * country code. The instance methods build the distance text and the row label, and open a profile
 * when the row is tapped. The companion binding adapters draw the avatar as one of three things: a
 * flag, a colored letter circle, or a remote image loaded by Glide with that letter circle as its
 * placeholder.
 */
package lorvano.view.viewmodel.item

import lorvano.adapter.AdapterRanking
import lorvano.helpers.formatter
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.ProfileRanking
import lorvano.view.model.ConfigRanking
import lorvano.view.model.UserRanking

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentTransaction

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.mukesh.countrypicker.Country

class ItemRankingItemVM(val config: ConfigRanking,
                        val unitSpeed: Boolean,
                        val position: Int,
                        val userRanking: UserRanking,
                        val holder: AdapterRanking.ItemRanking) : BaseObservable()  {

    /**
     * This changes the UserRanking object that was passed in, so every holder of that object sees
     * the new name and image. If getCountryByISO finds no country for a code such as "XX", the
     * name falls back to "XX".
     */
    init {
        if (config.groupByCountry) {
            val country = Country.getCountryByISO(userRanking.country)?.name ?: userRanking.country
            userRanking.userName = country
            userRanking.image = userRanking.country
        }
    }

    /**
     * The parameter hides the property of the same name, and only the constructor's unitSpeed
     * picks the branch. When unitSpeed is false, 10 km becomes 6.2, which is passed to
     * formatter(2).
     */
    fun distance(userRanking: UserRanking): String {
        return if (!unitSpeed) {
            // km to miles
            (userRanking.km * 0.62).formatter(2) + " m"
        } else {
            "${userRanking.km} km"
        }
    }

    /**
     * Grouped rows show only the name. Otherwise name U with scooter S gives "U (S)", and an empty
     * scooter name gives "U " with a trailing space.
     */
    fun textUser(): String {
        return if (config.groupByAccount || config.groupByCountry) {
            userRanking.userName
        } else {
            val device = if (userRanking.scooterName.isEmpty()) "" else "(" + userRanking.scooterName + ")"
            "" + userRanking.userName + " $device"
        }
    }

    /**
     * The context must be a DeviceConnectActivity, or the cast throws ClassCastException. Country
     * rows ignore the click. The profile is added over android.R.id.content and pushed on the back
     * stack, so Back removes it.
     */
    fun onclickItemRanking(context: Context) {
        if (!config.groupByCountry) {
            val fragmentTransaction : FragmentTransaction = (context as DeviceConnectActivity)
                    .supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            fragmentTransaction.add(android.R.id.content, ProfileRanking.newInstance(userRanking), "ADS")
                    .addToBackStack(null).commit()
        }
    }

    companion object {

        /**
         * A code that getCountryByISO does not find leaves the view unchanged.
         */
        @JvmStatic @BindingAdapter("bind:nameCountry")
        fun setFlag(view: ImageView, nameCountry: String) {
            val country = Country.getCountryByISO(nameCountry)
            country?.let {
                view.setImageResource(it.flag)
            }
        }

        /**
         * An image string that contains "#" is read as a color, and only a letter circle is drawn
         * with no network load. Any other string is a path appended to the base URL from the
         * system property.
         */
        @JvmStatic @BindingAdapter("bind:name", "bind:image", "bind:isFlag", "bind:isCenter")
        fun setImage(view: ImageView, userName: String, image: String, isFlag: Boolean, isCenter: Boolean) {
            if (isFlag) {
                Country.getCountryByISO(image)?.let { view.setImageResource(it.flag) }
            } else {
                if (image.contains("#")) {
                    view.setImageDrawable(getDrawable(view.context, userName, image, isCenter))
                } else {
                    // The center mode makes the view a square. In portrait its side is a third of
                    // the screen height, so a 1920 px screen gives 640 px. In landscape its side
                    // is a quarter of the screen width. The Glide request is also overridden to
                    // that size.
                    if (isCenter) {
                        val orientation: Int = view.context.resources.configuration.orientation
                        val height: Int = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            Resources.getSystem().displayMetrics.heightPixels / 3
                        } else {
                            Resources.getSystem().displayMetrics.widthPixels / 4
                        }
                        // This assumes the view already has layoutParams.
                        view.layoutParams.height = height
                        view.layoutParams.width = height
                        Glide.with(view)
                                .load(System.getProperty("lorvano.images.url", "https://api.example") + image)
                                .priority(Priority.IMMEDIATE)
                                .placeholder(getDrawable(view.context, userName, image, isCenter))
                                .apply(RequestOptions.circleCropTransform().override(height))
                                .into(view)
                    } else {
                        Glide.with(view)
                                .load(System.getProperty("lorvano.images.url", "https://api.example") + image)
                                .priority(Priority.IMMEDIATE)
                                .placeholder(getDrawable(view.context, userName, image, isCenter))
                                .apply(RequestOptions.circleCropTransform())
                                .into(view)
                    }
                }
            }
        }

        /**
         * The letter is the first character of the user name, or of the ranking_invited string
         * when the name is empty, shown in upper case. The circle is 60 px in the list and 500 px
         * in center mode.
         */
        private fun getDrawable(context: Context, userName: String, image: String, center: Boolean): Drawable {
            val colorHex = when (image.contains("#")) {
                true -> image
                // A new random material color is picked on each call, so a placeholder can change
                // color when the row is bound again.
                false -> "#" + Integer.toHexString(ColorGenerator.MATERIAL.randomColor)
            }

            if (!center) {
                val circle: TextDrawable = TextDrawable.builder()
                        .beginConfig()
                        .useFont(Typeface.DEFAULT)
                        .bold()
                        .width(60)
                        .height(60)
                        .toUpperCase()
                        .endConfig()
                        .buildRound(if (userName.isEmpty()) context.getString(R.string.ranking_invited).substring(0,1) else userName.substring(0,1),
                                Color.parseColor(colorHex))

                return circle
            } else {
                val circle: TextDrawable = TextDrawable.builder()
                        .beginConfig()
                        .useFont(Typeface.DEFAULT)
                        .bold()
                        .width(500)
                        .height(500)
                        .toUpperCase()
                        .endConfig()
                        .buildRound(if (userName.isEmpty()) context.getString(R.string.ranking_invited).substring(0,1) else userName.substring(0,1),
                                Color.parseColor(colorHex))

                return circle
            }
        }
    }
}
