/*
 * Reads and writes the user settings tree: a UserSettingsEntity row, the CategoryEntity rows under
 * it and each category's SettingEntity rows. Writes either insert or replace one settings row, or
 * delete every settings row through reset. Reads start from the settings rows, then run
 * readCategories for each row and readSettings for each category, all inside one transaction.
 * observeUserSettings returns a Flow that repeats this walk when any of the three tables changes.
 * getSettingsSnapshot walks the tree once for a single id and passes each category's settings
 * through SettingDaoImpl.withToggles.
 */
package app.settings.dao;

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

import app.settings.model.CategoryEntity;
import app.settings.model.CategoryWithSettings;
import app.settings.model.CategoryWithSettingsWithoutToggles;
import app.settings.model.SettingEntity;
import app.settings.model.UserSettingsEntity;
import app.settings.model.UserSettingsWithCategories;
import app.settings.model.UserSettingsWithCategoriesWithoutToggles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation of {@link UserSettingsRepository} over the UserSettingsEntity table, with
 * the categories, settings and toggles below each row loaded as the relation classes declare.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingsDaoImpl implements UserSettingsRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserSettingsEntity> __insertionAdapterOfUserSettingsEntity;

  // Deletes every settings row; it is shared across calls, so reset releases it in finally after
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfReset;

  public UserSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSettingsEntity = new EntityInsertionAdapter<UserSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a save whose row conflicts with an existing one replace that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserSettingsEntity` (`id`,`localizedName`,`shouldShowMultiToggleLayout`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettingsEntity value) {
        // Values are bound in VALUES order, with the layout flag stored as 1 or 0;
        // readUserSettings reads any nonzero value back as true.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getLocalizedName());
        final int _tmp = value.getShouldShowMultiToggleLayout() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The foreign keys cascade, so the categories, settings and toggles go with their rows.
        final String _query = "DELETE FROM UserSettingsEntity";
        return _query;
      }
    };
  }

  // Room asks each DAO for its type converters; the list is empty because this DAO uses none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object saveUserSettings(final UserSettingsEntity userSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserSettingsEntity.insert(userSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object reset(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so a failing
        // delete still returns the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReset.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<UserSettingsWithCategoriesWithoutToggles>> observeUserSettings() {
    final String _sql = "SELECT * FROM UserSettingsEntity";
    // One argument-less query object per observeUserSettings call, reused by every rerun of the
    // flow; it is released only when the Callable is finalized, not after each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call whenever it sees a change in one of these three tables; ToggleEntity is not
    // listed, so a toggle change alone does not trigger a rerun.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"SettingEntity", "CategoryEntity", "UserSettingsEntity"}, new Callable<List<UserSettingsWithCategoriesWithoutToggles>>() {
      @Override
      public List<UserSettingsWithCategoriesWithoutToggles> call() throws Exception {
        // One transaction covers the whole walk, so the nested queries cannot see a write that
        // lands between them. With N settings rows and C categories in all, it runs 1 + N + C
        // queries; for example, 2 rows with 3 categories each give 1 + 2 + 6 = 9.
        __db.beginTransaction();
        try {
          final List<UserSettingsWithCategoriesWithoutToggles> _result = new ArrayList<UserSettingsWithCategoriesWithoutToggles>();
          for (UserSettingsEntity _userSettings : readUserSettings(_statement)) {
            final List<CategoryWithSettingsWithoutToggles> _categories = new ArrayList<CategoryWithSettingsWithoutToggles>();
            for (CategoryEntity _category : readCategories(_userSettings.getId())) {
              _categories.add(new CategoryWithSettingsWithoutToggles(_category, readSettings(_category.getCategoryId())));
            }
            _result.add(new UserSettingsWithCategoriesWithoutToggles(_userSettings, _categories));
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSettingsSnapshot(final int settingsType,
      final Continuation<? super UserSettingsWithCategories> $completion) {
    final String _sql = "SELECT * FROM UserSettingsEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // settingsType is matched against the id column; for example, 2 runs SELECT * FROM
    // UserSettingsEntity WHERE id = 2.
    _statement.bindLong(1, settingsType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserSettingsWithCategories>() {
      @Override
      public UserSettingsWithCategories call() throws Exception {
        __db.beginTransaction();
        try {
          // Stays null when no row has that id, and the caller then receives null.
          UserSettingsWithCategories _result = null;
          final List<UserSettingsEntity> _rows = readUserSettings(_statement);
          if (!_rows.isEmpty()) {
            // Only the first row is used if the query returns more than one.
            final UserSettingsEntity _userSettings = _rows.get(0);
            final List<CategoryWithSettings> _categories = new ArrayList<CategoryWithSettings>();
            for (CategoryEntity _category : readCategories(_userSettings.getId())) {
              _categories.add(new CategoryWithSettings(_category,
                  SettingDaoImpl.withToggles(__db, readSettings(_category.getCategoryId()))));
            }
            _result = new UserSettingsWithCategories(_userSettings, _categories);
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released here, unlike in observeUserSettings, because this query object serves a
          // single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  private List<UserSettingsEntity> readUserSettings(RoomSQLiteQuery _statement) {
    // The false argument tells Room not to copy the cursor into memory; the cursor is closed in
    // finally whether the reads succeed or throw.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a column missing from the result throws instead of returning
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
      final int _cursorIndexOfMultiToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowMultiToggleLayout");
      // getCount sizes the list to the number of rows before any are read.
      final List<UserSettingsEntity> _result = new ArrayList<UserSettingsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new UserSettingsEntity(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfLocalizedName),
            _cursor.getInt(_cursorIndexOfMultiToggle) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The @Relation of the user settings classes: the categories whose userSettingsId is the row's id.
   */
  private List<CategoryEntity> readCategories(int userSettingsId) {
    // A new query object per call, released in finally together with the cursor, because this runs
    // once for every settings row on each read.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT `categoryId`,`icon`,`title`,`description`,`userSettingsId` FROM `CategoryEntity` WHERE `userSettingsId` = ?", 1);
    _stmt.bindLong(1, userSettingsId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUserSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "userSettingsId");
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // categoryId is read as a long and userSettingsId as an int, which match the parameter
        // types of readSettings and readCategories.
        _result.add(new CategoryEntity(
            _cursor.getLong(_cursorIndexOfCategoryId),
            _cursor.getString(_cursorIndexOfIcon),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDescription),
            _cursor.getInt(_cursorIndexOfUserSettingsId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * The @Relation of the category classes: the settings whose categoryId is the category's id.
   */
  private List<SettingEntity> readSettings(long categoryId) {
    // The columns are selected in the order settingId, title, description, categoryId; no column
    // indices are looked up here, since each row is read by SettingDaoImpl.readSetting.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT `settingId`,`title`,`description`,`categoryId` FROM `SettingEntity` WHERE `categoryId` = ?", 1);
    _stmt.bindLong(1, categoryId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<SettingEntity> _result = new ArrayList<SettingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(SettingDaoImpl.readSetting(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, including when reading a row throws.
      _stmt.release();
    }
  }
}
