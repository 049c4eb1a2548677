/*
 * Callbacks that an implementer receives for an item click at a position and for changes to the
 * primary color, the secondary color or the whole theme.
 */
package lorvano.adapter

import lorvano.view.model.Theme

import android.view.View

interface RecyclerViewClickListener {
    fun onClick(view: View, position: Int)

    fun changePrimaryColor(color: Int, colorToolbar: Int)

    fun changeSecondaryColor(newColor: Int)

    fun updateThemeActuality(theme: Theme)
}
