/*
 * A single-state sealed hierarchy signalling that a tapped pop-up should be shown.
 */
package lorvano.view.fragment.onMovementMeasure.ui.state

sealed class MovementMeasureState {
    object ShowPopUpTapped : MovementMeasureState()

}
