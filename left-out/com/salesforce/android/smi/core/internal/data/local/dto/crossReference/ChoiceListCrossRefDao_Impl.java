/*
 * Keeps named links between a choice list id and a conversation UUID in
 * DatabaseChoiceListCrossRef. Delete and update match rows on that pair, and name is the only
 * other column. Each method passes a Callable to CoroutinesRoom.execute: writes begin a
 * transaction, call the matching adapter and commit only if it returns normally, while reads run a
 * pooled query through a cursor and release both in a finally block. Two single-row lookups, one
 * by conversation and one by choice list, resolve to the first matching row or null, and a third
 * read returns every row. Because inserts ignore conflicts, update is the path that changes the
 * name of a stored pair.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for choice-list links keyed by choiceListId and conversationId. conversationId is
 * stored as a blob produced by UUIDUtil.convertUUIDToByte and read back through UUIDUtil.convertByteToUUID. Every bind of a UUID must use
 * the same call, or equality lookups on the blob stop matching.
 */
@SuppressWarnings("unchecked")
public final class ChoiceListCrossRefDao_Impl extends ChoiceListCrossRefDao {
  /**
   * Shared by all adapters and queries below, so reads and writes in this class go to this one
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseChoiceListCrossRef> __insertionAdapterOfDatabaseChoiceListCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef> __deletionAdapterOfDatabaseChoiceListCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef> __updateAdapterOfDatabaseChoiceListCrossRef;

  public ChoiceListCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, an insert that would break a constraint leaves the stored row, name
    // included, untouched and reports -1 as the id.
    this.__insertionAdapterOfDatabaseChoiceListCrossRef = new EntityInsertionAdapter<DatabaseChoiceListCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseChoiceListCrossRef value) {
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getChoiceListId());
        final byte[] _tmp;
        _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
        statement.bindBlob(3, _tmp);
      }
    };
    // Removes a link only when both choiceListId and conversationId match. name plays no part, so
    // two objects that differ only in name delete the same row.
    this.__deletionAdapterOfDatabaseChoiceListCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseChoiceListCrossRef value) {
        statement.bindString(1, value.getChoiceListId());
        final byte[] _tmp;
        _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
        statement.bindBlob(2, _tmp);
      }
    };
    // The key columns are set to the values the WHERE clause already matched, so name is the only
    // field this update can actually change. A pair not in the table yields a count of 0.
    this.__updateAdapterOfDatabaseChoiceListCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseChoiceListCrossRef value) {
        // Five bindings: positions 1 to 3 fill the SET list and positions 4 and 5 repeat the key
        // for the WHERE clause. The UUID is converted separately for each blob slot.
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getChoiceListId());
        final byte[] _tmp;
        _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
        statement.bindBlob(3, _tmp);
        statement.bindString(4, value.getChoiceListId());
        final byte[] _tmp_1;
        _tmp_1 = UUIDUtil.convertUUIDToByte(value.getConversationId());
        statement.bindBlob(5, _tmp_1);
      }
    };
  }

  /**
   * Finds a link by conversation. When a conversation has several choice lists only one row comes
   * back, the first the unordered query yields, and the result is null when none match.
   */
  @Override
  public Object read(final UUID conversationId,
      Continuation<? super DatabaseChoiceListCrossRef> continuation) {
    final String _sql = "SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final byte[] _tmp;
    _tmp = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(_argIndex, _tmp);
    // Cancelling the calling coroutine signals Room to cancel this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseChoiceListCrossRef>() {
      @Override
      public DatabaseChoiceListCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListCrossRef _result;
          // moveToFirst returns false for an empty result, which leads to the null branch.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            // The blob is turned back into a UUID, so callers get the same type they wrote.
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            _result = new DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is closed and the pooled query
          // returned even when mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the count of removed rows. If handle throws, the transaction ends without being
   * marked successful and rolls back.
   */
  @Override
  public Object delete(final DatabaseChoiceListCrossRef option,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseChoiceListCrossRef.handle(option);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the row id, or -1 when the insert was ignored because of a conflict. Insert alone
   * never changes the name of a pair that is already stored.
   */
  @Override
  public Object insert(final DatabaseChoiceListCrossRef option, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(option);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows the key matched, where 0 means nothing was written.
   */
  @Override
  public Object update(final DatabaseChoiceListCrossRef option, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseChoiceListCrossRef.handle(option);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All rows go in under one transaction, so an exception rolls back any already inserted. The
   * result lists one id per input in input order, with -1 for each ignored row.
   */
  @Override
  public Object insert(final List<? extends DatabaseChoiceListCrossRef> options,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(options);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Works like the conversation lookup but is keyed by choiceListId, bound as a string. When
   * several conversations share the id, only the first row returned is mapped.
   */
  @Override
  public Object read(final String choiceListId, Continuation<? super DatabaseChoiceListCrossRef> continuation) {
    final String _sql = "SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseChoiceListCrossRef>() {
      @Override
      public DatabaseChoiceListCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListCrossRef _result;
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            _result = new DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId);
          } else {
            _result = null;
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
   * Returns every link as a new list, empty rather than null when the table has no rows. The order
   * is unspecified because the query has no ORDER BY.
   */
  @Override
  public Object read(Continuation<? super List<DatabaseChoiceListCrossRef>> continuation) {
    final String _sql = "SELECT * FROM DatabaseChoiceListCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseChoiceListCrossRef>>() {
      @Override
      public List<DatabaseChoiceListCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          // Capacity is taken from the cursor count, so the list does not grow while the loop
          // fills it.
          final List<DatabaseChoiceListCrossRef> _result = new ArrayList<DatabaseChoiceListCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseChoiceListCrossRef _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            _item = new DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId);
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
   * No converters are registered here; the UUID column is converted inline through UUIDUtil on every
   * bind and read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
