/*
 * Maps pre-chat field rows to and from the DatabasePreChatField table. Rows are keyed by the pair
 * of field name and conversation id. Writes go through three entity adapters and one shared
 * delete-by-conversation statement, all built once in the constructor. Each write runs in its own
 * transaction on Room's coroutine path and returns a row id, an id list or an affected-row count.
 * Reads rebuild entities column by column, turning stored text back into the two enums and 16-byte
 * blobs back into UUIDs. The blocking join read runs two queries in one transaction: it loads
 * every field, then gathers choice-list values through the cross-reference table and attaches them
 * by conversation id.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreChatFieldDao_Impl extends PreChatFieldDao {
  /**
   * Database that every adapter, shared statement and query below is bound to; all transactions
   * here are begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped and the stored
   * row stays as it was.
   */
  private final EntityInsertionAdapter<DatabasePreChatField> __insertionAdapterOfDatabasePreChatField;

  /**
   * Deletes the single row matched by name and conversationId; no other field of the passed entity
   * takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __deletionAdapterOfDatabasePreChatField;

  /**
   * Rewrites every column of the row found by the entity's name and conversationId.
   */
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __updateAdapterOfDatabasePreChatField;

  /**
   * Reusable delete-by-conversation statement; each acquire must be paired with a release so the
   * cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Creates the three adapters and the shared statement, all tied to the given database; no SQL
   * runs at this point.
   */
  public PreChatFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabasePreChatField = new EntityInsertionAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 11 in bind below, so adding or moving
        // a column means changing both places.
        return "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabasePreChatField value) {
        statement.bindString(1, value.getName());
        statement.bindLong(2, value.getOrder());
        final String _tmp;
        // Enums are stored as their exact constant names, e.g. PreChatFieldType.Email is written
        // as the text Email.
        _tmp = __PreChatFieldType_enumToString(value.getType());
        statement.bindString(3, _tmp);
        final int _tmp_1;
        // Booleans are stored as 1 or 0, and the reads below treat any nonzero value as true.
        _tmp_1 = value.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, value.getMaxLength());
        statement.bindString(6, value.getUserInput());
        final String _tmp_2;
        _tmp_2 = __PreChatErrorType_enumToString(value.getErrorType());
        statement.bindString(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        // The UUID is stored as a 16-byte blob, the same form the queries bind when they match on
        // conversationId.
        statement.bindBlob(9, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        // choiceListId is the only nullable column written here; a null id is bound as SQL NULL
        // rather than as text.
        if (value.getChoiceListId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getChoiceListId());
        }
        // Only the display text of the labels is kept, and the reads rebuild PreChatLabels from
        // this one value.
        statement.bindString(11, value.getLabels().getDisplay());
      }
    };
    this.__deletionAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabasePreChatField value) {
        statement.bindString(1, value.getName());
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getConversationId()));
      }
    };
    this.__updateAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict. Because the transaction is then never
        // marked successful, the change is rolled back.
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabasePreChatField value) {
        statement.bindString(1, value.getName());
        statement.bindLong(2, value.getOrder());
        final String _tmp;
        _tmp = __PreChatFieldType_enumToString(value.getType());
        statement.bindString(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, value.getMaxLength());
        statement.bindString(6, value.getUserInput());
        final String _tmp_2;
        _tmp_2 = __PreChatErrorType_enumToString(value.getErrorType());
        statement.bindString(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        statement.bindBlob(9, UUIDUtil.convertUUIDToByte(value.getConversationId()));
        if (value.getChoiceListId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getChoiceListId());
        }
        statement.bindString(11, value.getLabels().getDisplay());
        // Parameters 12 and 13 reuse the entity's own name and conversationId, so the key is both
        // the match and the value written back. An entity whose name or conversation was changed
        // targets the row already holding the new key, if any, instead of its old row.
        statement.bindString(12, value.getName());
        statement.bindBlob(13, UUIDUtil.convertUUIDToByte(value.getConversationId()));
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every field of one conversation in a single statement, whatever the field names.
        final String _query = "DELETE FROM DatabasePreChatField WHERE conversationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DatabasePreChatField objects,
      final Continuation<? super Long> $completion) {
    // Passing true runs the callable on Room's transaction dispatcher. The suspend result is the
    // new row id, or -1 when the OR IGNORE clause skipped the row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnId(objects);
          // Marking success before endTransaction is what commits. An exception from the insert
          // skips this line, and the finally block then rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabasePreChatField object,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed: 0 when no row has this name and
          // conversationId, 1 when the row was deleted.
          _total +=__deletionAdapterOfDatabasePreChatField.handle(object);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabasePreChatField objects,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Count of rows changed, 0 when no row has the entity's name and conversationId.
          _total +=__updateAdapterOfDatabasePreChatField.handle(objects);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final UUID conversationId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is bound before the transaction starts. It is released in the outer
        // finally, so it goes back for reuse even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
        try {
          __db.beginTransaction();
          try {
            // Number of rows removed, e.g. 4 for a conversation with four stored fields and 0 for
            // an id with none.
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
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabasePreChatField> preChatFields,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in under one transaction, so a failure part way rolls back the whole list.
          // Ids come back in input order, with -1 for each skipped row, and an empty input gives
          // an empty list.
          final List<Long> _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnIdsList(preChatFields);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every stored field across all conversations, each paired with choice-list
   * values. It may not be called from inside a suspending transaction.
   */
  @Override
  public List<DatabasePreChatFieldWithChoiceList> getDatabasePreChatFieldWithChoiceList() {
    final String _sql = "SELECT * FROM DatabasePreChatField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when the caller is inside a suspending transaction, because this method opens its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    // The field query and the relation query share this transaction, so both see the same data.
    __db.beginTransaction();
    try {
      // The true flag allows Room to copy the result into memory; the cursor is walked twice
      // below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name, so a missing column throws IllegalArgumentException instead
        // of reading the wrong data.
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
        final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
        final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
        final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
        final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
        final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
        // Keys are ByteBuffers rather than byte arrays. Arrays compare by identity, while
        // ByteBuffer equals and hashCode compare content, so two blobs of the same UUID land on
        // one key.
        final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _collectionChoiceList = new ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>>();
        // First pass adds one empty list per distinct conversationId; e.g. rows for conversations
        // A, A and B leave two keys.
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          if (!_collectionChoiceList.containsKey(_key)) {
            _collectionChoiceList.put(_key, new ArrayList<DatabaseChoiceListValue>());
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again;
        // without it the second loop would read nothing.
        _cursor.moveToPosition(-1);
        // Fills the lists in place. A key with no linked values keeps its empty list, so items
        // below get an empty list rather than null.
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_collectionChoiceList);
        // Sized to the row count, since each cursor row yields one result item.
        final List<DatabasePreChatFieldWithChoiceList> _result = new ArrayList<DatabasePreChatFieldWithChoiceList>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DatabasePreChatFieldWithChoiceList _item;
          final DatabasePreChatField _tmpField;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final PreChatFieldType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = __PreChatFieldType_stringToEnum(_tmp);
          final boolean _tmpRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          _tmpRequired = _tmp_1 != 0;
          final int _tmpMaxLength;
          _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
          final String _tmpUserInput;
          _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
          final PreChatErrorType _tmpErrorType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfErrorType);
          _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_2);
          final boolean _tmpIsHidden;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_3 != 0;
          final UUID _tmpConversationId;
          // Turns the 16-byte blob back into a UUID, the reverse of the conversion in the
          // adapters' bind.
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpChoiceListId;
          if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          }
          final PreChatLabels _tmpLabels;
          final String _tmpDisplay;
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          // Labels are rebuilt from the single stored display string.
          _tmpLabels = new PreChatLabels(_tmpDisplay);
          _tmpField = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          final ArrayList<DatabaseChoiceListValue> _tmpChoiceListCollection;
          // The list is found by conversationId, not by choiceListId. Every field of one
          // conversation therefore receives the very same list object, holding the values of each
          // choice list linked to that conversation.
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          _tmpChoiceListCollection = _collectionChoiceList.get(_key_1);
          _item = new DatabasePreChatFieldWithChoiceList(_tmpField,_tmpChoiceListCollection);
          _result.add(_item);
        }
        // The read-only transaction is marked successful so endTransaction commits instead of
        // rolling back. A throw from a converter skips this line.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the query statement are released before endTransaction runs in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup of one field by conversation and name; it resolves to null when no row
   * matches.
   */
  @Override
  public Object read(final UUID conversationId, final String name,
      final Continuation<? super DatabasePreChatField> $completion) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound before the callable is scheduled, and the statement is released when the
    // callable finishes, so each call builds its own query.
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabasePreChatField>() {
      @Override
      public DatabasePreChatField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final DatabasePreChatField _result;
          // Only the first row is read; any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __PreChatFieldType_stringToEnum(_tmp);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            final PreChatErrorType _tmpErrorType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_2);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_3 != 0;
            final UUID _tmpConversationId;
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            final String _tmpChoiceListId;
            if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
              _tmpChoiceListId = null;
            } else {
              _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            }
            final PreChatLabels _tmpLabels;
            final String _tmpDisplay;
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            _tmpLabels = new PreChatLabels(_tmpDisplay);
            _result = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final UUID conversationId,
      final Continuation<? super List<DatabasePreChatField>> $completion) {
    // Suspending read of all fields of one conversation. The SQL has no ORDER BY, so rows come
    // back in whatever order SQLite returns them, not sorted by the order column.
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabasePreChatField>>() {
      @Override
      public List<DatabasePreChatField> call() throws Exception {
        // No transaction and no copy here, since a single forward pass builds the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          // A conversation with no fields yields an empty list, never null.
          final List<DatabasePreChatField> _result = new ArrayList<DatabasePreChatField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabasePreChatField _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __PreChatFieldType_stringToEnum(_tmp);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            final PreChatErrorType _tmpErrorType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_2);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_3 != 0;
            final UUID _tmpConversationId;
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            final String _tmpChoiceListId;
            if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
              _tmpChoiceListId = null;
            } else {
              _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            }
            final PreChatLabels _tmpLabels;
            final String _tmpDisplay;
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            _tmpLabels = new PreChatLabels(_tmpDisplay);
            _item = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No TypeConverter classes are listed, as the enum and UUID conversions are done inline in this
   * class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the exact constant name. A constant missing from this switch throws
   * IllegalArgumentException, and a null value makes the switch itself throw NullPointerException.
   */
  private String __PreChatFieldType_enumToString(final PreChatFieldType _value) {
    switch (_value) {
      case Email:
        return "Email";
      case Text:
        return "Text";
      case Number:
        return "Number";
      case Phone:
        return "Phone";
      case Checkbox:
        return "Checkbox";
      case ChoiceList:
        return "ChoiceList";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the converter above and case-sensitive. Stored text such as email, or any unlisted
   * value, throws IllegalArgumentException and fails the whole read.
   */
  private PreChatFieldType __PreChatFieldType_stringToEnum(final String _value) {
    switch (_value) {
      case "Email":
        return PreChatFieldType.Email;
      case "Text":
        return PreChatFieldType.Text;
      case "Number":
        return PreChatFieldType.Number;
      case "Phone":
        return PreChatFieldType.Phone;
      case "Checkbox":
        return PreChatFieldType.Checkbox;
      case "ChoiceList":
        return PreChatFieldType.ChoiceList;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Same scheme for error types; None is stored as the text None, not as SQL NULL.
   */
  private String __PreChatErrorType_enumToString(final PreChatErrorType _value) {
    switch (_value) {
      case EmailFormat:
        return "EmailFormat";
      case NumberFormat:
        return "NumberFormat";
      case PhoneFormat:
        return "PhoneFormat";
      case RequiredField:
        return "RequiredField";
      case MaxLength:
        return "MaxLength";
      case RequiresTermsAccepted:
        return "RequiresTermsAccepted";
      case None:
        return "None";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Stored error text outside these seven names throws, so renaming an enum constant makes rows
   * already written under the old name unreadable.
   */
  private PreChatErrorType __PreChatErrorType_stringToEnum(final String _value) {
    switch (_value) {
      case "EmailFormat":
        return PreChatErrorType.EmailFormat;
      case "NumberFormat":
        return PreChatErrorType.NumberFormat;
      case "PhoneFormat":
        return PreChatErrorType.PhoneFormat;
      case "RequiredField":
        return PreChatErrorType.RequiredField;
      case "MaxLength":
        return PreChatErrorType.MaxLength;
      case "RequiresTermsAccepted":
        return PreChatErrorType.RequiresTermsAccepted;
      case "None":
        return PreChatErrorType.None;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Loads choice-list values for the conversation ids held as keys in the map and appends each
   * value to the list under its key. The map is both the input and the output.
   */
  private void __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(
      final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // No keys means the field query returned no rows, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Room caps bound parameters at 999. With, say, 1500 keys, the map is split into smaller maps
    // and this method runs once per piece, and each piece's results end up in the same lists.
    if (_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one statement: fetch in chunks
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the cross-reference table to the values on choiceListId and keeps rows whose junction
    // conversationId is one of the keys. The junction id is selected last, as column 7, to route
    // each row to its list.
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: three keys give IN (?,?,?) and three bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      // array() returns the buffer's backing array. Here that is the full blob wrapped when the
      // key was made, so the exact stored bytes are bound.
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    // No copy is requested, since this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`conversationId`
      final int _itemKeyIndex = 7;
      // These indices are fixed by the order of the SELECT list above and must change with it.
      final int _cursorIndexOfOrder = 0;
      final int _cursorIndexOfChoiceListValueName = 1;
      final int _cursorIndexOfChoiceListValueId = 2;
      final int _cursorIndexOfIsDefaultValue = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfChoiceListId = 5;
      final int _cursorIndexOfConversationId = 6;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabaseChoiceListValue> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list in the map are skipped.
        if (_tmpRelation != null) {
          final DatabaseChoiceListValue _item_1;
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
          // This conversationId is read from the value table's own column, separate from the
          // junction key at column 7.
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          _item_1 = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          // Appends to the list held in the map, so the caller sees values in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
