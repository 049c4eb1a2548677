/*
 * Room access to Measure rows: insert or replace, update, read rows for one device serial, read
 * one row for a day and flag, and delete all rows or one serial's rows.
 */
package lorvano.core.service.database.dao

import lorvano.view.model.Measure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataRankingDAO {

    /**
     * A key conflict replaces the stored row; returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(measure: Measure): Long

    @Update
    fun update(measure: Measure): Int

    /**
     * GROUP BY with SELECT * returns one row per day, month and year combination, and SQLite does
     * not fix which row of a group it returns.
     */
    @Query("""SELECT *
FROM (SELECT * FROM measure WHERE measure.serial=:serialDevice)
GROUP BY day_id, month_id, year_id order BY day_id, month_id, year_id""")
    fun getAllData(serialDevice: String): List<Measure>

    @Query("""SELECT *
FROM measure
WHERE measure.day_id=:date AND measure.isWithoutApp=:isWithOutApp
LIMIT 1""")
    /**
     * Returns null when no row matches; LIMIT 1 picks a single row when several share the day and
     * flag.
     */
    fun getDataRankingForDayOffline(date:Long, isWithOutApp:Boolean): Measure?

    @Query("""DELETE FROM measure""")
    fun deleteAllMeasure()

    @Query("""DELETE FROM measure where measure.serial=:serialDevice""")
    fun deleteMeasureByWhere(serialDevice: String)
}
