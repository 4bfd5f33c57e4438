/*
 * Implements the Room database for a single table, nonConnectedVehicle, at schema version 2. A
 * RoomOpenHelper delegate creates, drops and validates that table and is plugged into the SQLite
 * open helper from the configuration. The class also tracks the table for invalidation and lazily
 * creates one NonConnectedVehicleDao. The table definition in createAllTables and the expected
 * TableInfo in onValidateSchema must describe the same columns and keys, or validation fails when
 * the database is opened.
 */
package se.evtanor.vcc.vehicle.nonconnected.data;

import androidx.room.util.TableInfo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import brisavo.NonConnectedVehicleDao;
import brisavo.NonConnectedVehicleDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrisaVoDatabase_Impl extends BrisaVoDatabase {
  // Volatile so that the double-checked creation in dao publishes a fully built instance to other
  // threads; it stays null until dao is first called.
  public volatile NonConnectedVehicleDao vehicleDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version; the first hash string after the delegate must equal the one
    // written in createAllTables, which Room compares with the stored value.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The composite primary key is (vin, volvoId), so a vin may appear once per volvoId; both
        // key columns are NOT NULL and the others accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nonConnectedVehicle` (`volvoId` TEXT NOT NULL, `vin` TEXT NOT NULL, `nick_name` TEXT, `registration_number` TEXT, `modelYear` INTEGER, `market` TEXT, `odometer` INTEGER, `modelDescription` TEXT, PRIMARY KEY(`vin`, `volvoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f495c5c96485251da84515a6ba4fbe2f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `nonConnectedVehicle`");
        // mCallbacks is null when no callbacks were registered; otherwise each callback is told of
        // the destructive migration after the table is dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open database and sets up invalidation tracking on it before any onOpen
        // callback runs, so callbacks already see a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrating; this schema declares no FTS
        // tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsNonConnectedVehicle = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type, not-null, primary-key position, default and origin; vin
        // is position 1 and volvoId is 2, matching PRIMARY KEY(`vin`, `volvoId`).
        _columnsNonConnectedVehicle.put("volvoId", new TableInfo.Column("volvoId", "TEXT", true, 2, null, 1));
        _columnsNonConnectedVehicle.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsNonConnectedVehicle.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("registration_number", new TableInfo.Column("registration_number", "TEXT", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("modelYear", new TableInfo.Column("modelYear", "INTEGER", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("market", new TableInfo.Column("market", "TEXT", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("odometer", new TableInfo.Column("odometer", "INTEGER", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("modelDescription", new TableInfo.Column("modelDescription", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNonConnectedVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNonConnectedVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNonConnectedVehicle = new TableInfo("nonConnectedVehicle", _columnsNonConnectedVehicle, _foreignKeysNonConnectedVehicle, _indicesNonConnectedVehicle);
        // Reads the real layout from the file; any difference in columns, types, nullability, key
        // order, foreign keys or indices fails validation.
        final TableInfo _existingNonConnectedVehicle = TableInfo.read(db, "nonConnectedVehicle");
        if (!_infoNonConnectedVehicle.equals(_existingNonConnectedVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "nonConnectedVehicle(se.evtanor.vcc.vehicle.nonconnected.data.NonConnectedVehicleEntity).\n"
                  + " Expected:\n" + _infoNonConnectedVehicle + "\n"
                  + " Found:\n" + _existingNonConnectedVehicle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f495c5c96485251da84515a6ba4fbe2f", "0cca40d856a656b7d8eae56d1ad20155");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from the configured factory, with the Room callback attached so
    // the delegate drives creation and validation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only nonConnectedVehicle is observed; no shadow tables or views map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "nonConnectedVehicle");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `nonConnectedVehicle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction even if the DELETE failed; VACUUM is
      // skipped while an outer transaction is open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NonConnectedVehicleDao.class, NonConnectedVehicleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    // No auto-migration specs or auto-migrations are declared, so this method and the next return
    // empty collections.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    return _autoMigrations;
  }

  @Override
  public NonConnectedVehicleDao dao() {
    // Fast path without locking; the synchronized block checks again so that concurrent first
    // calls still create a single DAO.
    if (vehicleDaoInstance != null) {
      return vehicleDaoInstance;
    } else {
      synchronized(this) {
        if(vehicleDaoInstance == null) {
          vehicleDaoInstance = new NonConnectedVehicleDao_Impl(this);
        }
        return vehicleDaoInstance;
      }
    }
  }
}
