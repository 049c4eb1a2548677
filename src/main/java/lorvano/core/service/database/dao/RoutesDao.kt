/*
 * Room access to Route rows and to sprints loaded with their routes. Routes are inserted one at a
 * time or in batches with REPLACE, and read for one sprint id or several, ordered by route id. The
 * reads that return SprintRoutes run in a transaction, so a sprint and its routes come from one
 * consistent read. Their Date arguments are converted by DateConverter.
 */
package lorvano.core.service.database.dao

import lorvano.core.model.DateConverter
import lorvano.core.model.Route
import lorvano.core.model.SprintRoutes
import lorvano.view.model.RouteDetail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters

import java.util.Date

@Dao
interface RoutesDao {

    /**
     * Returns the new rowid; a key conflict replaces the stored route.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoute(route: Route): Long

    /**
     * Returns one rowid per route, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListRoute(listRoute: List<Route>): List<Long>

    @Transaction
    @Query("SELECT * FROM sprint")
    @TypeConverters(value = [DateConverter::class])
    fun getAllRoutes(): List<SprintRoutes>

    @Query("SELECT * FROM route WHERE sprintId=:idSprint ORDER BY id")
    fun getValuesRouteById(idSprint: Long): List<Route>

    /**
     * An empty id list matches no rows.
     */
    @Query("SELECT * FROM route WHERE sprintId IN (:listIdSprint) ORDER BY id")
    fun getValuesRouteByMultipleId(listIdSprint: List<Long>): List<Route>

    /**
     * BETWEEN includes both end dates, compared as DateConverter stores them.
     */
    @Transaction
    @Query("SELECT * FROM sprint WHERE stringDate BETWEEN :dateInit AND :dateEnd")
    @TypeConverters(value = [DateConverter::class])
    fun getAllRoutesBetweenDates(dateInit: Date, dateEnd: Date): List<SprintRoutes>

    @Transaction
    @Query("SELECT * FROM sprint WHERE sprint.sprintId = :idSprint")
    @TypeConverters(value = [DateConverter::class])
    fun getRouteById(idSprint: Long): SprintRoutes

    @Transaction
    @Query("else")
    fun getRouteToUpload(idSprint: Long): MutableList<RouteDetail>

    @Query("else")
    fun deleteRouteById(idSprint: Long)

    @Query("else")
    fun deleteMultipleRouteById(idSprint: List<Long>)

    @Query("else")
    fun disableRouteInSprint(idSprint: Long)

}
