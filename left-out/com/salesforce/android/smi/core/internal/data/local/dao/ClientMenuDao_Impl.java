/*
 * Stores participant menus in a DatabaseParticipantMenu table whose only column is entryId, and
 * reads one menu back together with its option items. The constructor builds four statement
 * adapters on the shared database, and the suspend save, insert, update and delete methods each
 * run one adapter call inside their own transaction through CoroutinesRoom. The blocking read
 * works inside one transaction. It loads the matching menu rows and collects their entryIds as map
 * keys. It then fills each key's list from DatabaseOptionItem rows whose parentId equals that key,
 * and pairs the first menu row with its list.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClientMenuDao_Impl extends ClientMenuDao {
  /**
   * Database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: a row that hits a conflict is skipped instead of raising an error, and
   * insertAndReturnId then reports -1 for it rather than a row id.
   */
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __insertionAdapterOfDatabaseParticipantMenu;

  /**
   * Deletes by entryId alone, so any menu object carrying the same entryId removes the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __deletionAdapterOfDatabaseParticipantMenu;

  /**
   * Because entryId is the only column, an update writes the key back onto itself, and handle
   * effectively reports whether a row with that entryId exists (1) or not (0).
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __updateAdapterOfDatabaseParticipantMenu;

  /**
   * INSERT OR REPLACE, used only by save: a conflicting row is removed and the new one written in
   * its place, so save works as an upsert where insert would skip.
   */
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __replacementAdapterOfDatabaseParticipantMenu;

  public ClientMenuDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseParticipantMenu = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu value) {
        statement.bindString(1, value.getEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu value) {
        statement.bindString(1, value.getEntryId());
      }
    };
    this.__updateAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu value) {
        statement.bindString(1, value.getEntryId());
        // Both the SET value and the WHERE key are the same entryId, so this update can never
        // rename a menu.
        statement.bindString(2, value.getEntryId());
      }
    };
    this.__replacementAdapterOfDatabaseParticipantMenu = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu value) {
        statement.bindString(1, value.getEntryId());
      }
    };
  }

  /**
   * Upsert of one menu, returning the row id of the row written, whether it is new or replaces an
   * existing one.
   */
  @Override
  public Object save(final DatabaseParticipantMenu clientMenu,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction in finally; if the adapter
        // throws, the flag is never set and the write rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __replacementAdapterOfDatabaseParticipantMenu.insertAndReturnId(clientMenu);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All menus go into one transaction, so a failure on any of them rolls back the whole batch; the
   * returned ids follow the list order.
   */
  @Override
  public Object save(final List<DatabaseParticipantMenu> clientMenus,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __replacementAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(clientMenus);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows whose entryId matched, 0 when the menu is not stored.
   */
  @Override
  public Object update(final DatabaseParticipantMenu clientMenu,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseParticipantMenu.handle(clientMenu);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns how many rows were removed; 0 means no row had this entryId.
   */
  @Override
  public Object delete(final DatabaseParticipantMenu clientMenu,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseParticipantMenu.handle(clientMenu);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Unlike save, a conflicting row is left untouched and -1 comes back instead of a row id.
   */
  @Override
  public Object insert(final DatabaseParticipantMenu clientMenu,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnId(clientMenu);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch form of insert in one transaction; each conflicting entry yields -1 in its position of
   * the returned list.
   */
  @Override
  public Object insert(final List<? extends DatabaseParticipantMenu> clientMenus,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(clientMenus);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * No type converter classes are declared as required; FormatTypeConverter is only called
   * statically when option rows are read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking call that returns null when no menu row has this entryId;
   * assertNotSuspendingTransaction makes it throw if called from inside a suspending transaction.
   */
  @Override
  public DatabaseParticipantMenuWithRelated read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the menu rows and their option rows read from one consistent database
    // state across the two queries.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
        // Each menu key gets an empty list up front, so a menu with no options ends up with an
        // empty list rather than null.
        final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
          if (!_collectionOptions.containsKey(_tmpKey)) {
            _collectionOptions.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
          }
        }
        // The key-collecting pass consumed the cursor, so it is reset before rows are read again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptions);
        final DatabaseParticipantMenuWithRelated _result;
        // Only the first row is turned into a result. For example, entryId "m1" with option rows
        // o1 and o2 gives the map {"m1": [o1, o2]}, and the result pairs
        // DatabaseParticipantMenu("m1") with [o1, o2].
        if(_cursor.moveToFirst()) {
          final DatabaseParticipantMenu _item;
          final String _tmpDatabaseParticipantMenuEntryId;
          _tmpDatabaseParticipantMenuEntryId = _cursor.getString(_cursorIndexOfEntryId);
          _item = new DatabaseParticipantMenu(_tmpDatabaseParticipantMenuEntryId);
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpOptionsCollection = _collectionOptions.get(_tmpKey_1);
          _result = new DatabaseParticipantMenuWithRelated(_item,_tmpOptionsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the lists already in _map in place; option rows whose parentId is not a key are dropped,
   * and keys with no matching rows keep their empty lists.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch the relation in batches.
    if (_map.size() > 999) {
      // The 999 cap keeps the IN list within SQLite's classic bound-parameter limit; RelationUtil
      // splits the map and calls this method again on each smaller piece.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, e.g. three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _item = 1;
    // Placeholders are 1-based and bound in key-set iteration order; the order does not matter for
    // an IN test.
    for (String _item_1 : __mapKeySet) {
      _stmt.bindString(_item, _item_1);
      _item++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      // If parentId is missing from the result, the method returns and leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes depend on the column order in the SELECT above; changing one without
      // the other misreads the fields.
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        // A null here means the row's parentId is not among the requested keys, so the row is
        // skipped.
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_2;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          // Title and optionValue may be NULL in the table; the other columns are read as non-null
          // values.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          // The format type is stored as text and turned back into a MessageFormat.FormatType by
          // FormatTypeConverter.
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_2 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpValue,_tmpParentId);
          // Items are appended in cursor order; the query has no ORDER BY, so the lists are not
          // sorted by sortId here.
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
