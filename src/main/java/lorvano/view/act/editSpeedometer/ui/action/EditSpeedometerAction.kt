/*
 * Events sent to the speedometer editing host: a changed configuration, or a theme picked for
 * download.
 */
package lorvano.view.act.editSpeedometer.ui.action

import lorvano.core.model.ConfigSpeedometer
import lorvano.view.model.ThemeDto

sealed class EditSpeedometerAction {
    class ChangeSpeedometer(val configSpeedometer: ConfigSpeedometer): EditSpeedometerAction()
    class DownloadSpeedometer(val configSpeedometer: ThemeDto): EditSpeedometerAction()
}
