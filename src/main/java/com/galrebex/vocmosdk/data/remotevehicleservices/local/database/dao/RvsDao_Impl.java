/*
 * Keeps one saved set of remote vehicle service flags for each vin in the remoteVehicleServices
 * table, with suspend methods that insert or replace, delete and read it. The constructor builds
 * an insert adapter and a reusable delete statement on the same RoomDatabase, and the suspend
 * methods use them later. Each call runs through CoroutinesRoom.execute, so the caller suspends
 * while the work runs off its thread. Both writes wrap their statement in an explicit transaction.
 * Twelve capability flags are stored as 1 or 0 integers, and the read maps any nonzero value back
 * to true.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.local.database.dao;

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

import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.model.RvsModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RvsDao_Impl implements RvsDao {
  /**
   * Every adapter, statement and query in this class runs against this one database handle, so all
   * of them share its transactions and connection.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an insert that clashes with an existing row on a unique or primary
   * key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<RvsModel> __insertionAdapterOfRvsModel;

  /**
   * Compiled once and handed out through acquire; each use must end with release so the next call
   * can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteVehicleServices;

  public RvsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRvsModel = new EntityInsertionAdapter<RvsModel>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder positions 1 to 15 that bind fills,
        // so a column added or moved here must be matched in bind.
        return "INSERT OR REPLACE INTO `remoteVehicleServices` (`vin`,`honkEnabled`,`honkAndFlashEnabled`,`flashEnabled`,`lockEnabled`,`lockReducedGuardEnabled`,`unlockActiveEnabled`,`unlockPassiveEnabled`,`unlockTrunkEnabled`,`batteryChargeStatusEnabled`,`solvezaEnabled`,`preCleaningEnabled`,`soldeRoEnabled`,`preCleaningType`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RvsModel entity) {
        // A null vin is bound as SQL NULL rather than passed to bindString.
        if (entity.getVin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVin());
        }
        final int _tmp;
        // Each boolean is stored as an integer, for example honkEnabled true binds 1 at position 2
        // and false binds 0.
        _tmp = entity.getHonkEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHonkAndFlashEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getFlashEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getLockEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getLockReducedGuardEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.getUnlockActiveEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getUnlockPassiveEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.getUnlockTrunkEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.getBatteryChargeStatusEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.getSolvezaEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.getPreCleaningEnabled() ? 1 : 0;
        statement.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = entity.getSoldeRoEnabled() ? 1 : 0;
        statement.bindLong(13, _tmp_11);
        // Positions 14 and 15 are nullable text, so a null value becomes SQL NULL and reads back
        // as null.
        if (entity.getPreCleaningType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPreCleaningType());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteRemoteVehicleServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remoteVehicleServices WHERE vin = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRemoteVehicleServices(final RvsModel rvs,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor, and the transaction inside
    // makes the insert all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRvsModel.insert(rvs);
          // This is reached only after insert returns, so if insert throws, endTransaction in
          // finally rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRemoteVehicleServices(final String vin,
      final Continuation<? super Unit> $completion) {
    // Deletes every row whose vin equals the argument. A null vin binds NULL, and because vin =
    // NULL is never true in SQL, nothing is deleted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is taken before the transaction and released in finally after
        // endTransaction, so it is freed even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteVehicleServices.acquire();
        int _argIndex = 1;
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vin);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is not returned, so deleting a vin with no row completes the
          // same as a real delete.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRemoteVehicleServices.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRemoteVehicleServices(final String vin,
      final Continuation<? super RvsModel> $completion) {
    // The query and its argument are built and bound on the caller's thread before the work is
    // handed to CoroutinesRoom.execute.
    final String _sql = "SELECT * FROM remoteVehicleServices WHERE vin = ?";
    // Reserves exactly one bind argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read opens no transaction, and the cancellation signal is tied to
    // the calling coroutine's cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RvsModel>() {
      @Override
      public RvsModel call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, but a
          // missing column makes this throw.
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfHonkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "honkEnabled");
          final int _cursorIndexOfHonkAndFlashEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "honkAndFlashEnabled");
          final int _cursorIndexOfFlashEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "flashEnabled");
          final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lockEnabled");
          final int _cursorIndexOfLockReducedGuardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lockReducedGuardEnabled");
          final int _cursorIndexOfUnlockActiveEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockActiveEnabled");
          final int _cursorIndexOfUnlockPassiveEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockPassiveEnabled");
          final int _cursorIndexOfUnlockTrunkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTrunkEnabled");
          final int _cursorIndexOfBatteryChargeStatusEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryChargeStatusEnabled");
          final int _cursorIndexOfSolvezaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "solvezaEnabled");
          final int _cursorIndexOfPreCleaningEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "preCleaningEnabled");
          final int _cursorIndexOfSoldeRoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "soldeRoEnabled");
          final int _cursorIndexOfPreCleaningType = CursorUtil.getColumnIndexOrThrow(_cursor, "preCleaningType");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final RvsModel _result;
          // Only the first matching row is mapped. When no row matches, moveToFirst is false and
          // the method returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final boolean _tmpHonkEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHonkEnabled);
            // The stored integer becomes a boolean by a nonzero test, so 1 gives true and 0 gives
            // false.
            _tmpHonkEnabled = _tmp != 0;
            final boolean _tmpHonkAndFlashEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHonkAndFlashEnabled);
            _tmpHonkAndFlashEnabled = _tmp_1 != 0;
            final boolean _tmpFlashEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlashEnabled);
            _tmpFlashEnabled = _tmp_2 != 0;
            final boolean _tmpLockEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLockEnabled);
            _tmpLockEnabled = _tmp_3 != 0;
            final boolean _tmpLockReducedGuardEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLockReducedGuardEnabled);
            _tmpLockReducedGuardEnabled = _tmp_4 != 0;
            final boolean _tmpUnlockActiveEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUnlockActiveEnabled);
            _tmpUnlockActiveEnabled = _tmp_5 != 0;
            final boolean _tmpUnlockPassiveEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUnlockPassiveEnabled);
            _tmpUnlockPassiveEnabled = _tmp_6 != 0;
            final boolean _tmpUnlockTrunkEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUnlockTrunkEnabled);
            _tmpUnlockTrunkEnabled = _tmp_7 != 0;
            final boolean _tmpBatteryChargeStatusEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBatteryChargeStatusEnabled);
            _tmpBatteryChargeStatusEnabled = _tmp_8 != 0;
            final boolean _tmpSolvezaEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSolvezaEnabled);
            _tmpSolvezaEnabled = _tmp_9 != 0;
            final boolean _tmpPreCleaningEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPreCleaningEnabled);
            _tmpPreCleaningEnabled = _tmp_10 != 0;
            final boolean _tmpSoldeRoEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSoldeRoEnabled);
            _tmpSoldeRoEnabled = _tmp_11 != 0;
            final String _tmpPreCleaningType;
            if (_cursor.isNull(_cursorIndexOfPreCleaningType)) {
              _tmpPreCleaningType = null;
            } else {
              _tmpPreCleaningType = _cursor.getString(_cursorIndexOfPreCleaningType);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // The fifteen values are passed in the same order as the columns written by the insert
            // adapter.
            _result = new RvsModel(_tmpVin,_tmpHonkEnabled,_tmpHonkAndFlashEnabled,_tmpFlashEnabled,_tmpLockEnabled,_tmpLockReducedGuardEnabled,_tmpUnlockActiveEnabled,_tmpUnlockPassiveEnabled,_tmpUnlockTrunkEnabled,_tmpBatteryChargeStatusEnabled,_tmpSolvezaEnabled,_tmpPreCleaningEnabled,_tmpSoldeRoEnabled,_tmpPreCleaningType,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when mapping
          // throws. After release the query must not be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because every column maps directly to a String or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
