/*
 * Events a screen can receive: a list to display, one or several positions to refresh, an integer
 * error message, or text to share.
 */
package lorvano.view.fragment.state

sealed class BatterInfoState {
    class GetList(val list: MutableList<Any>) : BatterInfoState()

    class UpdatePosition(val position: Int) : BatterInfoState()

    class ShowError(val message: Int) : BatterInfoState()

    class ShareText(val message: String) : BatterInfoState()

    class NotifyItems(val listPosition: List<Int>) : BatterInfoState()
}
