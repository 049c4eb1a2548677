/*
 * Merges several stored sprints into one new sprint on a background coroutine and reports the
 * stored result through callbacks on the main thread. mergeRouteV2 reads the sprints and their
 * route values in the caller's id order and inserts the combined sprint. It then gives each source
 * sprint's routes one color and inserts routes, then values, under the new sprint id. Set
 * completed and error before calling mergeRouteV2; onDestroy cancels a running merge.
 */
package lorvano.core.util

import lorvano.App
import lorvano.core.model.Sprint
import lorvano.core.model.SprintRoutes
import lorvano.core.service.database.DatabaseApp
import lorvano.ninedash.R
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import io.reactivex.disposables.Disposable
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UtilMerge(val context: Context) {

    var completed: ((sprintRoute: SprintRoutes) -> Unit)? = null
    var error: (() -> Unit)? = null

    private var disposeDatabase: Disposable? = null
    private var mergeJob: Job? = null

    private val database: DatabaseApp = App.globalComponent(context).databaseService()

    fun mergeRouteV2(listSprintRoutes: List<Long>) {
        mergeJob = GlobalScope.launch(Dispatchers.IO) {
            // Sorting by position in the input list makes first() and last() below follow the
            // caller's id order.
            val listSprint = database.sprintDAO().getByMultipleId(listSprintRoutes).sortedBy { listSprintRoutes.indexOf(it.id) }
            val listRouteValues = database.sprintValueWithRoutesDAO().getMultipleSprintWithRoute(listSprintRoutes).sortedBy { listSprintRoutes.indexOf(it.sprintValue.id_sprint) }
            // With no route values the error callback runs and nothing is written.
            if(listRouteValues.isEmpty()){
                withContext(Dispatchers.Main) {
                    error?.invoke()
                }
                return@launch
            }
            // Distance is summed and average speed is a plain mean. The name is the list's
            // toString, so names A and B give "[A , B ]".
            val idSprintNew = database.sprintDAO().insertSprint(
                Sprint(0,
                    listSprint.first().date,
                    listSprint.last().dateEnd,
                    listSprint.map { it.km }.sum(),
                    listSprint.map { it.sAverage }.average(),
                    listSprint.map { it.name + " " }.toString(),
                    true,
                    false,
                    listSprint.any { it.imported },
                    true,
                    listSprint.first().unitSpeed
                )
            )

            val routes = listRouteValues.map { it.route }

            // Grouping must happen while id_sprint_route still holds the source sprint id, so
            // every route of one source sprint shares a color. Group 0 gets red, and groups 9 and
            // up get a random opaque color because the palette has nine entries.
            routes.groupBy {
                it.id_sprint_route
            }.entries.forEachIndexed { index, mutableEntry ->
                val color: Int = try {
                    colorCharts()[index]
                } catch (e: IndexOutOfBoundsException) {
                    val rnd = Random()
                    Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt((256)))
                }
                mutableEntry.value.forEach {
                    it.color = color.toLong()
                }

            }

            // This overwrites the grouping key, so it must come after coloring.
            routes.forEach {
                it.id_sprint_route = idSprintNew
                it.id_route = 0
            }

            val idsRoutes = database.routesDAO().insertListRoute(routes)

            val listSprintValue =
                listRouteValues.map { it.sprintValue }.toMutableList()

            if(listSprintValue.isNotEmpty()) {
                // Each inserted route id is paired with the value at the same index, since both
                // lists come from listRouteValues in one order. For example, the third value gets
                // time 2.
                idsRoutes.forEachIndexed { index, idRoute ->
                    listSprintValue[index].apply {
                        time = index
                        id_sprint = idSprintNew
                        idElementRoute = idRoute
                        id = 0
                    }
                }

                // Only values reset above (id == 0) are inserted
                listSprintValue.removeAll { it.id != 0L }
                database.sprintValueDAO().insertMultipleSprintValue(listSprintValue)
            }

            // The merged sprint is read back, and a null result goes to the error callback.
            val result = database.sprintWithValuesDAO().getSprintsById(idSprintNew)

            result?.let {
                withContext(Dispatchers.Main) {
                    completed?.invoke(result)
                }
            } ?: run {
                withContext(Dispatchers.Main) {
                    error?.invoke()
                }
            }
        }
    }

    /**
     * Called once per route group, so the resource colors are resolved on every call.
     */
    private fun colorCharts(): List<Int> {
        return listOf(
            Color.RED,
            ContextCompat.getColor(context,R.color.secondaryColorLime),
            Color.GREEN,
            Color.YELLOW,
            Color.GRAY,
            ContextCompat.getColor(context,R.color.secondaryDarkColorBrown),
            ContextCompat.getColor(context,R.color.secondaryDarkColorGray),
            ContextCompat.getColor(context,R.color.secondaryColorDeepOrange),
            ContextCompat.getColor(context,R.color.darkColorPrimaryDark)
        )
    }

    fun onDestroy() {
        disposeDatabase?.dispose()
        // Cancelling the job stops the merge before its remaining database steps and callbacks.
        mergeJob?.cancel()
    }
}
