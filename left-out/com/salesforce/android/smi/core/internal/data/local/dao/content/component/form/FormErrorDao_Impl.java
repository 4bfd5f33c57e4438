/*
 * Persists DatabaseFormError rows through Room, with delete and update matching on parentEntryId
 * alone. Insert, delete and update adapters built in the constructor each pair a SQL string with a
 * bind method. The public methods run these adapters through CoroutinesRoom.execute inside a
 * transaction and return row ids or affected-row counts to the suspending caller. The errorType
 * enum is stored as its constant name by a private mapper, so no Room type converter is
 * registered.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormErrorDao_Impl extends FormErrorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormError> __insertionAdapterOfDatabaseFormError;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormError> __deletionAdapterOfDatabaseFormError;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormError> __updateAdapterOfDatabaseFormError;

  public FormErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFormError = new EntityInsertionAdapter<DatabaseFormError>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a constraint, and insertAndReturnId returns -1
        // for it instead of throwing. errorCode is the only column that can be bound as NULL.
        return "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormError value) {
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, __ErrorType_enumToString(value.getErrorType()));
        stmt.bindString(3, value.getErrorMessage());
        if (value.getErrorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfDatabaseFormError = new EntityDeletionOrUpdateAdapter<DatabaseFormError>(__db) {
      @Override
      public String createQuery() {
        // Only parentEntryId is matched, so every error row under that entry is removed and the
        // returned count can be more than 1.
        return "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormError value) {
        stmt.bindString(1, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseFormError = new EntityDeletionOrUpdateAdapter<DatabaseFormError>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same parentEntryId that is written back, so every row sharing
        // it takes this error's type, message and code. OR ABORT turns a constraint violation into
        // an exception that rolls the transaction back.
        return "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormError value) {
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, __ErrorType_enumToString(value.getErrorType()));
        stmt.bindString(3, value.getErrorMessage());
        if (value.getErrorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrorCode());
        }
        // Placeholder 5 is the key for the WHERE clause, bound after the four SET values.
        stmt.bindString(5, value.getParentEntryId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseFormError obj,
      Continuation<? super Long> continuation) {
    // Room runs this callable on its transaction dispatcher. setTransactionSuccessful is reached
    // only if the insert returns, so endTransaction in finally commits that case and rolls back
    // any exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfDatabaseFormError.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseFormError obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows deleted, or 0 when no row carries this parentEntryId.
          int _total = __deletionAdapterOfDatabaseFormError.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseFormError obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Counts every row that shares this parentEntryId, not just one row.
          int _total = __updateAdapterOfDatabaseFormError.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseFormError> obj,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the batch, so a failure on any element undoes the whole list.
          // Otherwise ids come back one per element, with -1 where a row was ignored.
          List<Long> _result = __insertionAdapterOfDatabaseFormError.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores the constant name as text. A null argument throws NullPointerException at the switch,
  // and an unlisted constant throws IllegalArgumentException; either one fails the enclosing
  // write.
  private String __ErrorType_enumToString(FormError.ErrorType _value) {
    switch (_value) {
      case InvalidFormResponse:
      return "InvalidFormResponse";
      case FormRequestExpired:
      return "FormRequestExpired";
      case ApiResultErrorCode:
      return "ApiResultErrorCode";
      case InternalServerError:
      return "InternalServerError";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Nothing to register here, since errorType is mapped by hand above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
