/*
 * Describes a switch's type, its enabled and visible flags, and its enabled and disabled colors,
 * which both default to white.
 */
package lorvano.view.model

import android.graphics.Color

data class OptionStateSwitch(
        val typeSwitch: String,
        var isEnable:Boolean = false,
        var isVisible:Boolean = false,
        val colorEnable:Int = Color.WHITE,
        val colorDisable:Int = Color.WHITE
)
