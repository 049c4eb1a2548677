/*
 * Route fragment callbacks for when init is done, a sprint id arrives from a service, and
 * multi-select ends.
 */
package lorvano.listener

interface RouteFragmentListener {
    fun initComplete()
    fun sprintFromService(idSprint: Long)
    fun onFinishMultipleSelected()
}
