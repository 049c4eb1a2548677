/*
 * Room access to SprintValue rows by sprint id; inserts, single or batched, replace any row with a
 * conflicting key.
 */
package lorvano.core.service.database.dao

import lorvano.core.model.SprintValue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Maybe

@Dao
interface SprintValueDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSprintValue(sprintValue: SprintValue)

    /**
     * Returns one rowid per value, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleSprintValue(sprintValue: List<SprintValue>): List<Long>

    @Query("else")
    fun getEfficiency(idSprint: Long): Int?

    @Query("else")
    fun getTimeById(idSprint: Long): Maybe<Int>

    @Query("else")
    fun getSprintValueById(idSprint: Long): List<SprintValue>

    @Query("else")
    fun getSprintValueByMultipleId(listIdSprint: List<Long>): List<SprintValue>
}
