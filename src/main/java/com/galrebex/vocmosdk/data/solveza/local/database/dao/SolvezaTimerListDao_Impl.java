/*
 * Upserts solvezaTimerList records, deletes those for a vin and reads back the first match, each
 * through CoroutinesRoom.execute and the caller's continuation. The insert adapter and the delete
 * statement are built once in the constructor and reused, while each read acquires and releases
 * its own pooled query. Inserts and deletes run in a transaction that commits only after
 * setTransactionSuccessful, so an exception leaves stored rows unchanged.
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

import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaTimerListModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the solvezaTimerList table, filtered by vin in the delete and read.
 * Each method suspends through the continuation.
 */
public final class SolvezaTimerListDao_Impl implements SolvezaTimerListDao {
  private final RoomDatabase __db;

  /**
   * Fills placeholders 1 to 4 in the order vin, timerIndex, timerList, timestamp, matching its
   * INSERT column list.
   */
  private final EntityInsertionAdapter<SolvezaTimerListModel> __insertionAdapterOfSolvezaTimerListModel;

  /**
   * Reused by every delete; acquire and release must bracket each use so the statement stays
   * available.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSolvezaTimerList;

  public SolvezaTimerListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolvezaTimerListModel = new EntityInsertionAdapter<SolvezaTimerListModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that clashes on a primary key or unique constraint
        // instead of failing.
        return "INSERT OR REPLACE INTO `solvezaTimerList` (`vin`,`timerIndex`,`timerList`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SolvezaTimerListModel entity) {
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVin());
        }
        statement.bindLong(2, entity.getTimerIndex());
        // timerList is held as a single string column; a null one is stored as SQL NULL, like vin
        // and timestamp.
        if (entity.getTimerList() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimerList());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteSolvezaTimerList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM solvezaTimerList WHERE vin = ?";
        return _query;
      }
    };
  }

  /**
   * Empty list: none of the four columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertSolvezaTimerList(
      final SolvezaTimerListModel solvezaTimerList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A thrown insert skips setTransactionSuccessful, so endTransaction undoes it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSolvezaTimerListModel.insert(solvezaTimerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSolvezaTimerList(final String vin,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSolvezaTimerList.acquire();
        // The vin is bound before the transaction begins; NULL matches no row under SQL equality,
        // so a null vin deletes nothing.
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
          // Released in finally after the transaction ends, so the shared statement returns for
          // reuse even on failure.
          __preparedStmtOfDeleteSolvezaTimerList.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSolvezaTimerList(final String vin,
      final Continuation<? super SolvezaTimerListModel> continuation) {
    final String _sql = "SELECT * FROM solvezaTimerList WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The read binds vin the same way, so a null vin again finds no row and returns null.
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // Lets the query stop early if the waiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SolvezaTimerListModel>() {
      @Override
      public SolvezaTimerListModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVin = CursorUtil.getColumnIndex(_cursor, "vin");
          final int _cursorIndexOfTimerIndex = CursorUtil.getColumnIndex(_cursor, "timerIndex");
          final int _cursorIndexOfTimerList = CursorUtil.getColumnIndex(_cursor, "timerList");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
          final SolvezaTimerListModel _result;
          // Only the first row is mapped; no match yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final int _tmpTimerIndex;
            _tmpTimerIndex = _cursor.getInt(_cursorIndexOfTimerIndex);
            final String _tmpTimerList;
            if (_cursor.isNull(_cursorIndexOfTimerList)) {
              _tmpTimerList = null;
            } else {
              _tmpTimerList = _cursor.getString(_cursorIndexOfTimerList);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // Values are found by column name, so a change in the table's column order does not
            // affect this mapping.
            _result = new SolvezaTimerListModel(_tmpVin,_tmpTimerIndex,_tmpTimerList,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query only after the cursor closes, also when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
