/*
 * Carries an optional list of TypeSwitch speed limits for an adapter to show.
 */
package lorvano.view.fragment.state

import lorvano.view.TypeSwitch

sealed class BatterInfoAdapterState {
    class ShowSpeedLimits(val speedLimitList: List<TypeSwitch>?) : BatterInfoAdapterState()
}
