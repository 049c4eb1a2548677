/*
 * Results from the limiter sheet: OnChangeState carries the released slider value.
 */
package lorvano.view

sealed class BottomSheetLimitSwitchCallback {

    class OnChangeState(val typeSwitch: TypeSwitch, val newValue: Float) :
        BottomSheetLimitSwitchCallback()
}
