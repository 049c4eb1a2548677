/*
 * Stores and reads SprintValue rows in a Room database. Single and batch inserts go through one
 * shared insertion adapter inside a transaction. The read methods bind sprint ids into pooled SQL
 * statements and map each cursor row onto a new SprintValue. getTimeById waits to run its query
 * until the returned Maybe is subscribed; the other methods query at once on the calling thread.
 * Every read closes its cursor in a finally block, and most also release the statement there,
 * while getTimeById releases it only on finalization.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.SprintValue;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SprintValueDAO_Impl implements SprintValueDAO {
  // The database that every query and transaction runs against; the same instance backs the
  // insertion adapter.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods, so its SQL and bind order
  // apply to single and batch inserts alike.
  private final EntityInsertionAdapter<SprintValue> __insertionAdapterOfSprintValue;

  public SprintValueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSprintValue = new EntityInsertionAdapter<SprintValue>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders pair up by position, so this order must match the bind indexes
        // below. nullif(?, 0) stores an id of 0 as NULL, so an unsaved value gets its key from the
        // table instead of all landing on 0. OR REPLACE makes a constraint conflict replace the
        // stored row rather than throw.
        return "INSERT OR REPLACE INTO `SprintValue` (`id_sprint`,`time`,`speed`,`battery`,`voltage`,`ampere`,`power`,`tMah`,`tempBattery`,`tempEcu`,`idElementRoute`,`idSprintValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills the twelve placeholders in column order. Index 12 feeds nullif(?, 0), so a value
      // whose getId() is 0 gets a new key from the table, while any other id replaces the row
      // already stored under that key.
      @Override
      public void bind(SupportSQLiteStatement stmt, SprintValue value) {
        stmt.bindLong(1, value.getId_sprint());
        stmt.bindLong(2, value.getTime());
        stmt.bindDouble(3, value.getSpeed());
        stmt.bindDouble(4, value.getBattery());
        stmt.bindDouble(5, value.getVoltage());
        stmt.bindDouble(6, value.getAmpere());
        stmt.bindDouble(7, value.getPower());
        stmt.bindLong(8, value.getTMah());
        stmt.bindLong(9, value.getTempBattery());
        stmt.bindLong(10, value.getTempEcu());
        stmt.bindLong(11, value.getIdElementRoute());
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insertSprintValue(final SprintValue sprintValue) {
    // Rejects calls made from inside a suspending transaction. The begin, mark-successful and end
    // sequence commits only if insert returns normally; endTransaction in finally rolls back if it
    // throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSprintValue.insert(sprintValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertMultipleSprintValue(final List<SprintValue> sprintValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list, and the shared transaction makes the whole
      // batch commit together or not at all.
      List<Long> _result = __insertionAdapterOfSprintValue.insertAndReturnIdsList(sprintValue);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SprintValue> getSprintValueById(final long idSprint) {
    final String _sql = "SELECT * FROM sprintvalue WHERE id_sprint = ?";
    // Takes a pooled statement sized for one argument; it goes back to the pool in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a column missing from the
      // result makes this throw instead of reading the wrong field.
      final int _cursorIndexOfIdSprint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfAmpere = CursorUtil.getColumnIndexOrThrow(_cursor, "ampere");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTMah = CursorUtil.getColumnIndexOrThrow(_cursor, "tMah");
      final int _cursorIndexOfTempBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "tempBattery");
      final int _cursorIndexOfTempEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "tempEcu");
      final int _cursorIndexOfIdElementRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "idElementRoute");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idSprintValue");
      // Presized to the row count; an unknown sprint id yields an empty list, not null.
      final List<SprintValue> _result = new ArrayList<SprintValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SprintValue _item;
        _item = new SprintValue();
        _item.setId_sprint(_cursor.getLong(_cursorIndexOfIdSprint));
        _item.setTime(_cursor.getInt(_cursorIndexOfTime));
        _item.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
        _item.setBattery(_cursor.getDouble(_cursorIndexOfBattery));
        _item.setVoltage(_cursor.getDouble(_cursorIndexOfVoltage));
        _item.setAmpere(_cursor.getDouble(_cursorIndexOfAmpere));
        _item.setPower(_cursor.getDouble(_cursorIndexOfPower));
        _item.setTMah(_cursor.getInt(_cursorIndexOfTMah));
        _item.setTempBattery(_cursor.getInt(_cursorIndexOfTempBattery));
        _item.setTempEcu(_cursor.getInt(_cursorIndexOfTempEcu));
        _item.setIdElementRoute(_cursor.getLong(_cursorIndexOfIdElementRoute));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on normal return and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SprintValue> getSprintValueByMultipleId(final List<Long> listIdSprint) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM sprintvalue WHERE id_sprint in (");
    final int _inputSize = listIdSprint.size();
    // Adds one placeholder per list element, so the argument count tracks the list size; for
    // example, ids [4, 9] become "in (?,?)" bound to 4 and 9.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : listIdSprint) {
      // A null element is bound as SQL NULL, which never equals id_sprint, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdSprint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfAmpere = CursorUtil.getColumnIndexOrThrow(_cursor, "ampere");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTMah = CursorUtil.getColumnIndexOrThrow(_cursor, "tMah");
      final int _cursorIndexOfTempBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "tempBattery");
      final int _cursorIndexOfTempEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "tempEcu");
      final int _cursorIndexOfIdElementRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "idElementRoute");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idSprintValue");
      final List<SprintValue> _result = new ArrayList<SprintValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SprintValue _item_1;
        _item_1 = new SprintValue();
        _item_1.setId_sprint(_cursor.getLong(_cursorIndexOfIdSprint));
        _item_1.setTime(_cursor.getInt(_cursorIndexOfTime));
        _item_1.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
        _item_1.setBattery(_cursor.getDouble(_cursorIndexOfBattery));
        _item_1.setVoltage(_cursor.getDouble(_cursorIndexOfVoltage));
        _item_1.setAmpere(_cursor.getDouble(_cursorIndexOfAmpere));
        _item_1.setPower(_cursor.getDouble(_cursorIndexOfPower));
        _item_1.setTMah(_cursor.getInt(_cursorIndexOfTMah));
        _item_1.setTempBattery(_cursor.getInt(_cursorIndexOfTempBattery));
        _item_1.setTempEcu(_cursor.getInt(_cursorIndexOfTempEcu));
        _item_1.setIdElementRoute(_cursor.getLong(_cursorIndexOfIdElementRoute));
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<Integer> getTimeById(final long idSprint) {
    // max over no matching rows still yields one row holding NULL, which the callable below turns
    // into null.
    final String _sql = "SELECT max(time) FROM sprintvalue WHERE id_sprint = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSprint);
    // The query runs only when the Maybe is subscribed, on the subscriber's thread, and runs again
    // on each later subscription with the same bound statement. A null result makes the Maybe
    // complete empty instead of emitting a value.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
            return _result;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the callable rather than to one query, because
      // the statement must stay bound for every subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Integer getEfficiency(final long idSprint) {
    // Divides sum(power) by 3600 and casts the result to an integer, truncating toward zero; for
    // example, powers summing to 5400.0 give 1.5, which returns 1. When no row matches, sum is
    // NULL and the method returns null.
    final String _sql = "select CAST(sum(power)/3600 as Int) from SprintValue where id_sprint = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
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
