/*
 * Exercises DatabaseApp in two ways. An in-memory database is used through its DAOs to store a
 * sprint with its values and a route point, read them back and check cascading deletes. A file
 * laid out as schema version 12 is then written with raw SQL and opened through DatabaseModule, so
 * the migrations up to 14 run over real rows. The migrated tables are then compared with a fresh
 * database's. The migration test reads on a single-thread executor, and each test closes every
 * database it opens.
 */
package lorvano.core.service.database

import lorvano.config.module.DatabaseModule
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue

import android.app.Application
import android.database.sqlite.SQLiteDatabase

import androidx.room.Room
import androidx.room.util.TableInfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The hand-written DatabaseApp_Impl: a new database works through the DAOs, and a version 12 file
 * is migrated to 14 by DatabaseModule's builder and passes Room's schema check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseAppTest {

    /**
     * Robolectric's application, so getDatabasePath resolves inside the test's sandboxed data
     * directory.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun newDatabaseStoresASprintWithItsValuesAndRoute() {
        // In memory, so nothing carries over between tests; allowMainThreadQueries lets the DAO
        // calls run straight on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, DatabaseApp::class.java).allowMainThreadQueries().build()
        val sprint = Sprint(date = Date(1_000), dateEnd = Date(61_000), km = 2.5, name = "ride", hasRoute = true, unitSpeed = "km/h")
        // The generated row id is stored back on the sprint, because the value and route rows
        // below need it for their foreign key.
        sprint.id = db.sprintDAO().insertSprint(sprint)
        db.sprintValueDAO().insertMultipleSprintValue(listOf(
            SprintValue(id_sprint = sprint.id, time = 1, speed = 20.0, battery = 80.0),
            SprintValue(id_sprint = sprint.id, time = 2, speed = 25.0, battery = 79.0)))
        db.routesDAO().insertRoute(Route(id_sprint_route = sprint.id, latitude = 40.4, longitud = -3.7))

        // blockingGet waits on the Rx result, which holds the sprint together with its values.
        val read = db.sprintWithValuesDAO().getValueByIdSprintByID(sprint.id).blockingGet()
        assertEquals("ride", read.sprint.name)
        assertTrue(read.sprint.hasRoute)
        // Compared as an ordered list, so the values must come back in the order they were
        // inserted.
        assertEquals(listOf(20.0, 25.0), read.values.map { it.speed })
        // A delta of 0.0 demands the exact stored latitude, and single() fails if more than one
        // route point exists.
        assertEquals(40.4, db.routesDAO().getValuesRouteById(sprint.id).single().latitude, 0.0)

        // Foreign keys are on: deleting the sprint cascades to its values and route points.
        db.sprintDAO().delete(listOf(sprint))
        assertTrue(db.sprintValueDAO().getSprintValueById(sprint.id).isEmpty())
        assertTrue(db.routesDAO().getValuesRouteById(sprint.id).isEmpty())
        db.close()
    }

    @Test
    fun version12FileMigratesTo14AndValidates() {
        // The test relies on DatabaseModule opening this same path, so the version 12 file written
        // here is the one it migrates.
        val file = context.getDatabasePath("db")
        // The databases directory may not exist yet in a fresh sandbox, and openOrCreateDatabase
        // cannot create parent directories.
        file.parentFile?.mkdirs()
        // The tables as version 12 has them: Sprint from 6 to 7, SprintValue from 8 to 9, Route
        // from 11 to 12, Measure from 10 to 11.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE Sprint (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date INTEGER NOT NULL, dateEnd INTEGER NOT NULL, km REAL NOT NULL, sAverage REAL NOT NULL, name TEXT NOT NULL, hasRoute INTEGER NOT NULL, isVisible INTEGER NOT NULL, imported INTEGER NOT NULL, unitSpeed TEXT NOT NULL DEFAULT \"\")")
            // The version 12 SprintValue already cascades deletes from Sprint.
            old.execSQL("CREATE TABLE SprintValue (idSprintValue INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id_sprint INTEGER NOT NULL, time INTEGER NOT NULL, speed REAL NOT NULL, battery REAL NOT NULL, voltage REAL NOT NULL, ampere REAL NOT NULL, tMah INTEGER NOT NULL, idElementRoute INTEGER NOT NULL, tempBattery INTEGER NOT NULL, tempEcu INTEGER NOT NULL, power REAL NOT NULL DEFAULT (0), FOREIGN KEY (id_sprint) REFERENCES Sprint (id) ON UPDATE NO ACTION ON DELETE CASCADE)")
            old.execSQL("CREATE TABLE Route (id_route INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, id_sprint_route INTEGER NOT NULL REFERENCES Sprint(id) ON DELETE CASCADE, latitude REAL NOT NULL, longitud REAL NOT NULL, altitude REAL NOT NULL, speedGPS REAL NOT NULL, date INTEGER NOT NULL, color INTEGER NOT NULL DEFAULT (4294901760))")
            old.execSQL("CREATE TABLE Measure (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date INTEGER NOT NULL, km INTEGER NOT NULL, firstkm INTEGER NOT NULL, serialdevice TEXT NOT NULL DEFAULT a)")
            // Mirrors the bookkeeping table Room keeps in its own files.
            old.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            old.execSQL("INSERT INTO room_master_table VALUES (42, 'version 12')")
            // Id 7 is the row read back by id after the migration.
            old.execSQL("INSERT INTO Sprint VALUES (7, 1000, 61000, 2.5, 0.2, 'old ride', 1, 1, 0, 'km/h')")
            // The last column, power, is 180.0; the migrated value must keep it.
            old.execSQL("INSERT INTO SprintValue VALUES (1, 7, 1, 20.0, 80.0, 36.0, 5.0, 10, -1, 25, 30, 180.0)")
            // This Measure has no power column; after the migration the row reads power -1, so the
            // migration supplies that for existing rows.
            old.execSQL("INSERT INTO Measure (date, km, firstkm, serialdevice) VALUES (1000, 120, 1, 'SN1')")
            // Writes the file's user_version, which Room compares against 14 to choose which
            // migrations to run.
            old.version = 12
        }

        val db = DatabaseModule(context).getDatabase()
        // DatabaseModule's builder does not allow queries on the main thread.
        val executor = Executors.newSingleThreadExecutor()
        // get() blocks the test thread until the read finishes and rethrows any failure from the
        // executor thread.
        val read = executor.submit(Callable { db.sprintWithValuesDAO().getValueByIdSprintByID(7).blockingGet() }).get()
        val measure = executor.submit(Callable { db.dataRankingDAO().getAllData("SN1").single() }).get()
        executor.shutdown()

        assertEquals("old ride", read.sprint.name)
        // routeFromFile does not exist at version 12; the migrated row reads false.
        assertFalse(read.sprint.routeFromFile)
        assertEquals(180.0, read.values.single().power, 0.0)
        assertEquals(-1, measure.power)
        assertEquals(14, db.openHelper.readableDatabase.version)

        // A new database has the same tables as the migrated one, defaults and foreign keys included.
        val fresh = Room.inMemoryDatabaseBuilder(context, DatabaseApp::class.java).allowMainThreadQueries().build()
        for (table in listOf("Sprint", "SprintValue", "Route", "Measure")) {
            // TableInfo equality compares columns, foreign keys and indices, so a migration that
            // differs from the entity definitions fails here.
            assertEquals(TableInfo.read(db.openHelper.readableDatabase, table), TableInfo.read(fresh.openHelper.readableDatabase, table))
        }
        fresh.close()
        db.close()
    }
}
