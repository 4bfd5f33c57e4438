/*
 * Stores routing work results in the DatabaseRoutingWorkResult table through Room, implementing
 * RoutingWorkResultDao over three text columns. The constructor builds one statement adapter each
 * for insert, delete by id and update by id. The suspending write methods each run one adapter
 * call inside a transaction through CoroutinesRoom, while read blocks and maps the first matching
 * row back to an entity. RoutingWorkType is stored as its constant name by a pair of private
 * converters.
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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
  // Shared by all three adapters and every query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseRoutingWorkResult> __insertionAdapterOfDatabaseRoutingWorkResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __deletionAdapterOfDatabaseRoutingWorkResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __updateAdapterOfDatabaseRoutingWorkResult;

  public RoutingWorkResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips conflicting rows, so inserting an existing id leaves the stored row
    // unchanged and yields -1 as the row id.
    this.__insertionAdapterOfDatabaseRoutingWorkResult = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseRoutingWorkResult entity) {
        // Positions 1 to 3 must match the order of the column list in createQuery.
        statement.bindString(1, entity.getId());
        statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        statement.bindString(3, entity.getParentEntryId());
      }
    };
    // Only the id is bound; the workType and parentEntryId of the passed entity play no part in
    // matching.
    this.__deletionAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        statement.bindString(3, entity.getParentEntryId());
        // Position 4 is the WHERE key and is bound to the same id as position 1, so the row is
        // found by its current id and the id column never changes.
        statement.bindString(4, entity.getId());
      }
    };
  }

  // Suspends while the insert runs inside a transaction on Room's transaction dispatcher; resolves
  // to the new row id, or to -1 if the row was ignored.
  @Override
  public Object insert(final DatabaseRoutingWorkResult databaseRoutingWorkResult,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        // The commit happens only if setTransactionSuccessful is reached; an exception skips it
        // and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(databaseRoutingWorkResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All entities share one transaction, so one failure undoes the whole batch; ids come back in
  // list order.
  @Override
  public Object insert(final List<? extends DatabaseRoutingWorkResult> databaseRoutingWorkResults,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(databaseRoutingWorkResults);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to 1 when a row with that id was deleted and to 0 when none existed.
  @Override
  public Object delete(final DatabaseRoutingWorkResult databaseRoutingWorkResult,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseRoutingWorkResult.handle(databaseRoutingWorkResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows updated, which is 0 when the id is absent; a constraint
  // violation aborts with an exception under UPDATE OR ABORT.
  @Override
  public Object update(final DatabaseRoutingWorkResult databaseRoutingWorkResult,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        __db.beginTransaction();
        try {
          final int _tmpResult = __updateAdapterOfDatabaseRoutingWorkResult.handle(databaseRoutingWorkResult);
          __db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocks on the calling thread and returns the row whose id matches exactly, or null when there
  // is none.
  @Override
  public DatabaseRoutingWorkResult read(final String id) {
    final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Throws if this blocking query is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name because SELECT * gives no fixed column order in code.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final DatabaseRoutingWorkResult _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final RoutingWorkType _tmpWorkType;
        // A stored name outside the four known constants throws here; the finally block still
        // closes the cursor and releases the pooled statement.
        _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(_cursorIndexOfWorkType));
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes each constant as its own name; a new RoutingWorkType constant without a case here
  // throws on insert or update.
  private String __RoutingWorkType_enumToString(@NonNull final RoutingWorkType _value) {
    switch (_value) {
      case Assigned: return "Assigned";
      case Accepted: return "Accepted";
      case Closed: return "Closed";
      case Declined: return "Declined";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matches the names written above exactly and case-sensitively; any other text throws.
  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Assigned": return RoutingWorkType.Assigned;
      case "Accepted": return RoutingWorkType.Accepted;
      case "Closed": return RoutingWorkType.Closed;
      case "Declined": return RoutingWorkType.Declined;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty because the only enum is handled by this class's private converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
