/*
 * Stores deployments as rows of developerName and organizationId and serves them through suspend
 * methods run by CoroutinesRoom. The constructor builds three statement adapters on the shared
 * database. The write methods each run one adapter call inside their own transaction and return a
 * row id or a count of affected rows. The two reads run their query outside a transaction with a
 * CancellationSignal: read returns the first row for a developerName or null, and readAll returns
 * every row.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DeploymentDao_Impl extends DeploymentDao {
  /**
   * Database used by every adapter and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: a row that conflicts with a stored one is skipped, and its id comes back as
   * -1.
   */
  private final EntityInsertionAdapter<DatabaseDeployment> __insertionAdapterOfDatabaseDeployment;

  /**
   * Matches on developerName only; organizationId plays no part in finding the row to delete.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __deletionAdapterOfDatabaseDeployment;

  /**
   * Rewrites both columns of the row found by developerName; OR ABORT makes a constraint violation
   * fail the statement, which reaches the caller and rolls back the transaction.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __updateAdapterOfDatabaseDeployment;

  public DeploymentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDeployment = new EntityInsertionAdapter<DatabaseDeployment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseDeployment value) {
        statement.bindString(1, value.getDeveloperName());
        statement.bindString(2, value.getOrganizationId());
      }
    };
    this.__deletionAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseDeployment value) {
        statement.bindString(1, value.getDeveloperName());
      }
    };
    this.__updateAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseDeployment value) {
        statement.bindString(1, value.getDeveloperName());
        statement.bindString(2, value.getOrganizationId());
        // The WHERE key is the object's own developerName, the same value set in slot 1, so an
        // update can change organizationId but never rename a deployment.
        statement.bindString(3, value.getDeveloperName());
      }
    };
  }

  /**
   * The statement is acquired and bound before execution and is released in the callable's finally
   * block, so it stays valid until the query has run.
   */
  @Override
  public Object read(final String developerName,
      final Continuation<? super DatabaseDeployment> continuation) {
    // LIMIT 1 means at most one row is read; the result is null when no deployment has this
    // developerName.
    final String _sql = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, developerName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction, and the cancellation signal lets
    // coroutine cancellation stop it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseDeployment>() {
      @Override
      public DatabaseDeployment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if a column is missing from the table, rather than
          // silently reading from a wrong index.
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final DatabaseDeployment _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            _result = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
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
   * Returns an empty list, not null, when the table has no rows.
   */
  @Override
  public Object readAll(final Continuation<? super List<DatabaseDeployment>> continuation) {
    final String _sql = "SELECT * FROM DatabaseDeployment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseDeployment>>() {
      @Override
      public List<DatabaseDeployment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          // The list is presized to the cursor's row count, so adding rows does not grow it again.
          final List<DatabaseDeployment> _result = new ArrayList<DatabaseDeployment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseDeployment _item;
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            _item = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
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
   * Returns the number of rows removed, 0 when the developerName was not stored.
   */
  @Override
  public Object delete(final DatabaseDeployment message,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The flag is set only after the delete succeeds; an exception skips it, and
        // endTransaction then rolls the change back.
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseDeployment.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the new row id, or -1 when the insert was ignored because of a conflict.
   */
  @Override
  public Object insert(final DatabaseDeployment message,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows updated, 0 when no row has this developerName.
   */
  @Override
  public Object update(final DatabaseDeployment message,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseDeployment.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list is inserted in one transaction, so an exception undoes every row; conflicting
   * entries yield -1 in their positions.
   */
  @Override
  public Object insert(final List<? extends DatabaseDeployment> message,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnIdsList(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * No type converter classes are needed, since both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
