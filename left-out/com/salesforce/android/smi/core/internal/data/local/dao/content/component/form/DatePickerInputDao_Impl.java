/*
 * Stores DatabaseDatePickerInput rows in the DatabaseDatePickerInput table through Room. The
 * constructor builds three statement adapters (insert, delete and update), each pairing a SQL
 * string with a bind method that copies the entity's getters into numbered placeholders. The
 * suspending insert, delete, update and batch insert methods pass those adapters to
 * CoroutinesRoom.execute, which runs each one inside a transaction. Delete and update find a row
 * by the pair id and parentSectionId. The inputType enum is written as its constant name by a
 * private mapper, so no Room type converter is registered.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatePickerInputDao_Impl extends DatePickerInputDao {
  // The database used by all three adapters and every operation below; each call() opens and
  // closes its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseDatePickerInput> __insertionAdapterOfDatabaseDatePickerInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseDatePickerInput> __deletionAdapterOfDatabaseDatePickerInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseDatePickerInput> __updateAdapterOfDatabaseDatePickerInput;

  public DatePickerInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDatePickerInput = new EntityInsertionAdapter<DatabaseDatePickerInput>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose key already exists is left unchanged and the statement does
        // not fail, so insertAndReturnId yields -1 instead of a row id.
        return "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseDatePickerInput value) {
        // Placeholder numbers follow the column list above, from 1 for parentSectionId to 10 for
        // inputType. id and label are bound with no null branch, unlike the optional columns.
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        // A nullable Boolean maps to SQLite's integer form: true becomes 1, false becomes 0, and
        // null stays NULL, so the column holds three states.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFormat());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getMinimumDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinimumDate());
        }
        if (value.getMaximumDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaximumDate());
        }
        stmt.bindString(10, __InputType_enumToString(value.getInputType()));
      }
    };
    this.__deletionAdapterOfDatabaseDatePickerInput = new EntityDeletionOrUpdateAdapter<DatabaseDatePickerInput>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match, so the same input id under a different parentSectionId is
        // left alone.
        return "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseDatePickerInput value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseDatePickerInput = new EntityDeletionOrUpdateAdapter<DatabaseDatePickerInput>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, so the caller's transaction is
        // never marked successful and is rolled back.
        return "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseDatePickerInput value) {
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFormat());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getMinimumDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinimumDate());
        }
        if (value.getMaximumDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaximumDate());
        }
        stmt.bindString(10, __InputType_enumToString(value.getInputType()));
        // Placeholders 11 and 12 feed the WHERE clause with the entity's own key. The SET list
        // writes the same id and parentSectionId back, so only the matching row's other columns
        // change.
        stmt.bindString(11, value.getId());
        stmt.bindLong(12, value.getParentSectionId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseDatePickerInput obj,
      Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable on its transaction dispatcher.
    // setTransactionSuccessful is reached only when the insert returns normally, so endTransaction
    // in finally commits that case and rolls back any exception, which then reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfDatabaseDatePickerInput.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseDatePickerInput obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE removed, or 0 when no row has this key.
          int _total = __deletionAdapterOfDatabaseDatePickerInput.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseDatePickerInput obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows updated, which is 0 when no row has this id and
          // parentSectionId.
          int _total = __updateAdapterOfDatabaseDatePickerInput.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseDatePickerInput> obj,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch shares one transaction, so an exception on any element undoes all of
          // it. Otherwise the list has one id per element, with -1 for each row that was ignored.
          List<Long> _result = __insertionAdapterOfDatabaseDatePickerInput.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores the enum's constant name as text. A null argument throws NullPointerException at the
  // switch, and a constant outside these four throws IllegalArgumentException; either one aborts
  // the surrounding insert or update.
  private String __InputType_enumToString(Input.InputType _value) {
    switch (_value) {
      case TextInput:
      return "TextInput";
      case DatePickerInput:
      return "DatePickerInput";
      case SelectInput:
      return "SelectInput";
      case OptionPickerInput:
      return "OptionPickerInput";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Empty because the only enum column is converted by the private mapper above, not by a
  // registered converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
