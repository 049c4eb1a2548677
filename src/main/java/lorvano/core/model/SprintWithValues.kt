/*
 * Bundles a sprint with its sample and route lists and UI state flags; the boolean array stays
 * null until it is assigned.
 */
package lorvano.core.model

class SprintWithValues(
        var sprint: Sprint = Sprint()
) {
    var isLive: Boolean = false
    var isRecording: Boolean = false
    var numbers: BooleanArray? = null
    var visibleOptions: Boolean = false
    var animation: Boolean = true

    var values: List<SprintValue> = emptyList()
    var valuesRoute: List<Route> = emptyList()
}
