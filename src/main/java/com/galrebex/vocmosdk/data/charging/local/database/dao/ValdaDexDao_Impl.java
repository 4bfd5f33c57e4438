/*
 * Saves, deletes and looks up valdaDex rows by their vin string, and hands every result to the
 * caller's coroutine through CoroutinesRoom.execute. The constructor builds an upsert adapter and
 * a reusable delete statement once. insertValdaDex and deleteValdaDex share these across calls,
 * while getValdaDex acquires a fresh pooled query each time. Both writes run inside an explicit
 * transaction that commits only after setTransactionSuccessful, so a thrown exception leaves the
 * table as it was.
 */
package com.galrebex.vocmosdk.data.charging.local.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrebex.vocmosdk.data.charging.local.database.model.ValdaDexModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the valdaDex table. Every method suspends through the
 * continuation and returns either Unit or at most one model.
 */
public final class ValdaDexDao_Impl implements ValdaDexDao {
  private final RoomDatabase __db;

  /**
   * Binds the five fields to placeholders 1 to 5 in the exact order of the column list in its
   * INSERT; reordering one side without the other would store values in the wrong columns.
   */
  private final EntityInsertionAdapter<ValdaDexModel> __insertionAdapterOfValdaDexModel;

  /**
   * One statement reused by every delete; each caller must acquire it and release it once done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteValdaDex;

  public ValdaDexDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValdaDexModel = new EntityInsertionAdapter<ValdaDexModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a primary key or unique
        // constraint overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `valdaDex` (`vin`,`timestamp`,`start`,`stop`,`activated`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ValdaDexModel entity) {
        // A null vin or timestamp binds SQL NULL instead of a string.
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVin());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimestamp());
        }
        statement.bindLong(3, entity.getStart());
        statement.bindLong(4, entity.getStop());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.getActivated() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteValdaDex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM valdaDex WHERE vin = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertValdaDex(final ValdaDexModel valdaDex,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfValdaDexModel.insert(valdaDex);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteValdaDex(final String vin,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteValdaDex.acquire();
        // Binding happens before the transaction opens. A null vin binds NULL, and since vin =
        // NULL is never true in SQL, that call removes no rows.
        int _argIndex = 1;
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vin);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Sits in finally after the transaction ends, so the shared statement is handed back
          // even if the delete throws.
          __preparedStmtOfDeleteValdaDex.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getValdaDex(final String dranoVoVin,
      final Continuation<? super ValdaDexModel> continuation) {
    final String _sql = "SELECT * FROM valdaDex WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dranoVoVin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dranoVoVin);
    }
    // Lets cancelling the waiting coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ValdaDexModel>() {
      @Override
      public ValdaDexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVin = CursorUtil.getColumnIndex(_cursor, "vin");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndex(_cursor, "start");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndex(_cursor, "stop");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndex(_cursor, "activated");
          final ValdaDexModel _result;
          // Only the first matching row becomes a model; if no row matches, the caller gets null
          // rather than an error.
          if (_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final int _tmpStart;
            _tmpStart = _cursor.getInt(_cursorIndexOfStart);
            final int _tmpStop;
            _tmpStop = _cursor.getInt(_cursorIndexOfStop);
            final boolean _tmpActivated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActivated);
            // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
            _tmpActivated = _tmp != 0;
            _result = new ValdaDexModel(_tmpVin,_tmpTimestamp,_tmpStart,_tmpStop,_tmpActivated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after the cursor closes, returning the pooled query for reuse.
          _statement.release();
        }
      }
    }, continuation);
  }
}
