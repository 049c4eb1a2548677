/*
 * Two completion callbacks, one for routes and one for charts, each given the new SprintRoutes.
 */
package lorvano.listener

import lorvano.core.model.SprintRoutes

import android.content.Context

interface MergeSprints {
    fun completeRoute(newSprintRoutes: SprintRoutes, context: Context)
    fun completeCharts(newSprintRoutes: SprintRoutes, context: Context)
}
