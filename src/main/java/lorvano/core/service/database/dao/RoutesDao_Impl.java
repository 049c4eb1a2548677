/*
 * Stores and reads GPS route points in the Route table, and builds per-sprint summaries by joining
 * Sprint with SprintValue, all against the RoomDatabase given to the constructor. Writes go
 * through one insertion adapter or through shared statements that are acquired per call and
 * released in a finally block. Each write runs in its own transaction, opened only after checking
 * that no suspending transaction is active. Reads acquire a RoomSQLiteQuery, bind its arguments,
 * map cursor columns by name into model objects, then close the cursor and release the query.
 * Dates cross into and out of SQL as Long values through one DateConverter shared by binding and
 * reading.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateConverter;
import lorvano.core.model.Route;
import lorvano.core.model.Sprint;
import lorvano.core.model.SprintRoutes;
import lorvano.view.model.RouteDetail;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutesDao_Impl implements RoutesDao {
  // Every statement, query and transaction in this class runs on this single database handle, so
  // all methods share its transaction state on the calling thread.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insertRoute and insertListRoute, so the
  // column order in its query and its bind order serve both.
  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  // One converter serves both directions: toLong when binding a Date parameter and toDate when
  // reading a date column, with null passed through as SQL NULL in each direction.
  private final DateConverter __dateConverter = new DateConverter();

  // Cached DELETE keyed on id_sprint_route; each acquire must be paired with a release so the
  // cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRouteById;

  // Cached UPDATE that targets the Sprint table, not Route, even though it lives in this DAO.
  private final SharedSQLiteStatement __preparedStmtOfDisableRouteInSprint;

  public RoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in id_route when the Route carries id 0 and keeps any other id
        // as given. OR ABORT makes a constraint clash throw and undo only this statement.
        return "INSERT OR ABORT INTO `Route` (`id_route`,`id_sprint_route`,`latitude`,`longitud`,`altitude`,`speedGPS`,`date`,`color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // Parameter positions 1 to 8 match the column list in createQuery one for one; adding,
        // removing or reordering a column means changing both places together.
        stmt.bindLong(1, value.getId_route());
        stmt.bindLong(2, value.getId_sprint_route());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitud());
        stmt.bindDouble(5, value.getAltitude());
        stmt.bindDouble(6, value.getSpeedGPS());
        final Long _tmp;
        // A null date converts to a null Long, which is bound as SQL NULL in place of a number.
        _tmp = __dateConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindLong(8, value.getColor());
      }
    };
    this.__preparedStmtOfDeleteRouteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single parameter is a sprint id matched against id_sprint_route, so one call removes
        // every point recorded for that sprint and none of its Sprint row.
        final String _query = "Delete from Route where id_sprint_route = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableRouteInSprint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only clears the hasRoute flag on one Sprint row; the Route points of that sprint remain
        // until deleteRouteById removes them.
        final String _query = "update Sprint set hasRoute = 0 where id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertRoute(final Route route) {
    // Fails fast when called from inside a suspending Room transaction, which this blocking path
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced. A failure throws before setTransactionSuccessful,
      // so endTransaction in the finally block rolls the insert back.
      long _result = __insertionAdapterOfRoute.insertAndReturnId(route);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertListRoute(final List<Route> listRoute) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted inside one transaction, so if the third of five points fails, the
      // exception skips setTransactionSuccessful and the first two are rolled back too. The
      // returned ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfRoute.insertAndReturnIdsList(listRoute);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRouteById(final long idSprint) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction opens; the release in the finally block runs after
    // endTransaction, so the statement returns to its cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouteById.acquire();
    int _argIndex = 1;
    // Deleting a sprint id with no points is not an error; executeUpdateDelete simply affects zero
    // rows.
    _stmt.bindLong(_argIndex, idSprint);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRouteById.release(_stmt);
    }
  }

  @Override
  public void disableRouteInSprint(final long idSprint) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableRouteInSprint.acquire();
    int _argIndex = 1;
    // The id is a Sprint primary key here, matched against Sprint.id rather than id_sprint_route.
    _stmt.bindLong(_argIndex, idSprint);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableRouteInSprint.release(_stmt);
    }
  }

  @Override
  public List<SprintRoutes> getAllRoutes() {
    // Yields one row per Sprint, newest id first. max is the largest speed, or 0 when the joined
    // rows hold none. In the else branch, batteryUsed is the spread between the highest and lowest
    // battery reading, cast to an integer and suffixed with a percent sign: readings of 87 and 64
    // give 87 - 64 = 23 and the text "23%".
    final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(speed) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where battery > 0 and hasRoute=1  and battery !=0 or imported = 1 group by p.id order by  p.id desc";
    // No parameters are bound, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, which is why it must be closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing, so p.* must keep supplying every Sprint column named here,
      // along with the computed max and batteryUsed aliases.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
      // Sized from the row count so the list does not grow while the rows are mapped.
      final List<SprintRoutes> _result = new ArrayList<SprintRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SprintRoutes _item;
        final Sprint _tmpSprint;
        // A Sprint is built unless every one of its eleven columns is NULL; in that case the item
        // still gets max and batteryUsed, but its sprint is null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage))) {
          _tmpSprint = new Sprint();
          _tmpSprint.setId(_cursor.getLong(_cursorIndexOfId));
          final Long _tmp;
          // Dates are checked for NULL first so toDate receives null rather than a numeric default
          // from getLong.
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpSprint.setDate(__dateConverter.toDate(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpSprint.setDateEnd(__dateConverter.toDate(_tmp_1));
          _tmpSprint.setKm(_cursor.getDouble(_cursorIndexOfKm));
          _tmpSprint.setName(_cursor.getString(_cursorIndexOfName));
          final int _tmp_2;
          // Flags are stored as integers, and any non-zero value maps to true: 1 becomes true and
          // 0 becomes false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpSprint.setHasRoute(_tmp_2 != 0);
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfVisible);
          _tmpSprint.setVisible(_tmp_3 != 0);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpSprint.setImported(_tmp_4 != 0);
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpSprint.setRouteFromFile(_tmp_5 != 0);
          // Text and double columns are read directly, with no NULL check of their own.
          _tmpSprint.setUnitSpeed(_cursor.getString(_cursorIndexOfUnitSpeed));
          _tmpSprint.setSAverage(_cursor.getDouble(_cursorIndexOfSAverage));
        } else {
          _tmpSprint = null;
        }
        _item = new SprintRoutes();
        // These computed columns are set on the item whether or not a Sprint was built for the
        // row.
        _item.setMax(_cursor.getDouble(_cursorIndexOfMax));
        _item.setBatteryUsed(_cursor.getString(_cursorIndexOfBatteryUsed));
        _item.setSprint(_tmpSprint);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when column lookup or mapping throws, so the cursor never stays open and the
      // query is always returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SprintRoutes> getAllRoutesBetweenDates(final Date dateInit, final Date dateEnd) {
    // Same summary as getAllRoutes, with an added inclusive BETWEEN on date: a Sprint dated
    // exactly at dateInit or at dateEnd passes that test.
    final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(speed) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where (date BETWEEN ? and ?) and battery > 0 and hasRoute=1  and battery !=0 or imported = 1 group by p.id order by  p.id desc";
    // Two parameters: the start of the range at position 1 and the end at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // A null start date is bound as NULL; BETWEEN with a NULL bound is never true, so that date
    // test fails for every row.
    _tmp = __dateConverter.toLong(dateInit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    // The end date follows the same null rule as the start date.
    _tmp_1 = __dateConverter.toLong(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
      final List<SprintRoutes> _result = new ArrayList<SprintRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SprintRoutes _item;
        final Sprint _tmpSprint;
        // Mapping is identical to getAllRoutes; a change to the Sprint columns must be made in all
        // three summary methods.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage))) {
          _tmpSprint = new Sprint();
          _tmpSprint.setId(_cursor.getLong(_cursorIndexOfId));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpSprint.setDate(__dateConverter.toDate(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpSprint.setDateEnd(__dateConverter.toDate(_tmp_3));
          _tmpSprint.setKm(_cursor.getDouble(_cursorIndexOfKm));
          _tmpSprint.setName(_cursor.getString(_cursorIndexOfName));
          final int _tmp_4;
          // Temporaries are numbered from _tmp_2 onward because _tmp and _tmp_1 already hold the
          // bound dates in this method.
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpSprint.setHasRoute(_tmp_4 != 0);
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfVisible);
          _tmpSprint.setVisible(_tmp_5 != 0);
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfImported);
          _tmpSprint.setImported(_tmp_6 != 0);
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpSprint.setRouteFromFile(_tmp_7 != 0);
          _tmpSprint.setUnitSpeed(_cursor.getString(_cursorIndexOfUnitSpeed));
          _tmpSprint.setSAverage(_cursor.getDouble(_cursorIndexOfSAverage));
        } else {
          _tmpSprint = null;
        }
        _item = new SprintRoutes();
        _item.setMax(_cursor.getDouble(_cursorIndexOfMax));
        _item.setBatteryUsed(_cursor.getString(_cursorIndexOfBatteryUsed));
        _item.setSprint(_tmpSprint);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SprintRoutes getRouteById(final long idSprint) {
    // Filters on one Sprint id, and the left join keeps that sprint even with no SprintValue rows.
    // For such a sprint, ifnull turns the missing maximum into max 0 and the missing battery
    // spread into "0%".
    final String _sql = "SELECT p.*, ifnull(max(speed), 0) AS max, ifnull(abs(tMah), 0) AS tMah, case when min(battery) ==  max(speed) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed FROM Sprint p LEFT JOIN    SprintValue sv ON p.id = sv.id_sprint WHERE p.id = ? GROUP BY p.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The sprint id is bound as the single parameter.
    _statement.bindLong(_argIndex, idSprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
      final SprintRoutes _result;
      // GROUP BY p.id with p.id fixed gives at most one row, so only the first is read. An unknown
      // id gives no row and a null result.
      if(_cursor.moveToFirst()) {
        final Sprint _tmpSprint;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage))) {
          _tmpSprint = new Sprint();
          _tmpSprint.setId(_cursor.getLong(_cursorIndexOfId));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpSprint.setDate(__dateConverter.toDate(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpSprint.setDateEnd(__dateConverter.toDate(_tmp_1));
          _tmpSprint.setKm(_cursor.getDouble(_cursorIndexOfKm));
          _tmpSprint.setName(_cursor.getString(_cursorIndexOfName));
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpSprint.setHasRoute(_tmp_2 != 0);
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfVisible);
          _tmpSprint.setVisible(_tmp_3 != 0);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpSprint.setImported(_tmp_4 != 0);
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpSprint.setRouteFromFile(_tmp_5 != 0);
          _tmpSprint.setUnitSpeed(_cursor.getString(_cursorIndexOfUnitSpeed));
          _tmpSprint.setSAverage(_cursor.getDouble(_cursorIndexOfSAverage));
        } else {
          _tmpSprint = null;
        }
        // max and batteryUsed come from the same row as the Sprint, so they describe only this
        // sprint.
        _result = new SprintRoutes();
        _result.setMax(_cursor.getDouble(_cursorIndexOfMax));
        _result.setBatteryUsed(_cursor.getString(_cursorIndexOfBatteryUsed));
        _result.setSprint(_tmpSprint);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RouteDetail> getRouteToUpload(final long idSprint) {
    // Columns are aliased so the cursor exposes altitude, latitude and longitude under the names
    // read below; note that the stored column is longitud.
    final String _sql = "SELECT r.altitude as altitude, r.latitude as latitude, r.longitud as longitude from route r WHERE id_sprint_route = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Matches on id_sprint_route, so the list holds every point recorded for that sprint.
    _statement.bindLong(_argIndex, idSprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<RouteDetail> _result = new ArrayList<RouteDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteDetail _item;
        final Double _tmpAltitude;
        // Each coordinate is checked for NULL and kept as a nullable Double, so a missing value
        // reaches RouteDetail as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        // Constructor arguments go in the order altitude, latitude, longitude, unlike the order
        // the fields are written to the Route table.
        _item = new RouteDetail(_tmpAltitude,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Route> getValuesRouteById(final long idSprint) {
    // Returns whole Route rows for one sprint; the column names read here mirror those bound by
    // the insertion adapter.
    final String _sql = "select * from Route  where id_sprint_route = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        _item = new Route();
        // id_route holds the key stored at insert time, including any key filled in when a Route
        // was inserted with id 0.
        _item.setId_route(_cursor.getLong(_cursorIndexOfIdRoute));
        _item.setId_sprint_route(_cursor.getLong(_cursorIndexOfIdSprintRoute));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitud(_cursor.getDouble(_cursorIndexOfLongitud));
        _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
        // speedGPS is bound as a double on insert but read back with getFloat, so the returned
        // value carries only float precision.
        _item.setSpeedGPS(_cursor.getFloat(_cursorIndexOfSpeedGPS));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // A NULL date becomes a null Date, matching how a null date was bound on insert.
        _item.setDate(__dateConverter.toDate(_tmp));
        // color is read as a long, matching the bindLong used when it was written.
        _item.setColor(_cursor.getLong(_cursorIndexOfColor));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Route> getValuesRouteByMultipleId(final List<Long> listIdSprint) {
    // The IN list is built at run time with one placeholder per id: for ids [4, 9, 12] the SQL
    // ends "in (?,?,?)" and binds 4, 9 and 12 at positions 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from Route  where id_sprint_route in (");
    final int _inputSize = listIdSprint.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters, so the argument count equals the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : listIdSprint) {
      // A null element is bound as NULL; it never matches under IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index advances for every element, null or not, so each id stays aligned with its
      // placeholder.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable over the ids; the mapping is
        // otherwise the same as in getValuesRouteById.
        final Route _item_1;
        _item_1 = new Route();
        _item_1.setId_route(_cursor.getLong(_cursorIndexOfIdRoute));
        _item_1.setId_sprint_route(_cursor.getLong(_cursorIndexOfIdSprintRoute));
        _item_1.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item_1.setLongitud(_cursor.getDouble(_cursorIndexOfLongitud));
        _item_1.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
        // Read with getFloat, as in getValuesRouteById, so speeds lose double precision here too.
        _item_1.setSpeedGPS(_cursor.getFloat(_cursorIndexOfSpeedGPS));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item_1.setDate(__dateConverter.toDate(_tmp_1));
        _item_1.setColor(_cursor.getLong(_cursorIndexOfColor));
        _result.add(_item_1);
      }
      // Rows from all the requested sprints come back together in one list; callers can separate
      // them by id_sprint_route.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteMultipleRouteById(final List<Long> idSprint) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count depends on the list size, so this statement is compiled on each call
    // rather than taken from a shared cache.
    _stringBuilder.append("Delete from Route where id_sprint_route  in (");
    StringUtil.appendPlaceholders(_stringBuilder, idSprint.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For ids [3, 5] the compiled SQL ends "in (?,?)", with 3 bound at position 1 and 5 at
    // position 2.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : idSprint) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // The index advances for every element, including nulls, to keep each value aligned with its
      // placeholder.
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The delete runs only after every id is bound. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
