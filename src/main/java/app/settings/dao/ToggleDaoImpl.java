/*
 * Writes toggle rows through Room's coroutine support. saveToggle inserts a whole row, or replaces
 * a row it conflicts with. setToggleEnabled changes only the isEnabled column of the row with a
 * given id. Both suspend the caller while Room runs one statement inside a transaction, which
 * commits only when that statement returns without throwing. The INSERT and the UPDATE are each
 * built once per instance and reused across calls.
 */
package app.settings.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.settings.model.ToggleEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation of {@link FeatureToggleRepository} over the ToggleEntity table that
 * NotificationSettingsDatabase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ToggleDaoImpl implements FeatureToggleRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToggleEntity> __insertionAdapterOfToggleEntity;

  // One compiled UPDATE reused across calls; each use acquires it, binds both arguments and then
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfSetToggleEnabled;

  public ToggleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToggleEntity = new EntityInsertionAdapter<ToggleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ToggleEntity` (`id`,`localizedToggleName`,`isEnabled`,`settingId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToggleEntity value) {
        // Values are bound in the VALUES order, so a column added to the query needs its bind call
        // at the matching index.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getLocalizedToggleName());
        // SQLite has no boolean column, so true is stored as 1 and false as 0.
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getSettingId());
      }
    };
    this.__preparedStmtOfSetToggleEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ToggleEntity SET isEnabled = ? WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object saveToggle(final ToggleEntity toggle, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction runs in finally; if insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfToggleEntity.insert(toggle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setToggleEnabled(final String toggleId, final boolean isEnabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetToggleEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = isEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Example: setToggleEnabled("a", false) binds 0 and then "a", giving UPDATE ToggleEntity
        // SET isEnabled = 0 WHERE id = 'a'; an id with no row changes nothing and raises no error.
        _stmt.bindString(_argIndex, toggleId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even when the update fails, so later calls can
          // acquire the statement again.
          __preparedStmtOfSetToggleEnabled.release(_stmt);
        }
      }
    }, $completion);
  }
}
