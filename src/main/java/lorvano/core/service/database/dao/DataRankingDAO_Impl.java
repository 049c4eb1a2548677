/*
 * Implements DataRankingDAO on a Room database by mapping Measure objects to rows of the Measure
 * table, whose columns are id, date, km, firstkm, serialdevice and power. The constructor builds
 * reusable insert, update and delete statements bound to the database. Each write method runs its
 * statement in its own transaction, which is committed only if the statement completes. The two
 * read methods run one-off queries and copy cursor columns into new Measure objects. Dates pass
 * through one shared DateConverterRanking in both directions, and firstkm is stored as 1 or 0.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateConverterRanking;
import lorvano.view.model.Measure;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DataRankingDAO_Impl implements DataRankingDAO {
  /**
   * Database that every statement, query and transaction below runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Measure> __insertionAdapterOfMeasure;

  /**
   * Single converter instance used by the insert and update binds and by both readers, so stored
   * dates are written and read back through the same code.
   */
  private final DateConverterRanking __dateConverterRanking = new DateConverterRanking();

  private final EntityDeletionOrUpdateAdapter<Measure> __updateAdapterOfMeasure;

  /**
   * Shared statements are compiled once and reused, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeasure;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMeasureByWhere;

  public DataRankingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasure = new EntityInsertionAdapter<Measure>(__db) {
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a new rowid, while any other
        // id is inserted as given; a row with the same id is replaced.
        return "INSERT OR REPLACE INTO `Measure` (`id`,`date`,`km`,`firstkm`,`serialdevice`,`power`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Binds placeholders 1 to 6 in the column order of the INSERT; for example a Measure with
      // firstkm true and a null serialdevice binds 1 at index 4 and NULL at index 5.
      public void bind(SupportSQLiteStatement stmt, Measure value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // The converter may return null, in which case the date column is stored as NULL instead
        // of a number.
        _tmp = __dateConverterRanking.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getKm());
        final int _tmp_1;
        _tmp_1 = value.getFirstkm() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getSerialdevice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialdevice());
        }
        stmt.bindLong(6, value.getPower());
      }
    };
    // Sets every column, including id, on the row whose id matches, so the row keeps its id. OR
    // ABORT makes a constraint conflict fail the statement rather than replace another row.
    this.__updateAdapterOfMeasure = new EntityDeletionOrUpdateAdapter<Measure>(__db) {
      public String createQuery() {
        return "UPDATE OR ABORT `Measure` SET `id` = ?,`date` = ?,`km` = ?,`firstkm` = ?,`serialdevice` = ?,`power` = ? WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Measure value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverterRanking.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getKm());
        final int _tmp_1;
        _tmp_1 = value.getFirstkm() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getSerialdevice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialdevice());
        }
        stmt.bindLong(6, value.getPower());
        // Placeholder 7 is the WHERE id, bound to the same id as placeholder 1.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMeasure = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "Delete from measure";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMeasureByWhere = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "Delete from measure where serialdevice = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid from insertAndReturnId; with an id of 0 this is the newly assigned rowid. If
   * the insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally block
   * rolls the insert back.
   */
  public long save(final Measure measure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMeasure.insertAndReturnId(measure);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 1 when a row with the Measure's id exists and 0
   * when none does.
   */
  public int update(final Measure measure) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMeasure.handle(measure);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteAllMeasure() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // another caller can reuse it only once this delete has finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeasure.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMeasure.release(_stmt);
    }
  }

  /**
   * Removes every row for one serial device. Because SQL's "= NULL" is never true, a null
   * serialDevice deletes nothing.
   */
  public void deleteMeasureByWhere(final String serialDevice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeasureByWhere.acquire();
    int _argIndex = 1;
    if (serialDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialDevice);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMeasureByWhere.release(_stmt);
    }
  }

  /**
   * Returns a new list that is empty rather than null when no row matches. A null serialDevice
   * also yields an empty list, since the comparison with NULL never matches.
   */
  public List<Measure> getAllData(final String serialDevice) {
    final String _sql = "Select * from measure where serialdevice = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialDevice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialDevice);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so mapping does not depend on
      // the column order of "select *". A missing column throws instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfFirstkm = CursorUtil.getColumnIndexOrThrow(_cursor, "firstkm");
      final int _cursorIndexOfSerialdevice = CursorUtil.getColumnIndexOrThrow(_cursor, "serialdevice");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      // The list is sized to the cursor's row count, because every row becomes exactly one
      // Measure.
      final List<Measure> _result = new ArrayList<Measure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Measure _item;
        _item = new Measure();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmp;
        // A NULL date is kept as a null Long, so the converter sees null instead of a number.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverterRanking.toDate(_tmp);
        _item.setDate(_tmpDate);
        final int _tmpKm;
        _tmpKm = _cursor.getInt(_cursorIndexOfKm);
        _item.setKm(_tmpKm);
        final boolean _tmpFirstkm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFirstkm);
        // Any non-zero stored value reads as true; for example 1 gives true and 0 gives false.
        _tmpFirstkm = _tmp_1 != 0;
        _item.setFirstkm(_tmpFirstkm);
        final String _tmpSerialdevice;
        _tmpSerialdevice = _cursor.getString(_cursorIndexOfSerialdevice);
        _item.setSerialdevice(_tmpSerialdevice);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        _item.setPower(_tmpPower);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches rows whose stored date equals the given long exactly and whose firstkm equals
   * isWithOutApp, bound as 1 for true and 0 for false. Only the first matching row is mapped.
   */
  public Measure getDataRankingForDayOffline(final long date, final boolean isWithOutApp) {
    final String _sql = "Select * from Measure where date = ? and firstkm=? order by date(date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    final int _tmp;
    _tmp = isWithOutApp ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfFirstkm = CursorUtil.getColumnIndexOrThrow(_cursor, "firstkm");
      final int _cursorIndexOfSerialdevice = CursorUtil.getColumnIndexOrThrow(_cursor, "serialdevice");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final Measure _result;
      // When moveToFirst finds no row, the method returns null instead of an empty Measure.
      if(_cursor.moveToFirst()) {
        _result = new Measure();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverterRanking.toDate(_tmp_1);
        _result.setDate(_tmpDate);
        final int _tmpKm;
        _tmpKm = _cursor.getInt(_cursorIndexOfKm);
        _result.setKm(_tmpKm);
        final boolean _tmpFirstkm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFirstkm);
        _tmpFirstkm = _tmp_2 != 0;
        _result.setFirstkm(_tmpFirstkm);
        final String _tmpSerialdevice;
        _tmpSerialdevice = _cursor.getString(_cursorIndexOfSerialdevice);
        _result.setSerialdevice(_tmpSerialdevice);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        _result.setPower(_tmpPower);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
