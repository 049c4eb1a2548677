/*
 * Wraps a sprint with display fields; the generated equality and copy cover only the sprint.
 */
package lorvano.core.model

data class SprintRoutes(
        var sprint: Sprint = Sprint()
) {
    var max: Double = 0.0
    var batteryUsed: String = ""
    var isLive: Boolean = false
    var isExpandRoute: Boolean = false
}
