/*
 * Defines the on-disk schema of the notification settings store and hands out its DAOs. Four
 * tables form a chain, UserSettingsEntity to CategoryEntity to SettingEntity to ToggleEntity, and
 * each child holds an indexed foreign key to its parent with ON DELETE CASCADE, so deleting one
 * user settings row also removes its categories, settings and toggles. createOpenHelper wraps a
 * delegate that creates, drops, opens and validates these tables, and the helper it returns is
 * what getOpenHelper yields in clearAllTables. The four DAO getters build their implementation on
 * first call, pass it this database, and reuse it afterwards.
 */
package com.galrebex.communication.notificationsettings.db;

import app.settings.dao.CategoryDaoImpl;
import app.settings.dao.FeatureToggleRepository;
import app.settings.dao.SettingCategoryIdResolver;
import app.settings.dao.SettingDaoImpl;
import app.settings.dao.SettingsRepository;
import app.settings.dao.ToggleDaoImpl;
import app.settings.dao.UserSettingsDaoImpl;
import app.settings.dao.UserSettingsRepository;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationSettingsDatabase_Impl extends NotificationSettingsDatabase {
  /**
   * Each cached DAO field starts null and is set once by its getter below; volatile lets the
   * unlocked first read in the getter see a fully built instance that another thread published.
   */
  public volatile UserSettingsRepository userSettingsDao;

  public volatile SettingCategoryIdResolver categoryDao;

  public volatile SettingsRepository settingDao;

  public volatile FeatureToggleRepository toggleDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper runs this delegate for schema version 1 and checks the identity hash stored
    // in the database against the first hash passed after the delegate; createAllTables writes
    // that same string, so changing the schema without updating both makes opening fail.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Tables are created from the root of the foreign-key chain down, and IF NOT EXISTS skips
        // any table already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettingsEntity` (`id` INTEGER NOT NULL, `localizedName` TEXT NOT NULL, `shouldShowMultiToggleLayout` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`categoryId` INTEGER NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `userSettingsId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`userSettingsId`) REFERENCES `UserSettingsEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CategoryEntity_userSettingsId` ON `CategoryEntity` (`userSettingsId`)");
        // settingId is AUTOINCREMENT, so an insert without an id gets one larger than any id ever
        // used in the table, and ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SettingEntity` (`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SettingEntity_categoryId` ON `SettingEntity` (`categoryId`)");
        // Toggles are keyed by a TEXT id, so their ids come from the inserted data rather than
        // from SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToggleEntity` (`id` TEXT NOT NULL, `localizedToggleName` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `settingId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`settingId`) REFERENCES `SettingEntity`(`settingId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToggleEntity_settingId` ON `ToggleEntity` (`settingId`)");
        // room_master_table keeps a single row with id 42; INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffd09d400d81672f0f2879d9ecf0d6b6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserSettingsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SettingEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ToggleEntity`");
        // After the tables are gone, each registered callback receives onDestructiveMigration on
        // the same connection; mCallbacks is null when none were registered, hence the check.
        List<? extends RoomDatabase.Callback> _callbacks = NotificationSettingsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new database; it only forwards the
        // event to registered callbacks.
        List<? extends RoomDatabase.Callback> _callbacks = NotificationSettingsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in the base class before anything else here uses it.
        NotificationSettingsDatabase_Impl.this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Change tracking is set up before user callbacks run, so their onOpen already finds the
        // tracker initialised.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = NotificationSettingsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migration steps change the schema and removes FTS sync triggers first.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation builds the expected TableInfo for each table, reads the actual one with
        // TableInfo.read and compares them; the first mismatch returns an invalid result whose
        // message carries both forms, and later tables are not checked. In each Column the fourth
        // argument is the position in the primary key: 1 for id here, 0 for the other columns.
        final HashMap<String, TableInfo.Column> _columnsUserSettingsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsUserSettingsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserSettingsEntity.put("localizedName", new TableInfo.Column("localizedName", "TEXT", true, 0, null, 1));
        _columnsUserSettingsEntity.put("shouldShowMultiToggleLayout", new TableInfo.Column("shouldShowMultiToggleLayout", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettingsEntity = new TableInfo("UserSettingsEntity", _columnsUserSettingsEntity, _foreignKeysUserSettingsEntity, _indicesUserSettingsEntity);
        final TableInfo _existingUserSettingsEntity = TableInfo.read(db, "UserSettingsEntity");
        if (!_infoUserSettingsEntity.equals(_existingUserSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSettingsEntity(com.galrebex.communication.notificationsettings.db.entities.UserSettingsEntity).\n"
                  + " Expected:\n" + _infoUserSettingsEntity + "\n"
                  + " Found:\n" + _existingUserSettingsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
        _columnsCategoryEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("userSettingsId", new TableInfo.Column("userSettingsId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent columns, mirroring the CREATE TABLE statement for CategoryEntity; any
        // drift between the two makes validation fail.
        _foreignKeysCategoryEntity.add(new TableInfo.ForeignKey("UserSettingsEntity", "CASCADE", "NO ACTION", Arrays.asList("userSettingsId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCategoryEntity = new HashSet<TableInfo.Index>(1);
        // A non-unique index, false, on userSettingsId ascending, matching
        // index_CategoryEntity_userSettingsId from createAllTables.
        _indicesCategoryEntity.add(new TableInfo.Index("index_CategoryEntity_userSettingsId", false, Arrays.asList("userSettingsId"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        final TableInfo _existingCategoryEntity = TableInfo.read(db, "CategoryEntity");
        if (!_infoCategoryEntity.equals(_existingCategoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(com.galrebex.communication.notificationsettings.db.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingEntity.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 1, null, 1));
        _columnsSettingEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSettingEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSettingEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSettingEntity.add(new TableInfo.ForeignKey("CategoryEntity", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("categoryId")));
        final HashSet<TableInfo.Index> _indicesSettingEntity = new HashSet<TableInfo.Index>(1);
        _indicesSettingEntity.add(new TableInfo.Index("index_SettingEntity_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoSettingEntity = new TableInfo("SettingEntity", _columnsSettingEntity, _foreignKeysSettingEntity, _indicesSettingEntity);
        final TableInfo _existingSettingEntity = TableInfo.read(db, "SettingEntity");
        if (!_infoSettingEntity.equals(_existingSettingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingEntity(com.galrebex.communication.notificationsettings.db.entities.SettingEntity).\n"
                  + " Expected:\n" + _infoSettingEntity + "\n"
                  + " Found:\n" + _existingSettingEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsToggleEntity = new HashMap<String, TableInfo.Column>(4);
        // Unlike UserSettingsEntity, the key column id is expected as TEXT here, so a table with
        // an INTEGER id would not validate.
        _columnsToggleEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsToggleEntity.put("localizedToggleName", new TableInfo.Column("localizedToggleName", "TEXT", true, 0, null, 1));
        _columnsToggleEntity.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        _columnsToggleEntity.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToggleEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysToggleEntity.add(new TableInfo.ForeignKey("SettingEntity", "CASCADE", "NO ACTION", Arrays.asList("settingId"), Arrays.asList("settingId")));
        final HashSet<TableInfo.Index> _indicesToggleEntity = new HashSet<TableInfo.Index>(1);
        _indicesToggleEntity.add(new TableInfo.Index("index_ToggleEntity_settingId", false, Arrays.asList("settingId"), Arrays.asList("ASC")));
        final TableInfo _infoToggleEntity = new TableInfo("ToggleEntity", _columnsToggleEntity, _foreignKeysToggleEntity, _indicesToggleEntity);
        final TableInfo _existingToggleEntity = TableInfo.read(db, "ToggleEntity");
        if (!_infoToggleEntity.equals(_existingToggleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ToggleEntity(com.galrebex.communication.notificationsettings.db.entities.ToggleEntity).\n"
                  + " Expected:\n" + _infoToggleEntity + "\n"
                  + " Found:\n" + _existingToggleEntity);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ffd09d400d81672f0f2879d9ecf0d6b6", "390c5a5734af58744bfe6d222fb4b5ad");
    // The helper gets the database name from config and _openCallback as its callback, so SQLite's
    // create, upgrade and open events flow into the delegate above; a null name gives an in-memory
    // database, and the factory in config chooses which helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so the tracker watches just the four named
    // tables and notifies observers when one of them is written.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserSettingsEntity","CategoryEntity","SettingEntity","ToggleEntity");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign-key checks until commit lets parent rows be deleted before their
      // children without a constraint error partway through; the four DELETEs then commit together
      // or not at all.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `UserSettingsEntity`");
      _db.execSQL("DELETE FROM `CategoryEntity`");
      _db.execSQL("DELETE FROM `SettingEntity`");
      _db.execSQL("DELETE FROM `ToggleEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws, and it rolls back when
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A FULL checkpoint writes the logged changes into the main database file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when clearAllTables was called inside an
      // outer transaction that is still open, VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SettingCategoryIdResolver settingsDao() {
    // Lazily builds the CategoryDaoImpl: once it is set, the unlocked read returns at once, and
    // the second null check under the lock keeps two threads that both saw null from creating two
    // instances. Every later call returns the same object.
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public SettingsRepository detailsDao() {
    // Same double-checked pattern: detailsDao hands out the SettingDaoImpl held in settingDao.
    if (settingDao != null) {
      return settingDao;
    } else {
      synchronized(this) {
        if(settingDao == null) {
          settingDao = new SettingDaoImpl(this);
        }
        return settingDao;
      }
    }
  }

  @Override
  public FeatureToggleRepository togglesDao() {
    // togglesDao builds and caches a ToggleDaoImpl in toggleDao the same way.
    if (toggleDao != null) {
      return toggleDao;
    } else {
      synchronized(this) {
        if(toggleDao == null) {
          toggleDao = new ToggleDaoImpl(this);
        }
        return toggleDao;
      }
    }
  }

  @Override
  public UserSettingsRepository versionDao() {
    // versionDao returns the UserSettingsDaoImpl cached in userSettingsDao, built under the lock
    // on first call.
    if (userSettingsDao != null) {
      return userSettingsDao;
    } else {
      synchronized(this) {
        if(userSettingsDao == null) {
          userSettingsDao = new UserSettingsDaoImpl(this);
        }
        return userSettingsDao;
      }
    }
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so the spec map is not read and a new empty list is returned on
    // each call.
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO types that the getters above return, and each maps to the converter classes
    // its implementation reports needing.
    _typeConvertersMap.put(UserSettingsRepository.class, UserSettingsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SettingCategoryIdResolver.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SettingsRepository.class, SettingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FeatureToggleRepository.class, ToggleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
