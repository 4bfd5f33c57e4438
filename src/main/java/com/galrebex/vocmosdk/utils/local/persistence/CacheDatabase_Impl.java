/*
 * Defines the concrete SQLite schema behind CacheDatabase and hands out its data-access objects.
 * createOpenHelper wires a RoomOpenHelper whose delegate does three jobs: it creates eight tables
 * keyed by vin plus Room's master table, drops them on a destructive migration, and on open
 * compares each table on disk with the expected columns, keys and indices. When the database
 * opens, the connection is stored in mDatabase and the invalidation tracker is set up for the same
 * eight tables that createInvalidationTracker lists. clearAllTables empties every table in one
 * transaction and then compacts the file. Each DAO getter builds one implementation bound to this
 * instance on first use.
 */
package com.galrebex.vocmosdk.utils.local.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galrebex.vocmosdk.data.carinformation.local.database.dao.CarInformationDao;
import com.galrebex.vocmosdk.data.carinformation.local.database.dao.CarInformationDao_Impl;
import com.galrebex.vocmosdk.data.charging.local.database.dao.BatteryChargeStatusDao;
import com.galrebex.vocmosdk.data.charging.local.database.dao.BatteryChargeStatusDao_Impl;
import com.galrebex.vocmosdk.data.charging.local.database.dao.ValdaDexDao;
import com.galrebex.vocmosdk.data.charging.local.database.dao.ValdaDexDao_Impl;
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaStatusDao;
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaStatusDao_Impl;
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaTimerListDao;
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaTimerListDao_Impl;
import com.galrebex.vocmosdk.data.soldero.local.database.dao.ErsStatusDao;
import com.galrebex.vocmosdk.data.soldero.local.database.dao.ErsStatusDao_Impl;
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.dao.RvsDao;
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.dao.RvsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table names, column definitions and the schema version are repeated across createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a schema
 * change has to be made in each of them consistently.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  // Each DAO field is written at most once, inside the synchronized block of its getter; volatile
  // lets the unlocked first read in the getter see a fully constructed instance.
  private volatile VehicleDao _vehicleDao;

  // Null until carInformationDao() is first called, then fixed for the life of this database
  // object.
  private volatile CarInformationDao _carInformationDao;

  // Same once-only lifecycle as the fields above, filled by rvsDao().
  private volatile RvsDao _rvsDao;

  private volatile SolvezaTimerListDao _solvezaTimerListDao;

  // Filled by solvezaStatusDao(); never reset, even by clearAllTables, which only deletes rows.
  private volatile SolvezaStatusDao _solvezaStatusDao;

  private volatile ValdaDexDao _valdaDexDao;

  private volatile BatteryChargeStatusDao _batteryChargeStatusDao;

  private volatile ErsStatusDao _ersStatusDao;

  // Receives the builder's configuration and returns the helper through which every create,
  // upgrade and open event reaches the delegate below.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 11. When the stored version differs, the open helper
    // runs the configured migrations or, where allowed, falls back to dropAllTables followed by
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Runs only on a new or wiped file. IF NOT EXISTS keeps each statement harmless if the table
      // is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Vehicle is the only table with a composite key, so the same vin may appear once for each
        // userId. The primary key columns are declared NOT NULL, and the validation below expects
        // them that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`userId` TEXT NOT NULL, `vin` TEXT NOT NULL, `ecu` TEXT NOT NULL, `mobileSki` TEXT, `carSki` TEXT, `deviceRole` INTEGER NOT NULL, PRIMARY KEY(`vin`, `userId`))");
        // This unique index covers the same columns as the primary key. onValidateSchema expects
        // it by this exact name, so renaming it here alone would make validation fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Vehicle_vin_userId` ON `Vehicle` (`vin`, `userId`)");
        // carInformation, like every remaining table, is keyed by vin alone, so it holds at most
        // one row per vehicle. Columns without NOT NULL are the ones validated with a false
        // not-null flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carInformation` (`vin` TEXT NOT NULL, `market` TEXT, `platform` TEXT, `vehicleTypeCode` TEXT NOT NULL, `vehicleTypeName` TEXT NOT NULL, `modelYear` TEXT NOT NULL, `licensePlate` TEXT, `exteriorColourCode` TEXT, `exteriorMarketingColour` TEXT, `fuelTankVolume` INTEGER, `combustionType` TEXT, `electrification` INTEGER, `separatedTrunk` INTEGER, `remoteBatteryManagement` INTEGER, `batteryChargeStatus` INTEGER, `electricInletType` TEXT, `preCleaningType` TEXT NOT NULL, `valdaDex` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remoteVehicleServices` (`vin` TEXT NOT NULL, `honkEnabled` INTEGER NOT NULL, `honkAndFlashEnabled` INTEGER NOT NULL, `flashEnabled` INTEGER NOT NULL, `lockEnabled` INTEGER NOT NULL, `lockReducedGuardEnabled` INTEGER NOT NULL, `unlockActiveEnabled` INTEGER NOT NULL, `unlockPassiveEnabled` INTEGER NOT NULL, `unlockTrunkEnabled` INTEGER NOT NULL, `batteryChargeStatusEnabled` INTEGER NOT NULL, `solvezaEnabled` INTEGER NOT NULL, `preCleaningEnabled` INTEGER NOT NULL, `soldeRoEnabled` INTEGER NOT NULL, `preCleaningType` TEXT, `timestamp` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        // The whole timer list for a vehicle sits in one TEXT column, because the key is vin alone
        // and rules out one row per timer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `solvezaTimerList` (`vin` TEXT NOT NULL, `timerIndex` INTEGER NOT NULL, `timerList` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `solvezaStatus` (`vin` TEXT NOT NULL, `runningStatus` INTEGER NOT NULL, `requestType` INTEGER NOT NULL, `timeRemaining` INTEGER NOT NULL, `heatOrCoolAction` INTEGER NOT NULL, `timerReceived` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `valdaDex` (`vin` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `start` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `activated` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
        // Three columns here are REAL, and validation must name that same type for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `batteryChargeStatus` (`vin` TEXT NOT NULL, `batteryChargeLevel` REAL NOT NULL, `estimatedDistanceToEmptyKm` INTEGER NOT NULL, `estimatedDistanceToEmptyMiles` REAL NOT NULL, `obcHandleStatus` INTEGER NOT NULL, `chargerStatus` INTEGER NOT NULL, `chargingType` INTEGER NOT NULL, `estimatedChargingTime` INTEGER NOT NULL, `cancelHoldChargeRequest` INTEGER NOT NULL, `holdChargeRequest` INTEGER NOT NULL, `chargeConnectorLockStatus` INTEGER NOT NULL, `averageEnergyConsumption` REAL NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ersStatus` (`vin` TEXT NOT NULL, `statusType` INTEGER NOT NULL, `startResultType` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        // Room's own bookkeeping table keeps a single row, and INSERT OR REPLACE on the next line
        // keeps it at one row. The hash written there is the same string passed as the first hash
        // to the RoomOpenHelper constructor. If the stored and expected values differ on open, the
        // helper refuses the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38a9ebbb06ac122301cc478bac4185d9')");
      }

      // Drops only the eight entity tables. room_master_table survives, and createAllTables later
      // overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `carInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `remoteVehicleServices`");
        _db.execSQL("DROP TABLE IF EXISTS `solvezaTimerList`");
        _db.execSQL("DROP TABLE IF EXISTS `solvezaStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `valdaDex`");
        _db.execSQL("DROP TABLE IF EXISTS `batteryChargeStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `ersStatus`");
        // Builder callbacks learn of the data loss after the tables are gone. The null check
        // covers a database built without callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a fresh file, so callbacks can seed data into tables that
      // already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run, so
        // both work against this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that later writes to the watched
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes FTS sync triggers so migrations can alter
      // tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is done once the migrations have finished.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in creation order and reads the actual one
      // with TableInfo.read. It returns on the first mismatch, so later tables go unchecked. A
      // false result makes the open helper raise an error carrying the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes the name, declared type, not-null flag, position in the primary
        // key (0 when outside it) and default value (null throughout), followed by a last argument
        // that stays the same for every column.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(6);
        // userId is key position 2 and vin is position 1, matching PRIMARY KEY(`vin`, `userId`).
        // Swapping them would fail against a file made by createAllTables.
        _columnsVehicle.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsVehicle.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsVehicle.put("ecu", new TableInfo.Column("ecu", "TEXT", true, 0, null, 1));
        // The flag is false because mobileSki and carSki are declared without NOT NULL. The same
        // rule applies to every nullable column below.
        _columnsVehicle.put("mobileSki", new TableInfo.Column("mobileSki", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("carSki", new TableInfo.Column("carSki", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("deviceRole", new TableInfo.Column("deviceRole", "INTEGER", true, 0, null, 1));
        // No table here declares foreign keys, so the set read from disk must also be empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(1);
        // The name, unique flag, column order and sort orders must all agree with the CREATE
        // UNIQUE INDEX statement.
        _indicesVehicle.add(new TableInfo.Index("index_Vehicle_vin_userId", true, Arrays.asList("vin", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoVehicle = new TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "Vehicle");
        // For example, a file whose Vehicle table lacks deviceRole reads back five columns against
        // six expected. The method then returns false with the entity class name and both layouts
        // printed one after the other.
        if (! _infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "Vehicle(com.galrebex.vocmosdk.utils.local.entities.VehicleTable).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // The capacity 19 matches the column count but is only a sizing hint. Columns are compared
        // by name through the map, so their insertion order does not matter.
        final HashMap<String, TableInfo.Column> _columnsCarInformation = new HashMap<String, TableInfo.Column>(19);
        _columnsCarInformation.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsCarInformation.put("market", new TableInfo.Column("market", "TEXT", false, 0, null, 1));
        _columnsCarInformation.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsCarInformation.put("vehicleTypeCode", new TableInfo.Column("vehicleTypeCode", "TEXT", true, 0, null, 1));
        _columnsCarInformation.put("vehicleTypeName", new TableInfo.Column("vehicleTypeName", "TEXT", true, 0, null, 1));
        _columnsCarInformation.put("modelYear", new TableInfo.Column("modelYear", "TEXT", true, 0, null, 1));
        _columnsCarInformation.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, 1));
        _columnsCarInformation.put("exteriorColourCode", new TableInfo.Column("exteriorColourCode", "TEXT", false, 0, null, 1));
        _columnsCarInformation.put("exteriorMarketingColour", new TableInfo.Column("exteriorMarketingColour", "TEXT", false, 0, null, 1));
        // fuelTankVolume and four other INTEGER columns of carInformation are nullable. valdaDex
        // is the one INTEGER column here that is required.
        _columnsCarInformation.put("fuelTankVolume", new TableInfo.Column("fuelTankVolume", "INTEGER", false, 0, null, 1));
        _columnsCarInformation.put("combustionType", new TableInfo.Column("combustionType", "TEXT", false, 0, null, 1));
        _columnsCarInformation.put("electrification", new TableInfo.Column("electrification", "INTEGER", false, 0, null, 1));
        _columnsCarInformation.put("separatedTrunk", new TableInfo.Column("separatedTrunk", "INTEGER", false, 0, null, 1));
        _columnsCarInformation.put("remoteBatteryManagement", new TableInfo.Column("remoteBatteryManagement", "INTEGER", false, 0, null, 1));
        _columnsCarInformation.put("batteryChargeStatus", new TableInfo.Column("batteryChargeStatus", "INTEGER", false, 0, null, 1));
        _columnsCarInformation.put("electricInletType", new TableInfo.Column("electricInletType", "TEXT", false, 0, null, 1));
        // preCleaningType is required here but nullable in remoteVehicleServices. Each flag must
        // match its own table's CREATE statement.
        _columnsCarInformation.put("preCleaningType", new TableInfo.Column("preCleaningType", "TEXT", true, 0, null, 1));
        _columnsCarInformation.put("valdaDex", new TableInfo.Column("valdaDex", "INTEGER", true, 0, null, 1));
        _columnsCarInformation.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarInformation = new HashSet<TableInfo.ForeignKey>(0);
        // Only Vehicle has an index, so this table and the six after it expect an empty index set.
        final HashSet<TableInfo.Index> _indicesCarInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarInformation = new TableInfo("carInformation", _columnsCarInformation, _foreignKeysCarInformation, _indicesCarInformation);
        final TableInfo _existingCarInformation = TableInfo.read(_db, "carInformation");
        if (! _infoCarInformation.equals(_existingCarInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "carInformation(com.galrebex.vocmosdk.data.carinformation.local.database.model.CarInformationModel).\n"
                  + " Expected:\n" + _infoCarInformation + "\n"
                  + " Found:\n" + _existingCarInformation);
        }
        // Fifteen columns: vin, twelve required INTEGER flags, then preCleaningType and timestamp.
        final HashMap<String, TableInfo.Column> _columnsRemoteVehicleServices = new HashMap<String, TableInfo.Column>(15);
        _columnsRemoteVehicleServices.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsRemoteVehicleServices.put("honkEnabled", new TableInfo.Column("honkEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("honkAndFlashEnabled", new TableInfo.Column("honkAndFlashEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("flashEnabled", new TableInfo.Column("flashEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("lockEnabled", new TableInfo.Column("lockEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("lockReducedGuardEnabled", new TableInfo.Column("lockReducedGuardEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("unlockActiveEnabled", new TableInfo.Column("unlockActiveEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("unlockPassiveEnabled", new TableInfo.Column("unlockPassiveEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("unlockTrunkEnabled", new TableInfo.Column("unlockTrunkEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("batteryChargeStatusEnabled", new TableInfo.Column("batteryChargeStatusEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("solvezaEnabled", new TableInfo.Column("solvezaEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("preCleaningEnabled", new TableInfo.Column("preCleaningEnabled", "INTEGER", true, 0, null, 1));
        _columnsRemoteVehicleServices.put("soldeRoEnabled", new TableInfo.Column("soldeRoEnabled", "INTEGER", true, 0, null, 1));
        // The only nullable column in remoteVehicleServices.
        _columnsRemoteVehicleServices.put("preCleaningType", new TableInfo.Column("preCleaningType", "TEXT", false, 0, null, 1));
        _columnsRemoteVehicleServices.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteVehicleServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteVehicleServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteVehicleServices = new TableInfo("remoteVehicleServices", _columnsRemoteVehicleServices, _foreignKeysRemoteVehicleServices, _indicesRemoteVehicleServices);
        final TableInfo _existingRemoteVehicleServices = TableInfo.read(_db, "remoteVehicleServices");
        if (! _infoRemoteVehicleServices.equals(_existingRemoteVehicleServices)) {
          return new RoomOpenHelper.ValidationResult(false, "remoteVehicleServices(com.galrebex.vocmosdk.data.remotevehicleservices.local.database.model.RvsModel).\n"
                  + " Expected:\n" + _infoRemoteVehicleServices + "\n"
                  + " Found:\n" + _existingRemoteVehicleServices);
        }
        // Four columns, all required, with timerList checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsSolvezaTimerList = new HashMap<String, TableInfo.Column>(4);
        _columnsSolvezaTimerList.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsSolvezaTimerList.put("timerIndex", new TableInfo.Column("timerIndex", "INTEGER", true, 0, null, 1));
        _columnsSolvezaTimerList.put("timerList", new TableInfo.Column("timerList", "TEXT", true, 0, null, 1));
        _columnsSolvezaTimerList.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolvezaTimerList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolvezaTimerList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolvezaTimerList = new TableInfo("solvezaTimerList", _columnsSolvezaTimerList, _foreignKeysSolvezaTimerList, _indicesSolvezaTimerList);
        final TableInfo _existingSolvezaTimerList = TableInfo.read(_db, "solvezaTimerList");
        if (! _infoSolvezaTimerList.equals(_existingSolvezaTimerList)) {
          return new RoomOpenHelper.ValidationResult(false, "solvezaTimerList(com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaTimerListModel).\n"
                  + " Expected:\n" + _infoSolvezaTimerList + "\n"
                  + " Found:\n" + _existingSolvezaTimerList);
        }
        // Eight columns: vin, six required INTEGER fields and timestamp.
        final HashMap<String, TableInfo.Column> _columnsSolvezaStatus = new HashMap<String, TableInfo.Column>(8);
        _columnsSolvezaStatus.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsSolvezaStatus.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
        _columnsSolvezaStatus.put("requestType", new TableInfo.Column("requestType", "INTEGER", true, 0, null, 1));
        _columnsSolvezaStatus.put("timeRemaining", new TableInfo.Column("timeRemaining", "INTEGER", true, 0, null, 1));
        _columnsSolvezaStatus.put("heatOrCoolAction", new TableInfo.Column("heatOrCoolAction", "INTEGER", true, 0, null, 1));
        _columnsSolvezaStatus.put("timerReceived", new TableInfo.Column("timerReceived", "INTEGER", true, 0, null, 1));
        _columnsSolvezaStatus.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", true, 0, null, 1));
        _columnsSolvezaStatus.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolvezaStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolvezaStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolvezaStatus = new TableInfo("solvezaStatus", _columnsSolvezaStatus, _foreignKeysSolvezaStatus, _indicesSolvezaStatus);
        final TableInfo _existingSolvezaStatus = TableInfo.read(_db, "solvezaStatus");
        if (! _infoSolvezaStatus.equals(_existingSolvezaStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "solvezaStatus(com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaStatusModel).\n"
                  + " Expected:\n" + _infoSolvezaStatus + "\n"
                  + " Found:\n" + _existingSolvezaStatus);
        }
        // The columns are declared in the order vin, timestamp, start, stop, activated; validation
        // ignores that order because the map is keyed by name.
        final HashMap<String, TableInfo.Column> _columnsValdaDex = new HashMap<String, TableInfo.Column>(5);
        _columnsValdaDex.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsValdaDex.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        _columnsValdaDex.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
        _columnsValdaDex.put("stop", new TableInfo.Column("stop", "INTEGER", true, 0, null, 1));
        _columnsValdaDex.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValdaDex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValdaDex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValdaDex = new TableInfo("valdaDex", _columnsValdaDex, _foreignKeysValdaDex, _indicesValdaDex);
        final TableInfo _existingValdaDex = TableInfo.read(_db, "valdaDex");
        if (! _infoValdaDex.equals(_existingValdaDex)) {
          return new RoomOpenHelper.ValidationResult(false, "valdaDex(com.galrebex.vocmosdk.data.charging.local.database.model.ValdaDexModel).\n"
                  + " Expected:\n" + _infoValdaDex + "\n"
                  + " Found:\n" + _existingValdaDex);
        }
        // Thirteen columns, three of them REAL: batteryChargeLevel, estimatedDistanceToEmptyMiles
        // and averageEnergyConsumption.
        final HashMap<String, TableInfo.Column> _columnsBatteryChargeStatus = new HashMap<String, TableInfo.Column>(13);
        _columnsBatteryChargeStatus.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsBatteryChargeStatus.put("batteryChargeLevel", new TableInfo.Column("batteryChargeLevel", "REAL", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("estimatedDistanceToEmptyKm", new TableInfo.Column("estimatedDistanceToEmptyKm", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("estimatedDistanceToEmptyMiles", new TableInfo.Column("estimatedDistanceToEmptyMiles", "REAL", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("obcHandleStatus", new TableInfo.Column("obcHandleStatus", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("chargerStatus", new TableInfo.Column("chargerStatus", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("chargingType", new TableInfo.Column("chargingType", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("estimatedChargingTime", new TableInfo.Column("estimatedChargingTime", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("cancelHoldChargeRequest", new TableInfo.Column("cancelHoldChargeRequest", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("holdChargeRequest", new TableInfo.Column("holdChargeRequest", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("chargeConnectorLockStatus", new TableInfo.Column("chargeConnectorLockStatus", "INTEGER", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("averageEnergyConsumption", new TableInfo.Column("averageEnergyConsumption", "REAL", true, 0, null, 1));
        _columnsBatteryChargeStatus.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryChargeStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryChargeStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryChargeStatus = new TableInfo("batteryChargeStatus", _columnsBatteryChargeStatus, _foreignKeysBatteryChargeStatus, _indicesBatteryChargeStatus);
        final TableInfo _existingBatteryChargeStatus = TableInfo.read(_db, "batteryChargeStatus");
        if (! _infoBatteryChargeStatus.equals(_existingBatteryChargeStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "batteryChargeStatus(com.galrebex.vocmosdk.data.charging.local.database.model.BatteryChargeStatusModel).\n"
                  + " Expected:\n" + _infoBatteryChargeStatus + "\n"
                  + " Found:\n" + _existingBatteryChargeStatus);
        }
        // ersStatus is the last table checked; a mismatch here is reported only after all seven
        // earlier tables passed.
        final HashMap<String, TableInfo.Column> _columnsErsStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsErsStatus.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsErsStatus.put("statusType", new TableInfo.Column("statusType", "INTEGER", true, 0, null, 1));
        _columnsErsStatus.put("startResultType", new TableInfo.Column("startResultType", "INTEGER", true, 0, null, 1));
        _columnsErsStatus.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErsStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErsStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErsStatus = new TableInfo("ersStatus", _columnsErsStatus, _foreignKeysErsStatus, _indicesErsStatus);
        final TableInfo _existingErsStatus = TableInfo.read(_db, "ersStatus");
        if (! _infoErsStatus.equals(_existingErsStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ersStatus(com.galrebex.vocmosdk.data.soldero.local.database.model.ErsStatusModel).\n"
                  + " Expected:\n" + _infoErsStatus + "\n"
                  + " Found:\n" + _existingErsStatus);
        }
        // Reached only when all eight tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38a9ebbb06ac122301cc478bac4185d9", "83a156af3afe1c115cfa871b57d71f6d");
    // config.name selects the database file. The delegate-backed open helper becomes the SQLite
    // callback, so lifecycle events pass through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the configuration builds the actual helper; this class relies only
    // on the SupportSQLiteOpenHelper interface.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are observed; the names must match the CREATE statements
  // exactly.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS shadow tables exist.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Vehicle","carInformation","remoteVehicleServices","solvezaTimerList","solvezaStatus","valdaDex","batteryChargeStatus","ersStatus");
  }

  // Deletes every row but keeps the schema and the master-table row. assertNotMainThread throws
  // when called on the main thread, unless main-thread queries were allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable connection is needed for the deletes, the checkpoint and VACUUM alike.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eight deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls them all back, and the exception propagates after the
      // finally block.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Vehicle`");
      _db.execSQL("DELETE FROM `carInformation`");
      _db.execSQL("DELETE FROM `remoteVehicleServices`");
      _db.execSQL("DELETE FROM `solvezaTimerList`");
      _db.execSQL("DELETE FROM `solvezaStatus`");
      _db.execSQL("DELETE FROM `valdaDex`");
      _db.execSQL("DELETE FROM `batteryChargeStatus`");
      _db.execSQL("DELETE FROM `ersStatus`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, so the checkpoint and VACUUM act on committed state.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted. This still runs after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this method is called within an outer
      // transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports as required, so
  // the base class can match them against converters given to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // VehicleDao and its implementation come from this same package, unlike the other seven DAOs.
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarInformationDao.class, CarInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RvsDao.class, RvsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SolvezaTimerListDao.class, SolvezaTimerListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SolvezaStatusDao.class, SolvezaStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ValdaDexDao.class, ValdaDexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BatteryChargeStatusDao.class, BatteryChargeStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErsStatusDao.class, ErsStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a fixed-size empty list: there are no automatic migration steps, so any upgrade
    // depends on migrations in the configuration or on destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // The fast path returns the cached DAO without locking. On first use, callers synchronize on
  // this database and only one of them constructs VehicleDao_Impl, and every later call returns
  // that same instance.
  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      // Every DAO getter locks the same monitor, so concurrent first calls to different getters
      // briefly wait on each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and getting the monitor.
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  // Same once-only creation as vehicleDao. The implementation receives this database, so every
  // caller shares one instance.
  @Override
  public CarInformationDao carInformationDao() {
    if (_carInformationDao != null) {
      return _carInformationDao;
    } else {
      synchronized(this) {
        if(_carInformationDao == null) {
          _carInformationDao = new CarInformationDao_Impl(this);
        }
        return _carInformationDao;
      }
    }
  }

  // Lazily creates RvsDao_Impl the first time it is requested, then keeps returning that cached
  // instance.
  @Override
  public RvsDao rvsDao() {
    if (_rvsDao != null) {
      return _rvsDao;
    } else {
      synchronized(this) {
        if(_rvsDao == null) {
          _rvsDao = new RvsDao_Impl(this);
        }
        return _rvsDao;
      }
    }
  }

  // The unlocked read handles every call after the first; only the first calls take the lock.
  @Override
  public SolvezaTimerListDao solvezaTimerListDao() {
    if (_solvezaTimerListDao != null) {
      return _solvezaTimerListDao;
    } else {
      synchronized(this) {
        if(_solvezaTimerListDao == null) {
          _solvezaTimerListDao = new SolvezaTimerListDao_Impl(this);
        }
        return _solvezaTimerListDao;
      }
    }
  }

  // Builds SolvezaStatusDao_Impl at most once, guarded by the volatile field and the shared
  // monitor.
  @Override
  public SolvezaStatusDao solvezaStatusDao() {
    if (_solvezaStatusDao != null) {
      return _solvezaStatusDao;
    } else {
      synchronized(this) {
        if(_solvezaStatusDao == null) {
          _solvezaStatusDao = new SolvezaStatusDao_Impl(this);
        }
        return _solvezaStatusDao;
      }
    }
  }

  // Same double-checked pattern; the null test inside the lock stops a second construction by a
  // racing thread.
  @Override
  public ValdaDexDao valdaDexDao() {
    if (_valdaDexDao != null) {
      return _valdaDexDao;
    } else {
      synchronized(this) {
        if(_valdaDexDao == null) {
          _valdaDexDao = new ValdaDexDao_Impl(this);
        }
        return _valdaDexDao;
      }
    }
  }

  // Returns the single BatteryChargeStatusDao_Impl bound to this database, creating it on first
  // use.
  @Override
  public BatteryChargeStatusDao batteryChargeStatusDao() {
    if (_batteryChargeStatusDao != null) {
      return _batteryChargeStatusDao;
    } else {
      synchronized(this) {
        if(_batteryChargeStatusDao == null) {
          _batteryChargeStatusDao = new BatteryChargeStatusDao_Impl(this);
        }
        return _batteryChargeStatusDao;
      }
    }
  }

  // Last of the eight getters, built the same way, so ersStatusDao() also returns one shared
  // instance.
  @Override
  public ErsStatusDao ersStatusDao() {
    if (_ersStatusDao != null) {
      return _ersStatusDao;
    } else {
      synchronized(this) {
        if(_ersStatusDao == null) {
          _ersStatusDao = new ErsStatusDao_Impl(this);
        }
        return _ersStatusDao;
      }
    }
  }
}
