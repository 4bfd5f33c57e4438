/*
 * Stores form responses in the DatabaseFormResponse table through Room, using one insert, one
 * update and one delete adapter that the constructor builds once around the shared database. Each
 * public method passes a callable to CoroutinesRoom.execute. That call runs the work in a
 * transaction away from the caller's thread and hands the result back through the continuation,
 * which is how a Kotlin suspend function is called from Java. Update and delete both find the row
 * by parentEntryId. Insert and update both write the result type enum as its constant name, using
 * the private converter.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class FormResponseDao_Impl extends FormResponseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormResponse> __insertionAdapterOfDatabaseFormResponse;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormResponse> __deletionAdapterOfDatabaseFormResponse;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormResponse> __updateAdapterOfDatabaseFormResponse;

  public FormResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row whose parentEntryId already exists instead of failing or replacing it,
    // so a second insert for the same entry leaves the first row's title and type unchanged.
    this.__insertionAdapterOfDatabaseFormResponse = new EntityInsertionAdapter<DatabaseFormResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseFormResponse value) {
        statement.bindString(1, value.getParentEntryId());
        statement.bindString(2, __FormResultType_enumToString(value.getResultType()));
        // formTitle is the only nullable column here, so a missing title is stored as NULL rather
        // than as text.
        if (value.getFormTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormTitle());
        }
      }
    };
    this.__deletionAdapterOfDatabaseFormResponse = new EntityDeletionOrUpdateAdapter<DatabaseFormResponse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseFormResponse value) {
        statement.bindString(1, value.getParentEntryId());
      }
    };
    // Parameter 4 repeats parentEntryId for the WHERE clause, so an update rewrites the row that
    // already has this key and cannot move it to another key. If no row has that key, the update
    // returns 0. OR ABORT turns a constraint conflict into an exception.
    this.__updateAdapterOfDatabaseFormResponse = new EntityDeletionOrUpdateAdapter<DatabaseFormResponse>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseFormResponse value) {
        statement.bindString(1, value.getParentEntryId());
        statement.bindString(2, __FormResultType_enumToString(value.getResultType()));
        if (value.getFormTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormTitle());
        }
        statement.bindString(4, value.getParentEntryId());
      }
    };
  }

  /**
   * Returns the SQLite row id of the new row, or -1 when OR IGNORE skipped it because the key
   * already existed.
   */
  @Override
  public Object insert(final DatabaseFormResponse data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. If the adapter
        // throws, the finally block still ends the transaction, which then rolls back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseFormResponse.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Every element goes in under one transaction, so an exception keeps none of them. The ids come
   * back in list order, with -1 for each ignored duplicate, and an empty list gives an empty
   * result.
   */
  @Override
  public Object insert(final List<? extends DatabaseFormResponse> data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseFormResponse.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseFormResponse data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDatabaseFormResponse.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns how many rows were deleted, matching on parentEntryId alone, so 0 means no row had
   * that key.
   */
  @Override
  public Object delete(final DatabaseFormResponse data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfDatabaseFormResponse.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes each result type as its constant name, so FormErrorResult is stored as
   * "FormErrorResult". A constant not listed here throws IllegalArgumentException, and a null
   * value makes the switch throw NullPointerException.
   */
  private String __FormResultType_enumToString(FormResult.FormResultType _value) {
    switch (_value) {
      case FormRecordsResult:
      return "FormRecordsResult";
      case FormErrorResult:
      return "FormErrorResult";
      case FormInputsResponse:
      return "FormInputsResponse";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Empty because the enum conversion is written inline, so no converter classes need to be
   * supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
