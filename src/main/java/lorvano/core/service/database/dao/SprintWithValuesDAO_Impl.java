/*
 * Reads sprint records and their recorded SprintValue samples from a Room-managed SQLite database
 * and turns cursor rows into model objects. Most lookups run a query on the sprint table and walk
 * its rows once to gather distinct sprint ids. They then load every matching SprintValue through
 * the private relationship loader, which fills one list per id, and walk the rows a second time to
 * build SprintWithValues wrappers around those already-filled lists. The remaining queries
 * aggregate in SQL instead: an overall average speed, per-day kilometre figures, and per-sprint
 * top speed with battery drop returned as SprintRoutes. Synchronous methods run on the calling
 * thread, while Maybe-returning methods defer the query until subscription and keep their bound
 * statement until the callable is collected.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateCharAvgSpeed;
import lorvano.core.model.DateConverter;
import lorvano.core.model.Sprint;
import lorvano.core.model.SprintRoutes;
import lorvano.core.model.SprintValue;
import lorvano.core.model.SprintWithValues;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SprintWithValuesDAO over a single RoomDatabase. Its only state is the database handle
 * and one DateConverter, so separate calls share nothing else. Each call acquires its own
 * statement and closes its own cursor.
 */
@SuppressWarnings("unchecked")
public final class SprintWithValuesDAO_Impl implements SprintWithValuesDAO {
  /**
   * Handle used by every query in this class, including the nested SprintValue loads made by the
   * relationship loader; it is the instance passed to the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns the nullable Long read from the date and dateEnd columns into Date objects, and turns
   * Date parameters back into Longs for binding. A single instance serves every method.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only stores the database handle; no query runs until one of the methods is called.
   */
  public SprintWithValuesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the mean speed over every SprintValue row joined to a sprint, rounded to two places
   * and read as text. The inner join drops sprints without samples, and AVG skips NULL speeds.
   * With no qualifying samples AVG yields NULL, the callable returns null, and Maybe.fromCallable
   * then completes empty instead of emitting a value.
   */
  @Override
  public Maybe<String> getSpeedAvg() {
    final String _sql = "select  round(AVG(speed), 2) as value from Sprint s inner join SprintValue v on s.id = v.id_sprint";
    // No placeholders, so zero bind arguments. The statement is captured by the callable below and
    // released only in its finalize, so every subscription reuses this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The query runs on the subscribing thread at subscription time, not when getSpeedAvg is
        // called. The false argument goes with reading the single result row once, with no related
        // rows to load.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An aggregate without GROUP BY yields exactly one row even over empty tables.
          // moveToFirst therefore normally succeeds, and it is the NULL check below that detects
          // the no-data case.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // getString returns the numeric result as text. For example, speeds 10 and 12.345
              // average 11.1725, which round(…, 2) turns into 11.17 and the cursor returns as
              // "11.17".
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if reading throws. The statement is left alive here so that
          // later subscriptions can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronously returns at most ten sprints with isVisible equal to 1 and imported equal to 0,
   * ordered from the highest id down, each paired with all of its SprintValue rows. The flag
   * columns are compared to the integers 1 and 0, so a sprint qualifies only when they hold
   * exactly those values.
   */
  @Override
  public List<SprintWithValues> getAllSprint() {
    final String _sql = "SELECT * FROM sprint where isVisible=1 and imported = 0 order by id desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made from inside a suspending transaction; if it
    // is, the call throws before any query runs.
    __db.assertNotSuspendingTransaction();
    // The true argument goes with reading the rows twice below, once to collect keys and once to
    // build results. The single-pass queries in this class pass false.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column positions are resolved by name once, before any loop, so a column missing from the
      // result throws here rather than producing wrong values row by row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      // Maps each sprint id to the list that will receive its SprintValue rows. The loader fills
      // these exact list objects, and the second pass attaches them to the results, so what the
      // loader appends ends up in the returned wrappers.
      final LongSparseArray<ArrayList<SprintValue>> _collectionValues = new LongSparseArray<ArrayList<SprintValue>>();
      // The first pass only registers ids. When an id appears more than once, the existing list is
      // reused instead of replaced, so every row with that id later shares one list.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<SprintValue> _tmpValuesCollection = _collectionValues.get(_tmpKey);
        if (_tmpValuesCollection == null) {
          _tmpValuesCollection = new ArrayList<SprintValue>();
          _collectionValues.put(_tmpKey, _tmpValuesCollection);
        }
      }
      // Rewinds to before the first row so the second moveToNext loop starts again at row one;
      // without this the second loop would find the cursor already past the end and return
      // nothing.
      _cursor.moveToPosition(-1);
      // Must run between the two passes. It needs the complete set of ids from the first pass, and
      // it must have filled the lists before the second pass hands them to the wrappers.
      __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_collectionValues);
      // Presized to the row count, which the LIMIT caps at ten here.
      final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sprint _item;
        // A null Sprint results only when every mapped column in the row is NULL. A single
        // non-null column is enough to produce a full Sprint object.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
          _item = null;
        } else {
          _item = new Sprint();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final Long _tmp;
          // date and dateEnd are nullable: a NULL column becomes a null Long passed to the
          // converter instead of being read as a number.
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _item.setDate(__dateConverter.toDate(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _item.setDateEnd(__dateConverter.toDate(_tmp_1));
          final double _tmpKm;
          // km is read straight into a double.
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          _item.setKm(_tmpKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final boolean _tmpHasRoute;
          final int _tmp_2;
          // Integer flags become booleans by a non-zero test, so 1 or any other non-zero value
          // reads as true and only 0 reads as false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_2 != 0;
          _item.setHasRoute(_tmpHasRoute);
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_3 != 0;
          _item.setVisible(_tmpIsVisible);
          final boolean _tmpImported;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_4 != 0;
          _item.setImported(_tmpImported);
          final boolean _tmpRouteFromFile;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_5 != 0;
          _item.setRouteFromFile(_tmpRouteFromFile);
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          _item.setUnitSpeed(_tmpUnitSpeed);
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          _item.setSAverage(_tmpSAverage);
        }
        // Looks up the list by the same id registered in the first pass, so it finds the list the
        // loader filled. The empty fallback applies only when that id is not in the map, and it
        // guarantees that every wrapper gets a non-null list.
        ArrayList<SprintValue> _tmpValuesCollection_1 = _collectionValues.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpValuesCollection_1 == null) {
          _tmpValuesCollection_1 = new ArrayList<SprintValue>();
        }
        // Each wrapper holds the Sprint, which is null under the all-NULL rule, and its sample
        // list, which is empty when the sprint has no SprintValue rows.
        final SprintWithValues _item_1 = new SprintWithValues();
        _item_1.setSprint(_item);
        _item_1.setValues(_tmpValuesCollection_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // This synchronous method owns both cursor and statement for the duration of the call only,
      // so both are freed here on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same selection, two-pass loading and mapping as getAllSprint, but deferred into a Maybe. The
   * callable returns either a list, possibly empty, or throws, so on success the Maybe emits that
   * list and does not complete empty.
   */
  @Override
  public Maybe<List<SprintWithValues>> getSprintStats() {
    final String _sql = "SELECT * FROM sprint where isVisible=1 and imported = 0 order by id desc limit 10";
    // Acquired once when getSprintStats runs and kept by the callable below for every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SprintWithValues>>() {
      @Override
      public List<SprintWithValues> call() throws Exception {
        // Runs at subscription time; each further subscription executes the query again with this
        // same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
          final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
          final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
          final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
          final LongSparseArray<ArrayList<SprintValue>> _collectionValues = new LongSparseArray<ArrayList<SprintValue>>();
          // First pass: collect each distinct sprint id, reusing the list when an id repeats.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<SprintValue> _tmpValuesCollection = _collectionValues.get(_tmpKey);
            if (_tmpValuesCollection == null) {
              _tmpValuesCollection = new ArrayList<SprintValue>();
              _collectionValues.put(_tmpKey, _tmpValuesCollection);
            }
          }
          // Rewind between the passes, as in getAllSprint.
          _cursor.moveToPosition(-1);
          // Loads the samples for all collected ids before any wrapper is built.
          __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_collectionValues);
          final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sprint _item;
            // A null Sprint results only when every mapped column is NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
              _item = null;
            } else {
              _item = new Sprint();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmp;
              // A NULL start date becomes a null Long for the converter.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _item.setDate(__dateConverter.toDate(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
              }
              _item.setDateEnd(__dateConverter.toDate(_tmp_1));
              final double _tmpKm;
              _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
              _item.setKm(_tmpKm);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final boolean _tmpHasRoute;
              final int _tmp_2;
              // Flags become true for any non-zero integer.
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
              _tmpHasRoute = _tmp_2 != 0;
              _item.setHasRoute(_tmpHasRoute);
              final boolean _tmpIsVisible;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_3 != 0;
              _item.setVisible(_tmpIsVisible);
              final boolean _tmpImported;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
              _tmpImported = _tmp_4 != 0;
              _item.setImported(_tmpImported);
              final boolean _tmpRouteFromFile;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
              _tmpRouteFromFile = _tmp_5 != 0;
              _item.setRouteFromFile(_tmpRouteFromFile);
              final String _tmpUnitSpeed;
              _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
              _item.setUnitSpeed(_tmpUnitSpeed);
              final double _tmpSAverage;
              _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
              _item.setSAverage(_tmpSAverage);
            }
            // The fallback keeps values non-null for an id that was not registered.
            ArrayList<SprintValue> _tmpValuesCollection_1 = _collectionValues.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpValuesCollection_1 == null) {
              _tmpValuesCollection_1 = new ArrayList<SprintValue>();
            }
            final SprintWithValues _item_1 = new SprintWithValues();
            _item_1.setSprint(_item);
            _item_1.setValues(_tmpValuesCollection_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later subscriptions and
          // is released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns at most ten sprints with isVisible 1 and imported 0 whose start date lies in the
   * closed range from dateInit to dateEnd, highest id first, each with its samples. BETWEEN
   * includes both ends, so a sprint whose date equals dateEnd exactly is included.
   */
  @Override
  public List<SprintWithValues> getAllSprintBetweenDates(final Date dateInit, final Date dateEnd) {
    final String _sql = "SELECT * FROM sprint where (date BETWEEN ? and ?) and isVisible=1 and imported = 0 order by id desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Each Date is converted to the Long form stored in the date column. When the converter yields
    // null, NULL is bound instead. A BETWEEN with a NULL bound is never true, so the result is
    // then an empty list.
    final Long _tmp = __dateConverter.toLong(dateInit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Placeholders are numbered from 1 in the order they appear in the SQL, so index 1 is the
    // lower bound and index 2 the upper bound.
    _argIndex = 2;
    final Long _tmp_1 = __dateConverter.toLong(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passes true because the rows are read twice below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final LongSparseArray<ArrayList<SprintValue>> _collectionValues = new LongSparseArray<ArrayList<SprintValue>>();
      // First pass over the matched rows: register each id once.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<SprintValue> _tmpValuesCollection = _collectionValues.get(_tmpKey);
        if (_tmpValuesCollection == null) {
          _tmpValuesCollection = new ArrayList<SprintValue>();
          _collectionValues.put(_tmpKey, _tmpValuesCollection);
        }
      }
      // Rewinds so the building pass starts at row one.
      _cursor.moveToPosition(-1);
      // Fills the per-id lists before they are attached to the wrappers.
      __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_collectionValues);
      final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sprint _item;
        // The all-NULL rule yields a null Sprint, as in the other lookups.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
          _item = null;
        } else {
          _item = new Sprint();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final Long _tmp_2;
          // The row's own date goes through the converter, with NULL kept as null.
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
          }
          _item.setDate(__dateConverter.toDate(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _item.setDateEnd(__dateConverter.toDate(_tmp_3));
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          _item.setKm(_tmpKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final boolean _tmpHasRoute;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_4 != 0;
          _item.setHasRoute(_tmpHasRoute);
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          _item.setVisible(_tmpIsVisible);
          final boolean _tmpImported;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_6 != 0;
          _item.setImported(_tmpImported);
          final boolean _tmpRouteFromFile;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_7 != 0;
          _item.setRouteFromFile(_tmpRouteFromFile);
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          _item.setUnitSpeed(_tmpUnitSpeed);
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          _item.setSAverage(_tmpSAverage);
        }
        // Finds the list the loader filled, or falls back to an empty list.
        ArrayList<SprintValue> _tmpValuesCollection_1 = _collectionValues.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpValuesCollection_1 == null) {
          _tmpValuesCollection_1 = new ArrayList<SprintValue>();
        }
        final SprintWithValues _item_1 = new SprintWithValues();
        _item_1.setSprint(_item);
        _item_1.setValues(_tmpValuesCollection_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cursor and statement are both freed because nothing uses the statement after this call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sprint with this id together with its samples, but only if its imported column is
   * 0; otherwise it returns null. Only the first matching row is mapped, whatever number of rows
   * the query returns.
   */
  @Override
  public SprintWithValues getSprintbyId(final long id) {
    final String _sql = "SELECT * FROM sprint where id = ? and imported = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder receives the id directly, with no conversion.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final LongSparseArray<ArrayList<SprintValue>> _collectionValues = new LongSparseArray<ArrayList<SprintValue>>();
      // The first pass still covers every row, so samples are loaded for each matched id even
      // though only the first row is mapped below.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<SprintValue> _tmpValuesCollection = _collectionValues.get(_tmpKey);
        if (_tmpValuesCollection == null) {
          _tmpValuesCollection = new ArrayList<SprintValue>();
          _collectionValues.put(_tmpKey, _tmpValuesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_collectionValues);
      final SprintWithValues _result;
      // After the rewind, moveToFirst lands on the first row. When nothing matched, it fails and
      // the method returns null rather than an empty wrapper.
      if(_cursor.moveToFirst()) {
        final Sprint _item;
        // The same all-NULL rule applies as in the list queries.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
          _item = null;
        } else {
          _item = new Sprint();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
          }
          _item.setDate(__dateConverter.toDate(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _item.setDateEnd(__dateConverter.toDate(_tmp_2));
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          _item.setKm(_tmpKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final boolean _tmpHasRoute;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_3 != 0;
          _item.setHasRoute(_tmpHasRoute);
          final boolean _tmpIsVisible;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_4 != 0;
          _item.setVisible(_tmpIsVisible);
          final boolean _tmpImported;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_5 != 0;
          _item.setImported(_tmpImported);
          final boolean _tmpRouteFromFile;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_6 != 0;
          _item.setRouteFromFile(_tmpRouteFromFile);
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          _item.setUnitSpeed(_tmpUnitSpeed);
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          _item.setSAverage(_tmpSAverage);
        }
        // The list comes from the same map the loader filled.
        ArrayList<SprintValue> _tmpValuesCollection_1 = _collectionValues.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpValuesCollection_1 == null) {
          _tmpValuesCollection_1 = new ArrayList<SprintValue>();
        }
        _result = new SprintWithValues();
        _result.setSprint(_item);
        _result.setValues(_tmpValuesCollection_1);
      } else {
        // Null means no sprint matched this id, or the matching sprint has imported set.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the next page: at most ten sprints with isVisible 1 and an id strictly below idSprint,
   * highest id first, with their samples. Passing the lowest id from the previous page continues
   * the descending list without repeating any row. The query filters only on isVisible and id.
   */
  @Override
  public Maybe<List<SprintWithValues>> getMoreSprints(final long idSprint) {
    final String _sql = "SELECT * FROM sprint where isVisible=1 and id<? order by id desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when getMoreSprints runs; every subscription queries with this same value.
    _statement.bindLong(_argIndex, idSprint);
    return Maybe.fromCallable(new Callable<List<SprintWithValues>>() {
      @Override
      public List<SprintWithValues> call() throws Exception {
        // Runs at subscription time, reusing the bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
          final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
          final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
          final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
          final LongSparseArray<ArrayList<SprintValue>> _collectionValues = new LongSparseArray<ArrayList<SprintValue>>();
          // First pass: register each distinct id.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<SprintValue> _tmpValuesCollection = _collectionValues.get(_tmpKey);
            if (_tmpValuesCollection == null) {
              _tmpValuesCollection = new ArrayList<SprintValue>();
              _collectionValues.put(_tmpKey, _tmpValuesCollection);
            }
          }
          // Rewinds to before the first row for the building pass.
          _cursor.moveToPosition(-1);
          // Loads the samples for every id on this page.
          __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_collectionValues);
          final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sprint _item;
            // A null Sprint results only when all columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
              _item = null;
            } else {
              _item = new Sprint();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _item.setDate(__dateConverter.toDate(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
              }
              _item.setDateEnd(__dateConverter.toDate(_tmp_1));
              final double _tmpKm;
              _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
              _item.setKm(_tmpKm);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final boolean _tmpHasRoute;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
              _tmpHasRoute = _tmp_2 != 0;
              _item.setHasRoute(_tmpHasRoute);
              final boolean _tmpIsVisible;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_3 != 0;
              _item.setVisible(_tmpIsVisible);
              final boolean _tmpImported;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
              _tmpImported = _tmp_4 != 0;
              _item.setImported(_tmpImported);
              final boolean _tmpRouteFromFile;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
              _tmpRouteFromFile = _tmp_5 != 0;
              _item.setRouteFromFile(_tmpRouteFromFile);
              final String _tmpUnitSpeed;
              _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
              _item.setUnitSpeed(_tmpUnitSpeed);
              final double _tmpSAverage;
              _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
              _item.setSAverage(_tmpSAverage);
            }
            // Falls back to an empty list for an unregistered id.
            ArrayList<SprintValue> _tmpValuesCollection_1 = _collectionValues.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpValuesCollection_1 == null) {
              _tmpValuesCollection_1 = new ArrayList<SprintValue>();
            }
            final SprintWithValues _item_1 = new SprintWithValues();
            _item_1.setSprint(_item);
            _item_1.setValues(_tmpValuesCollection_1);
            _result.add(_item_1);
          }
          // At most ten wrappers, matching the LIMIT.
          return _result;
        } finally {
          // Closes only the cursor; the statement belongs to the callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns per-day kilometre figures. For each local calendar day that holds a sprint whose date
   * lies strictly between initDate and timeInMillis, and for each of the six days before today, it
   * gives the average and the sum of km, both rounded to two places. Both bounds are exclusive and
   * are compared directly with the stored date values, so they must use the same unit as the
   * column, which the division by 1000 below treats as milliseconds.
   */
  @Override
  public List<DateCharAvgSpeed> getKmAvgList(final long initDate, final long timeInMillis) {
    // The innermost select divides the stored date by 1000 to get seconds and formats it as a
    // 'YYYY-MM-DD' string in local time. The six UNION ALL rows add a 0 km entry for each of the
    // previous six days counted from 'now', so those days appear even without any sprint. Each
    // line ends in \n so the SQL -- comment stops at its own line instead of hiding the rest of
    // the statement.
    final String _sql = "SELECT strftime('%d/%m/%Y', fecha) AS datee,\n" +
            "       value,\n" +
            "       totalKm\n" +
            "  FROM (\n" +
            "           SELECT fecha,\n" +
            "                  round(AVG(km), 2) AS value,\n" +
            "                  round(sum(km), 2) AS totalKm\n" +
            "             FROM (\n" +
            "                      SELECT date(date / 1000, 'unixepoch','localtime') AS fecha,\n" +
            "                             km\n" +
            "                        FROM Sprint\n" +
            "                       WHERE date >? and  date < ? -- Mete unos datos para que haya siete dias\n" +
            "                      UNION ALL\n" +
            "                      SELECT date('now', '-1 day'),\n" +
            "                             0\n" +
            "                      UNION ALL\n" +
            "                      SELECT date('now', '-2 day'),\n" +
            "                             0\n" +
            "                      UNION ALL\n" +
            "                      SELECT date('now', '-3 day'),\n" +
            "                             0\n" +
            "                      UNION ALL\n" +
            "                      SELECT date('now', '-4 day'),\n" +
            "                             0\n" +
            "                      UNION ALL\n" +
            "                      SELECT date('now', '-5 day'),\n" +
            "                             0\n" +
            "                      UNION ALL\n" +
            "                      SELECT date('now', '-6 day'),\n" +
            "                             0\n" +
            "                  )\n" +
            "            GROUP BY fecha\n" +
            "       )\n" +
            " ORDER BY fecha ASC;";
    // Two placeholders, bound in order: index 1 is the exclusive lower bound and index 2 the
    // exclusive upper bound on date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, initDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeInMillis);
    __db.assertNotSuspendingTransaction();
    // Passes false because the rows are read in a single pass and there is no relation to load.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatee = CursorUtil.getColumnIndexOrThrow(_cursor, "datee");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTotalKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalKm");
      // Rows arrive sorted by the 'YYYY-MM-DD' form, which orders chronologically, and are then
      // reformatted. For example, two sprints of 10 and 6 km on an unpadded day give value 8.0 and
      // totalKm 16.0, while a padded day with no sprint gives 0.0 and 0.0.
      final List<DateCharAvgSpeed> _result = new ArrayList<DateCharAvgSpeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DateCharAvgSpeed _item;
        _item = new DateCharAvgSpeed();
        final String _tmpDatee;
        // datee is already day/month/year text, produced by the strftime call in the outer select.
        _tmpDatee = _cursor.getString(_cursorIndexOfDatee);
        _item.setDatee(_tmpDatee);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpTotalKm;
        _tmpTotalKm = _cursor.getDouble(_cursorIndexOfTotalKm);
        _item.setTotalKm(_tmpTotalKm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one sprint by id regardless of its isVisible or imported flags, with its samples,
   * wrapped in a Maybe. When no row matches, the callable returns null and the Maybe completes
   * empty rather than signalling an error.
   */
  @Override
  public Maybe<SprintWithValues> getValueByIdSprintByID(final long id) {
    final String _sql = "SELECT * FROM sprint where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the method runs, so every subscription looks up this same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<SprintWithValues>() {
      @Override
      public SprintWithValues call() throws Exception {
        // Runs at subscription time; true goes with the two passes below.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
          final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
          final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
          final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
          final LongSparseArray<ArrayList<SprintValue>> _collectionValues = new LongSparseArray<ArrayList<SprintValue>>();
          // Registers the id from each row so that the loader can fetch its samples.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<SprintValue> _tmpValuesCollection = _collectionValues.get(_tmpKey);
            if (_tmpValuesCollection == null) {
              _tmpValuesCollection = new ArrayList<SprintValue>();
              _collectionValues.put(_tmpKey, _tmpValuesCollection);
            }
          }
          // Rewinds so that moveToFirst below reads a row whose samples are already loaded.
          _cursor.moveToPosition(-1);
          // Must come before the wrapper is built, because the wrapper receives the filled list.
          __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_collectionValues);
          final SprintWithValues _result;
          // Fails only when no sprint has this id, which leads to the empty Maybe.
          if(_cursor.moveToFirst()) {
            final Sprint _item;
            // A row with every column NULL maps to a null Sprint.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
              _item = null;
            } else {
              _item = new Sprint();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _item.setDate(__dateConverter.toDate(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
              }
              _item.setDateEnd(__dateConverter.toDate(_tmp_1));
              final double _tmpKm;
              _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
              _item.setKm(_tmpKm);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final boolean _tmpHasRoute;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
              _tmpHasRoute = _tmp_2 != 0;
              _item.setHasRoute(_tmpHasRoute);
              final boolean _tmpIsVisible;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_3 != 0;
              _item.setVisible(_tmpIsVisible);
              final boolean _tmpImported;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
              _tmpImported = _tmp_4 != 0;
              _item.setImported(_tmpImported);
              final boolean _tmpRouteFromFile;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
              _tmpRouteFromFile = _tmp_5 != 0;
              _item.setRouteFromFile(_tmpRouteFromFile);
              final String _tmpUnitSpeed;
              _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
              _item.setUnitSpeed(_tmpUnitSpeed);
              final double _tmpSAverage;
              _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
              _item.setSAverage(_tmpSAverage);
            }
            // Falls back to an empty list when the id was not registered.
            ArrayList<SprintValue> _tmpValuesCollection_1 = _collectionValues.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpValuesCollection_1 == null) {
              _tmpValuesCollection_1 = new ArrayList<SprintValue>();
            }
            _result = new SprintWithValues();
            _result.setSprint(_item);
            _result.setValues(_tmpValuesCollection_1);
          } else {
            // The null result turns into an empty completion of the Maybe.
            _result = null;
          }
          return _result;
        } finally {
          // The statement survives for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists sprints with their top recorded speed and battery drop as SprintRoutes, highest id
   * first. Because AND binds tighter than OR, a joined row is kept when its battery is positive or
   * when its sprint is imported. Grouping by p.id then folds each sprint's kept rows into one, so
   * a non-imported sprint with no positive-battery sample does not appear at all.
   */
  @Override
  public List<SprintRoutes> getSprints() {
    // batteryUsed example: readings of 80 and 65.5 differ by 14.5, the inner CAST to INTEGER
    // truncates this to 14, and the result is "14%"; equal minimum and maximum give "0%". For an
    // imported sprint without samples, min and max are NULL, so the equality is not true, ifnull
    // turns the difference into 0, and the result is "0%"; ifnull likewise makes max 0.
    final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where battery > 0  and battery !=0 or imported = 1 group by p.id order by  p.id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes false because the rows are read once and no relation is loaded.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The sprint columns come from p.*. The two computed aliases, max and batteryUsed, are
      // resolved the same way and stored on SprintRoutes itself rather than on Sprint.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
      final List<SprintRoutes> _result = new ArrayList<SprintRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sprint _tmpSprint;
        // A row with every sprint column NULL yields a null Sprint inside a non-null SprintRoutes.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
          _tmpSprint = null;
        } else {
          _tmpSprint = new Sprint();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpSprint.setId(_tmpId);
          final Long _tmp;
          // Nullable dates pass through the converter, with NULL kept as null.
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
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          _tmpSprint.setKm(_tmpKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpSprint.setName(_tmpName);
          final boolean _tmpHasRoute;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_2 != 0;
          _tmpSprint.setHasRoute(_tmpHasRoute);
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_3 != 0;
          _tmpSprint.setVisible(_tmpIsVisible);
          final boolean _tmpImported;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_4 != 0;
          _tmpSprint.setImported(_tmpImported);
          final boolean _tmpRouteFromFile;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_5 != 0;
          _tmpSprint.setRouteFromFile(_tmpRouteFromFile);
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          _tmpSprint.setUnitSpeed(_tmpUnitSpeed);
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          _tmpSprint.setSAverage(_tmpSAverage);
        }
        // Each row becomes one SprintRoutes holding the Sprint and the two aggregates. No
        // SprintValue list is attached, because the aggregates already summarise the samples.
        final SprintRoutes _item;
        _item = new SprintRoutes();
        final double _tmpMax;
        // max comes from ifnull(…, 0), so a sprint with no joined speed reads as 0.
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        _item.setMax(_tmpMax);
        final String _tmpBatteryUsed;
        // The percentage text is taken exactly as SQL built it, including the trailing % sign.
        _tmpBatteryUsed = _cursor.getString(_cursorIndexOfBatteryUsed);
        _item.setBatteryUsed(_tmpBatteryUsed);
        _item.setSprint(_tmpSprint);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cursor and statement are freed, because the statement is not used after this call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Computes the same aggregates as getSprints for a single sprint id, with no battery or import
   * filter. Any existing sprint is therefore returned, and one without samples gets max 0 and
   * "0%". When the id is absent the method returns null, because with GROUP BY a query that
   * matches no row produces no output row at all.
   */
  @Override
  public SprintRoutes getSprintsById(final long idSprint) {
    final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where p.id = ? group by p.id order by  p.id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder receives the sprint id.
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
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
      final SprintRoutes _result;
      // With GROUP BY p.id at most one row exists, and moveToFirst fails only when the id is
      // absent.
      if(_cursor.moveToFirst()) {
        final Sprint _tmpSprint;
        // The all-NULL rule applies to the sprint columns here as well.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed) && _cursor.isNull(_cursorIndexOfSAverage)) {
          _tmpSprint = null;
        } else {
          _tmpSprint = new Sprint();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpSprint.setId(_tmpId);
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
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          _tmpSprint.setKm(_tmpKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpSprint.setName(_tmpName);
          final boolean _tmpHasRoute;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_2 != 0;
          _tmpSprint.setHasRoute(_tmpHasRoute);
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_3 != 0;
          _tmpSprint.setVisible(_tmpIsVisible);
          final boolean _tmpImported;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_4 != 0;
          _tmpSprint.setImported(_tmpImported);
          final boolean _tmpRouteFromFile;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_5 != 0;
          _tmpSprint.setRouteFromFile(_tmpRouteFromFile);
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          _tmpSprint.setUnitSpeed(_tmpUnitSpeed);
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          _tmpSprint.setSAverage(_tmpSAverage);
        }
        // The aggregates are stored on the result, and the Sprint is attached after them.
        _result = new SprintRoutes();
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        _result.setMax(_tmpMax);
        final String _tmpBatteryUsed;
        _tmpBatteryUsed = _cursor.getString(_cursorIndexOfBatteryUsed);
        _result.setBatteryUsed(_tmpBatteryUsed);
        _result.setSprint(_tmpSprint);
      } else {
        // Null means no sprint has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cursor and statement are freed before returning.
      _statement.release();
    }
  }

  /**
   * Fills the lists in _map with every SprintValue row whose id_sprint is one of the map's keys,
   * appending each row in cursor order to the list for its sprint id. It returns nothing: results
   * travel through the shared ArrayList objects, which the callers attach to their results after
   * this returns.
   */
  private void __fetchRelationshipSprintValueAsadrianDpModelSprintValue(
      final LongSparseArray<ArrayList<SprintValue>> _map) {
    // An empty map returns at once, which also avoids building an IN list with no placeholders.
    // Callers reach this case when their own query matched no sprint.
    if (_map.isEmpty()) {
      return;
    }
    // Large maps are fetched in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into sub-maps of at most the bind limit N. For example, with 2N+5 keys the
      // loop makes recursive calls for N, then N, then the final 5 keys. Each sub-map holds the
      // original list objects, so rows loaded for a chunk land in the caller's lists, and because
      // no chunk exceeds N the recursion goes only one level deep.
      LongSparseArray<ArrayList<SprintValue>> _tmpInnerMap = new LongSparseArray<ArrayList<SprintValue>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent off and a fresh map is started; resetting the counter makes the
        // next send happen after another N keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SprintValue>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. This is skipped when the key count is an exact multiple of
      // N, since the last full chunk has already been sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipSprintValueAsadrianDpModelSprintValue(_tmpInnerMap);
      }
      // Returning here keeps the single-query path below from running again over the whole map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the SprintValue columns by name, and the IN list gets one placeholder per key; for
    // example, three keys give "IN (?,?,?)".
    _stringBuilder.append("SELECT `id_sprint`,`time`,`speed`,`battery`,`voltage`,`ampere`,`power`,`tMah`,`tempBattery`,`tempEcu`,`idElementRoute`,`idSprintValue` FROM `SprintValue` WHERE `id_sprint` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder. The order does not change
    // which rows match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes false because the sample rows are read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing. Without the id_sprint
      // key no row could be matched to a list, so the method returns and leaves the lists
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_sprint");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is optional in the same way: an index of -1 skips that setter, and this
      // code leaves the corresponding field unset.
      final int _cursorIndexOfSprintId = CursorUtil.getColumnIndex(_cursor, "id_sprint");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndex(_cursor, "battery");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndex(_cursor, "voltage");
      final int _cursorIndexOfAmpere = CursorUtil.getColumnIndex(_cursor, "ampere");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndex(_cursor, "power");
      final int _cursorIndexOfTMah = CursorUtil.getColumnIndex(_cursor, "tMah");
      final int _cursorIndexOfTempBattery = CursorUtil.getColumnIndex(_cursor, "tempBattery");
      final int _cursorIndexOfTempEcu = CursorUtil.getColumnIndex(_cursor, "tempEcu");
      final int _cursorIndexOfIdElementRoute = CursorUtil.getColumnIndex(_cursor, "idElementRoute");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "idSprintValue");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The IN filter limits the rows to this map's keys, so the lookup normally finds a list;
        // the null check skips any row for which it does not.
        final ArrayList<SprintValue> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SprintValue _item_1;
          _item_1 = new SprintValue();
          if (_cursorIndexOfSprintId != -1) {
            final long _tmpId_sprint;
            _tmpId_sprint = _cursor.getLong(_cursorIndexOfSprintId);
            _item_1.setId_sprint(_tmpId_sprint);
          }
          if (_cursorIndexOfTime != -1) {
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
          }
          if (_cursorIndexOfSpeed != -1) {
            final double _tmpSpeed;
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item_1.setSpeed(_tmpSpeed);
          }
          if (_cursorIndexOfBattery != -1) {
            final double _tmpBattery;
            _tmpBattery = _cursor.getDouble(_cursorIndexOfBattery);
            _item_1.setBattery(_tmpBattery);
          }
          if (_cursorIndexOfVoltage != -1) {
            final double _tmpVoltage;
            _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
            _item_1.setVoltage(_tmpVoltage);
          }
          if (_cursorIndexOfAmpere != -1) {
            final double _tmpAmpere;
            _tmpAmpere = _cursor.getDouble(_cursorIndexOfAmpere);
            _item_1.setAmpere(_tmpAmpere);
          }
          if (_cursorIndexOfPower != -1) {
            final double _tmpPower;
            _tmpPower = _cursor.getDouble(_cursorIndexOfPower);
            _item_1.setPower(_tmpPower);
          }
          if (_cursorIndexOfTMah != -1) {
            final int _tmpTMah;
            _tmpTMah = _cursor.getInt(_cursorIndexOfTMah);
            _item_1.setTMah(_tmpTMah);
          }
          if (_cursorIndexOfTempBattery != -1) {
            final int _tmpTempBattery;
            _tmpTempBattery = _cursor.getInt(_cursorIndexOfTempBattery);
            _item_1.setTempBattery(_tmpTempBattery);
          }
          if (_cursorIndexOfTempEcu != -1) {
            final int _tmpTempEcu;
            _tmpTempEcu = _cursor.getInt(_cursorIndexOfTempEcu);
            _item_1.setTempEcu(_tmpTempEcu);
          }
          if (_cursorIndexOfIdElementRoute != -1) {
            final long _tmpIdElementRoute;
            _tmpIdElementRoute = _cursor.getLong(_cursorIndexOfIdElementRoute);
            _item_1.setIdElementRoute(_tmpIdElementRoute);
          }
          // The idSprintValue column is stored as the SprintValue's own id, separate from
          // id_sprint, which names the owning sprint.
          if (_cursorIndexOfId != -1) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          // Rows are appended, so a list keeps whatever it already held. The callers supply a
          // fresh list per distinct id, which keeps each sprint's samples from being added twice.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when mapping a row throws.
      _cursor.close();
    }
  }
}
