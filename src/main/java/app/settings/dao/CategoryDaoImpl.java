/*
 * Inserts one category row for a suspending caller and returns the new row id. The constructor
 * builds an insertion adapter that holds the INSERT statement and its bindings. invoke runs that
 * adapter inside a transaction on the database passed in.
 */
package app.settings.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.settings.model.CategoryEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation of {@link SettingCategoryIdResolver}: stores a category in the
 * CategoryEntity table and returns its row id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl implements SettingCategoryIdResolver {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the id 0 into NULL, so SQLite generates the category id.
        return "INSERT OR REPLACE INTO `CategoryEntity` (`categoryId`,`icon`,`title`,`description`,`userSettingsId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // With an id other than 0, INSERT OR REPLACE overwrites any existing category that has the
        // same id instead of failing.
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindString(2, value.getIcon());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getDescription());
        stmt.bindLong(5, value.getUserSettingsId());
      }
    };
  }

  // No type converters are listed, because every column here is bound with bindLong or bindString.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object invoke(final CategoryEntity category, final Continuation<? super Long> $completion) {
    // The true argument marks this call as running in a transaction, and the Continuation receives
    // the Long row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCategoryEntity.insertAndReturnId(category);
          // Only a marked transaction commits. If insertAndReturnId throws, endTransaction in the
          // finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
