/*
 * Upgrades the app's SQLite schema, step by step, from version 1 to version 14 through Room
 * Migration objects. Room picks which of these to run from each one's start and end version. Every
 * migration except 9→10 rebuilds a table the same way: it copies the rows into a scratch table,
 * drops and recreates the real table with its new columns, copies the old columns back by name,
 * and drops the scratch table. New columns that are not copied get their DEFAULT value in existing
 * rows. Room then checks the resulting tables against the schema it expects for that version.
 */
package lorvano.core.service.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds only immutable migration values and no state. A new schema step needs a new Migration here
 * whose start version is the previous end version, so that Room can chain it.
 */
object SQLMigrateDatabase  {

    /**
     * Adds km, sAverage and name to Sprint and tMah to SprintValue. Existing rows get those
     * columns from their defaults, so the row values are only carried over for columns the old
     * tables had.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            // CREATE TABLE AS SELECT copies column names and data but no keys, constraints or
            // defaults. The scratch table is only a plain holding area for the rows.
            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Sprint;")

            // Dropping the table also drops its AUTOINCREMENT counter in sqlite_sequence. The
            // insert below rebuilds that counter from the ids it writes.
            database.execSQL("DROP TABLE Sprint;")

            // The three new columns are NOT NULL with defaults. That is what lets the insert below
            // leave them out without failing.
            database.execSQL("CREATE TABLE Sprint (\n" +
                    "    id       INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "    date     INTEGER NOT NULL,\n" +
                    "    dateEnd  INTEGER NOT NULL,\n" +
                    "    km       REAL    NOT NULL DEFAULT 0,\n" +
                    "    sAverage REAL    NOT NULL DEFAULT (0.0),\n" +
                    "    name     TEXT NOT NULL DEFAULT (''));")

            // Copies the ids explicitly so SprintValue.id_sprint still matches the same sprints.
            // For example, a sprint with id 40 stays 40, and because ids are written explicitly
            // the next new sprint gets 41. km, sAverage and name come from their defaults for
            // every copied row.
            database.execSQL("INSERT INTO Sprint (id,date,dateEnd)\n" +
                    "                         SELECT id,date,dateEnd\n" +
                    "                           FROM sqlitestudio_temp_table;")

            // The scratch table has to be dropped here because the next step creates a table with
            // the same name. CREATE TABLE without IF NOT EXISTS fails on an existing name.
            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM SprintValue;")

            database.execSQL("DROP TABLE SprintValue")

            // ON DELETE CASCADE ties each SprintValue row to its Sprint. Deleting a sprint while
            // foreign keys are on also removes its samples.
            database.execSQL("CREATE TABLE SprintValue ( " +
                    "    id        INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "    id_sprint INTEGER NOT NULL,\n" +
                    "    time      INTEGER NOT NULL,\n" +
                    "    speed     REAL    NOT NULL,\n" +
                    "    battery   REAL    NOT NULL,\n" +
                    "    voltage   REAL    NOT NULL,\n" +
                    "    ampere    REAL    NOT NULL,\n" +
                    "    tMah      INTEGER NOT NULL DEFAULT (0) ,\n" +
                    "    FOREIGN KEY (id_sprint)\n" +
                    "    REFERENCES Sprint (id) ON UPDATE NO ACTION\n" +
                    "                           ON DELETE CASCADE )"
            )

            // tMah is left out, so each copied sample gets tMah 0 from the column default. All the
            // other columns are copied by name, so their order in the table does not matter.
            database.execSQL("INSERT INTO SprintValue (id,id_sprint,time,speed,battery,voltage,ampere)\n" +
                    "                        SELECT id,id_sprint,time,speed,battery,voltage,ampere\n" +
                    "                          FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;\n")
            // Turns foreign key enforcement back on after both rebuilt tables are in place again.
            database.execSQL("PRAGMA foreign_keys = 1;")
        }
    }

    /**
     * Adds isVisible to Sprint. km, sAverage and name lose their defaults here, so from now on
     * inserts must supply them.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Sprint;")

            database.execSQL("DROP TABLE Sprint;")

            // isVisible defaults to 1, so every sprint carried over from version 2 comes out with
            // isVisible set to 1.
            database.execSQL("CREATE TABLE Sprint (\n" +
                    "    id       INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "    date     INTEGER NOT NULL,\n" +
                    "    dateEnd  INTEGER NOT NULL,\n" +
                    "    km       REAL    NOT NULL,\n" +
                    "    sAverage REAL    NOT NULL,\n" +
                    "    name     TEXT    NOT NULL,\n" +
                    "    isVisible     INTEGER  NOT NULL DEFAULT 1\n" +
                    ");")

            // All six copied columns are NOT NULL in the new table. A NULL in any of them in the
            // scratch table would make this insert fail and abort the migration.
            database.execSQL("INSERT INTO Sprint (\n" +
                    "                       id,\n" +
                    "                       date,\n" +
                    "                       dateEnd,\n" +
                    "                       km,\n" +
                    "                       sAverage,\n" +
                    "                       name\n" +
                    "                   )\n" +
                    "                   SELECT id,\n" +
                    "                          date,\n" +
                    "                          dateEnd,\n" +
                    "                          km,\n" +
                    "                          sAverage,\n" +
                    "                          name\n" +
                    "                     FROM sqlitestudio_temp_table;")

            // Only Sprint is rebuilt in this step, so the scratch table is dropped once and
            // SprintValue is left untouched.
            database.execSQL("DROP TABLE sqlitestudio_temp_table;")
            database.execSQL("PRAGMA foreign_keys = 1;")
        }
    }

    /**
     * Adds hasRoute to Sprint and idElementRoute to SprintValue, and creates the Route table.
     * Route's rows point at Sprint ids.
     */
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Sprint;")

