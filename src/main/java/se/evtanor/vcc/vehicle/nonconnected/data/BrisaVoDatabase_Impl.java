package se.evtanor.vcc.vehicle.nonconnected.data;

import a3.f_2;

import androidx.room.i_2;
import androidx.room.q;
import androidx.room.x_2;

import b3.g_2;
import b3.h_2;

import brisavo.NonConnectedVehicleDao;
import brisavo.NonConnectedVehicleDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrisaVoDatabase_Impl extends BrisaVoDatabase {
  // Written only under the lock in dao(); volatile so the unlocked first read sees a fully built
  // instance.
  public volatile NonConnectedVehicleDao vehicleDaoInstance;

  @Override
  public h_2 createOpenHelper(i_2 config) {
    // The first hash passed to this callback must equal the one stored in room_master_table by
    // createAllTables; change both together with the schema.
    final x_2 _openCallback = new x_2(config, new x_2.b_2(2) {
      @Override
      public void createAllTables(g_2 db) {
        // Composite primary key (vin, volvoId): one VIN may appear once for each volvoId.
        app.registry.We("CREATE TABLE IF NOT EXISTS `nonConnectedVehicle` (`volvoId` TEXT NOT NULL, `vin` TEXT NOT NULL, `nick_name` TEXT, `registration_number` TEXT, `modelYear` INTEGER, `market` TEXT, `odometer` INTEGER, `modelDescription` TEXT, PRIMARY KEY(`vin`, `volvoId`))");
        app.registry.We("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 holding the identity hash.
        app.registry.We("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f495c5c96485251da84515a6ba4fbe2f')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        // Only the entity table is dropped; room_master_table is kept.
        app.registry.We("DROP TABLE IF EXISTS `nonConnectedVehicle`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void onCreate(g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        // mDatabase is set before the invalidation tracker and callbacks run, so they see the
        // opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 db) {
        a3.b_2.b(db);
      }

      @Override
      public void onPostMigrate(g_2 db) {
      }

      @Override
      public x_2.c_2 onValidateSchema(g_2 db) {
        // Must mirror the CREATE TABLE above. The key positions follow PRIMARY KEY(`vin`,
        // `volvoId`): vin is 1, volvoId is 2, and every other column is 0.
        final HashMap<String, f_2.a_2> _columnsNonConnectedVehicle = new HashMap<String, f_2.a_2>(8);
        _columnsNonConnectedVehicle.put("volvoId", new f_2.a_2("volvoId", "TEXT", true, 2, null, 1));
        _columnsNonConnectedVehicle.put("vin", new f_2.a_2("vin", "TEXT", true, 1, null, 1));
        _columnsNonConnectedVehicle.put("nick_name", new f_2.a_2("nick_name", "TEXT", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("registration_number", new f_2.a_2("registration_number", "TEXT", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("modelYear", new f_2.a_2("modelYear", "INTEGER", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("market", new f_2.a_2("market", "TEXT", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("odometer", new f_2.a_2("odometer", "INTEGER", false, 0, null, 1));
        _columnsNonConnectedVehicle.put("modelDescription", new f_2.a_2("modelDescription", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so adding either to the table makes validation
        // fail.
        final HashSet<f_2.c_2> _foreignKeysNonConnectedVehicle = new HashSet<f_2.c_2>(0);
        final HashSet<f_2.e_2> _indicesNonConnectedVehicle = new HashSet<f_2.e_2>(0);
        final f_2 _infoNonConnectedVehicle = new f_2("nonConnectedVehicle", _columnsNonConnectedVehicle, _foreignKeysNonConnectedVehicle, _indicesNonConnectedVehicle);
        final f_2 _existingNonConnectedVehicle = f_2.a(db, "nonConnectedVehicle");
        // A mismatch is returned as a failed result carrying both expected and found info, not
        // thrown here.
        if (!_infoNonConnectedVehicle.equals(_existingNonConnectedVehicle)) {
          return new x_2.c_2(false, "nonConnectedVehicle(se.evtanor.vcc.vehicle.nonconnected.data.NonConnectedVehicleEntity).\n"
                  + " Expected:\n" + _infoNonConnectedVehicle + "\n"
                  + " Found:\n" + _existingNonConnectedVehicle);
        }
        return new x_2.c_2(true, null);
      }
    }, "f495c5c96485251da84515a6ba4fbe2f", "0cca40d856a656b7d8eae56d1ad20155");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public q createInvalidationTracker() {
    // No shadow tables or views; only nonConnectedVehicle is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "nonConnectedVehicle");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the delete happens inside a transaction.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().Fb();
    try {
      super.beginTransaction();
      _db.We("DELETE FROM `nonConnectedVehicle`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when the delete throws, so the transaction always ends before the FULL
      // checkpoint moves WAL contents into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.ym()) {
        _db.We("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are keyed by the DAO interface class.
    _typeConvertersMap.put(NonConnectedVehicleDao.class, NonConnectedVehicleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends Y2.a_2>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs.
    final HashSet<Class<? extends Y2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends Y2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Y2.b_2> getAutoMigrations(
      Map<Class<? extends Y2.a_2>, Y2.a_2> autoMigrationSpecsMap) {
    // Empty: no auto-migrations, so none are applied between versions.
    final List<Y2.b_2> _autoMigrations = new ArrayList<Y2.b_2>();
    return _autoMigrations;
  }

  @Override
  public NonConnectedVehicleDao dao() {
    // Double-checked locking: the second null check under the lock keeps two threads from each
    // building a DAO.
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
