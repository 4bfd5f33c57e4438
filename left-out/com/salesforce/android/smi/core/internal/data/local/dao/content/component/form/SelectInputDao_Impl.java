/*
 * Stores a form's select inputs in the DatabaseSelectInput table through Room. Update and delete
 * both match a row on the pair of id and parentSectionId. The constructor builds the insert,
 * update and delete adapters once around the shared database. Each public method wraps one adapter
 * call in CoroutinesRoom.execute, which runs it in a transaction away from the caller's thread and
 * returns the result through the continuation. Nullable booleans and numbers are stored as NULL
 * when absent, and the input type enum is stored as its constant name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SelectInputDao_Impl extends SelectInputDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseInput.DatabaseSelectInput> __insertionAdapterOfDatabaseSelectInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput> __deletionAdapterOfDatabaseSelectInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput> __updateAdapterOfDatabaseSelectInput;

  public SelectInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row whose key already exists, so inserting the same id and parentSectionId
    // twice keeps the first row's label, hint and selection. Use update to change an existing row.
    this.__insertionAdapterOfDatabaseSelectInput = new EntityInsertionAdapter<DatabaseInput.DatabaseSelectInput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseInput.DatabaseSelectInput value) {
        // The binding order must follow the column list in the statement above: parentSectionId
        // first as a long, then id as text. Reordering only one side would put values into the
        // wrong columns.
        statement.bindLong(1, value.getParentSectionId());
        statement.bindString(2, value.getId());
        statement.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHintText());
        }
        // required is a nullable Boolean with three stored states: true becomes 1, false becomes
        // 0, and null stays NULL instead of defaulting to 0.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // multipleSelection is a primitive boolean, so it is written as 0 or 1 and never as NULL.
        final int _tmp_1;
        _tmp_1 = value.getMultipleSelection() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // A null index is stored as NULL, while an index such as 0 or 2 is stored as that number,
        // so index 0 stays distinct from having no value.
        if (value.getSelectedOptionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSelectedOptionIndex());
        }
        statement.bindString(8, __InputType_enumToString(value.getInputType()));
      }
    };
    // Deletion matches both key parts, so an input with the same id under a different
    // parentSectionId is left in place.
    this.__deletionAdapterOfDatabaseSelectInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseInput.DatabaseSelectInput value) {
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.getParentSectionId());
      }
    };
    // Parameters 9 and 10 repeat id and parentSectionId for the WHERE clause, so the update only
    // rewrites the row with this entity's key. For example, an entity with id "a" in section 5
    // changes only that row and returns 0 if no such row exists. OR ABORT turns a constraint
    // conflict into an exception.
    this.__updateAdapterOfDatabaseSelectInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseInput.DatabaseSelectInput value) {
        statement.bindLong(1, value.getParentSectionId());
        statement.bindString(2, value.getId());
        statement.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHintText());
        }
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getMultipleSelection() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (value.getSelectedOptionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSelectedOptionIndex());
        }
        statement.bindString(8, __InputType_enumToString(value.getInputType()));
        statement.bindString(9, value.getId());
        statement.bindLong(10, value.getParentSectionId());
      }
    };
  }

  /**
   * Returns the new row id, or -1 when the key already existed and the insert was ignored.
   */
  @Override
  public Object insert(final DatabaseInput.DatabaseSelectInput data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only after setTransactionSuccessful runs. If an exception
        // occurs, the finally block ends the transaction without committing, so it rolls back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseSelectInput.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All elements are inserted in one transaction, so an exception keeps none of them. The returned
   * ids follow the list's order, with -1 for each ignored duplicate, and an empty list gives an
   * empty result.
   */
  @Override
  public Object insert(final List<? extends DatabaseInput.DatabaseSelectInput> data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseSelectInput.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows the keyed UPDATE changed, which is 0 when no row matches both id
   * and parentSectionId. A conflict throws and rolls the transaction back.
   */
  @Override
  public Object update(final DatabaseInput.DatabaseSelectInput data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDatabaseSelectInput.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows deleted, which is 0 when no row matches both id and
   * parentSectionId.
   */
  @Override
  public Object delete(final DatabaseInput.DatabaseSelectInput data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfDatabaseSelectInput.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes each input type as its constant name, so DatePickerInput is stored as
   * "DatePickerInput". An unlisted constant throws IllegalArgumentException, and null makes the
   * switch throw NullPointerException.
   */
  private String __InputType_enumToString(Input.InputType _value) {
    switch (_value) {
      case SelectInput:
      return "SelectInput";
      case OptionPickerInput:
      return "OptionPickerInput";
      case DatePickerInput:
      return "DatePickerInput";
      case TextInput:
      return "TextInput";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Empty because the enum conversion is written inline, so no converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
