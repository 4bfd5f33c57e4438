/*
 * Stores a form's single-input sections in the DatabaseSingleInputSection table through Room,
 * keyed by a numeric id that update and delete both match on. The constructor builds the insert,
 * update and delete adapters once around the shared database. Each public method runs one adapter
 * call in a transaction through CoroutinesRoom.execute and returns the result through the
 * continuation. On insert, an id of 0 becomes NULL so that SQLite picks the key, and the section
 * type enum is stored as its constant name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SingleInputSectionDao_Impl extends SingleInputSectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseSingleInputSection> __insertionAdapterOfDatabaseSingleInputSection;

  private final EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection> __deletionAdapterOfDatabaseSingleInputSection;

  private final EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection> __updateAdapterOfDatabaseSingleInputSection;

  public SingleInputSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) sends NULL when the bound id is 0, so an entity that has not been saved yet
    // gets a key chosen by SQLite. Any other id, such as 7, is inserted as 7, and OR IGNORE skips
    // the insert if row 7 already exists.
    this.__insertionAdapterOfDatabaseSingleInputSection = new EntityInsertionAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseSingleInputSection value) {
        statement.bindString(1, value.getParentEntryId());
        if (value.getNextSectionInputId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNextSectionInputId());
        }
        // submitForm is a nullable Boolean stored as 1, 0 or NULL, so null is kept apart from
        // false.
        final Integer _tmp;
        if (value.getSubmitForm() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSubmitForm() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindString(4, __SectionType_enumToString(value.getSectionType()));
        // The id is bound last to match the column order above, where it is the parameter wrapped
        // in nullif.
        statement.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the entity must carry the key its row was stored under.
        return "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseSingleInputSection value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Unlike insert, update binds id directly with no nullif, and parameter 6 repeats it for the
    // WHERE clause. The entity must therefore carry the id of an existing row, such as the one
    // insert returned, or the update changes nothing and returns 0. OR ABORT turns a constraint
    // conflict into an exception.
    this.__updateAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseSingleInputSection value) {
        statement.bindString(1, value.getParentEntryId());
        if (value.getNextSectionInputId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNextSectionInputId());
        }
        final Integer _tmp;
        if (value.getSubmitForm() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSubmitForm() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindString(4, __SectionType_enumToString(value.getSectionType()));
        statement.bindLong(5, value.getId());
        statement.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Returns the row id of the inserted row, which is the key SQLite chose when id was 0. Returns
   * -1 when an existing id caused OR IGNORE to skip the insert.
   */
  @Override
  public Object insert(final DatabaseSingleInputSection data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only after setTransactionSuccessful runs. If anything throws,
        // the finally block still ends the transaction, which then rolls back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseSingleInputSection.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list is inserted in one transaction, and ids come back in list order. Each element
   * with id 0 gets its own new key, each duplicate gets -1, and an exception keeps no rows.
   */
  @Override
  public Object insert(final List<? extends DatabaseSingleInputSection> data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseSingleInputSection.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no row has the entity's id.
   */
  @Override
  public Object update(final DatabaseSingleInputSection data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDatabaseSingleInputSection.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows deleted, which is 0 when no row has the entity's id.
   */
  @Override
  public Object delete(final DatabaseSingleInputSection data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfDatabaseSingleInputSection.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Only SingleInputSection has a mapping, stored as "SingleInputSection". Any other constant
   * throws IllegalArgumentException, and null makes the switch throw NullPointerException.
   */
  private String __SectionType_enumToString(InputSection.SectionType _value) {
    switch (_value) {
      case SingleInputSection:
      return "SingleInputSection";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Empty because the section type is converted inline, so no converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
