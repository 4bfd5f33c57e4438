/*
 * Keeps a battery and charging status row per write in the batteryChargeStatus table and reads or
 * deletes rows by vin, implementing BatteryChargeStatusDao on Room. The constructor prepares a
 * positional insert adapter and a shared DELETE. Each method runs its SQL in a Callable through
 * CoroutinesRoom.execute, so callers suspend until it completes. Only vin and timestamp can be
 * NULL; the other eleven values are primitives, always bound as numbers and read back with no null
 * handling.
 */
package com.galrebex.vocmosdk.data.charging.local.database.dao;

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

import com.galrebex.vocmosdk.data.charging.local.database.model.BatteryChargeStatusModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryChargeStatusDao_Impl implements BatteryChargeStatusDao {
  // The database used by all three methods and by both prepared statements.
  private final RoomDatabase __db;

  // Insert helper used by insertBatteryChargeStatus; its bind fills parameters 1 to 13 in the
  // column order of createQuery.
  private final EntityInsertionAdapter<BatteryChargeStatusModel> __insertionAdapterOfBatteryChargeStatusModel;

  // DELETE statement shared across calls; acquire takes it and release must return it after each
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBatteryChargeStatus;

  public BatteryChargeStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBatteryChargeStatusModel = new EntityInsertionAdapter<BatteryChargeStatusModel>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a uniqueness constraint is replaced, so a second write with the
        // same key overwrites the stored status. The 13 names and 13 placeholders are matched by
        // position.
        return "INSERT OR REPLACE INTO `batteryChargeStatus` (`vin`,`batteryChargeLevel`,`estimatedDistanceToEmptyKm`,`estimatedDistanceToEmptyMiles`,`obcHandleStatus`,`chargerStatus`,`chargingType`,`estimatedChargingTime`,`cancelHoldChargeRequest`,`holdChargeRequest`,`chargeConnectorLockStatus`,`averageEnergyConsumption`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryChargeStatusModel value) {
        // Only vin and timestamp are nullable references and go through bindNull.
        if (value.getVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVin());
        }
        // Double fields use bindDouble and int fields use bindLong, so a primitive default such as
        // 0 is stored as 0, never as NULL.
        stmt.bindDouble(2, value.getBatteryChargeLevel());
        stmt.bindLong(3, value.getEstimatedDistanceToEmptyKm());
        stmt.bindDouble(4, value.getEstimatedDistanceToEmptyMiles());
        stmt.bindLong(5, value.getObcHandleStatus());
        stmt.bindLong(6, value.getChargerStatus());
        stmt.bindLong(7, value.getChargingType());
        stmt.bindLong(8, value.getEstimatedChargingTime());
        stmt.bindLong(9, value.getCancelHoldChargeRequest());
        stmt.bindLong(10, value.getHoldChargeRequest());
        stmt.bindLong(11, value.getChargeConnectorLockStatus());
        stmt.bindDouble(12, value.getAverageEnergyConsumption());
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteBatteryChargeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM batteryChargeStatus WHERE vin = ?";
        return _query;
      }
    };
  }

  // No type converters are needed; each column binds as TEXT, INTEGER or REAL directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertBatteryChargeStatus(final BatteryChargeStatusModel batteryChargeStatus,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run this as a transactional write; the caller resumes with Unit
    // or with the insert's exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, the transaction is never marked successful, so endTransaction rolls
        // the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBatteryChargeStatusModel.insert(batteryChargeStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBatteryChargeStatus(final String vin,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Index 1 is bound again on every call, so the shared statement never reuses an earlier
        // vin.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBatteryChargeStatus.acquire();
        int _argIndex = 1;
        // A null vin binds NULL, and vin = NULL matches no row, so nothing is deleted.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vin);
        }
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored; an unknown vin is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally returns the shared statement even when the delete fails.
          __preparedStmtOfDeleteBatteryChargeStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getBatteryChargeStatus(final String vin,
      final Continuation<? super BatteryChargeStatusModel> $completion) {
    // The query is bound on the calling thread and comes from a pool; the finally block below
    // releases it.
    final String _sql = "SELECT * FROM batteryChargeStatus WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BatteryChargeStatusModel>() {
      @Override
      public BatteryChargeStatusModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If any named column is missing from the result, getColumnIndexOrThrow throws and the
          // whole read fails.
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryChargeLevel");
          final int _cursorIndexOfEstimatedDistanceToEmptyKm = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDistanceToEmptyKm");
          final int _cursorIndexOfEstimatedDistanceToEmptyMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDistanceToEmptyMiles");
          final int _cursorIndexOfObcHandleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "obcHandleStatus");
          final int _cursorIndexOfChargerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chargerStatus");
          final int _cursorIndexOfChargingType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingType");
          final int _cursorIndexOfEstimatedChargingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedChargingTime");
          final int _cursorIndexOfCancelHoldChargeRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelHoldChargeRequest");
          final int _cursorIndexOfHoldChargeRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "holdChargeRequest");
          final int _cursorIndexOfChargeConnectorLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeConnectorLockStatus");
          final int _cursorIndexOfAverageEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "averageEnergyConsumption");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final BatteryChargeStatusModel _result;
          // Only the first row is read; an empty result yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final double _tmpBatteryChargeLevel;
            // Numeric columns are read with no isNull check, because the model holds primitives.
            _tmpBatteryChargeLevel = _cursor.getDouble(_cursorIndexOfBatteryChargeLevel);
            final int _tmpEstimatedDistanceToEmptyKm;
            _tmpEstimatedDistanceToEmptyKm = _cursor.getInt(_cursorIndexOfEstimatedDistanceToEmptyKm);
            final double _tmpEstimatedDistanceToEmptyMiles;
            _tmpEstimatedDistanceToEmptyMiles = _cursor.getDouble(_cursorIndexOfEstimatedDistanceToEmptyMiles);
            final int _tmpObcHandleStatus;
            _tmpObcHandleStatus = _cursor.getInt(_cursorIndexOfObcHandleStatus);
            final int _tmpChargerStatus;
            _tmpChargerStatus = _cursor.getInt(_cursorIndexOfChargerStatus);
            final int _tmpChargingType;
            _tmpChargingType = _cursor.getInt(_cursorIndexOfChargingType);
            final int _tmpEstimatedChargingTime;
            _tmpEstimatedChargingTime = _cursor.getInt(_cursorIndexOfEstimatedChargingTime);
            final int _tmpCancelHoldChargeRequest;
            _tmpCancelHoldChargeRequest = _cursor.getInt(_cursorIndexOfCancelHoldChargeRequest);
            final int _tmpHoldChargeRequest;
            _tmpHoldChargeRequest = _cursor.getInt(_cursorIndexOfHoldChargeRequest);
            final int _tmpChargeConnectorLockStatus;
            _tmpChargeConnectorLockStatus = _cursor.getInt(_cursorIndexOfChargeConnectorLockStatus);
            final double _tmpAverageEnergyConsumption;
            _tmpAverageEnergyConsumption = _cursor.getDouble(_cursorIndexOfAverageEnergyConsumption);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // The arguments follow the model constructor's parameter order; a change there needs
            // the same change here.
            _result = new BatteryChargeStatusModel(_tmpVin,_tmpBatteryChargeLevel,_tmpEstimatedDistanceToEmptyKm,_tmpEstimatedDistanceToEmptyMiles,_tmpObcHandleStatus,_tmpChargerStatus,_tmpChargingType,_tmpEstimatedChargingTime,_tmpCancelHoldChargeRequest,_tmpHoldChargeRequest,_tmpChargeConnectorLockStatus,_tmpAverageEnergyConsumption,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
