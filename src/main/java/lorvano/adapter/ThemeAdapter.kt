/*
 * Shows a mixed list in which each Theme entry becomes a preview row and any other entry becomes
 * an editor row for a custom theme. getItemViewType picks the layout by checking the entry's type,
 * and only Theme rows need binding. Tapping a preset row reports the position to the listener,
 * stores it in ScrollingActivity.selectedTheme, applies the theme id on the hosting activity and
 * redraws the list. In the editor row, a switch reveals the color options and seeds them from the
 * current theme attributes. Color-picker dialogs push each choice to the listener as it is made,
 * and the confirm button saves both colors to preferences and closes the activity.
 */
package lorvano.adapter

import lorvano.App
import lorvano.helpers.PreferencesHelper
import lorvano.ninedash.R
import lorvano.view.ScrollingActivity
import lorvano.view.model.Theme
import lorvano.view.util.ThemeView

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ThemeAdapter(val themeList: MutableList<Any>, private val mRecyclerViewClickListener: RecyclerViewClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for Theme entries. Every other entry gets 0 and the custom editor layout, so a
     * list like [Theme, Theme, "x"] yields types 1, 1, 0.
     */
    private val TYPEBATTERY = 1

    /**
     * Both holder kinds share the adapter's click listener, which receives position and color
     * events.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPEBATTERY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_row_theme, parent, false)
            MyViewHolder(view, mRecyclerViewClickListener)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_custom_choose, parent, false)
            HolderCustomTheme(view, mRecyclerViewClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (themeList[position] is Theme) TYPEBATTERY else 0
    }

    /**
     * HolderCustomTheme is left unbound because its init block builds all of its state from
     * preferences and the context theme.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            val theme = themeList[position] as Theme
            holder.themeView.theme = theme
            holder.textDetail.text = theme.description
        }

    }

    override fun getItemCount(): Int {
        return themeList.size
    }

    /**
     * Declared inner so that onClick can read themeList and call notifyDataSetChanged on the
     * adapter.
     */
    inner class MyViewHolder(inflate: View, mListener: RecyclerViewClickListener) :
        RecyclerView.ViewHolder(inflate), View.OnClickListener {
        var themeView: ThemeView
        var textDetail: TextView
        private val listenerTheme: RecyclerViewClickListener

        init {
            listenerTheme = mListener
            themeView = inflate.findViewById(R.id.themeView)
            textDetail = inflate.findViewById(R.id.textDetail)
            inflate.setOnClickListener(this)
        }

        /**
         * The listener is told first, then the static selection and the activity's theme are
         * updated. The cast expects the row's context to be a ScrollingActivity and the entry to
         * be a Theme. notifyDataSetChanged rebinds every row so that the rows reflect the new
         * selection.
         */
        override fun onClick(view: View) {
            listenerTheme.onClick(view, adapterPosition)
            ScrollingActivity.selectedTheme = adapterPosition
            (view.context as ScrollingActivity).setmTheme((themeList[adapterPosition] as Theme).id)
            themeView.isActivated = true
            notifyDataSetChanged()
        }
    }

    inner class HolderCustomTheme(inflate: View, mListener: RecyclerViewClickListener) :
        RecyclerView.ViewHolder(inflate) {
        private val enableThemeCustom: Switch
        private val viewOptionsTheme: ConstraintLayout
        private val btnDark: ImageView
        private val btnLight: ImageView

        private val preferences: PreferencesHelper

        /**
         * Both colors stay 0 until the switch turns on, and the confirm button reads 0 as "not
         * chosen".
         */
        private var colorDark: Int = 0
        private var colorLight: Int = 0
        /**
         * Assigned only in the checked branch of the switch listener, and read by the color-picker
         * callbacks in setColor.
         */
        private lateinit var theme: Theme

        init {
            enableThemeCustom = inflate.findViewById(R.id.enableThemeCustom)
            viewOptionsTheme = inflate.findViewById(R.id.viewOptionsTheme)
            btnDark = inflate.findViewById(R.id.imageView20)
            btnLight = inflate.findViewById(R.id.imageView19)
            preferences = App.globalComponent(inflate.context).preferencesHelper()
            // Registered before the stored state is applied below, so restoring a checked state
            // that changes the switch runs this branch and seeds the colors.
            enableThemeCustom.setOnCheckedChangeListener { _, isChecked ->
                viewOptionsTheme.visibility = if (isChecked) View.VISIBLE else View.GONE
                if (isChecked) {
                    colorDark = getColorTheme(inflate.context, R.attr.colorPrimaryDark)
                    btnDark.setBackgroundColor(colorDark)
                    colorLight = getColorTheme(inflate.context, R.attr.colorPrimary)
                    btnLight.setBackgroundColor(colorLight)
                    // Starts the custom theme from the currently resolved primary, dark and accent
                    // colors, so the picker dialogs open on those values.
                    theme = Theme(
                        primaryColor = colorLight,
                        primaryDarkColor = colorDark,
                        accentColor = getColorTheme(inflate.context, R.attr.colorAccent),
                        isCustom = true
                    )
                } else {
                    // Turning the switch off clears the saved flag at once, with no need to
                    // confirm.
                    preferences.setChangeCustomTheme(false)
                }
            }

            enableThemeCustom.isChecked = preferences.isChangeThemeCustom()

            btnDark.setOnClickListener { view -> setColor(view.context, btnDark, colorDark, mListener) }

            btnLight.setOnClickListener { view -> setColor(view.context, btnLight, colorLight, mListener) }

            val fabConfirmCustomColors = inflate.findViewById<FloatingActionButton>(R.id.floatingActionButton4)
            fabConfirmCustomColors.setOnClickListener { view ->
                if (colorDark != 0 && colorLight != 0) {
                    preferences.setChangeCustomTheme(true)
                    preferences.setDarkCustomTheme(colorDark)
                    preferences.setLightCustomTheme(colorLight)
                    Toast.makeText(view.context, view.context.getString(R.string.theme_save), Toast.LENGTH_LONG)
                        .show()
                    (view.context as ScrollingActivity).finish()
                } else {
                    Toast.makeText(view.context, view.context.getString(R.string.theme_error_save), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        /**
         * With resolveRefs set to true, references are followed to the final value, so data holds
         * the ARGB int when the attribute is a color. If the attribute cannot be resolved, data
         * keeps its default of 0.
         */
        private fun getColorTheme(context: Context, element: Int): Int {
            val value = TypedValue()
            context.theme.resolveAttribute(element, value, true)
            return value.data
        }

        /**
         * @param context        Context donde sera mostrado el colorpicker
         * @param image          ImageView donde se va a pintar el color(para cambiar el color del hex button)
         * @param ininitialColor Color inicial para que el Colorpicker muestre ese mismo color al ser llamado
         * @param mListener      Listener notificado de los cambios de color
         */
        private fun setColor(
            context: Context,
            image: ImageView,
            ininitialColor: Int,
            mListener: RecyclerViewClickListener
        ) {
            ColorPickerDialogBuilder
                .with(context)
                .setTitle(context.getString(R.string.chooseColor))
                .initialColor(ininitialColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener { selectedColor ->
                    //Evento al seleccionar el color
                    if (image == btnDark) {
                        btnDark.setBackgroundColor(selectedColor)
                        val valueColor = TypedValue()
                        context.theme.resolveAttribute(R.attr.colorPrimary, valueColor, true)
                        mListener.changePrimaryColor(selectedColor, valueColor.data)
                        colorDark = selectedColor
                        // The theme object is kept in step with the fields, so
                        // updateThemeActuality always receives both latest colors.
                        theme.primaryDarkColor = selectedColor
                    } else {
                        mListener.changeSecondaryColor(selectedColor)
                        colorLight = selectedColor
                        theme.primaryColor = selectedColor
                    }
                    mListener.updateThemeActuality(theme)
                }
                .setPositiveButton(android.R.string.ok) { _, selectedColor, _ ->
                    image.setBackgroundColor(selectedColor)
                    mListener.updateThemeActuality(theme)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .build()
                .show()
        }
    }
}
