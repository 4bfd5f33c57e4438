/*
 * Keeps one ERS status record for each vin in the ersStatus table, with suspend methods that
 * insert or replace, delete and read it. The constructor builds an insert adapter and a reusable
 * delete statement on one RoomDatabase, and the suspend methods use them. Writes run in explicit
 * transactions through CoroutinesRoom.execute. The read returns the first matching row, or null
 * when no row matches.
 */
package com.galrebex.vocmosdk.data.soldero.local.database.dao;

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

import com.galrebex.vocmosdk.data.soldero.local.database.model.ErsStatusModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ErsStatusDao_Impl implements ErsStatusDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a clash on a unique or primary key replaces the stored row.
   */
  private final EntityInsertionAdapter<ErsStatusModel> __insertionAdapterOfErsStatusModel;

  /**
   * Acquired for each delete and released afterwards so later calls can reuse the compiled
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteErsStatus;

  public ErsStatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErsStatusModel = new EntityInsertionAdapter<ErsStatusModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow this column order, and bind fills them in the same order.
        return "INSERT OR REPLACE INTO `ersStatus` (`vin`,`statusType`,`startResultType`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ErsStatusModel entity) {
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVin());
        }
        // Both int fields are bound directly as integers, with no null handling because they are
        // primitive values.
        statement.bindLong(2, entity.getStatusType());
        statement.bindLong(3, entity.getStartResultType());
        if (entity.getTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteErsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ersStatus WHERE vin = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertErsStatus(final ErsStatusModel ersStatus,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the work on the transaction executor. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfErsStatusModel.insert(ersStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteErsStatus(final String vin, final Continuation<? super Unit> $completion) {
    // A null vin binds NULL, which matches no row under vin = ?, so nothing is deleted in that
    // case.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteErsStatus.acquire();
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
          // Released after endTransaction in finally, so the shared statement is freed whether the
          // delete succeeds or throws.
          __preparedStmtOfDeleteErsStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getErsStatus(final String vin,
      final Continuation<? super ErsStatusModel> $completion) {
    final String _sql = "SELECT * FROM ersStatus WHERE vin = ?";
    // Acquires a query with one bind slot and binds vin before the work is handed off.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ErsStatusModel>() {
      @Override
      public ErsStatusModel call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
          final int _cursorIndexOfStartResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "startResultType");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final ErsStatusModel _result;
          // Only the first row is used, and an empty result gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final int _tmpStatusType;
            // The status and start result are read as plain ints and passed on unchanged.
            _tmpStatusType = _cursor.getInt(_cursorIndexOfStatusType);
            final int _tmpStartResultType;
            _tmpStartResultType = _cursor.getInt(_cursorIndexOfStartResultType);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _result = new ErsStatusModel(_tmpVin,_tmpStatusType,_tmpStartResultType,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the query are freed even if mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because the columns map directly to String and int fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
