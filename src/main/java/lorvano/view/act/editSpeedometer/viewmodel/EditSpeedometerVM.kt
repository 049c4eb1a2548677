package lorvano.view.act.editSpeedometer.viewmodel

/**
 * Distinct ids for the three editable colour targets, numbered from 0.
 */
const val COLOR_SPEEDOMETER = 0
const val COLOR_BACKGROUND_BATTERY = 1
const val COLOR_TEXT_SPEEDOMETER = 2