            database.execSQL("DROP TABLE Sprint;")

            // hasRoute defaults to 0, so each sprint from version 3 starts with hasRoute 0.
            // isVisible keeps its default of 1 for rows added later without it.
            database.execSQL("CREATE TABLE Sprint (\n" +
                    "    id        INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                    "                      NOT NULL,\n" +
                    "    date      INTEGER NOT NULL,\n" +
                    "    dateEnd   INTEGER NOT NULL,\n" +
                    "    km        REAL    NOT NULL,\n" +
                    "    sAverage  REAL    NOT NULL,\n" +
                    "    name      TEXT    NOT NULL,\n" +
                    "    isVisible INTEGER NOT NULL DEFAULT (1),\n" +
                    "    hasRoute  INTEGER NOT NULL\n" +
                    "                      DEFAULT (0) \n" +
                    ");")

            // hasRoute is not listed, so it takes its default. isVisible is copied, so a sprint
            // with isVisible 0 keeps 0.
            database.execSQL("INSERT INTO Sprint (\n" +
                    "                       id,\n" +
                    "                       date,\n" +
                    "                       dateEnd,\n" +
                    "                       km,\n" +
                    "                       sAverage,\n" +
                    "                       name,\n" +
                    "                       isVisible\n" +
                    "                   )\n" +
                    "                   SELECT id,\n" +
                    "                          date,\n" +
                    "                          dateEnd,\n" +
                    "                          km,\n" +
                    "                          sAverage,\n" +
                    "                          name,\n" +
                    "                          isVisible\n" +
                    "                     FROM sqlitestudio_temp_table;")
            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            // Reuses the scratch table name. This only works because the Sprint copy above was
            // dropped first.
            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM SprintValue;")
            database.execSQL("DROP TABLE SprintValue;")

