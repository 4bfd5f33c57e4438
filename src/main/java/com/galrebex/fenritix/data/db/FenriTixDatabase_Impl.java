/*
 * Builds the SQLite open helper for the public-charging database and gives Room its schema:
 * creating, dropping and checking the one SearchOperationDto table. Opening goes through
 * RoomOpenHelper, which calls the delegate's callbacks and compares the stored identity hash.
 * onOpen then starts invalidation tracking on that table, so observers hear of writes to it. The
 * DAO is built on first use and shares this database object, and clearAllTables empties the table
 * and then compacts the file.
 */
package com.galrebex.fenritix.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galrebex.fenritix.data.db.dao.SearchOperationDao;
import com.galrebex.fenritix.data.db.dao.SearchOperationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of the public-charging database, which Room.databaseBuilder looks up by name: one table of
 * recent searches, named and laid out as the DAO's queries read it (`SearchOperationDto`: the place id as key, so a
 * place searched again replaces its row, the terms and the time).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FenriTixDatabase_Impl extends FenriTixDatabase {
  // Volatile, so the unlocked read in searchOperationDao sees a fully built DAO from any thread.
  public volatile SearchOperationDao searchOperationDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchOperationDto` (`googlePlaceId` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`googlePlaceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash, which RoomOpenHelper compares with the hash passed
        // below when the database is opened later.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e571b57393bdcc410ccb9def58268f03')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SearchOperationDto`");
        // Registered callbacks are told after the table has been dropped; a null list means none
        // were registered.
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
        // The database is stored and tracking is set up before any callback's onOpen runs, so a
        // callback's queries run against a database the tracker already knows.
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
        // Clears Room's full-text sync triggers before a migration; this schema declares no
        // full-text tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column is given as name, type, not-null, primary-key position, default and origin;
        // googlePlaceId is the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        _columns.put("googlePlaceId", new TableInfo.Column("googlePlaceId", "TEXT", true, 1, null, 1));
        _columns.put("searchTerms", new TableInfo.Column("searchTerms", "TEXT", true, 0, null, 1));
        _columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final TableInfo _info = new TableInfo("SearchOperationDto", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "SearchOperationDto");
        // Any difference in columns, keys or indices fails validation, and the message shows both
        // layouts.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchOperationDto(com.galrebex.fenritix.data.model.SearchOperationDto).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e571b57393bdcc410ccb9def58268f03", "e571b57393bdcc410ccb9def58268f03");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configuration's own factory builds the helper, so whoever built the configuration
    // chooses the SQLite implementation.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, and SearchOperationDto is the only watched table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchOperationDto");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchOperationDto`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended and checkpoints the write-ahead log, so the freed
      // pages can be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while the caller still
      // holds one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters; its list is empty.
    _typeConvertersMap.put(SearchOperationDao.class, SearchOperationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<androidx.room.migration.Migration>();
  }

  @Override
  public SearchOperationDao searchOperationDao() {
    // Once the DAO exists it is returned without locking; the second check inside the lock stops
    // two threads from each building one.
    if (searchOperationDaoInstance != null) {
      return searchOperationDaoInstance;
    } else {
      synchronized(this) {
        if(searchOperationDaoInstance == null) {
          searchOperationDaoInstance = new SearchOperationDao_Impl(this);
        }
        return searchOperationDaoInstance;
      }
    }
  }
}
