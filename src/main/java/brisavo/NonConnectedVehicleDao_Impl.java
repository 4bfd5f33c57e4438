/*
 * Stores and reads vehicles without a connection in the nonConnectedVehicle table through Room.
 * The constructor prepares two reusable parts: an insertion adapter whose bind fills the eight
 * INSERT placeholders from an entity, and a shared UPDATE statement that sets volvoId. Each DAO
 * method hands a Callable to CoroutinesRoom.execute, so the work runs as a suspend call. Writes
 * run in a transaction, and the read opens a cursor and maps each row back to an entity.
 */
package brisavo;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.evtanor.vcc.vehicle.nonconnected.data.NonConnectedVehicleEntity;

/**
 * Room's implementation of the DAO, on the table that BrisaVoDatabase_Impl creates (`nonConnectedVehicle`,
 * with the nick name and registration number in `nick_name` and `registration_number`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NonConnectedVehicleDao_Impl implements NonConnectedVehicleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NonConnectedVehicleEntity> __insertionAdapterOfNonConnectedVehicleEntity;

  private final SharedSQLiteStatement __preparedStmtOfAssignVolvoId;

  public NonConnectedVehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNonConnectedVehicleEntity = new EntityInsertionAdapter<NonConnectedVehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a key or unique column
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `nonConnectedVehicle` (`volvoId`,`vin`,`nick_name`,`registration_number`,`modelYear`,`market`,`odometer`,`modelDescription`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NonConnectedVehicleEntity value) {
        // Indexes 1 to 8 follow the column order of the INSERT. volvoId and vin are bound as plain
        // strings, so both must be non-null.
        stmt.bindString(1, value.getVolvoId());
        stmt.bindString(2, value.getVin());
        bindNullable(stmt, 3, value.getNickName());
        bindNullable(stmt, 4, value.getRegistrationNumber());
        // modelYear and odometer are boxed numbers, so a null must become SQL NULL here rather
        // than be unboxed, which would throw.
        if (value.getModelYear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getModelYear());
        }
        bindNullable(stmt, 6, value.getMarket());
        if (value.getOdometer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOdometer());
        }
        bindNullable(stmt, 8, value.getModelDescription());
      }
    };
    this.__preparedStmtOfAssignVolvoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE nonConnectedVehicle SET volvoId = ? WHERE vin = ?";
      }
    };
  }

  // The nullable text columns share this helper: a null value becomes SQL NULL because bindString
  // does not accept null.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The bound values are all strings or numbers, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertVehicle(final NonConnectedVehicleEntity vehicle, final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable on Room's transaction path; the begin and end calls inside
    // decide whether the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNonConnectedVehicleEntity.insert(vehicle);
          // Without this mark, endTransaction rolls back, so an insert that throws before this
          // line leaves the table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object assignVolvoId(final String vin, final String volvoId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired on each call and released in finally so later calls can
        // reuse it. Binding order matches the SQL: volvoId first, vin second.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAssignVolvoId.acquire();
        _stmt.bindString(1, volvoId);
        _stmt.bindString(2, vin);
        __db.beginTransaction();
        try {
          // This updates every row with this vin; a vin that is not in the table changes nothing
          // and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAssignVolvoId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getVehicles(final String volvoId, final Continuation<? super List<NonConnectedVehicleEntity>> $completion) {
    final String _sql = "SELECT * FROM nonConnectedVehicle WHERE volvoId = ?";
    // This is a pooled query with one argument, released in finally right after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, volvoId);
    // It lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NonConnectedVehicleEntity>>() {
      @Override
      public List<NonConnectedVehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws.
          final int _volvoId = CursorUtil.getColumnIndexOrThrow(_cursor, "volvoId");
          final int _vin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _nickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _registrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
          final int _modelYear = CursorUtil.getColumnIndexOrThrow(_cursor, "modelYear");
          final int _market = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
          final int _odometer = CursorUtil.getColumnIndexOrThrow(_cursor, "odometer");
          final int _modelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDescription");
          // The list is sized to the row count; when no rows match, the loop never runs and an
          // empty list comes back.
          final List<NonConnectedVehicleEntity> _result = new ArrayList<NonConnectedVehicleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each nullable column is checked with isNull first, because getInt and getLong would
            // not give null. modelYear is read as an int and odometer as a long.
            _result.add(new NonConnectedVehicleEntity(
                _cursor.getString(_volvoId),
                _cursor.getString(_vin),
                _cursor.isNull(_nickName) ? null : _cursor.getString(_nickName),
                _cursor.isNull(_registrationNumber) ? null : _cursor.getString(_registrationNumber),
                _cursor.isNull(_modelYear) ? null : _cursor.getInt(_modelYear),
                _cursor.isNull(_market) ? null : _cursor.getString(_market),
                _cursor.isNull(_odometer) ? null : _cursor.getLong(_odometer),
                _cursor.isNull(_modelDescription) ? null : _cursor.getString(_modelDescription)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
