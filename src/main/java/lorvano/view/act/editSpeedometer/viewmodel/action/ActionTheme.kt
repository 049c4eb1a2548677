package lorvano.view.act.editSpeedometer.viewmodel.action

import lorvano.view.model.ThemeDto

/**
 * Action event state
 *
 */
sealed class ActionTheme {
    /**
     * Toast Message Error
     *
     */
    data class ToastMessage(val message: Int) : ActionTheme()

    /**
     * Delete theme
     *
     */
    data class DeleteTheme(val themeDto: ThemeDto) : ActionTheme()

    /**
     * Import Theme
     *
     */
    data class ImportTheme(val unit: Unit) : ActionTheme()
}
