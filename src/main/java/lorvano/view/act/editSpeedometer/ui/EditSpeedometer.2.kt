package lorvano.view.act.editSpeedometer.ui

/**
 * Public top-level compile-time constant, inlined at every use site.
 */
const val CONFIGURATION = 230
