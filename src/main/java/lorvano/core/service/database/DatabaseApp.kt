/*
 * Room database root with one abstract accessor per DAO, covering routes, sprints, sprint values,
 * their joined views and ranking data; Room supplies the implementations, and callers obtain every
 * DAO through this class.
 */
package lorvano.core.service.database

import lorvano.core.service.database.dao.DataRankingDAO
import lorvano.core.service.database.dao.RoutesDao
import lorvano.core.service.database.dao.SprintDAO
import lorvano.core.service.database.dao.SprintValueDAO
import lorvano.core.service.database.dao.SprintValueWithRouteDAO
import lorvano.core.service.database.dao.SprintWithValuesDAO
import androidx.room.RoomDatabase

abstract class DatabaseApp : RoomDatabase() {
    abstract fun routesDAO(): RoutesDao
    abstract fun sprintDAO(): SprintDAO
    abstract fun dataRankingDAO(): DataRankingDAO
    abstract fun sprintValueDAO(): SprintValueDAO
    abstract fun sprintValueWithRoutesDAO(): SprintValueWithRouteDAO
    abstract fun sprintWithValuesDAO(): SprintWithValuesDAO
}
