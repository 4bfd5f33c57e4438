/*
 * Saves, deletes and reads solvezaStatus rows matched by vin, and each operation finishes through
 * CoroutinesRoom.execute and the supplied continuation. A single upsert adapter and a single
 * delete statement are created in the constructor and reused by insertSolvezaStatus and
 * deleteSolvezaStatus. getSolvezaStatus instead acquires its own pooled query on every call and
 * releases it when done. The two writes commit only when setTransactionSuccessful runs before
 * endTransaction, so a failing insert or delete changes nothing. Reads map eight columns back into
 * a SolvezaStatusModel, or give null when no row matches.
 */
package com.galrebex.vocmosdk.data.solveza.local.database.dao;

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

import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaStatusModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the solvezaStatus table, filtered by vin in the delete and read.
 * Each method suspends through the continuation.
 */
public final class SolvezaStatusDao_Impl implements SolvezaStatusDao {
  private final RoomDatabase __db;

  /**
   * Writes the eight model fields into placeholders 1 to 8, matching the column order in its
   * INSERT statement; the two lists must change together.
   */
  private final EntityInsertionAdapter<SolvezaStatusModel> __insertionAdapterOfSolvezaStatusModel;

  /**
   * Created once and shared; acquire must always be paired with release so later deletes can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSolvezaStatus;

  public SolvezaStatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolvezaStatusModel = new EntityInsertionAdapter<SolvezaStatusModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a primary key or unique constraint into an overwrite of the
        // existing row, so saving the same key twice keeps only the newer values.
        return "INSERT OR REPLACE INTO `solvezaStatus` (`vin`,`runningStatus`,`requestType`,`timeRemaining`,`heatOrCoolAction`,`timerReceived`,`notificationType`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SolvezaStatusModel entity) {
        // Only vin and timestamp are checked for null and bound as SQL NULL; the other six go in
        // as numbers.
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVin());
        }
        statement.bindLong(2, entity.getRunningStatus());
        statement.bindLong(3, entity.getRequestType());
        statement.bindLong(4, entity.getTimeRemaining());
        statement.bindLong(5, entity.getHeatOrCoolAction());
        // timerReceived becomes 1 for true and 0 for false because SQLite stores no boolean.
        final int _tmp = entity.getTimerReceived() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getNotificationType());
        if (entity.getTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteSolvezaStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM solvezaStatus WHERE vin = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list since no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertSolvezaStatus(final SolvezaStatusModel solvezaStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSolvezaStatusModel.insert(solvezaStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSolvezaStatus(final String vin,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSolvezaStatus.acquire();
        // Bound ahead of the transaction; a null vin binds NULL, which never equals any row under
        // SQL rules, so nothing is deleted.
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
          // Kept in finally after endTransaction so the shared statement is returned whether the
          // delete succeeds or throws.
          __preparedStmtOfDeleteSolvezaStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSolvezaStatus(final String vin,
      final Continuation<? super SolvezaStatusModel> continuation) {
    final String _sql = "SELECT * FROM solvezaStatus WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // Allows the query to be interrupted when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SolvezaStatusModel>() {
      @Override
      public SolvezaStatusModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVin = CursorUtil.getColumnIndex(_cursor, "vin");
          final int _cursorIndexOfRunningStatus = CursorUtil.getColumnIndex(_cursor, "runningStatus");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndex(_cursor, "requestType");
          final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndex(_cursor, "timeRemaining");
          final int _cursorIndexOfHeatOrCoolAction = CursorUtil.getColumnIndex(_cursor, "heatOrCoolAction");
          final int _cursorIndexOfTimerReceived = CursorUtil.getColumnIndex(_cursor, "timerReceived");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndex(_cursor, "notificationType");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
          final SolvezaStatusModel _result;
          // Reads just the first matching row; an empty result produces null.
          if (_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final int _tmpRunningStatus;
            _tmpRunningStatus = _cursor.getInt(_cursorIndexOfRunningStatus);
            final int _tmpRequestType;
            _tmpRequestType = _cursor.getInt(_cursorIndexOfRequestType);
            final int _tmpTimeRemaining;
            _tmpTimeRemaining = _cursor.getInt(_cursorIndexOfTimeRemaining);
            final int _tmpHeatOrCoolAction;
            _tmpHeatOrCoolAction = _cursor.getInt(_cursorIndexOfHeatOrCoolAction);
            final boolean _tmpTimerReceived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTimerReceived);
            // Example: a stored 1 yields true, 0 yields false, and any other nonzero number also
            // yields true.
            _tmpTimerReceived = _tmp != 0;
            final int _tmpNotificationType;
            _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // Column indexes come from names, not positions, so the constructor gets each value
            // regardless of the column order in the table.
            _result = new SolvezaStatusModel(_tmpVin,_tmpRunningStatus,_tmpRequestType,_tmpTimeRemaining,_tmpHeatOrCoolAction,_tmpTimerReceived,_tmpNotificationType,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to Room only after the cursor is closed, even when mapping
          // throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
