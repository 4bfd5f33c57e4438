/*
 * Persists links between an entry id and an option id in the DatabaseOptionItemCrossRef table,
 * where delete and update identify a row by the pair of the two strings. Every public method hands
 * a Callable to CoroutinesRoom.execute and delivers the result through the Kotlin continuation, so
 * callers suspend rather than block. Writes run inside an explicit transaction that commits only
 * if the adapter call returns without throwing. Reads run outside a transaction and close their
 * cursor and release their pooled query in a finally block. The three adapters are built once in
 * the constructor and shared by every later write call.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class OptionItemCrossRefDao_Impl extends OptionItemCrossRefDao {
  /**
   * Shared by every adapter and query below, so all reads and writes of this class go to this one
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseOptionItemCrossRef> __insertionAdapterOfDatabaseOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __deletionAdapterOfDatabaseOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __updateAdapterOfDatabaseOptionItemCrossRef;

  public OptionItemCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, an insert that would break a table constraint is skipped instead of failing
    // the transaction, and the id reported for that row is -1 rather than a new row id.
    this.__insertionAdapterOfDatabaseOptionItemCrossRef = new EntityInsertionAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseOptionItemCrossRef value) {
        statement.bindString(1, value.getEntryId());
        statement.bindString(2, value.getOptionId());
      }
    };
    // A row is removed only when entryId and optionId both match. handle reports how many rows
    // went, which is 0 when the pair is absent.
    this.__deletionAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseOptionItemCrossRef value) {
        statement.bindString(1, value.getEntryId());
        statement.bindString(2, value.getOptionId());
      }
    };
    // Both key columns are set to the very values the WHERE clause matched, so an update rewrites
    // a row with what it already holds. Its only visible effect is the count of matched rows, 0
    // when the pair is absent.
    this.__updateAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseOptionItemCrossRef value) {
        // Positions 1 and 2 feed the SET list and positions 3 and 4 feed the WHERE clause, so each
        // value is bound twice in this order.
        statement.bindString(1, value.getEntryId());
        statement.bindString(2, value.getOptionId());
        statement.bindString(3, value.getEntryId());
        statement.bindString(4, value.getOptionId());
      }
    };
  }

  /**
   * Looks up one link by entryId. An entry with several options still yields a single object, the
   * first row the unordered query returns, or null when none match.
   */
  @Override
  public Object read(final String entryId, Continuation<? super DatabaseOptionItemCrossRef> continuation) {
    final String _sql = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseOptionItemCrossRef>() {
      @Override
      public DatabaseOptionItemCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final DatabaseOptionItemCrossRef _result;
          // moveToFirst is false on an empty result, which makes the call resolve to null instead
          // of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpOptionId;
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            _result = new DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor is always closed and the pooled
          // query returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows removed. If handle throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the work back.
   */
  @Override
  public Object delete(final DatabaseOptionItemCrossRef option,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseOptionItemCrossRef.handle(option);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the new row id, or -1 when OR IGNORE skipped the insert.
   */
  @Override
  public Object insert(final DatabaseOptionItemCrossRef option, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(option);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows whose key matched; starting _total at 0 and adding the count
   * gives the same value as assigning it.
   */
  @Override
  public Object update(final DatabaseOptionItemCrossRef option, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseOptionItemCrossRef.handle(option);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts every link in one transaction, so an exception rolls all of them back. The returned
   * list holds one id per input in input order, with -1 for each ignored row.
   */
  @Override
  public Object insert(final List<? extends DatabaseOptionItemCrossRef> options,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(options);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every link. Without ORDER BY the list order is whatever SQLite yields, and an empty
   * table gives an empty list rather than null.
   */
  @Override
  public Object read(Continuation<? super List<DatabaseOptionItemCrossRef>> continuation) {
    final String _sql = "SELECT * FROM DatabaseOptionItemCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOptionItemCrossRef>>() {
      @Override
      public List<DatabaseOptionItemCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          // The cursor count only presizes the list; rows are still appended one by one as
          // moveToNext advances.
          final List<DatabaseOptionItemCrossRef> _result = new ArrayList<DatabaseOptionItemCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseOptionItemCrossRef _item;
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpOptionId;
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            _item = new DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because both columns are plain strings bound with bindString, so no converter class is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
