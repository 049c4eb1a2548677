/*
 * Reads sprint values joined with the route points they refer to and pairs each row into a
 * SprintValuesWithRoutes. Both methods bind sprint ids into a pooled statement, run it at once and
 * resolve every column of both tables by name. Each row then yields a SprintValue and a Route;
 * either object is skipped only when all of its columns are NULL. The two methods share the same
 * mapping and differ only in matching one sprint id or a list of them.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateConverter;
import lorvano.core.model.Route;
import lorvano.core.model.SprintValue;
import lorvano.core.model.SprintValuesWithRoutes;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SprintValueWithRouteDAO_Impl implements SprintValueWithRouteDAO {
  private final RoomDatabase __db;

  // One converter per DAO, used on every route row to turn the stored date number, or null, into
  // the Route's date.
  private final DateConverter __dateConverter = new DateConverter();

  public SprintValueWithRouteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<SprintValuesWithRoutes> getSprintWithRoute(final long idSprint) {
    // The WHERE test on route.id_sprint_route drops rows where the left join found no route, since
    // a NULL column never equals the bound id, so every returned row has a route. idElementRoute
    // != 0 drops values not tied to a route element. There is no ORDER BY, so row order is left to
    // SQLite.
    final String _sql = "Select sprintValue.*,route.* from SprintValue sprintValue left join Route route on sprintValue.idElementRoute = route.id_route where route.id_sprint_route = ? and sprintValue.idElementRoute != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each name is resolved once against the combined result. This relies on the two tables
      // sharing no column name, because a shared name would resolve to a single position.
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
      // Route columns start here; their names stay distinct from the value's own, as with
      // id_sprint_route next to id_sprint and speedGPS next to speed.
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      // Presized to the row count; a sprint with no matching rows yields an empty list.
      final List<SprintValuesWithRoutes> _result = new ArrayList<SprintValuesWithRoutes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SprintValuesWithRoutes _item;
        final SprintValue _tmpSprintValue;
        // A SprintValue is built unless all twelve of its columns are NULL. The filter
        // idElementRoute != 0 keeps that column non-null on every returned row, so the object is
        // built each time here.
        if (! (_cursor.isNull(_cursorIndexOfIdSprint) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfBattery) && _cursor.isNull(_cursorIndexOfVoltage) && _cursor.isNull(_cursorIndexOfAmpere) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfTMah) && _cursor.isNull(_cursorIndexOfTempBattery) && _cursor.isNull(_cursorIndexOfTempEcu) && _cursor.isNull(_cursorIndexOfIdElementRoute) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpSprintValue = new SprintValue();
          _tmpSprintValue.setId_sprint(_cursor.getLong(_cursorIndexOfIdSprint));
          _tmpSprintValue.setTime(_cursor.getInt(_cursorIndexOfTime));
          _tmpSprintValue.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
          _tmpSprintValue.setBattery(_cursor.getDouble(_cursorIndexOfBattery));
          _tmpSprintValue.setVoltage(_cursor.getDouble(_cursorIndexOfVoltage));
          _tmpSprintValue.setAmpere(_cursor.getDouble(_cursorIndexOfAmpere));
          _tmpSprintValue.setPower(_cursor.getDouble(_cursorIndexOfPower));
          _tmpSprintValue.setTMah(_cursor.getInt(_cursorIndexOfTMah));
          _tmpSprintValue.setTempBattery(_cursor.getInt(_cursorIndexOfTempBattery));
          _tmpSprintValue.setTempEcu(_cursor.getInt(_cursorIndexOfTempEcu));
          _tmpSprintValue.setIdElementRoute(_cursor.getLong(_cursorIndexOfIdElementRoute));
          _tmpSprintValue.setId(_cursor.getLong(_cursorIndexOfId));
        } else  {
          _tmpSprintValue = null;
        }
        final Route _tmpRoute;
        // A Route is built unless all eight route columns are NULL. id_sprint_route must equal the
        // bound id, so it is non-null on every returned row and the Route is always built.
        if (! (_cursor.isNull(_cursorIndexOfIdRoute) && _cursor.isNull(_cursorIndexOfIdSprintRoute) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitud) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfSpeedGPS) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfColor))) {
          _tmpRoute = new Route();
          _tmpRoute.setId_route(_cursor.getLong(_cursorIndexOfIdRoute));
          _tmpRoute.setId_sprint_route(_cursor.getLong(_cursorIndexOfIdSprintRoute));
          _tmpRoute.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpRoute.setLongitud(_cursor.getDouble(_cursorIndexOfLongitud));
          _tmpRoute.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
          _tmpRoute.setSpeedGPS(_cursor.getFloat(_cursorIndexOfSpeedGPS));
          final Long _tmp;
          // A NULL date is passed on as a null Long rather than read as 0, so the converter can
          // tell a missing date from a zero one.
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpRoute.setDate(__dateConverter.toDate(_tmp));
          _tmpRoute.setColor(_cursor.getLong(_cursorIndexOfColor));
        } else  {
          _tmpRoute = null;
        }
        // Each row yields one pair, so a route element referenced by several values appears once
        // per value, each time as a separate Route object.
        _item = new SprintValuesWithRoutes();
        _item.setSprintValue(_tmpSprintValue);
        _item.setRoute(_tmpRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether mapping succeeds or a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same join, filters and mapping as getSprintWithRoute, but matches
  // route.id_sprint_route against a list of sprint ids.
  @Override
  public List<SprintValuesWithRoutes> getMultipleSprintWithRoute(final List<Long> idSprint) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("sprintValue.*");
    _stringBuilder.append(",");
    _stringBuilder.append("route.*");
    _stringBuilder.append(" from SprintValue sprintValue left join Route route on sprintValue.idElementRoute = route.id_route where route.id_sprint_route in (");
    final int _inputSize = idSprint.size();
    // Adds one placeholder per id, so [3, 5, 8] gives "in (?,?,?)" with three bound arguments; the
    // text after the list carries the idElementRoute filter.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and sprintValue.idElementRoute != 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : idSprint) {
      // A null id is bound as NULL, which matches no route row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread right away; the assertion above rejects calls from
    // inside a suspending transaction.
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
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<SprintValuesWithRoutes> _result = new ArrayList<SprintValuesWithRoutes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SprintValuesWithRoutes _item_1;
        final SprintValue _tmpSprintValue;
        // Uses the same all-NULL test as the single-sprint method; the non-zero idElementRoute
        // filter means the value object is built on every row.
        if (! (_cursor.isNull(_cursorIndexOfIdSprint) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfBattery) && _cursor.isNull(_cursorIndexOfVoltage) && _cursor.isNull(_cursorIndexOfAmpere) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfTMah) && _cursor.isNull(_cursorIndexOfTempBattery) && _cursor.isNull(_cursorIndexOfTempEcu) && _cursor.isNull(_cursorIndexOfIdElementRoute) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpSprintValue = new SprintValue();
          _tmpSprintValue.setId_sprint(_cursor.getLong(_cursorIndexOfIdSprint));
          _tmpSprintValue.setTime(_cursor.getInt(_cursorIndexOfTime));
          _tmpSprintValue.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
          _tmpSprintValue.setBattery(_cursor.getDouble(_cursorIndexOfBattery));
          _tmpSprintValue.setVoltage(_cursor.getDouble(_cursorIndexOfVoltage));
          _tmpSprintValue.setAmpere(_cursor.getDouble(_cursorIndexOfAmpere));
          _tmpSprintValue.setPower(_cursor.getDouble(_cursorIndexOfPower));
          _tmpSprintValue.setTMah(_cursor.getInt(_cursorIndexOfTMah));
          _tmpSprintValue.setTempBattery(_cursor.getInt(_cursorIndexOfTempBattery));
          _tmpSprintValue.setTempEcu(_cursor.getInt(_cursorIndexOfTempEcu));
          _tmpSprintValue.setIdElementRoute(_cursor.getLong(_cursorIndexOfIdElementRoute));
          _tmpSprintValue.setId(_cursor.getLong(_cursorIndexOfId));
        } else  {
          _tmpSprintValue = null;
        }
        final Route _tmpRoute;
        // Because id_sprint_route must be one of the bound ids, that column is non-null here and
        // the Route is always built.
        if (! (_cursor.isNull(_cursorIndexOfIdRoute) && _cursor.isNull(_cursorIndexOfIdSprintRoute) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitud) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfSpeedGPS) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfColor))) {
          _tmpRoute = new Route();
          _tmpRoute.setId_route(_cursor.getLong(_cursorIndexOfIdRoute));
          _tmpRoute.setId_sprint_route(_cursor.getLong(_cursorIndexOfIdSprintRoute));
          _tmpRoute.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpRoute.setLongitud(_cursor.getDouble(_cursorIndexOfLongitud));
          _tmpRoute.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
          _tmpRoute.setSpeedGPS(_cursor.getFloat(_cursorIndexOfSpeedGPS));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          // The converter gets null for a missing date and the stored number otherwise.
          _tmpRoute.setDate(__dateConverter.toDate(_tmp));
          _tmpRoute.setColor(_cursor.getLong(_cursorIndexOfColor));
        } else  {
          _tmpRoute = null;
        }
        _item_1 = new SprintValuesWithRoutes();
        _item_1.setSprintValue(_tmpSprintValue);
        _item_1.setRoute(_tmpRoute);
        _result.add(_item_1);
      }
      // Rows from all requested sprints come back in one flat list with no grouping by sprint id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
