/*
 * Stores web-view components in the DatabaseWebView table and rebuilds them as DatabaseWebView
 * objects, through suspend-style methods that wrap their work in CoroutinesRoom.execute. Unlike
 * the plain text columns, url and formattedUrl pass through UrlConverter and the two parameter
 * maps through MapConverter, on both the write and the read path, so a row only round-trips while
 * each converter's two directions match. Insert, delete and update adapters built in the
 * constructor bind an entity to fixed SQL keyed by id, and each write runs inside an explicit
 * transaction. Reads fetch either one row by id or every row in the table.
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

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class WebViewDao_Impl extends WebViewDao {
  /**
   * Shared database on which every query runs and every write transaction begins and ends.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseWebView> __insertionAdapterOfDatabaseWebView;

  private final EntityDeletionOrUpdateAdapter<DatabaseWebView> __deletionAdapterOfDatabaseWebView;

  private final EntityDeletionOrUpdateAdapter<DatabaseWebView> __updateAdapterOfDatabaseWebView;

  public WebViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseWebView = new EntityInsertionAdapter<DatabaseWebView>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row instead of failing, and the id reported for it is then
        // -1.
        return "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseWebView value) {
        // Columns 1 and 2 are bound directly with no null check, unlike the converted url columns
        // below.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        final String _tmp;
        // The URL is turned into text first, and a null result is written as SQL NULL instead of
        // being passed to bindString.
        _tmp = UrlConverter.INSTANCE.urlToString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // The query-parameter map is stored as one string and bound without a null check, so only
        // the two url columns can end up NULL.
        _tmp_1 = MapConverter.INSTANCE.mapToString(value.getQueryParams());
        stmt.bindString(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = MapConverter.INSTANCE.mapToString(value.getPathParams());
        stmt.bindString(5, _tmp_2);
        stmt.bindString(6, value.getParentEntryId());
        final String _tmp_3;
        // formattedUrl follows the same path as url but lands in column 7, the last in the column
        // list.
        _tmp_3 = UrlConverter.INSTANCE.urlToString(value.getFormattedUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row to delete.
        return "DELETE FROM `DatabaseWebView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseWebView value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that aborts this statement.
        return "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseWebView value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        final String _tmp;
        _tmp = UrlConverter.INSTANCE.urlToString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MapConverter.INSTANCE.mapToString(value.getQueryParams());
        stmt.bindString(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = MapConverter.INSTANCE.mapToString(value.getPathParams());
        stmt.bindString(5, _tmp_2);
        stmt.bindString(6, value.getParentEntryId());
        final String _tmp_3;
        _tmp_3 = UrlConverter.INSTANCE.urlToString(value.getFormattedUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // Position 8 fills the WHERE clause with the same id as position 1, so an entity with id
        // "w1" updates the row whose id is "w1" and sets that id to itself.
        stmt.bindString(8, value.getId());
      }
    };
  }

  /**
   * Returns an empty list even though UrlConverter and MapConverter are used; this class reaches
   * them directly through their INSTANCE fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Resolves to the web view with this id, or to null when no row has it.
   */
  @Override
  public Object read(final String id, final Continuation<? super DatabaseWebView> continuation) {
    // LIMIT 1 caps the result at one row, so moveToFirst below is the only cursor step needed.
    final String _sql = "SELECT * FROM DatabaseWebView WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Cancelling the calling coroutine can cancel the query through this signal; false keeps the
    // read out of a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseWebView>() {
      @Override
      public DatabaseWebView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name before reading, so a table lacking one of these
          // columns fails here with an exception.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          final DatabaseWebView _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final URL _tmpUrl;
            final String _tmp;
            // A NULL url column is read as a null string and still handed to stringToUrl, so the
            // converter decides what a missing URL becomes.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = UrlConverter.INSTANCE.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            // The stored text is turned back into a map with stringToMap, the counterpart of the
            // mapToString call used when writing.
            _tmpQueryParams = MapConverter.INSTANCE.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            _tmpPathParams = MapConverter.INSTANCE.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            // Same NULL handling as url, applied to the formattedUrl column.
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            _tmpFormattedUrl = UrlConverter.INSTANCE.stringToUrl(_tmp_3);
            _result = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor close and statement release sit in finally, so the pooled query is returned
          // even if a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads every stored web view with no filter; the query has no arguments, so the statement is
   * acquired with zero bind slots.
   */
  @Override
  public Object readAll(final Continuation<? super List<DatabaseWebView>> continuation) {
    final String _sql = "SELECT * FROM DatabaseWebView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseWebView>>() {
      @Override
      public List<DatabaseWebView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<DatabaseWebView> _result = new ArrayList<DatabaseWebView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseWebView _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final URL _tmpUrl;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = UrlConverter.INSTANCE.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            _tmpQueryParams = MapConverter.INSTANCE.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            _tmpPathParams = MapConverter.INSTANCE.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            _tmpFormattedUrl = UrlConverter.INSTANCE.stringToUrl(_tmp_3);
            // Each row yields a fresh entity built with the same conversions as in read.
            _item = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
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
   * Runs the delete adapter in a transaction and resolves to the number of rows removed, 0 when
   * the id is absent.
   */
  @Override
  public Object delete(final DatabaseWebView entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfDatabaseWebView.handle(entity);
          // Marked successful only after handle returns, so an exception leaves endTransaction to
          // roll the work back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the new row id, or to -1 when OR IGNORE skipped the insert.
   */
  @Override
  public Object insert(final DatabaseWebView entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseWebView.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows changed; an id with no row changes nothing and adds nothing.
   */
  @Override
  public Object update(final DatabaseWebView entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDatabaseWebView.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All entities go in one transaction, so an exception part way through commits none of them.
   */
  @Override
  public Object insert(final List<? extends DatabaseWebView> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids line up with the input order, and an ignored entity contributes -1 at its
          // position; for [a, b] where only b conflicts, the result has the form [idA, -1].
          List<Long> _result = __insertionAdapterOfDatabaseWebView.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
