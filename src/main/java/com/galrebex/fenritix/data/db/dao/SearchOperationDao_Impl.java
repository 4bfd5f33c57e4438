/*
 * Runs the recent-search queries as suspend calls: CoroutinesRoom.execute runs each callable and
 * resumes the continuation with its result. Two statements are compiled once per DAO and reused:
 * the insertion adapter for saves and the shared delete for trimming. Saving and trimming are
 * separate calls, so the caller decides when old searches are removed; reads return rows newest
 * first.
 */
package com.galrebex.fenritix.data.db.dao;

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

import com.galrebex.fenritix.data.model.SearchOperationDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of the DAO, on the table that FenriTixDatabase_Impl creates (`SearchOperationDto`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchOperationDao_Impl implements SearchOperationDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE is keyed on googlePlaceId, so saving a place already stored replaces its
  // terms and time instead of adding a row.
  private final EntityInsertionAdapter<SearchOperationDto> __insertionAdapterOfSearchOperationDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSearches;

  public SearchOperationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchOperationDto = new EntityInsertionAdapter<SearchOperationDto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchOperationDto` (`googlePlaceId`,`searchTerms`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchOperationDto value) {
        // Positions 1 to 3 follow the column order in the INSERT above.
        stmt.bindString(1, value.getGooglePlaceId());
        stmt.bindString(2, value.getSearchTerms());
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteOldSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the rows whose timestamp is among the five newest values: with timestamps 1 to 7,
        // rows 1 and 2 are deleted. Rows that share a timestamp with a kept value are all kept, so
        // more than five rows can remain.
        return "DELETE FROM SearchOperationDto WHERE timestamp NOT IN (SELECT timestamp FROM SearchOperationDto ORDER BY timestamp DESC LIMIT 5)";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object save(final SearchOperationDto dto, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write, and the explicit transaction wraps the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchOperationDto.insert(dto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldSearches(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released in finally, so it goes
        // back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldSearches.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldSearches.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllSearchesOrderedByTimestampDescending(final Continuation<? super List<SearchOperationDto>> $completion) {
    // The query has no bind arguments; it is pooled and released after the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchOperationDto ORDER BY timestamp DESC", 0);
    // Cancelling the coroutine can then cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchOperationDto>>() {
      @Override
      public List<SearchOperationDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws.
          final int _googlePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePlaceId");
          final int _searchTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTerms");
          final int _timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // An empty table gives an empty list, never null.
          final List<SearchOperationDto> _result = new ArrayList<SearchOperationDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new SearchOperationDto(_cursor.getString(_googlePlaceId), _cursor.getString(_searchTerms), _cursor.getLong(_timestamp)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
