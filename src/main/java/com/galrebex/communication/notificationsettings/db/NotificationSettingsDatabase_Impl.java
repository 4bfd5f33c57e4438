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
import androidx.room.i_2;
import androidx.room.q;
import androidx.room.x_2;

import a3.f_2;

import b3.g_2;
import b3.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database over four tables chained by cascading foreign keys: UserSettingsEntity to
 * CategoryEntity to SettingEntity to ToggleEntity. Deleting a user settings row removes its
 * categories, their settings and their toggles.
 */
public final class NotificationSettingsDatabase_Impl extends NotificationSettingsDatabase {
  public volatile UserSettingsRepository userSettingsDao;

  public volatile SettingCategoryIdResolver categoryDao;

  public volatile SettingsRepository settingDao;

  public volatile FeatureToggleRepository toggleDao;

  @Override
  public h_2 createOpenHelper(i_2 config) {
    final x_2 _openCallback = new x_2(config, new x_2.b_2(1) {
      @Override
      public void createAllTables(g_2 db) {
        // Tables are created parent first (UserSettings, Category, Setting, Toggle), so every
        // foreign key names a table that already exists. Each child's foreign key column gets its
        // own index.
        app.registry.We("CREATE TABLE IF NOT EXISTS `UserSettingsEntity` (`id` INTEGER NOT NULL, `localizedName` TEXT NOT NULL, `shouldShowMultiToggleLayout` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        app.registry.We("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`categoryId` INTEGER NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `userSettingsId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`userSettingsId`) REFERENCES `UserSettingsEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        app.registry.We("CREATE INDEX IF NOT EXISTS `index_CategoryEntity_userSettingsId` ON `CategoryEntity` (`userSettingsId`)");
        // Only settingId is AUTOINCREMENT. The other tables expect their ids to be supplied on
        // insert.
        app.registry.We("CREATE TABLE IF NOT EXISTS `SettingEntity` (`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        app.registry.We("CREATE INDEX IF NOT EXISTS `index_SettingEntity_categoryId` ON `SettingEntity` (`categoryId`)");
        // Toggle ids are TEXT, unlike the integer keys of the other tables.
        app.registry.We("CREATE TABLE IF NOT EXISTS `ToggleEntity` (`id` TEXT NOT NULL, `localizedToggleName` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `settingId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`settingId`) REFERENCES `SettingEntity`(`settingId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        app.registry.We("CREATE INDEX IF NOT EXISTS `index_ToggleEntity_settingId` ON `ToggleEntity` (`settingId`)");
        app.registry.We("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash, which must equal the first hash passed with the
        // open callback. Any schema change must update both, the CREATE statements and
        // onValidateSchema together.
        app.registry.We("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffd09d400d81672f0f2879d9ecf0d6b6')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        app.registry.We("DROP TABLE IF EXISTS `UserSettingsEntity`");
        app.registry.We("DROP TABLE IF EXISTS `CategoryEntity`");
        app.registry.We("DROP TABLE IF EXISTS `SettingEntity`");
        app.registry.We("DROP TABLE IF EXISTS `ToggleEntity`");
        // Callbacks are told after all four tables are gone.
        List<? extends RoomDatabase.b_2> _callbacks = NotificationSettingsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void onCreate(g_2 db) {
        List<? extends RoomDatabase.b_2> _callbacks = NotificationSettingsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        // The database is stored before callbacks run so they can use it.
        NotificationSettingsDatabase_Impl.this.mDatabase = db;
        // SQLite leaves foreign keys off on each new connection. Without this the ON DELETE
        // CASCADE clauses do nothing, and orphan categories, settings and toggles stay behind.
        app.registry.We("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.b_2> _callbacks = NotificationSettingsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.c(db);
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
        // Each table is compared in turn with its expected columns, foreign keys and indices. The
        // first mismatch returns false with an Expected/Found dump, and later tables are not
        // checked.
        final HashMap<String, f_2.a_2> _columnsUserSettingsEntity = new HashMap<String, f_2.a_2>(3);
        _columnsUserSettingsEntity.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserSettingsEntity.put("localizedName", new f_2.a_2("localizedName", "TEXT", true, 0, null, 1));
        _columnsUserSettingsEntity.put("shouldShowMultiToggleLayout", new f_2.a_2("shouldShowMultiToggleLayout", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.c_2> _foreignKeysUserSettingsEntity = new HashSet<f_2.c_2>(0);
        final HashSet<f_2.e_2> _indicesUserSettingsEntity = new HashSet<f_2.e_2>(0);
        final f_2 _infoUserSettingsEntity = new f_2("UserSettingsEntity", _columnsUserSettingsEntity, _foreignKeysUserSettingsEntity, _indicesUserSettingsEntity);
        final f_2 _existingUserSettingsEntity = f_2.a(db, "UserSettingsEntity");
        if (!_infoUserSettingsEntity.equals(_existingUserSettingsEntity)) {
          return new x_2.c_2(false, "UserSettingsEntity(com.galrebex.communication.notificationsettings.db.entities.UserSettingsEntity).\n"
                  + " Expected:\n" + _infoUserSettingsEntity + "\n"
                  + " Found:\n" + _existingUserSettingsEntity);
        }
        final HashMap<String, f_2.a_2> _columnsCategoryEntity = new HashMap<String, f_2.a_2>(5);
        _columnsCategoryEntity.put("categoryId", new f_2.a_2("categoryId", "INTEGER", true, 1, null, 1));
        _columnsCategoryEntity.put("icon", new f_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("description", new f_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("userSettingsId", new f_2.a_2("userSettingsId", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.c_2> _foreignKeysCategoryEntity = new HashSet<f_2.c_2>(1);
        _foreignKeysCategoryEntity.add(new f_2.c_2("UserSettingsEntity", "CASCADE", "NO ACTION", Arrays.asList("userSettingsId"), Arrays.asList("id")));
        final HashSet<f_2.e_2> _indicesCategoryEntity = new HashSet<f_2.e_2>(1);
        _indicesCategoryEntity.add(new f_2.e_2("index_CategoryEntity_userSettingsId", false, Arrays.asList("userSettingsId"), Arrays.asList("ASC")));
        final f_2 _infoCategoryEntity = new f_2("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        final f_2 _existingCategoryEntity = f_2.a(db, "CategoryEntity");
        if (!_infoCategoryEntity.equals(_existingCategoryEntity)) {
          return new x_2.c_2(false, "CategoryEntity(com.galrebex.communication.notificationsettings.db.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity);
        }
        final HashMap<String, f_2.a_2> _columnsSettingEntity = new HashMap<String, f_2.a_2>(4);
        _columnsSettingEntity.put("settingId", new f_2.a_2("settingId", "INTEGER", true, 1, null, 1));
        _columnsSettingEntity.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsSettingEntity.put("description", new f_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsSettingEntity.put("categoryId", new f_2.a_2("categoryId", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.c_2> _foreignKeysSettingEntity = new HashSet<f_2.c_2>(1);
        _foreignKeysSettingEntity.add(new f_2.c_2("CategoryEntity", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("categoryId")));
        final HashSet<f_2.e_2> _indicesSettingEntity = new HashSet<f_2.e_2>(1);
        _indicesSettingEntity.add(new f_2.e_2("index_SettingEntity_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final f_2 _infoSettingEntity = new f_2("SettingEntity", _columnsSettingEntity, _foreignKeysSettingEntity, _indicesSettingEntity);
        final f_2 _existingSettingEntity = f_2.a(db, "SettingEntity");
        if (!_infoSettingEntity.equals(_existingSettingEntity)) {
          return new x_2.c_2(false, "SettingEntity(com.galrebex.communication.notificationsettings.db.entities.SettingEntity).\n"
                  + " Expected:\n" + _infoSettingEntity + "\n"
                  + " Found:\n" + _existingSettingEntity);
        }
        final HashMap<String, f_2.a_2> _columnsToggleEntity = new HashMap<String, f_2.a_2>(4);
        _columnsToggleEntity.put("id", new f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsToggleEntity.put("localizedToggleName", new f_2.a_2("localizedToggleName", "TEXT", true, 0, null, 1));
        _columnsToggleEntity.put("isEnabled", new f_2.a_2("isEnabled", "INTEGER", true, 0, null, 1));
        _columnsToggleEntity.put("settingId", new f_2.a_2("settingId", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.c_2> _foreignKeysToggleEntity = new HashSet<f_2.c_2>(1);
        _foreignKeysToggleEntity.add(new f_2.c_2("SettingEntity", "CASCADE", "NO ACTION", Arrays.asList("settingId"), Arrays.asList("settingId")));
        final HashSet<f_2.e_2> _indicesToggleEntity = new HashSet<f_2.e_2>(1);
        _indicesToggleEntity.add(new f_2.e_2("index_ToggleEntity_settingId", false, Arrays.asList("settingId"), Arrays.asList("ASC")));
        final f_2 _infoToggleEntity = new f_2("ToggleEntity", _columnsToggleEntity, _foreignKeysToggleEntity, _indicesToggleEntity);
        final f_2 _existingToggleEntity = f_2.a(db, "ToggleEntity");
        if (!_infoToggleEntity.equals(_existingToggleEntity)) {
          return new x_2.c_2(false, "ToggleEntity(com.galrebex.communication.notificationsettings.db.entities.ToggleEntity).\n"
                  + " Expected:\n" + _infoToggleEntity + "\n"
                  + " Found:\n" + _existingToggleEntity);
        }
        // Reached only when all four tables match.
        return new x_2.c_2(true, null);
      }
    }, "ffd09d400d81672f0f2879d9ecf0d6b6", "390c5a5734af58744bfe6d222fb4b5ad");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public q createInvalidationTracker() {
    // There are no shadow tables or views, so only the four entity tables are tracked for
    // invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "UserSettingsEntity","CategoryEntity","SettingEntity","ToggleEntity");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, since it deletes every row and may VACUUM.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().Fb();
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit, so deleting parent tables before their children
      // cannot fail partway through.
      _db.We("PRAGMA defer_foreign_keys = TRUE");
      _db.We("DELETE FROM `UserSettingsEntity`");
      _db.We("DELETE FROM `CategoryEntity`");
      _db.We("DELETE FROM `SettingEntity`");
      _db.We("DELETE FROM `ToggleEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint and the conditional VACUUM also happen when a
      // delete throws. Both follow endTransaction because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.ym()) {
        _db.We("VACUUM");
      }
    }
  }

  @Override
  public SettingCategoryIdResolver settingsDao() {
    // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each building one.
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
    // Same lazy pattern; one SettingDaoImpl per database instance.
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
    // Same lazy pattern; one ToggleDaoImpl per database instance.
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
    // Same lazy pattern; one UserSettingsDaoImpl per database instance.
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
  public List<Y2.b_2> getAutoMigrations(
      Map<Class<? extends Y2.a_2>, Y2.a_2> autoMigrationSpecs) {
    // No auto migrations exist, so the given spec map is ignored.
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends Y2.a_2>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto migration needs a spec class.
    final HashSet<Class<? extends Y2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends Y2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is keyed to the converter list of its implementation. A new DAO needs an
    // entry here.
    _typeConvertersMap.put(UserSettingsRepository.class, UserSettingsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SettingCategoryIdResolver.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SettingsRepository.class, SettingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FeatureToggleRepository.class, ToggleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
