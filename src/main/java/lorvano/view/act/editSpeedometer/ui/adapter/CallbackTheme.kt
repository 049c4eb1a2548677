/*
 * Events a theme row sends to its owner, each carrying the affected theme: one for choosing it and
 * one for deleting it.
 */
package lorvano.view.act.editSpeedometer.ui.adapter

import lorvano.view.model.ThemeDto

sealed class CallbackTheme {
    data class OnClickTheme(val themeDto : ThemeDto): CallbackTheme()
    data class OnDeleteTheme(val themeDto : ThemeDto): CallbackTheme()
}
