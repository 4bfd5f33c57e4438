/*
 * Keeps one row of vehicle details per write in the carInformation table and reads or deletes rows
 * by the vin column, implementing CarInformationDao on Room. The constructor builds two reusable
 * statements on the given RoomDatabase: an insert adapter whose bind copies each model getter into
 * a numbered parameter, and a shared DELETE. Each DAO method puts its SQL work in a Callable
 * passed to CoroutinesRoom.execute, so the caller suspends on the Continuation until the work is
 * done. The two writes run inside an explicit transaction. The read maps the first matching cursor
 * row back into a CarInformationModel through its constructor.
 */
package com.galrebex.vocmosdk.data.carinformation.local.database.dao;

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

import com.galrebex.vocmosdk.data.carinformation.local.database.model.CarInformationModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarInformationDao_Impl implements CarInformationDao {
  // The database that all three methods query and write through; both statement objects below are
  // also built on it.
  private final RoomDatabase __db;

  // Reusable insert helper; insertCarInformation calls it, and each insert runs the SQL from
  // createQuery with values set by bind.
  private final EntityInsertionAdapter<CarInformationModel> __insertionAdapterOfCarInformationModel;

  // One DELETE statement shared across calls. deleteCarInformation takes it with acquire and must
  // hand it back with release after every use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCarInformation;

  public CarInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarInformationModel = new EntityInsertionAdapter<CarInformationModel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite
        // delete the old row and insert this one, so a repeated write for the same key overwrites
        // it and does not fail. The 19 column names and 19 placeholders match by position, so
        // their order must equal the indexes used in bind.
        return "INSERT OR REPLACE INTO `carInformation` (`vin`,`market`,`platform`,`vehicleTypeCode`,`vehicleTypeName`,`modelYear`,`licensePlate`,`exteriorColourCode`,`exteriorMarketingColour`,`fuelTankVolume`,`combustionType`,`electrification`,`separatedTrunk`,`remoteBatteryManagement`,`batteryChargeStatus`,`electricInletType`,`preCleaningType`,`valdaDex`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarInformationModel value) {
        // Each nullable reference goes to bindNull or to a typed bind at a fixed index, from 1
        // (vin) to 19 (timestamp). A new column needs a name, a placeholder and a bind at the next
        // index, all added together.
        if (value.getVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVin());
        }
        if (value.getMarket() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMarket());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatform());
        }
        if (value.getVehicleTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleTypeCode());
        }
        if (value.getVehicleTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVehicleTypeName());
        }
        if (value.getModelYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModelYear());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicensePlate());
        }
        if (value.getExteriorColourCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExteriorColourCode());
        }
        if (value.getExteriorMarketingColour() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExteriorMarketingColour());
        }
        if (value.getFuelTankVolume() == null) {
          stmt.bindNull(10);
        } else {
          // The Integer is unboxed and widened for bindLong, so a volume of 60 binds as 60L; a
          // null volume stays NULL.
          stmt.bindLong(10, value.getFuelTankVolume());
        }
        if (value.getCombustionType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCombustionType());
        }
        // A nullable Boolean is stored as a three-state INTEGER: null becomes NULL, true becomes 1
        // and false becomes 0. Indexes 12 to 15 all follow this pattern.
        final Integer _tmp;
        if (value.getElectrification() == null) {
          _tmp = null;
        } else {
          _tmp = value.getElectrification() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSeparatedTrunk() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSeparatedTrunk() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getRemoteBatteryManagement() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRemoteBatteryManagement() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getBatteryChargeStatus() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getBatteryChargeStatus() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        if (value.getElectricInletType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getElectricInletType());
        }
        if (value.getPreCleaningType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPreCleaningType());
        }
        // valdaDex is a primitive boolean, so it is always bound as 0 or 1 and never as
        // NULL, unlike the Boolean fields above.
        final int _tmp_4 = value.getValdaDex() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // The timestamp is bound as TEXT exactly as the model holds it, so any ordering or
        // comparison of it in SQL is by string.
        if (value.getTimestamp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimestamp());
        }
      }
    };
    // This DELETE is keyed only on vin. It is compiled from this SQL and reused through acquire
    // and release.
    this.__preparedStmtOfDeleteCarInformation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM carInformation WHERE vin = ?";
        return _query;
      }
    };
  }

  // The list is empty because every column binds directly as TEXT or INTEGER in this class, so
  // Room has no type converters to supply for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCarInformation(final CarInformationModel carInfo,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the Callable as a transactional write. The caller resumes with
    // Unit once the row is written, or with the exception if the insert fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCarInformationModel.insert(carInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCarInformation(final String vin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound again at index 1 on every call, so a vin from an earlier
        // delete never carries over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCarInformation.acquire();
        int _argIndex = 1;
        // A null vin binds NULL. In SQL, vin = NULL is never true, so the delete removes nothing;
        // it does not remove rows whose vin is null.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vin);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so deleting a vin that is not stored completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released in finally, after the transaction ends, so it goes back to
          // the shared slot even when the delete throws. If it were never released it would stay
          // marked as in use, and later calls would each compile a new statement.
          __preparedStmtOfDeleteCarInformation.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCarInformation(final String vin,
      final Continuation<? super CarInformationModel> $completion) {
    // The query and its one argument are bound on the calling thread before the work is
    // dispatched. RoomSQLiteQuery.acquire takes a pooled object sized for one argument, and the
    // finally block below must release it.
    final String _sql = "SELECT * FROM carInformation WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as in delete: a null vin matches no row, so the method yields null.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarInformationModel>() {
      @Override
      public CarInformationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per call. getColumnIndexOrThrow throws if
          // the result set has no such column, and that exception reaches the caller after the
          // finally block has cleaned up.
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfVehicleTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeCode");
          final int _cursorIndexOfVehicleTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeName");
          final int _cursorIndexOfModelYear = CursorUtil.getColumnIndexOrThrow(_cursor, "modelYear");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
          final int _cursorIndexOfExteriorColourCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColourCode");
          final int _cursorIndexOfExteriorMarketingColour = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorMarketingColour");
          final int _cursorIndexOfFuelTankVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelTankVolume");
          final int _cursorIndexOfCombustionType = CursorUtil.getColumnIndexOrThrow(_cursor, "combustionType");
          final int _cursorIndexOfElectrification = CursorUtil.getColumnIndexOrThrow(_cursor, "electrification");
          final int _cursorIndexOfSeparatedTrunk = CursorUtil.getColumnIndexOrThrow(_cursor, "separatedTrunk");
          final int _cursorIndexOfRemoteBatteryManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteBatteryManagement");
          final int _cursorIndexOfBatteryChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryChargeStatus");
          final int _cursorIndexOfElectricInletType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricInletType");
          final int _cursorIndexOfPreCleaningType = CursorUtil.getColumnIndexOrThrow(_cursor, "preCleaningType");
          final int _cursorIndexOfValdaDex = CursorUtil.getColumnIndexOrThrow(_cursor, "valdaDex");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final CarInformationModel _result;
          // Only the first row is read. With no matching row the result is null, and if several
          // rows shared a vin the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMarket;
            if (_cursor.isNull(_cursorIndexOfMarket)) {
              _tmpMarket = null;
            } else {
              _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final String _tmpVehicleTypeCode;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeCode)) {
              _tmpVehicleTypeCode = null;
            } else {
              _tmpVehicleTypeCode = _cursor.getString(_cursorIndexOfVehicleTypeCode);
            }
            final String _tmpVehicleTypeName;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeName)) {
              _tmpVehicleTypeName = null;
            } else {
              _tmpVehicleTypeName = _cursor.getString(_cursorIndexOfVehicleTypeName);
            }
            final String _tmpModelYear;
            if (_cursor.isNull(_cursorIndexOfModelYear)) {
              _tmpModelYear = null;
            } else {
              _tmpModelYear = _cursor.getString(_cursorIndexOfModelYear);
            }
            final String _tmpLicensePlate;
            if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpLicensePlate = null;
            } else {
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            }
            final String _tmpExteriorColourCode;
            if (_cursor.isNull(_cursorIndexOfExteriorColourCode)) {
              _tmpExteriorColourCode = null;
            } else {
              _tmpExteriorColourCode = _cursor.getString(_cursorIndexOfExteriorColourCode);
            }
            final String _tmpExteriorMarketingColour;
            if (_cursor.isNull(_cursorIndexOfExteriorMarketingColour)) {
              _tmpExteriorMarketingColour = null;
            } else {
              _tmpExteriorMarketingColour = _cursor.getString(_cursorIndexOfExteriorMarketingColour);
            }
            final Integer _tmpFuelTankVolume;
            if (_cursor.isNull(_cursorIndexOfFuelTankVolume)) {
              _tmpFuelTankVolume = null;
            } else {
              // The isNull check keeps an absent volume as null instead of letting getInt turn it
              // into a number.
              _tmpFuelTankVolume = _cursor.getInt(_cursorIndexOfFuelTankVolume);
            }
            final String _tmpCombustionType;
            if (_cursor.isNull(_cursorIndexOfCombustionType)) {
              _tmpCombustionType = null;
            } else {
              _tmpCombustionType = _cursor.getString(_cursorIndexOfCombustionType);
            }
            // Each Boolean reverses the write mapping: NULL gives null, 0 gives false and any
            // other value gives true, so a stored 2 reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfElectrification)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfElectrification);
            }
            final Boolean _tmpElectrification;
            if (_tmp == null) {
              _tmpElectrification = null;
            } else {
              _tmpElectrification = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSeparatedTrunk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSeparatedTrunk);
            }
            final Boolean _tmpSeparatedTrunk;
            if (_tmp_1 == null) {
              _tmpSeparatedTrunk = null;
            } else {
              _tmpSeparatedTrunk = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemoteBatteryManagement)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemoteBatteryManagement);
            }
            final Boolean _tmpRemoteBatteryManagement;
            if (_tmp_2 == null) {
              _tmpRemoteBatteryManagement = null;
            } else {
              _tmpRemoteBatteryManagement = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryChargeStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryChargeStatus);
            }
            final Boolean _tmpBatteryChargeStatus;
            if (_tmp_3 == null) {
              _tmpBatteryChargeStatus = null;
            } else {
              _tmpBatteryChargeStatus = _tmp_3 != 0;
            }
            final String _tmpElectricInletType;
            if (_cursor.isNull(_cursorIndexOfElectricInletType)) {
              _tmpElectricInletType = null;
            } else {
              _tmpElectricInletType = _cursor.getString(_cursorIndexOfElectricInletType);
            }
            final String _tmpPreCleaningType;
            if (_cursor.isNull(_cursorIndexOfPreCleaningType)) {
              _tmpPreCleaningType = null;
            } else {
              _tmpPreCleaningType = _cursor.getString(_cursorIndexOfPreCleaningType);
            }
            // valdaDex is read with getInt and no isNull check, because the model holds it as a
            // primitive boolean; any nonzero value gives true.
            final boolean _tmpValdaDex;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfValdaDex);
            _tmpValdaDex = _tmp_4 != 0;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // The constructor arguments are positional and follow the model's parameter order; if
            // that order changes, this call must change with it.
            _result = new CarInformationModel(_tmpVin,_tmpMarket,_tmpPlatform,_tmpVehicleTypeCode,_tmpVehicleTypeName,_tmpModelYear,_tmpLicensePlate,_tmpExteriorColourCode,_tmpExteriorMarketingColour,_tmpFuelTankVolume,_tmpCombustionType,_tmpElectrification,_tmpSeparatedTrunk,_tmpRemoteBatteryManagement,_tmpBatteryChargeStatus,_tmpElectricInletType,_tmpPreCleaningType,_tmpValdaDex,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path out of the block: a
          // normal return, a missing column or a read failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
