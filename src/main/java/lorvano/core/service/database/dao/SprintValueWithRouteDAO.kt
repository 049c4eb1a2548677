/*
 * Loads sprints together with their values and routes, by one id or several, each read inside one
 * transaction.
 */
package lorvano.core.service.database.dao

import lorvano.core.model.SprintValuesWithRoutes

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SprintValueWithRouteDAO {

    @Transaction
    @Query("SELECT * FROM sprint WHERE sprintId = :idSprint")
    fun getSprintWithRoute(idSprint: Long): MutableList<SprintValuesWithRoutes>

    @Transaction
    @Query("SELECT * FROM sprint WHERE sprintId IN (:idSprint)")
    fun getMultipleSprintWithRoute(idSprint: List<Long>): List<SprintValuesWithRoutes>

}
