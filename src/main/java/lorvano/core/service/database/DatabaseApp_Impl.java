/*
 * Opens the app's SQLite database through Room and checks it has the expected shape.
 * createOpenHelper wraps a delegate that creates, drops, opens and validates the four tables
 * Sprint, SprintValue, Route and Measure at schema version 14, and hands it to the open-helper
 * factory from the builder. createInvalidationTracker registers the same four tables so that
 * observed queries re-run when any of them changes. clearAllTables empties them in one transaction
 * and then compacts the file. Each of the six DAO accessors builds its implementation lazily on
 * first use, passing this database, and returns that same object afterwards.
 */
package lorvano.core.service.database;

import lorvano.core.service.database.dao.DataRankingDAO;
import lorvano.core.service.database.dao.DataRankingDAO_Impl;
import lorvano.core.service.database.dao.RoutesDao;
import lorvano.core.service.database.dao.RoutesDao_Impl;
import lorvano.core.service.database.dao.SprintDAO;
import lorvano.core.service.database.dao.SprintDAO_Impl;
import lorvano.core.service.database.dao.SprintValueDAO;
import lorvano.core.service.database.dao.SprintValueDAO_Impl;
import lorvano.core.service.database.dao.SprintValueWithRouteDAO;
import lorvano.core.service.database.dao.SprintValueWithRouteDAO_Impl;
import lorvano.core.service.database.dao.SprintWithValuesDAO;
import lorvano.core.service.database.dao.SprintWithValuesDAO_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseApp_Impl extends DatabaseApp {
  // The DAO fields are volatile so that the unlocked null check in each accessor sees an instance
  // that another thread fully built inside the synchronized block.
  private volatile RoutesDao _routesDao;

  private volatile SprintDAO _sprintDAO;

  private volatile DataRankingDAO _dataRankingDAO;

  private volatile SprintValueDAO _sprintValueDAO;

  private volatile SprintValueWithRouteDAO _sprintValueWithRouteDAO;

  private volatile SprintWithValuesDAO _sprintWithValuesDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 is the schema version that RoomOpenHelper compares with the file's stored version to
    // choose between creating and migrating. The first hash passed after the delegate must equal
    // the one written into room_master_table below, because the stored hash is checked on every
    // later open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Each table is created as SQLMigrateDatabase's last rebuild of it leaves it (Sprint: 12 to
      // 13, SprintValue: 8 to 9, Route: 11 to 12, Measure: 13 to 14), so a new database and a
      // migrated one have the same columns, defaults and foreign keys.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sprint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `dateEnd` INTEGER NOT NULL, `km` REAL NOT NULL, `sAverage` REAL NOT NULL, `name` TEXT NOT NULL, `hasRoute` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `imported` INTEGER NOT NULL, `unitSpeed` TEXT NOT NULL, `routeFromFile` INTEGER NOT NULL DEFAULT (0))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SprintValue` (`idSprintValue` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sprint` INTEGER NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, `battery` REAL NOT NULL, `voltage` REAL NOT NULL, `ampere` REAL NOT NULL, `tMah` INTEGER NOT NULL, `idElementRoute` INTEGER NOT NULL, `tempBattery` INTEGER NOT NULL, `tempEcu` INTEGER NOT NULL, `power` REAL NOT NULL DEFAULT (0), FOREIGN KEY(`id_sprint`) REFERENCES `Sprint`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The color DEFAULT literal must stay identical to the default text that onValidateSchema
        // expects for color, or a freshly created database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id_route` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sprint_route` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitud` REAL NOT NULL, `altitude` REAL NOT NULL, `speedGPS` REAL NOT NULL, `date` INTEGER NOT NULL, `color` INTEGER NOT NULL DEFAULT (4294901760), FOREIGN KEY(`id_sprint_route`) REFERENCES `Sprint`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Measure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `km` INTEGER NOT NULL, `firstkm` INTEGER NOT NULL, `serialdevice` TEXT NOT NULL, `power` INTEGER NOT NULL DEFAULT (-1))");
        // room_master_table keeps one row with id 42; INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ff8df8438ad341e9c72991110d5e1df')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this during a destructive fallback and then runs createAllTables.
        // room_master_table is left in place here; it is rewritten when the tables are created
        // again.
        _db.execSQL("DROP TABLE IF EXISTS `Sprint`");
        _db.execSQL("DROP TABLE IF EXISTS `SprintValue`");
        _db.execSQL("DROP TABLE IF EXISTS `Route`");
        _db.execSQL("DROP TABLE IF EXISTS `Measure`");
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added. It is walked by index, in the order the callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, after createAllTables, on a newly created file; it only forwards the event to
        // the registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // SprintValue and Route cascade on delete of their Sprint, so foreign keys are switched on
      // for every connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection in the inherited field before any callback runs, so the base
        // class treats the database as open while the callbacks execute.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's table and triggers on this connection for the tables
        // listed in createInvalidationTracker, before user callbacks can issue queries.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations alter tables. onPostMigrate has
        // nothing to restore, because the shadow-table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The expected shape is the one createAllTables and the migrations both leave: the same
      // defaults, and the foreign keys with ON UPDATE NO ACTION and ON DELETE CASCADE. The tables
      // have no indices.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, not-null flag, primary-key position (1 for the
        // key, 0 otherwise), default value as text, and origin. The map capacity 11 equals the
        // number of Sprint columns.
        final HashMap<String, TableInfo.Column> _columnsSprint = new HashMap<String, TableInfo.Column>(11);
        _columnsSprint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("km", new TableInfo.Column("km", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("sAverage", new TableInfo.Column("sAverage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("hasRoute", new TableInfo.Column("hasRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("imported", new TableInfo.Column("imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("unitSpeed", new TableInfo.Column("unitSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("routeFromFile", new TableInfo.Column("routeFromFile", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSprint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSprint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSprint = new TableInfo("Sprint", _columnsSprint, _foreignKeysSprint, _indicesSprint);
        final TableInfo _existingSprint = TableInfo.read(_db, "Sprint");
        if (! _infoSprint.equals(_existingSprint)) {
          return new RoomOpenHelper.ValidationResult(false, "Sprint(lorvano.core.model.Sprint).\n"
                  + " Expected:\n" + _infoSprint + "\n"
                  + " Found:\n" + _existingSprint);
        }
        final HashMap<String, TableInfo.Column> _columnsSprintValue = new HashMap<String, TableInfo.Column>(12);
        _columnsSprintValue.put("idSprintValue", new TableInfo.Column("idSprintValue", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("id_sprint", new TableInfo.Column("id_sprint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("battery", new TableInfo.Column("battery", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("voltage", new TableInfo.Column("voltage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("ampere", new TableInfo.Column("ampere", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("tMah", new TableInfo.Column("tMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("idElementRoute", new TableInfo.Column("idElementRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("tempBattery", new TableInfo.Column("tempBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("tempEcu", new TableInfo.Column("tempEcu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("power", new TableInfo.Column("power", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSprintValue = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, child
        // columns, then parent columns, so "CASCADE" here is the delete action from the CREATE
        // statement.
        _foreignKeysSprintValue.add(new TableInfo.ForeignKey("Sprint", "CASCADE", "NO ACTION",Arrays.asList("id_sprint"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSprintValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSprintValue = new TableInfo("SprintValue", _columnsSprintValue, _foreignKeysSprintValue, _indicesSprintValue);
        final TableInfo _existingSprintValue = TableInfo.read(_db, "SprintValue");
        if (! _infoSprintValue.equals(_existingSprintValue)) {
          return new RoomOpenHelper.ValidationResult(false, "SprintValue(lorvano.core.model.SprintValue).\n"
                  + " Expected:\n" + _infoSprintValue + "\n"
                  + " Found:\n" + _existingSprintValue);
        }
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(8);
        _columnsRoute.put("id_route", new TableInfo.Column("id_route", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("id_sprint_route", new TableInfo.Column("id_sprint_route", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("speedGPS", new TableInfo.Column("speedGPS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as text, so "4294901760" must match the literal in the Route
        // CREATE statement exactly.
        _columnsRoute.put("color", new TableInfo.Column("color", "INTEGER", true, 0, "4294901760", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoute.add(new TableInfo.ForeignKey("Sprint", "CASCADE", "NO ACTION",Arrays.asList("id_sprint_route"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        if (! _infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(lorvano.core.model.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        final HashMap<String, TableInfo.Column> _columnsMeasure = new HashMap<String, TableInfo.Column>(6);
        _columnsMeasure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("km", new TableInfo.Column("km", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("firstkm", new TableInfo.Column("firstkm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("serialdevice", new TableInfo.Column("serialdevice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Measure.power defaults to "-1", while SprintValue.power defaults to "0"; each must match
        // the DEFAULT in its own CREATE statement.
        _columnsMeasure.put("power", new TableInfo.Column("power", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasure = new TableInfo("Measure", _columnsMeasure, _foreignKeysMeasure, _indicesMeasure);
        final TableInfo _existingMeasure = TableInfo.read(_db, "Measure");
        if (! _infoMeasure.equals(_existingMeasure)) {
          return new RoomOpenHelper.ValidationResult(false, "Measure(lorvano.view.model.Measure).\n"
                  + " Expected:\n" + _infoMeasure + "\n"
                  + " Found:\n" + _existingMeasure);
        }
        // Reached only when all four tables matched their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3ff8df8438ad341e9c72991110d5e1df", "8bd76254e1afc35f44804f3002ea99fa");
    // With a null name, SupportSQLiteOpenHelper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file; it is opened, and the callback above runs, on
    // the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views, so only
    // the four plain tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Sprint","SprintValue","Route","Measure");
  }

  // Called by DatabaseExportImport. Foreign key checks are deferred to the end of the
  // transaction, so the child rows may be deleted after their Sprint.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Set inside the transaction because SQLite resets defer_foreign_keys when the transaction
        // ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `Sprint`");
      _db.execSQL("DELETE FROM `SprintValue`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `Measure`");
      // Without this mark, endTransaction in the finally block rolls back all four deletes.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended, and foreign keys are switched back on for older devices, even if
      // a delete threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves write-ahead-log pages into the main file so that VACUUM can shrink
      // it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open after the nested one ends.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No DAO here takes a @TypeConverter instance from the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Returned empty because none of the DAOs needs a type converter instance supplied from the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  @Override
  public RoutesDao routesDAO() {
    // Double-checked locking: the first read takes no lock, and the second, under the lock on this
    // database, ensures at most one RoutesDao_Impl is built even when threads race.
    if (_routesDao != null) {
      return _routesDao;
    } else {
      synchronized(this) {
        if(_routesDao == null) {
          _routesDao = new RoutesDao_Impl(this);
        }
        return _routesDao;
      }
    }
  }

  @Override
  public SprintDAO sprintDAO() {
    // Same lazy pattern as routesDAO: SprintDAO_Impl is built once per database instance and
    // shared by all callers.
    if (_sprintDAO != null) {
      return _sprintDAO;
    } else {
      synchronized(this) {
        if(_sprintDAO == null) {
          _sprintDAO = new SprintDAO_Impl(this);
        }
        return _sprintDAO;
      }
    }
  }

  @Override
  public DataRankingDAO dataRankingDAO() {
    // DataRankingDAO_Impl is built on first request and reused afterwards.
    if (_dataRankingDAO != null) {
      return _dataRankingDAO;
    } else {
      synchronized(this) {
        if(_dataRankingDAO == null) {
          _dataRankingDAO = new DataRankingDAO_Impl(this);
        }
        return _dataRankingDAO;
      }
    }
  }

  @Override
  public SprintValueDAO sprintValueDAO() {
    // SprintValueDAO_Impl receives this database and is cached in its volatile field after the
    // first call.
    if (_sprintValueDAO != null) {
      return _sprintValueDAO;
    } else {
      synchronized(this) {
        if(_sprintValueDAO == null) {
          _sprintValueDAO = new SprintValueDAO_Impl(this);
        }
        return _sprintValueDAO;
      }
    }
  }

  @Override
  public SprintValueWithRouteDAO sprintValueWithRoutesDAO() {
    // Built lazily like the other accessors; all six lock on this same object, so concurrent first
    // calls for different DAOs wait on one another.
    if (_sprintValueWithRouteDAO != null) {
      return _sprintValueWithRouteDAO;
    } else {
      synchronized(this) {
        if(_sprintValueWithRouteDAO == null) {
          _sprintValueWithRouteDAO = new SprintValueWithRouteDAO_Impl(this);
        }
        return _sprintValueWithRouteDAO;
      }
    }
  }

  @Override
  public SprintWithValuesDAO sprintWithValuesDAO() {
    // SprintWithValuesDAO_Impl is built at most once for this database and returned to every later
    // caller.
    if (_sprintWithValuesDAO != null) {
      return _sprintWithValuesDAO;
    } else {
      synchronized(this) {
        if(_sprintWithValuesDAO == null) {
          _sprintWithValuesDAO = new SprintWithValuesDAO_Impl(this);
        }
        return _sprintWithValuesDAO;
      }
    }
  }
}
