/*
 * Stores settings and streams the settings of one category together with their toggles.
 * insertSetting writes through the insertion adapter built in the constructor and returns the new
 * row id. observeSettingsByCategory reruns its SELECT each time the flow is collected or a watched
 * table changes. It reads each row with readSetting and then attaches toggles with withToggles,
 * which issues one query per distinct setting id. The category query is bound once and released in
 * its Callable's finalize.
 */
package app.settings.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.settings.model.SettingEntity;
import app.settings.model.SettingWithToggles;
import app.settings.model.ToggleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation of {@link SettingsRepository} over the SettingEntity table, with each
 * setting's toggles loaded from ToggleEntity by settingId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDaoImpl implements SettingsRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingEntity> __insertionAdapterOfSettingEntity;

  public SettingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingEntity = new EntityInsertionAdapter<SettingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the id 0 into NULL, so SQLite generates the setting id.
        return "INSERT OR REPLACE INTO `SettingEntity` (`settingId`,`title`,`description`,`categoryId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        // With an id other than 0, INSERT OR REPLACE overwrites the setting that has that id.
        stmt.bindLong(1, value.getSettingId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        stmt.bindLong(4, value.getCategoryId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertSetting(final SettingEntity setting, final Continuation<? super Long> $completion) {
    // Runs as a transaction call. A throw before setTransactionSuccessful leaves the insert rolled
    // back by endTransaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSettingEntity.insertAndReturnId(setting);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SettingWithToggles>> observeSettingsByCategory(final long categoryId) {
    final String _sql = "SELECT * FROM SettingEntity WHERE categoryId = ?";
    // acquire is given 1 for the single categoryId placeholder. The statement is bound here once
    // and reused on every rerun of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, categoryId);
    // The settings and their toggles are read in one transaction, and the flow emits again when
    // either table changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ToggleEntity", "SettingEntity"}, new Callable<List<SettingWithToggles>>() {
      @Override
      public List<SettingWithToggles> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<SettingEntity> _settings = new ArrayList<SettingEntity>();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            while (_cursor.moveToNext()) {
              _settings.add(readSetting(_cursor));
            }
          } finally {
            // The settings cursor is closed before withToggles opens cursors of its own.
            _cursor.close();
          }
          // When the category has no settings, withToggles runs no query and this result is an
          // empty list.
          final List<SettingWithToggles> _result = withToggles(__db, _settings);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is garbage collected, not when
        // collection of the flow stops.
        _statement.release();
      }
    });
  }

  // Columns are looked up by name, so their order in the table does not matter.
  // getColumnIndexOrThrow throws if a column is missing.
  static SettingEntity readSetting(Cursor _cursor) {
    final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    return new SettingEntity(
        _cursor.getInt(_cursorIndexOfSettingId),
        _cursor.getString(_cursorIndexOfTitle),
        _cursor.getString(_cursorIndexOfDescription),
        _cursor.getLong(_cursorIndexOfCategoryId));
  }

  /**
   * The @Relation of SettingWithToggles: the toggles whose settingId is the setting's id.
   */
  static List<SettingWithToggles> withToggles(RoomDatabase __db, List<SettingEntity> settings) {
    // Keys are setting ids widened to long, so duplicate ids share one key. For example, ids 3, 3,
    // 7 give two keys, two toggle queries, and both setting-3 entries get the same list.
    final HashMap<Long, ArrayList<ToggleEntity>> _map = new HashMap<Long, ArrayList<ToggleEntity>>();
    for (SettingEntity _setting : settings) {
      _map.put((long) _setting.getSettingId(), new ArrayList<ToggleEntity>());
    }
    if (!_map.isEmpty()) {
      // Toggles are fetched per setting id, each bound as a parameter.
      final String _perSetting = "SELECT `id`,`localizedToggleName`,`isEnabled`,`settingId` FROM `ToggleEntity` WHERE `settingId` = ?";
      // HashMap iteration order is unspecified. The result still follows the order of settings,
      // because the final loop walks settings rather than the map.
      for (Long _key : _map.keySet()) {
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_perSetting, 1);
        _stmt.bindLong(1, _key);
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedToggleName");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
          // Every key was put with an empty list above, so this get finds a list.
          final ArrayList<ToggleEntity> _list = _map.get(_key);
          // isEnabled is read as an integer, and any nonzero value becomes true.
          while (_cursor.moveToNext()) {
            _list.add(new ToggleEntity(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getInt(_cursorIndexOfIsEnabled) != 0,
                _cursor.getLong(_cursorIndexOfSettingId)));
          }
        } finally {
          _cursor.close();
          // Each per-setting statement is released as soon as its cursor closes.
          _stmt.release();
        }
      }
    }
    // A setting without toggles gets the empty list put for it earlier, not null.
    final List<SettingWithToggles> _result = new ArrayList<SettingWithToggles>(settings.size());
    for (SettingEntity _setting : settings) {
      // The same (long) cast used when the keys were put makes this lookup box to Long and find
      // the list.
      _result.add(new SettingWithToggles(_setting, _map.get((long) _setting.getSettingId())));
    }
    return _result;
  }
}
