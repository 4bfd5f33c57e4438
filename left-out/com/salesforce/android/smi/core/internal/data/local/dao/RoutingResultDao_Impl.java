/*
 * Stores routing results in the DatabaseRoutingResult SQLite table through Room, implementing
 * RoutingResultDao. The constructor builds three statement adapters once: one for insert, one for
 * delete by id and one for update by id. Each adapter holds its SQL and binds an entity's fields
 * into it. The suspending insert, delete and update methods each run one adapter call inside its
 * own write transaction through CoroutinesRoom. read goes the other way: it runs a blocking SELECT
 * and rebuilds one entity from the first row. The two enum fields are stored as their constant
 * names in text columns by private converters, and the nested EstimatedWaitTime is flattened into
 * two nullable columns.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingResultDao_Impl extends RoutingResultDao {
  // Every adapter and method shares this one database, so all statements and transactions go
  // through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseRoutingResult> __insertionAdapterOfDatabaseRoutingResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __deletionAdapterOfDatabaseRoutingResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __updateAdapterOfDatabaseRoutingResult;

  public RoutingResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row that breaks a uniqueness constraint, such as a repeated id,
    // instead of replacing it; SQLite then reports no new row, so insertAndReturnId yields -1
    // instead of a row id.
    this.__insertionAdapterOfDatabaseRoutingResult = new EntityInsertionAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseRoutingResult entity) {
        // Parameter positions 1 to 8 follow the column list in createQuery; changing the order on
        // one side without the other stores values in the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getRecordId());
        // Enums are stored as their constant names, e.g. RoutingType.Transfer becomes the text
        // Transfer, which read turns back with the matching stringToEnum converter.
        statement.bindString(3, __RoutingFailureType_enumToString(entity.getFailureType()));
        statement.bindString(4, __RoutingType_enumToString(entity.getRoutingType()));
        statement.bindString(5, entity.getFailureReason());
        statement.bindString(6, entity.getParentEntryId());
        // EstimatedWaitTime has no table of its own: its two fields become columns 7 and 8, and a
        // null object writes NULL to both.
        final EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            // The nullable Boolean is stored in SQLite's integer form: true binds 1, false binds 0
            // and null binds NULL, so all three states are kept.
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    // Deletes match only on id; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseRoutingResult entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement with an exception instead
    // of skipping the row.
    this.__updateAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseRoutingResult entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getRecordId());
        statement.bindString(3, __RoutingFailureType_enumToString(entity.getFailureType()));
        statement.bindString(4, __RoutingType_enumToString(entity.getRoutingType()));
        statement.bindString(5, entity.getFailureReason());
        statement.bindString(6, entity.getParentEntryId());
        final EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The ninth parameter is the WHERE key and takes the same id as column 1, so the row is
        // found by the entity's current id and its id never changes; an id with no row updates
        // nothing and handle returns 0.
        statement.bindString(9, entity.getId());
      }
    };
  }

  // Suspends the caller while CoroutinesRoom runs the callable on Room's transaction dispatcher,
  // which the true flag selects. Resolves to the new row id, or to -1 when the insert was ignored.
  @Override
  public Object insert(final DatabaseRoutingResult databaseRoutingResult,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        // The explicit transaction commits only when setTransactionSuccessful runs; if the adapter
        // throws, that call is skipped and endTransaction in finally rolls the work back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnId(databaseRoutingResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list goes in one transaction, so a failure on any element rolls back all of them.
  // The returned ids keep list order, with -1 for each ignored entity, and an empty list yields an
  // empty id list.
  @Override
  public Object insert(final List<? extends DatabaseRoutingResult> databaseRoutingResults,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(databaseRoutingResults);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows removed: 1 when a row with the entity's id existed, 0
  // otherwise.
  @Override
  public Object delete(final DatabaseRoutingResult databaseRoutingResult,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseRoutingResult.handle(databaseRoutingResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the count of rows changed, which is 0 when no row has the entity's id.
  @Override
  public Object update(final DatabaseRoutingResult databaseRoutingResult,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        __db.beginTransaction();
        try {
          final int _tmpResult = __updateAdapterOfDatabaseRoutingResult.handle(databaseRoutingResult);
          __db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike the writes, this is a plain blocking call on the caller's thread;
  // assertNotSuspendingTransaction throws if it is called from inside a suspending transaction.
  @Override
  public DatabaseRoutingResult read(final String id) {
    final String _sql = "SELECT * FROM DatabaseRoutingResult WHERE id = ?";
    // acquire takes a pooled query object with room for one argument; release in finally hands it
    // back, so the object must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves the column order unfixed in code, so each index is looked up by name once;
      // the lookup throws if the table lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfFailureType = CursorUtil.getColumnIndexOrThrow(_cursor, "failureType");
      final int _cursorIndexOfRoutingType = CursorUtil.getColumnIndexOrThrow(_cursor, "routingType");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failureReason");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final int _cursorIndexOfIsEWTRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isEWTRequested");
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedWaitTimeInSeconds");
      final DatabaseRoutingResult _result;
      // Only the first row is read; since id is matched exactly, an unknown id leaves the cursor
      // empty and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        final RoutingFailureType _tmpFailureType;
        _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(_cursorIndexOfFailureType));
        final RoutingType _tmpRoutingType;
        _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(_cursorIndexOfRoutingType));
        final String _tmpFailureReason;
        _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        final EstimatedWaitTime _tmpEstimatedWaitTime;
        // EstimatedWaitTime is rebuilt only if at least one of its columns holds a value. When
        // both are NULL the field comes back null, so an object saved with both fields null reads
        // back as null, not as an empty object.
        if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
          _tmpEstimatedWaitTime = null;
        } else {
          final Boolean _tmpIsEWTRequested;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsEWTRequested);
          }
          // Any non-zero integer reads as true, e.g. 1 gives true and 0 gives false; NULL stays
          // null.
          _tmpIsEWTRequested = _tmp == null ? null : _tmp != 0;
          final Integer _tmpEstimatedWaitTimeInSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTimeInSeconds = null;
          } else {
            _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
          }
          _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
        }
        // The constructor's argument order differs from the column order: the wait time comes
        // before parentEntryId.
        _result = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a converter throws on an unknown
      // enum name.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps each RoutingFailureType constant to its exact name. Any value outside the five cases
  // throws, so a new constant needs a case here and in the reverse converter, or writes of it
  // fail.
  private String __RoutingFailureType_enumToString(@NonNull final RoutingFailureType _value) {
    switch (_value) {
      case None: return "None";
      case Unknown: return "Unknown";
      case SubmissionError: return "SubmissionError";
      case RoutingError: return "RoutingError";
      case Cancelled: return "Cancelled";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the mapping above and is case-sensitive: text such as none, or any name not listed,
  // throws IllegalArgumentException and fails the whole read.
  private RoutingFailureType __RoutingFailureType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "None": return RoutingFailureType.None;
      case "Unknown": return RoutingFailureType.Unknown;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "Cancelled": return RoutingFailureType.Cancelled;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only Initial and Transfer are mapped; any other constant throws before the statement runs.
  private String __RoutingType_enumToString(@NonNull final RoutingType _value) {
    switch (_value) {
      case Initial: return "Initial";
      case Transfer: return "Transfer";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the names written above; unrecognized text throws during read.
  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty because both enums are converted by this class's private methods instead of by
  // registered converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
