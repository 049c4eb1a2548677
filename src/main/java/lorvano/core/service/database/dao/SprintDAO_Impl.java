/*
 * Stores, changes and reads Sprint rows in the `Sprint` table through Room, on behalf of the
 * SprintDAO interface. The constructor builds one insertion adapter, one delete adapter, one
 * update adapter and three reusable SQL statements, all tied to the same database. Each write runs
 * inside its own transaction that commits only if the statement completes. Reads map cursor
 * columns back into Sprint objects, and both directions share one DateConverter for the two date
 * columns. getSprintsToStats joins Sprint with sprintValue and folds the samples into one
 * DataStats per local calendar day.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DataStats;
import lorvano.core.model.DateConverter;
import lorvano.core.model.Sprint;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class SprintDAO_Impl implements SprintDAO {
  // Database handle used by every method, both to open and close transactions and to run the
  // cursor queries.
  private final RoomDatabase __db;

  // Builds an INSERT from every field of a Sprint. insertSprint uses it to obtain the new row id.
  private final EntityInsertionAdapter<Sprint> __insertionAdapterOfSprint;

  // Deletes by the `id` column only, so every other field of the Sprint passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Sprint> __deletionAdapterOfSprint;

  // Overwrites all eleven columns of the row whose id matches the Sprint's own id.
  private final EntityDeletionOrUpdateAdapter<Sprint> __updateAdapterOfSprint;

  // Reusable statement that is acquired and released around each updateKm call, so it must not be
  // held after the call ends.
  private final SharedSQLiteStatement __preparedStmtOfUpdateKm;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  // Shared statement behind deleteItemsBySpeed, with a single km threshold parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsBySpeed;

  // Converts between Date and Long for the `date` and `dateEnd` columns, and is used both when
  // binding writes and when reading rows back.
  private final DateConverter __dateConverter = new DateConverter();

  public SprintDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSprint = new EntityInsertionAdapter<Sprint>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. For example,
        // id 0 gives a new row, while id 5 inserts with id 5. OR ABORT makes a constraint
        // conflict, such as an id that already exists, fail the statement instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `Sprint` (`id`,`date`,`dateEnd`,`km`,`name`,`hasRoute`,`isVisible`,`imported`,`routeFromFile`,`unitSpeed`,`sAverage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sprint value) {
        // The bind positions 1 to 11 must follow the column order in the INSERT text above.
        // Reordering either one without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A null Date is converted and bound as SQL NULL, so the column keeps no value instead of
        // a zero timestamp.
        _tmp = __dateConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindDouble(4, value.getKm());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final int _tmp_2;
        // Booleans are stored as the integers 1 and 0. The readers below treat any non-zero value
        // as true.
        _tmp_2 = value.getHasRoute() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVisible() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getImported() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRouteFromFile() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        // unitSpeed may be null, in which case NULL is bound, because bindString is not given a
        // null value here.
        if (value.getUnitSpeed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitSpeed());
        }
        stmt.bindDouble(11, value.getSAverage());
      }
    };
    this.__deletionAdapterOfSprint = new EntityDeletionOrUpdateAdapter<Sprint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Sprint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sprint value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSprint = new EntityDeletionOrUpdateAdapter<Sprint>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites `id` with the entity's own id. The twelfth parameter in the
        // WHERE clause selects the row to change.
        return "UPDATE OR ABORT `Sprint` SET `id` = ?,`date` = ?,`dateEnd` = ?,`km` = ?,`name` = ?,`hasRoute` = ?,`isVisible` = ?,`imported` = ?,`routeFromFile` = ?,`unitSpeed` = ?,`sAverage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sprint value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindDouble(4, value.getKm());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final int _tmp_2;
        _tmp_2 = value.getHasRoute() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVisible() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getImported() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRouteFromFile() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        if (value.getUnitSpeed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitSpeed());
        }
        stmt.bindDouble(11, value.getSAverage());
        // The same id is bound a second time for the WHERE clause. If no row has that id, the
        // update changes nothing and no exception is raised.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateKm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `sprint` here refers to the same table as
        // `Sprint` in the adapters.
        final String _query = "UPDATE sprint SET km = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sprint SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemsBySpeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that were not imported and whose km is strictly below the argument.
        // With a threshold of 0.5, a row with km 0.3 and imported 0 is deleted, while km 0.3 with
        // imported 1, and km 0.5, are both kept.
        final String _query = "delete from sprint where km < ? and imported = 0";
        return _query;
      }
    };
  }

  @Override
  public long insertSprint(final Sprint sprint) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only because setTransactionSuccessful runs before endTransaction. If
    // insertAndReturnId throws, endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, which is the newly assigned id when the
      // Sprint's id was 0.
      long _result = __insertionAdapterOfSprint.insertAndReturnId(sprint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed Sprint by id within one transaction, so a failure part way through undoes
  // the earlier deletes. An empty list commits with no change, and ids with no matching row are
  // skipped without error.
  @Override
  public void delete(final List<Sprint> sprint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSprint.handleMultiple(sprint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs exactly the same delete-by-id adapter as delete, so the two methods have identical
  // effects on the table.
  @Override
  public void deleteMultipleRoute(final List<Sprint> sprint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSprint.handleMultiple(sprint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the Sprint over the stored row that has the same id, inside a single
  // transaction.
  @Override
  public void updateSprint(final Sprint sprint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSprint.handle(sprint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so either every listed Sprint is written or, if any one of
  // them throws, none are.
  @Override
  public void updateMultipleSprint(final List<Sprint> sprint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSprint.handleMultiple(sprint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the km column. The km value is bound first and sid second, matching the order of
  // the ? placeholders in "SET km = ? WHERE id = ?".
  @Override
  public void updateKm(final long sid, final double km) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKm.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, km);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement in the finally block returns it for reuse by the next call, even
      // when the update throws.
      __preparedStmtOfUpdateKm.release(_stmt);
    }
  }

  // Changes only the name column of the matching row. A null name stores NULL.
  @Override
  public void updateName(final long sprintId, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    // bindString is reserved for non-null names, so a null name is bound explicitly as NULL.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sprintId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  // Bulk delete that uses the same threshold rule as the statement text. It returns nothing, so
  // callers cannot tell how many rows were removed.
  @Override
  public void deleteItemsBySpeed(final double valueAutodelete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsBySpeed.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, valueAutodelete);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsBySpeed.release(_stmt);
    }
  }

  // Loads every Sprint row into a new list, in whatever order SQLite returns them, because the
  // query has no ORDER BY. An empty table gives an empty list, not null.
  @Override
  public List<Sprint> getAll() {
    final String _sql = "Select * from sprint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // if the table lacks any expected column.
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
      // Presizing the list with the cursor's row count avoids regrowing it while rows are
      // appended.
      final List<Sprint> _result = new ArrayList<Sprint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sprint _item;
        _item = new Sprint();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmp;
        // The isNull check keeps a NULL date as a null Date, because getLong alone could not tell
        // NULL apart from 0.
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
        // getString yields null for a NULL name, so a name stored as NULL comes back null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpHasRoute;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
        // Reverses the 1/0 encoding used on write, so any non-zero stored integer reads as true.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in the finally block, so both happen
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads at most one row, the first the cursor returns, and returns null when no row has the
  // given id. Callers must handle that null.
  @Override
  public Sprint getById(final long id) {
    final String _sql = "Select * from sprint where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final Sprint _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new Sprint();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setDate(__dateConverter.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
        }
        _result.setDateEnd(__dateConverter.toDate(_tmp_1));
        final double _tmpKm;
        _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
        _result.setKm(_tmpKm);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final boolean _tmpHasRoute;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
        _tmpHasRoute = _tmp_2 != 0;
        _result.setHasRoute(_tmpHasRoute);
        final boolean _tmpIsVisible;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp_3 != 0;
        _result.setVisible(_tmpIsVisible);
        final boolean _tmpImported;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
        _tmpImported = _tmp_4 != 0;
        _result.setImported(_tmpImported);
        final boolean _tmpRouteFromFile;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
        _tmpRouteFromFile = _tmp_5 != 0;
        _result.setRouteFromFile(_tmpRouteFromFile);
        final String _tmpUnitSpeed;
        _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
        _result.setUnitSpeed(_tmpUnitSpeed);
        final double _tmpSAverage;
        _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
        _result.setSAverage(_tmpSAverage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an IN clause with one placeholder for each requested id. For ids [3, 7, 9], the SQL
  // becomes "Select * from sprint where id in (?,?,?)", with 3, 7 and 9 bound at positions 1 to 3.
  // Rows come back in SQLite's order, not the order of the list, and a duplicated id still yields
  // its row only once.
  @Override
  public List<Sprint> getByMultipleId(final List<Long> id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from sprint where id in (");
    final int _inputSize = id.size();
    // One placeholder is appended per list element. An empty list produces "in ()", which SQLite
    // accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count has to equal the number of placeholders, or binding past the end would
    // fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element is bound as NULL. Because id = NULL is never true in SQL, that element
      // matches no row.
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
      final List<Sprint> _result = new ArrayList<Sprint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sprint _item_1;
        _item_1 = new Sprint();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item_1.setDate(__dateConverter.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
        }
        _item_1.setDateEnd(__dateConverter.toDate(_tmp_1));
        final double _tmpKm;
        _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
        _item_1.setKm(_tmpKm);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final boolean _tmpHasRoute;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
        _tmpHasRoute = _tmp_2 != 0;
        _item_1.setHasRoute(_tmpHasRoute);
        final boolean _tmpIsVisible;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp_3 != 0;
        _item_1.setVisible(_tmpIsVisible);
        final boolean _tmpImported;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
        _tmpImported = _tmp_4 != 0;
        _item_1.setImported(_tmpImported);
        final boolean _tmpRouteFromFile;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
        _tmpRouteFromFile = _tmp_5 != 0;
        _item_1.setRouteFromFile(_tmpRouteFromFile);
        final String _tmpUnitSpeed;
        _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
        _item_1.setUnitSpeed(_tmpUnitSpeed);
        final double _tmpSAverage;
        _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
        _item_1.setSAverage(_tmpSAverage);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the hasRoute column, by position 0, since the query selects just that one column.
  // It returns false both for a missing sprint and for a stored 0.
  @Override
  public boolean hasRoute(final long idSprint) {
    final String _sql = "select hasRoute from sprint where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataStats> getSprintsToStats() {
    // Joins each sprint with its sprintValue samples, keeps only samples with speed above 0.0, and
    // groups them by local calendar day. The stored millisecond date is divided by 1000 to get
    // Unix seconds before it is converted to a day. totalTime is the latest time minus the
    // earliest time within that day. Speeds are rounded to one decimal place. totalKm adds up
    // distinct km values, so two sprints of 5.0 km on the same day count as 5, while 3.2 and 4.1
    // give round(7.3, 0), which is 7.
    final String _sql = "SELECT date,\n       max(time)-min(time) AS totalTime,\n       round(max(speed), 1) AS maxSpeed,\n       round(avg(speed), 1) AS avgSpeed,\n       round(sum(distinct(km)),0) AS totalKm\n  FROM sprint s\n       inner JOIN\n       sprintValue sp ON s.id = sp.id_sprint\n WHERE speed > 0.0\n GROUP BY date(date / 1000, 'unixepoch', 'localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // `date` is a bare column in a grouped query, so SQLite takes it from one row of the day's
      // group rather than computing an aggregate.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfTotalKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalKm");
      final List<DataStats> _result = new ArrayList<DataStats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataStats _item;
        final Long _tmp;
        // A null grouped date becomes a null Date rather than epoch 0, using the same isNull check
        // as the Sprint readers.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.toDate(_tmp);
        final int _tmpTotalTime;
        // totalTime is read with getInt, so the difference computed by SQL is narrowed to an int
        // before it reaches DataStats.
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final double _tmpMaxSpeed;
        _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        final double _tmpAvgSpeed;
        _tmpAvgSpeed = _cursor.getDouble(_cursorIndexOfAvgSpeed);
        final double _tmpTotalKm;
        _tmpTotalKm = _cursor.getDouble(_cursorIndexOfTotalKm);
        // Each grouped row becomes one DataStats, with arguments in the order date, total time,
        // maximum speed, average speed and total km.
        _item = new DataStats(_tmpDate,_tmpTotalTime,_tmpMaxSpeed,_tmpAvgSpeed,_tmpTotalKm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
