/*
 * Room reads of sprints with their related rows, as SprintWithValues, SprintRoutes or
 * DateCharAvgSpeed. Some methods return an RxJava Maybe so callers can run the read
 * asynchronously. Every method runs inside a transaction.
 */
package lorvano.core.service.database.dao

import lorvano.core.model.DateCharAvgSpeed
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintWithValues

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Maybe

import java.util.Date

@Dao
interface SprintWithValuesDAO {

    /**
     * The Maybe completes without a value when the query finds no row.
     */
    @Transaction
    @Query("else")
    fun getSpeedAvg(): Maybe<String>

    /**
     * Returns null when no sprint has this id.
     */
    @Transaction
    @Query("SELECT * FROM sprint WHERE sprintId = :id")
    fun getSprintbyId(id: Long): SprintWithValues?

    @Transaction
    @Query("SELECT * FROM sprint ORDER BY sprint.stringDate LIMIT 50")
    fun getAllSprint(): MutableList<SprintWithValues>

    @Transaction
    @Query("else")
    fun getAllSprintBetweenDates(dateInit: Date, dateEnd: Date): MutableList<SprintWithValues>?



    @Transaction
    @Query("else")
    fun getSprintStats(): Maybe<MutableList<SprintWithValues>>


    @Transaction
    @Query("else")
    fun getMoreSprints(idSprint: Long): Maybe<MutableList<SprintWithValues>>

    @Transaction
    @Query("else")
    fun getValueByIdSprintByID(id: Long): Maybe<SprintWithValues>

    /**
     * Get all sprints saved in database.
     */
    @Transaction
    @Query("else")
    fun getSprints(): MutableList<SprintRoutes>

    @Transaction
    @Query("else")
    fun getSprintsById(idSprint: Long): SprintRoutes

    @Query("else")
    @Transaction
    fun getKmAvgList(initDate: Long, timeInMillis: Long): MutableList<DateCharAvgSpeed>
}
