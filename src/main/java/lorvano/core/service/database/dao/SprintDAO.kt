/*
 * Room access to the sprint table: read all sprints or sprints by id, read only the DataStats
 * columns, insert with REPLACE, update, delete, delete by a speed limit and rename.
 */
package lorvano.core.service.database.dao

import lorvano.core.model.DataStats
import lorvano.core.model.Sprint

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SprintDAO {

    @Transaction
    @Query("SELECT * FROM sprint")
    fun getAll(): List<Sprint>

    @Transaction
    @Query("SELECT * FROM sprint WHERE  sprintId IN (:id)")
    fun getByMultipleId(id: List<Long>): List<Sprint>

    /**
     * Returns null when no sprint has this id.
     */
    @Transaction
    @Query("SELECT * FROM sprint WHERE sprintId =:id")
    fun getById(id: Long): Sprint?

    @Transaction
    @Query("SELECT km, effyMax, timeOfSprint, effyAVG, averageSpeed, maxspeed FROM sprint")
    fun getSprintsToStats(): List<DataStats>

    /**
     * Returns the rowid; a key conflict replaces the stored sprint.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSprint(sprint: Sprint): Long

    @Update
    fun updateSprint(sprint: Sprint)

    @Update
    fun updateMultipleSprint(sprint: List<Sprint>)

    /**
     * Deletes the given sprints by their primary keys.
     */
    @Delete
    fun delete(sprint: List<Sprint>)

    @Delete
    fun deleteMultipleRoute(sprint: List<Sprint>)

    @Query("else")
    fun updateKm(sid: Long, km: Double)


    /**
     * Removes every sprint whose averageSpeed is strictly above the value; equal speeds stay.
     */
    @Query("DELETE FROM sprint WHERE averageSpeed > :valueAutodelete")
    fun deleteItemsBySpeed(valueAutodelete: Double)

    /**
     * Changes only the name of the sprint with this id.
     */
    @Query("UPDATE sprint SET name = :name WHERE sprintId = :sprintId")
    fun updateName(sprintId: Long, name:String)

    @Query("else")
    fun hasRoute(idSprint: Long): Boolean
}