            // idElementRoute defaults to -1, so every sample carried over from version 3 gets -1
            // in that column.
            database.execSQL("CREATE TABLE SprintValue (\n" +
                    "    id             INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                    "                           NOT NULL,\n" +
                    "    id_sprint      INTEGER NOT NULL,\n" +
                    "    time           INTEGER NOT NULL,\n" +
                    "    speed          REAL    NOT NULL,\n" +
                    "    battery        REAL    NOT NULL,\n" +
                    "    voltage        REAL    NOT NULL,\n" +
                    "    ampere         REAL    NOT NULL,\n" +
                    "    tMah           INTEGER NOT NULL,\n" +
                    "    idElementRoute INTEGER NOT NULL DEFAULT (-1),\n" +
                    "    FOREIGN KEY (\n" +
                    "        id_sprint\n" +
                    "    )\n" +
                    "    REFERENCES Sprint (id) ON UPDATE NO ACTION\n" +
                    "                           ON DELETE CASCADE\n" +
                    ");")

            // tMah is copied as it was written by migration 1→2 or later inserts. idElementRoute
            // is left out and so takes its default.
            database.execSQL("INSERT INTO SprintValue (\n" +
                    "                            id,\n" +
                    "                            id_sprint,\n" +
                    "                            time,\n" +
                    "                            speed,\n" +
                    "                            battery,\n" +
                    "                            voltage,\n" +
                    "                            ampere,\n" +
                    "                            tMah\n" +
                    "                        )\n" +
                    "                        SELECT id,\n" +
                    "                               id_sprint,\n" +
                    "                               time,\n" +
                    "                               speed,\n" +
                    "                               battery,\n" +
                    "                               voltage,\n" +
                    "                               ampere,\n" +
                    "                               tMah\n" +
                    "                          FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            // Route is new, so it needs no copy step. Its rows link to Sprint through
            // id_sprint_route, with cascade delete, like SprintValue's rows do.
            database.execSQL("CREATE TABLE Route (\n" +
                    "    id_route        INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                    "                            NOT NULL,\n" +
                    "    id_sprint_route INTEGER NOT NULL,\n" +
                    "    latitude        REAL    NOT NULL,\n" +
                    "    longitud        REAL    NOT NULL,\n" +
                    "    altitude        REAL    NOT NULL,\n" +
                    "    speedGPS        REAL    NOT NULL,\n" +
                    "    date            INTEGER NOT NULL,\n" +
                    "    FOREIGN KEY (\n" +
                    "        id_sprint_route\n" +
                    "    )\n" +
                    "    REFERENCES Sprint (id) ON UPDATE NO ACTION\n" +
                    "                           ON DELETE CASCADE\n" +
                    ");\n")

            // Re-enables foreign key enforcement once Sprint, SprintValue and Route all exist
            // again.
            database.execSQL("PRAGMA foreign_keys = 1")
        }
    }

    /**
     * Takes a version 4 database straight to version 6 in one step. It adds imported to Sprint and
     * renames SprintValue's key column from id to idSprintValue.
     */
    val MIGRATION_4_6: Migration = object : Migration(4, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Sprint;")

            database.execSQL("DROP TABLE Sprint;")

            // hasRoute and isVisible lose their defaults here, and imported defaults to 0. Column
            // order changed, but the insert below names every column, so order has no effect on
            // the copy.
            database.execSQL("CREATE TABLE Sprint (\n    id        INTEGER PRIMARY KEY AUTOINCREMENT\n                      NOT NULL,\n    date      INTEGER NOT NULL,\n    dateEnd   INTEGER NOT NULL,\n    km        REAL    NOT NULL,\n    sAverage  REAL    NOT NULL,\n    name      TEXT    NOT NULL,\n    hasRoute  INTEGER NOT NULL,\n    isVisible INTEGER NOT NULL,\n    imported  INTEGER NOT NULL DEFAULT (0) \n);")

            // imported is not copied, so each existing sprint gets imported 0.
            database.execSQL("INSERT INTO Sprint (\n                       id,\n                       date,\n                       dateEnd,\n                       km,\n                       sAverage,\n                       name,\n                       isVisible,\n                       hasRoute\n                   )\n                   SELECT id,\n                          date,\n                          dateEnd,\n                          km,\n                          sAverage,\n                          name,\n                          isVisible,\n                          hasRoute\n                     FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM SprintValue;")

            database.execSQL("DROP TABLE SprintValue;")

            // The primary key column is now named idSprintValue. The FOREIGN KEY to Sprint is
            // unchanged.
            database.execSQL("CREATE TABLE SprintValue (\n    idSprintValue  INTEGER PRIMARY KEY AUTOINCREMENT\n                           NOT NULL,\n    id_sprint      INTEGER NOT NULL,\n    time           INTEGER NOT NULL,\n    speed          REAL    NOT NULL,\n    battery        REAL    NOT NULL,\n    voltage        REAL    NOT NULL,\n    ampere         REAL    NOT NULL,\n    tMah           INTEGER NOT NULL,\n    idElementRoute INTEGER NOT NULL,\n    FOREIGN KEY (\n        id_sprint\n    )\n    REFERENCES Sprint (id) ON UPDATE NO ACTION\n                           ON DELETE CASCADE\n);")

            // The rename happens here: SELECT id feeds INSERT idSprintValue by position in the two
            // column lists, so a sample with id 7 becomes idSprintValue 7. The two lists must stay
            // in the same order.
            database.execSQL("INSERT INTO SprintValue (\n                            idSprintValue,\n                            id_sprint,\n                            time,\n                            speed,\n                            battery,\n                            voltage,\n                            ampere,\n                            tMah,\n                            idElementRoute\n                        )\n                        SELECT id,\n                               id_sprint,\n                               time,\n                               speed,\n                               battery,\n                               voltage,\n                               ampere,\n                               tMah,\n                               idElementRoute\n                          FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")
            database.execSQL("PRAGMA foreign_keys = 1;")

        }

    }

    /**
     * Adds unitSpeed to Sprint. The other Sprint columns and the other tables are carried over as
     * they were.
     */
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Sprint;")

            database.execSQL("DROP TABLE Sprint;")

            // unitSpeed is the only new column, and its default covers every sprint from version
            // 6, because the insert below does not list it.
            database.execSQL("CREATE TABLE Sprint (\n    id        INTEGER PRIMARY KEY AUTOINCREMENT\n                      NOT NULL,\n    date      INTEGER NOT NULL,\n    dateEnd   INTEGER NOT NULL,\n    km        REAL    NOT NULL,\n    sAverage  REAL    NOT NULL,\n    name      TEXT    NOT NULL,\n    hasRoute  INTEGER NOT NULL,\n    isVisible INTEGER NOT NULL,\n    imported  INTEGER NOT NULL,\n    unitSpeed TEXT    NOT NULL  DEFAULT \"\"\n" +
                    ");")

            // Copies all nine columns that existed at version 6 by name. unitSpeed is the only
            // column left to its default.
            database.execSQL("INSERT INTO Sprint (\n                       id,\n                       date,\n                       dateEnd,\n                       km,\n                       sAverage,\n                       name,\n                       hasRoute,\n                       isVisible,\n                       imported\n                   )\n                   SELECT id,\n                          date,\n                          dateEnd,\n                          km,\n                          sAverage,\n                          name,\n                          hasRoute,\n                          isVisible,\n                          imported\n                     FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")
            database.execSQL("PRAGMA foreign_keys = 1;")

        }

    }

    /**
     * Adds tempBattery and tempEcu to SprintValue. The primary key keeps the name idSprintValue
     * introduced by migration 4→6.
     */
    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            //SPRINTVALUE
            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM SprintValue;")

            database.execSQL("DROP TABLE SprintValue;")

            // Both new temperature columns default to 0, so every sample from version 7 reads 0 in
            // them.
            database.execSQL(
                "CREATE TABLE SprintValue (\n" +
                        "    idSprintValue  INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                        "                           NOT NULL,\n" +
                        "    id_sprint      INTEGER NOT NULL,\n" +
                        "    time           INTEGER NOT NULL,\n" +
                        "    speed          REAL    NOT NULL,\n" +
                        "    battery        REAL    NOT NULL,\n" +
                        "    voltage        REAL    NOT NULL,\n" +
                        "    ampere         REAL    NOT NULL,\n" +
                        "    tMah           INTEGER NOT NULL,\n" +
                        "    idElementRoute INTEGER NOT NULL,\n" +
                        "    tempBattery    INTEGER DEFAULT (0) \n" +
                        "                           NOT NULL,\n" +
                        "    tempEcu        INTEGER DEFAULT (0) \n" +
                        "                           NOT NULL,\n" +
                        "    FOREIGN KEY (\n" +
                        "        id_sprint\n" +
                        "    )\n" +
                        "    REFERENCES Sprint (id) ON UPDATE NO ACTION\n" +
                        "                           ON DELETE CASCADE\n" +
                        ");"
            )

            // The source column is now idSprintValue, not id, because the version 7 table already
            // uses the new name.
            database.execSQL(
                "INSERT INTO SprintValue (\n" +
                        "                            idSprintValue,\n" +
                        "                            id_sprint,\n" +
                        "                            time,\n" +
                        "                            speed,\n" +
                        "                            battery,\n" +
                        "                            voltage,\n" +
                        "                            ampere,\n" +
                        "                            tMah,\n" +
                        "                            idElementRoute\n" +
                        "                        )\n" +
                        "                        SELECT idSprintValue,\n" +
                        "                               id_sprint,\n" +
                        "                               time,\n" +
                        "                               speed,\n" +
                        "                               battery,\n" +
                        "                               voltage,\n" +
                        "                               ampere,\n" +
                        "                               tMah,\n" +
                        "                               idElementRoute\n" +
                        "                          FROM sqlitestudio_temp_table;"
            )

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")
            database.execSQL("PRAGMA foreign_keys = 1;")
        }
    }

    /**
     * Adds power to SprintValue and drops the defaults from tempBattery and tempEcu. From now on,
     * inserts must give those two columns.
     */
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            //SPRINTVALUE
            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM SprintValue;")

            database.execSQL("DROP TABLE SprintValue;")

            // power is REAL with default 0, so existing samples get 0 there.
            database.execSQL(
                "CREATE TABLE SprintValue (\n" +
                        "    idSprintValue  INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                        "                           NOT NULL,\n" +
                        "    id_sprint      INTEGER NOT NULL,\n" +
                        "    time           INTEGER NOT NULL,\n" +
                        "    speed          REAL    NOT NULL,\n" +
                        "    battery        REAL    NOT NULL,\n" +
                        "    voltage        REAL    NOT NULL,\n" +
                        "    ampere         REAL    NOT NULL,\n" +
                        "    tMah           INTEGER NOT NULL,\n" +
                        "    idElementRoute INTEGER NOT NULL,\n" +
                        "    tempBattery    INTEGER NOT NULL,\n" +
                        "    tempEcu        INTEGER NOT NULL,\n" +
                        "    power          REAL    NOT NULL\n" +
                        "                           DEFAULT (0),\n" +
                        "    FOREIGN KEY (\n" +
                        "        id_sprint\n" +
                        "    )\n" +
                        "    REFERENCES Sprint (id) ON UPDATE NO ACTION\n" +
                        "                           ON DELETE CASCADE\n" +
                        ");"
            )

            // tempBattery and tempEcu are copied by name, so their values from version 8 survive.
            // power is left out and takes its default.
            database.execSQL(
                "INSERT INTO SprintValue (\n" +
                        "                            idSprintValue,\n" +
                        "                            id_sprint,\n" +
                        "                            time,\n" +
                        "                            speed,\n" +
                        "                            battery,\n" +
                        "                            voltage,\n" +
                        "                            ampere,\n" +
                        "                            tMah,\n" +
                        "                            idElementRoute,\n" +
                        "                            tempBattery,\n" +
                        "                            tempEcu\n" +
                        "                        )\n" +
                        "                        SELECT idSprintValue,\n" +
                        "                               id_sprint,\n" +
                        "                               time,\n" +
                        "                               speed,\n" +
                        "                               battery,\n" +
                        "                               voltage,\n" +
                        "                               ampere,\n" +
                        "                               tMah,\n" +
                        "                               idElementRoute,\n" +
                        "                               tempBattery,\n" +
                        "                               tempEcu\n" +
                        "                          FROM sqlitestudio_temp_table;"
            )

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")
            database.execSQL("PRAGMA foreign_keys = 1;")
        }
    }

    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {

            ///MEASURE
            database.execSQL("CREATE TABLE Measure (\n" +
                    "    id      INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                    "                    NOT NULL,\n" +
                    "    date    INTEGER NOT NULL,\n" +
                    "    km      INTEGER NOT NULL,\n" +
                    "    firstkm INTEGER NOT NULL\n" +
                    ");")

        }
    }

    /**
     * Adds serialdevice to Measure, using the same copy and rebuild pattern as the Sprint steps.
     */
    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            // Copies Measure into the scratch table. The name is free again because migration 8→9
            // dropped its own scratch table.
            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT *\n" +
                    "                                          FROM Measure;")

            database.execSQL("DROP TABLE Measure;\n")

            // serialdevice is NOT NULL with a default, so the four-column insert below can leave
            // it out without failing.
            database.execSQL("CREATE TABLE Measure (\n" +
                    "    id           INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                    "                         NOT NULL,\n" +
                    "    date         INTEGER NOT NULL,\n" +
                    "    km           INTEGER NOT NULL,\n" +
                    "    firstkm      INTEGER NOT NULL,\n" +
                    "    serialdevice TEXT  NOT NULL DEFAULT a\n" +
                    ");")

            // Copies the four version 10 columns with their ids. Every row carried over gets
            // serialdevice from the column default.
            database.execSQL("INSERT INTO Measure (\n" +
                    "                        id,\n" +
                    "                        date,\n" +
                    "                        km,\n" +
                    "                        firstkm\n" +
                    "                    )\n" +
                    "                    SELECT id,\n" +
                    "                           date,\n" +
                    "                           km,\n" +
                    "                           firstkm\n" +
                    "                      FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            // Re-enables foreign key enforcement, as each rebuild step does when it finishes.
            database.execSQL("PRAGMA foreign_keys = 1;\n")
        }
    }

    /**
     * Adds color to Route. The link to Sprint is now a column-level REFERENCES clause, still with
     * ON DELETE CASCADE.
     */
    val MIGRATION_11_12: Migration = object : Migration(11, 12){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            // Route's rows are what get copied out here, and the Sprint and SprintValue tables are
            // not touched.
            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Route;")

            database.execSQL("DROP TABLE Route;")

            // color defaults to 4294901760, and every existing route point gets that value. The
            // default is larger than a 32-bit signed int, but SQLite INTEGER stores it as a 64-bit
            // value.
            database.execSQL("CREATE TABLE Route (\n" +
                    "    id_route        INTEGER NOT NULL\n" +
                    "                            PRIMARY KEY AUTOINCREMENT,\n" +
                    "    id_sprint_route INTEGER NOT NULL\n" +
                    "                            REFERENCES Sprint(id) ON DELETE CASCADE,\n" +
                    "    latitude        REAL    NOT NULL,\n" +
                    "    longitud        REAL    NOT NULL,\n" +
                    "    altitude        REAL    NOT NULL,\n" +
                    "    speedGPS        REAL    NOT NULL,\n" +
                    "    date            INTEGER NOT NULL,\n" +
                    "    color           INTEGER NOT NULL DEFAULT (4294901760)\n" +
                    ");")

            // id_route is copied explicitly, which keeps each point's key. color is left out and
            // takes its default.
            database.execSQL("INSERT INTO Route (\n" +
                    "                      id_route,\n" +
                    "                      id_sprint_route,\n" +
                    "                      latitude,\n" +
                    "                      longitud,\n" +
                    "                      altitude,\n" +
                    "                      speedGPS,\n" +
                    "                      date\n" +
                    "                  )\n" +
                    "                  SELECT id_route,\n" +
                    "                         id_sprint_route,\n" +
                    "                         latitude,\n" +
                    "                         longitud,\n" +
                    "                         altitude,\n" +
                    "                         speedGPS,\n" +
                    "                         date\n" +
                    "                    FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            database.execSQL("PRAGMA foreign_keys = 1;")

        }

    }

    /**
     * Adds routeFromFile to Sprint. unitSpeed has no default from this version on.
     */
    val MIGRATION_12_13: Migration = object : Migration(12, 13){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Sprint;")

            database.execSQL("DROP TABLE Sprint;")

            // routeFromFile defaults to 0, so every sprint from version 12 gets 0.
            database.execSQL("CREATE TABLE Sprint (\n" +
                    "    id            INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                    "                          NOT NULL,\n" +
                    "    date          INTEGER NOT NULL,\n" +
                    "    dateEnd       INTEGER NOT NULL,\n" +
                    "    km            REAL    NOT NULL,\n" +
                    "    sAverage      REAL    NOT NULL,\n" +
                    "    name          TEXT    NOT NULL,\n" +
                    "    hasRoute      INTEGER NOT NULL,\n" +
                    "    isVisible     INTEGER NOT NULL,\n" +
                    "    imported      INTEGER NOT NULL,\n" +
                    "    unitSpeed     TEXT    NOT NULL,\n" +
                    "    routeFromFile INTEGER NOT NULL\n" +
                    " DEFAULT (0) );")

            // Copies the ten version 12 columns, including id, so SprintValue and Route rows still
            // point at the same sprints.
            database.execSQL("INSERT INTO Sprint (\n" +
                    "                       id,\n" +
                    "                       date,\n" +
                    "                       dateEnd,\n" +
                    "                       km,\n" +
                    "                       sAverage,\n" +
                    "                       name,\n" +
                    "                       hasRoute,\n" +
                    "                       isVisible,\n" +
                    "                       imported,\n" +
                    "                       unitSpeed\n" +
                    "                   )\n" +
                    "                   SELECT id,\n" +
                    "                          date,\n" +
                    "                          dateEnd,\n" +
                    "                          km,\n" +
                    "                          sAverage,\n" +
                    "                          name,\n" +
                    "                          hasRoute,\n" +
                    "                          isVisible,\n" +
                    "                          imported,\n" +
                    "                          unitSpeed\n" +
                    "                     FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            database.execSQL("PRAGMA foreign_keys = 1;")
        }
    }

    /**
     * Adds power to Measure and drops serialdevice's default. From now on, inserts must supply a
     * serial.
     */
    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = 0;")

            database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Measure;")

            database.execSQL("DROP TABLE Measure;")

            // This power column is INTEGER with default -1, unlike SprintValue.power, which is
            // REAL with default 0. So existing measures read -1.
            database.execSQL("CREATE TABLE Measure (\n" +
                    "    id           INTEGER PRIMARY KEY AUTOINCREMENT\n" +
                    "                         NOT NULL,\n" +
                    "    date         INTEGER NOT NULL,\n" +
                    "    km           INTEGER NOT NULL,\n" +
                    "    firstkm      INTEGER NOT NULL,\n" +
                    "    serialdevice TEXT    NOT NULL,\n" +
                    "    power        INTEGER NOT NULL\n" +
                    "                         DEFAULT (-1) \n" +
                    ");")

            // serialdevice is copied, so the values that migration 10→11 filled from the default
            // carry over. power is left to its default.
            database.execSQL("INSERT INTO Measure (\n" +
                    "                        id,\n" +
                    "                        date,\n" +
                    "                        km,\n" +
                    "                        firstkm,\n" +
                    "                        serialdevice\n" +
                    "                    )\n" +
                    "                    SELECT id,\n" +
                    "                           date,\n" +
                    "                           km,\n" +
                    "                           firstkm,\n" +
                    "                           serialdevice\n" +
                    "                      FROM sqlitestudio_temp_table;")

            database.execSQL("DROP TABLE sqlitestudio_temp_table;")

            // Re-enables foreign key enforcement. This is the last step, and it leaves the
            // database at version 14.
            database.execSQL("PRAGMA foreign_keys = 1;")
        }
    }
}
