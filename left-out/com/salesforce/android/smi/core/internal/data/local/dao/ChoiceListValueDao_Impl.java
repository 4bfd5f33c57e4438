/*
 * Stores and loads choice-list value rows in the Room table DatabaseChoiceListValue, letting
 * callers suspend through a Continuation instead of blocking. The constructor builds four reusable
 * statements that the write methods share: an insert that skips conflicting rows, a delete and an
 * update that match on conversationId plus choiceListValueId, and a second delete that matches on
 * choiceListId plus choiceListValueId. Every public method passes its work to
 * CoroutinesRoom.execute. Reads run outside a transaction with a cancellation signal, while writes
 * wrap their statement in begin, setTransactionSuccessful and end. A row maps to
 * DatabaseChoiceListValue with the boolean stored as 0 or 1 and the conversation UUID stored as a
 * byte blob through UUIDUtil.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ChoiceListValueDao_Impl extends ChoiceListValueDao {
  /**
   * The one database that every adapter and query runs against; each write opens and closes its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that conflicts with an existing key is skipped and the stored
   * row stays unchanged rather than being replaced.
   */
  private final EntityInsertionAdapter<DatabaseChoiceListValue> __insertionAdapterOfDatabaseChoiceListValue;

  /**
   * Deletes a single entity by matching its conversationId and choiceListValueId taken from the
   * passed object.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __deletionAdapterOfDatabaseChoiceListValue;

  /**
   * Rewrites every column of the row that matches the entity's conversationId and
   * choiceListValueId.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __updateAdapterOfDatabaseChoiceListValue;

  /**
   * Delete keyed on choiceListId rather than conversationId, so it can remove matching values
   * across several conversations at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChoiceListValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseChoiceListValue = new EntityInsertionAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseChoiceListValue value) {
        // Bind positions 1 to 7 must follow the column order listed in createQuery; a shifted
        // index would write a value into the wrong column.
        statement.bindLong(1, value.getOrder());
        statement.bindString(2, value.getChoiceListValueName());
        statement.bindString(3, value.getChoiceListValueId());
        final int _tmp;
        // The boolean is stored as 1 or 0; the read methods turn any nonzero value back into true.
        _tmp = value.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, value.getLabel());
        statement.bindString(6, value.getChoiceListId());
        // The UUID is stored as bytes, so lookups by conversationId must bind it through the same
        // conversion or the blobs will not compare equal.
        statement.bindBlob(7, UUIDUtil.convertUUIDToByte(value.getConversationId()));
      }
    };
    this.__deletionAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      public String createQuery() {
        // handle returns the number of rows removed, which is 0 when no row has this key pair.
        return "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseChoiceListValue value) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        statement.bindString(2, value.getChoiceListValueId());
      }
    };
    this.__updateAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw; the enclosing transaction then ends without
        // being marked successful and is rolled back.
        return "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseChoiceListValue value) {
        statement.bindLong(1, value.getOrder());
        statement.bindString(2, value.getChoiceListValueName());
        statement.bindString(3, value.getChoiceListValueId());
        final int _tmp;
        _tmp = value.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, value.getLabel());
        statement.bindString(6, value.getChoiceListId());
        statement.bindBlob(7, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        // Positions 8 and 9 take the WHERE key from the same object, so the key columns are
        // rewritten with their current values and only the other columns actually change.
        statement.bindBlob(8, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        statement.bindString(9, value.getChoiceListValueId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row for this choiceListId and choiceListValueId pair, or null when none exists.
   */
  @Override
  public Object read(final String choiceListId, final String choiceListValueId,
      final Continuation<? super DatabaseChoiceListValue> continuation) {
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
    // The pooled query is released in the finally block below once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    _argIndex = 2;
    _statement.bindString(_argIndex, choiceListValueId);
    // When the calling coroutine is cancelled, the signal can stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not open a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseChoiceListValue>() {
      @Override
      public DatabaseChoiceListValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once before any rows are read, and a missing
          // column throws instead of yielding a wrong index.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListValue _result;
          // Only the first row is used. If two conversations each hold a value with the same
          // choiceListId and choiceListValueId, one of them is returned and the other is ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
            _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
            final String _tmpChoiceListValueId;
            _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
            final boolean _tmpIsDefaultValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
            _tmpIsDefaultValue = _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            final byte[] _tmp_1;
            _tmp_1 = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
            _result = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          } else {
            // No match produces null instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Release happens even when mapping throws, so the pooled statement is always returned.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every value under choiceListId across all conversations; no match gives an empty list,
   * not null.
   */
  @Override
  public Object read(final String choiceListId,
      final Continuation<? super List<DatabaseChoiceListValue>> continuation) {
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseChoiceListValue>>() {
      @Override
      public List<DatabaseChoiceListValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          // Capacity is set from the row count, so the list never grows while the loop runs.
          final List<DatabaseChoiceListValue> _result = new ArrayList<DatabaseChoiceListValue>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final DatabaseChoiceListValue _item;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
            _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
            final String _tmpChoiceListValueId;
            _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
            final boolean _tmpIsDefaultValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
            _tmpIsDefaultValue = _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            final byte[] _tmp_1;
            _tmp_1 = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
            _item = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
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
   * Resolves to the number of rows removed, 0 or 1 for a single entity.
   */
  @Override
  public Object delete(final DatabaseChoiceListValue choiceListValue,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the work
        // back.
        __db.beginTransaction();
        try {
          int _tmpTotal = 0;
          _tmpTotal +=__deletionAdapterOfDatabaseChoiceListValue.handle(choiceListValue);
          __db.setTransactionSuccessful();
          return _tmpTotal;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseChoiceListValue choiceListValue,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the new row id of the inserted value.
          final Long _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnId(choiceListValue);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseChoiceListValue> choiceListValues,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All inserts share one transaction, so an exception partway through leaves none of them
          // committed. The returned ids line up with the input order.
          final List<Long> _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(choiceListValues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseChoiceListValue choiceListValue,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _tmpTotal = 0;
          // Resolves to 0 when no stored row matches the entity's key, so callers can detect a
          // missing row this way.
          _tmpTotal +=__updateAdapterOfDatabaseChoiceListValue.handle(choiceListValue);
          __db.setTransactionSuccessful();
          return _tmpTotal;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String choiceListId, final String choiceListValueId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally returns it to Room whether execution succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, choiceListId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, choiceListValueId);
        try {
          __db.beginTransaction();
          try {
            // Resolves to the count of rows removed across all conversations. For example, when
            // two conversations each store a value "b" under list "a", delete("a", "b") removes
            // both and returns 2.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The list is empty because the UUID column is converted inline through UUIDUtil rather than by
   * a registered converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
