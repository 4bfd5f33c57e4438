/*
 * Persists rich-link rows in the DatabaseRichLink table and reads them back as DatabaseRichLink
 * objects, through suspend-style methods that take a Continuation and hand a Callable to
 * CoroutinesRoom.execute. The constructor builds three adapters once; they hold the insert, delete
 * and update SQL and bind an entity's fields to its placeholders. The write methods run one of
 * these adapters inside an explicit transaction on the shared RoomDatabase. The two reads bind a
 * lookup key into a pooled RoomSQLiteQuery and map each cursor row, column by column, into a new
 * entity. Rows are matched by imageId for delete and update, and grouped by parentEntryId for
 * readAll.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RichLinkDao_Impl extends RichLinkDao {
  /**
   * Database shared by every adapter and query in this class; each write begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseRichLink> __insertionAdapterOfDatabaseRichLink;

  private final EntityDeletionOrUpdateAdapter<DatabaseRichLink> __deletionAdapterOfDatabaseRichLink;

  private final EntityDeletionOrUpdateAdapter<DatabaseRichLink> __updateAdapterOfDatabaseRichLink;

  public RichLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRichLink = new EntityInsertionAdapter<DatabaseRichLink>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that would break a constraint be skipped instead of raising, and
        // the insert call then yields -1 rather than a row id.
        return "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
        // Placeholders are filled in the order of the column list in the SQL above, so adding a
        // column means changing both the SQL and this numbering.
        stmt.bindString(1, value.getImageId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getAssetUrl());
        stmt.bindString(5, value.getMimeType());
        // Description is the only column this adapter can write as SQL NULL; every other field
        // goes straight to bindString.
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindString(7, value.getName());
        stmt.bindString(8, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
      @Override
      public String createQuery() {
        // Only imageId selects the row, so the entity's other field values have no effect on what
        // is deleted.
        return "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
        stmt.bindString(1, value.getImageId());
      }
    };
    this.__updateAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that backs out this statement's
        // changes.
        return "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
        stmt.bindString(1, value.getImageId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getAssetUrl());
        stmt.bindString(5, value.getMimeType());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindString(7, value.getName());
        stmt.bindString(8, value.getParentEntryId());
        // Position 9 feeds the WHERE clause with the same imageId as position 1, so the row is
        // found by the entity's own imageId and that key is set to itself; for imageId "a" the
        // statement becomes SET imageId='a', ... WHERE imageId='a'.
        stmt.bindString(9, value.getImageId());
      }
    };
  }

  /**
   * Returns an empty list: every column here is bound and read as plain text, so no type
   * converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks up one rich link by imageId and suspends until the query finishes, resolving to the
   * entity or to null when no row matches.
   */
  @Override
  public Object read(final String imageId,
      final Continuation<? super DatabaseRichLink> continuation) {
    // The query has no LIMIT, so if several rows share the imageId only the first row the cursor
    // returns is mapped.
    final String _sql = "SELECT * FROM DatabaseRichLink WHERE imageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, imageId);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled; the
    // false argument keeps this read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseRichLink>() {
      @Override
      public DatabaseRichLink call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read, and a missing
          // column raises instead of reading a wrong index.
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final DatabaseRichLink _result;
          if(_cursor.moveToFirst()) {
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpAssetUrl;
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            _result = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both run even if mapping throws, so
          // the statement goes back to the pool either way.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to every rich link whose parentEntryId matches the argument, in cursor order.
   */
  @Override
  public Object readAll(final String parentEntryId,
      final Continuation<? super List<DatabaseRichLink>> continuation) {
    final String _sql = "SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentEntryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseRichLink>>() {
      @Override
      public List<DatabaseRichLink> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          // The list is sized to the row count up front; with no matching rows the loop never runs
          // and an empty list, not null, is returned.
          final List<DatabaseRichLink> _result = new ArrayList<DatabaseRichLink>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseRichLink _item;
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpAssetUrl;
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            _item = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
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
   * Delete, both inserts and update share one pattern: begin a transaction, run the adapter, mark
   * the transaction successful, and end it in finally.
   */
  @Override
  public Object delete(final DatabaseRichLink entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, 0 when no row has this imageId.
          int _total = __deletionAdapterOfDatabaseRichLink.handle(entity);
          // Reached only when handle returned normally; if it threw, endTransaction runs without
          // this mark and the transaction rolls back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseRichLink entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfDatabaseRichLink.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRichLink entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the count of rows changed; 0 means no row had the entity's imageId, and no
          // row is inserted in that case.
          int _total = __updateAdapterOfDatabaseRichLink.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction, so an exception part way through leaves none of the
   * list's rows committed.
   */
  @Override
  public Object insert(final List<? extends DatabaseRichLink> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, with -1 for each entity skipped by OR IGNORE; for three
          // entities where only the second conflicts, the result has the form [id1, -1, id3].
          List<Long> _result = __insertionAdapterOfDatabaseRichLink.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
