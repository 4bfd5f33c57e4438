/*
 * Implements InAppMessagesDatabase on top of Room: it creates, opens, validates and clears seven
 * SQLite tables keyed by a TEXT _id, and lazily hands out one DAO per table. createOpenHelper
 * wraps a RoomOpenHelper.Delegate whose callbacks Room runs on create, open and migration, and
 * onValidateSchema compares each live table with the expected columns and rejects the first
 * mismatch. createInvalidationTracker lists the same table names so change observers learn of
 * writes. Table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and all five must change together when a table is
 * added, renamed or removed.
 */
package com.galrebex.communication.messages.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jallerel.BrowserMessageDao;
import jallerel.DeeplinkMessageDao;
import jallerel.DtoBatchCache;
import jallerel.DtoBatchQueue;
import jallerel.DtoBatchRecorder;
import jallerel.DtoBatchSink;
import jallerel.DtoBatchStore;
import jallerel.DtoBatchUploader;
import jallerel.DtoBatchWriter;
import jallerel.HtmlMessageDao;
import jallerel.ImageMessageDao;
import jallerel.InAppMessageDao;
import jallerel.MedalliaMessageDao;
import jallerel.VideoMessageDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field below starts null and is filled at most once by its getter; every getter locks
 * the same monitor, this object, so no two getters build instances at the same moment.
 */
public final class InAppMessagesDatabase_Impl extends InAppMessagesDatabase {
    /**
     * volatile so a thread that returns through the unlocked check in messageDao sees a fully
     * built DeeplinkMessageDao; field names follow the table rather than the getter, for example
     * this field backs messageDao.
     */
    public volatile DtoBatchWriter deeplinkMessageDao;

    public volatile DtoBatchRecorder htmlMessageDao;

    /**
     * Backs templateDao; read on every call to that getter and written at most once, under the
     * lock.
     */
    public volatile DtoBatchUploader inAppMessageDao;

    public volatile DtoBatchCache medalliaMessageDao;

    public volatile DtoBatchStore imageMessageDao;

    public volatile DtoBatchQueue videoMessageDao;

    public volatile DtoBatchSink browserMessageDao;

    /**
     * Maps each DAO type to the converter classes its implementation declares, so RoomDatabase can
     * match required converters against those supplied in its configuration during setup.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Keys are the types the getters below return, not the implementation classes; for example
        // DtoBatchUploader, returned by templateDao, is paired with the list InAppMessageDao
        // reports.
        _typeConvertersMap.put(DtoBatchUploader.class, InAppMessageDao.getRequiredConverters());
        _typeConvertersMap.put(DtoBatchRecorder.class, HtmlMessageDao.getRequiredConverters());
        _typeConvertersMap.put(DtoBatchSink.class, BrowserMessageDao.getRequiredConverters());
        _typeConvertersMap.put(DtoBatchQueue.class, VideoMessageDao.getRequiredConverters());
        _typeConvertersMap.put(DtoBatchStore.class, ImageMessageDao.getRequiredConverters());
        _typeConvertersMap.put(DtoBatchWriter.class, DeeplinkMessageDao.getRequiredConverters());
        _typeConvertersMap.put(DtoBatchCache.class, MedalliaMessageDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs here and no auto-migrations below, so moving from an older schema
     * version relies only on what the database configuration provides.
     */
    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(
            final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
        return _autoMigrations;
    }

    /**
     * Builds the SQLite open helper: the delegate carries schema version 6 and the table logic,
     * RoomOpenHelper uses it to create, migrate or validate the file, and the factory from the
     * configuration produces the helper Room later asks for connections.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            // Runs on a brand-new database file before onCreate; IF NOT EXISTS keeps a repeated
            // call from failing on tables already present.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column definitions must match onValidateSchema exactly; for example, adding NOT
                // NULL to campaignId here without setting notNull true there makes the two
                // disagree, and a file built from this text would then fail whenever its schema is
                // validated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_messages` (`_id` TEXT NOT NULL, `campaignId` INTEGER, `createdAt` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // The six detail tables reuse _id as their own primary key but declare no foreign
                // keys, so SQLite does not cascade a delete of an in_app_messages row to them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `html_messages_data` (`_id` TEXT NOT NULL, `htmlContent` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `browser_messages_data` (`_id` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `video_message_data` (`_id` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `disclaimer` TEXT, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `image_message_data` (`_id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `disclaimer` TEXT, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `deeplink_message_data` (`_id` TEXT NOT NULL, `deeplink` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `medallia_message_data` (`_id` TEXT NOT NULL, `formIdAndroid` TEXT NOT NULL, `correlationId` TEXT, `additionalParameters` TEXT, PRIMARY KEY(`_id`))");
                // room_master_table stores the schema identity; it is created here but left out of
                // dropAllTables, the invalidation tracker and clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed key 42 keeps a single identity row; the stored
                // hash must equal the first hash string passed to RoomOpenHelper below, which
                // compares the two when it opens the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd153fd8b8d677235db66683262317cd2')");
            }

            // Used for destructive migration: drops the seven data tables, leaving
            // room_master_table in place, then tells each registered callback the data was
            // discarded.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `in_app_messages`");
                _db.execSQL("DROP TABLE IF EXISTS `html_messages_data`");
                _db.execSQL("DROP TABLE IF EXISTS `browser_messages_data`");
                _db.execSQL("DROP TABLE IF EXISTS `video_message_data`");
                _db.execSQL("DROP TABLE IF EXISTS `image_message_data`");
                _db.execSQL("DROP TABLE IF EXISTS `deeplink_message_data`");
                _db.execSQL("DROP TABLE IF EXISTS `medallia_message_data`");
                // The callback list is read once into a local and null-checked before the loop;
                // onCreate and onOpen repeat the same pattern.
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Called after createAllTables on a new file, so callbacks already find every table in
            // place.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the invalidation tracker is initialised on this
                // connection, and both happen before user callbacks so writes made by a callback
                // are already tracked.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            // Runs before any migration step and removes FTS sync triggers; none of these tables
            // is declared as FTS, as the empty shadow table map below also shows.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to restore after migration, since no triggers or views are defined.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the tables in a fixed order, in_app_messages first and the form table last,
            // and returns on the first mismatch, so the message names one table even if several
            // differ. RoomOpenHelper turns a false result into an exception that stops the
            // database from opening.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 7 matches the seven columns. Column arguments are name, SQL type,
                // notNull, primary key position (1 for the single key column, 0 otherwise),
                // default value and the source of the definition.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsInAppMessages = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsInAppMessages.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                // campaignId is nullable, so notNull is false to mirror the missing NOT NULL in
                // createAllTables. If a migration created it as INTEGER NOT NULL, TableInfo.read
                // would report notNull true, equals would fail and opening would be rejected.
                _columnsInAppMessages.put("campaignId", new androidx.room.util.TableInfo.Column("campaignId", "INTEGER", false, 0, null, 1));
                _columnsInAppMessages.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                _columnsInAppMessages.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsInAppMessages.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsInAppMessages.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsInAppMessages.put("read", new androidx.room.util.TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                // Empty sets: validation expects no foreign keys and no indices, so a migration
                // that adds an index to this table also fails the check.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysInAppMessages = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesInAppMessages = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoInAppMessages = new androidx.room.util.TableInfo("in_app_messages", _columnsInAppMessages, _foreignKeysInAppMessages, _indicesInAppMessages);
                // Reads the live schema of the table from the open connection; a missing table
                // yields a TableInfo with no columns, which cannot equal the expected one.
                final androidx.room.util.TableInfo _existingInAppMessages = androidx.room.util.TableInfo.read(_db, "in_app_messages");
                if (!_infoInAppMessages.equals(_existingInAppMessages)) {
                    // The message names the table, the entity class in parentheses, and both
                    // schemas in full, so the differing column can be found by comparing the
                    // Expected and Found parts.
                    return new RoomOpenHelper.ValidationResult(false, "in_app_messages(com.galrebex.communication.messages.room.entity.InAppMessageRoomDto).\n"
                            + " Expected:\n" + _infoInAppMessages + "\n"
                            + " Found:\n" + _existingInAppMessages);
                }
                // Same check for the two-column HTML table; each following block repeats the
                // pattern with its own column map and capacity.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHtmlMessagesData = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsHtmlMessagesData.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                _columnsHtmlMessagesData.put("htmlContent", new androidx.room.util.TableInfo.Column("htmlContent", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHtmlMessagesData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesHtmlMessagesData = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoHtmlMessagesData = new androidx.room.util.TableInfo("html_messages_data", _columnsHtmlMessagesData, _foreignKeysHtmlMessagesData, _indicesHtmlMessagesData);
                final androidx.room.util.TableInfo _existingHtmlMessagesData = androidx.room.util.TableInfo.read(_db, "html_messages_data");
                if (!_infoHtmlMessagesData.equals(_existingHtmlMessagesData)) {
                    return new RoomOpenHelper.ValidationResult(false, "html_messages_data(com.galrebex.communication.messages.room.entity.InAppMessageHtmlDataRoomDto).\n"
                            + " Expected:\n" + _infoHtmlMessagesData + "\n"
                            + " Found:\n" + _existingHtmlMessagesData);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBrowserMessagesData = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsBrowserMessagesData.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                _columnsBrowserMessagesData.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBrowserMessagesData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesBrowserMessagesData = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoBrowserMessagesData = new androidx.room.util.TableInfo("browser_messages_data", _columnsBrowserMessagesData, _foreignKeysBrowserMessagesData, _indicesBrowserMessagesData);
                final androidx.room.util.TableInfo _existingBrowserMessagesData = androidx.room.util.TableInfo.read(_db, "browser_messages_data");
                if (!_infoBrowserMessagesData.equals(_existingBrowserMessagesData)) {
                    return new RoomOpenHelper.ValidationResult(false, "browser_messages_data(com.galrebex.communication.messages.room.entity.InAppMessageBrowserDataRoomDto).\n"
                            + " Expected:\n" + _infoBrowserMessagesData + "\n"
                            + " Found:\n" + _existingBrowserMessagesData);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVideoMessageData = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsVideoMessageData.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                _columnsVideoMessageData.put("videoUrl", new androidx.room.util.TableInfo.Column("videoUrl", "TEXT", true, 0, null, 1));
                _columnsVideoMessageData.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsVideoMessageData.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                // disclaimer is the only optional column of the video table, exactly as in the
                // image table below.
                _columnsVideoMessageData.put("disclaimer", new androidx.room.util.TableInfo.Column("disclaimer", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVideoMessageData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesVideoMessageData = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoVideoMessageData = new androidx.room.util.TableInfo("video_message_data", _columnsVideoMessageData, _foreignKeysVideoMessageData, _indicesVideoMessageData);
                final androidx.room.util.TableInfo _existingVideoMessageData = androidx.room.util.TableInfo.read(_db, "video_message_data");
                if (!_infoVideoMessageData.equals(_existingVideoMessageData)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_message_data(com.galrebex.communication.messages.room.entity.InAppMessageVideoDataRoomDto).\n"
                            + " Expected:\n" + _infoVideoMessageData + "\n"
                            + " Found:\n" + _existingVideoMessageData);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsImageMessageData = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsImageMessageData.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                _columnsImageMessageData.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsImageMessageData.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsImageMessageData.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsImageMessageData.put("disclaimer", new androidx.room.util.TableInfo.Column("disclaimer", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysImageMessageData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesImageMessageData = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoImageMessageData = new androidx.room.util.TableInfo("image_message_data", _columnsImageMessageData, _foreignKeysImageMessageData, _indicesImageMessageData);
                final androidx.room.util.TableInfo _existingImageMessageData = androidx.room.util.TableInfo.read(_db, "image_message_data");
                if (!_infoImageMessageData.equals(_existingImageMessageData)) {
                    return new RoomOpenHelper.ValidationResult(false, "image_message_data(com.galrebex.communication.messages.room.entity.InAppMessageImageDataRoomDto).\n"
                            + " Expected:\n" + _infoImageMessageData + "\n"
                            + " Found:\n" + _existingImageMessageData);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDeeplinkMessageData = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsDeeplinkMessageData.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                _columnsDeeplinkMessageData.put("deeplink", new androidx.room.util.TableInfo.Column("deeplink", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDeeplinkMessageData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesDeeplinkMessageData = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoDeeplinkMessageData = new androidx.room.util.TableInfo("deeplink_message_data", _columnsDeeplinkMessageData, _foreignKeysDeeplinkMessageData, _indicesDeeplinkMessageData);
                final androidx.room.util.TableInfo _existingDeeplinkMessageData = androidx.room.util.TableInfo.read(_db, "deeplink_message_data");
                if (!_infoDeeplinkMessageData.equals(_existingDeeplinkMessageData)) {
                    return new RoomOpenHelper.ValidationResult(false, "deeplink_message_data(com.galrebex.communication.messages.room.entity.InAppMessageDeeplinkDataRoomDto).\n"
                            + " Expected:\n" + _infoDeeplinkMessageData + "\n"
                            + " Found:\n" + _existingDeeplinkMessageData);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedalliaMessageData = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsMedalliaMessageData.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                _columnsMedalliaMessageData.put("formIdAndroid", new androidx.room.util.TableInfo.Column("formIdAndroid", "TEXT", true, 0, null, 1));
                // correlationId and additionalParameters may be null; formIdAndroid may not.
                _columnsMedalliaMessageData.put("correlationId", new androidx.room.util.TableInfo.Column("correlationId", "TEXT", false, 0, null, 1));
                _columnsMedalliaMessageData.put("additionalParameters", new androidx.room.util.TableInfo.Column("additionalParameters", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedalliaMessageData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMedalliaMessageData = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoMedalliaMessageData = new androidx.room.util.TableInfo("medallia_message_data", _columnsMedalliaMessageData, _foreignKeysMedalliaMessageData, _indicesMedalliaMessageData);
                final androidx.room.util.TableInfo _existingMedalliaMessageData = androidx.room.util.TableInfo.read(_db, "medallia_message_data");
                if (!_infoMedalliaMessageData.equals(_existingMedalliaMessageData)) {
                    return new RoomOpenHelper.ValidationResult(false, "medallia_message_data(com.galrebex.communication.messages.room.entity.InAppMessageMedalliaDataRoomDto).\n"
                            + " Expected:\n" + _infoMedalliaMessageData + "\n"
                            + " Found:\n" + _existingMedalliaMessageData);
                }
                // Reached only when all seven tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d153fd8b8d677235db66683262317cd2", "0e934e2e9992916edbfe0758e0afb2a6");
        // The helper gets the context, the file name and the RoomOpenHelper as its callback, so
        // open, create and upgrade events from SQLite reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The SQLite implementation behind the helper comes from the factory in the configuration,
        // not from this class.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No FTS shadow tables and no views, so both maps are empty; the seven names passed must cover
     * the tables DAO queries read, or observers of a left-out table would not be told of writes to
     * it.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "in_app_messages","html_messages_data","browser_messages_data","video_message_data","image_message_data","deeplink_message_data","medallia_message_data");
    }

    /**
     * Deletes every row from the seven tables while keeping the schema and the identity row.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes share one transaction: if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `in_app_messages`");
            _db.execSQL("DELETE FROM `html_messages_data`");
            _db.execSQL("DELETE FROM `browser_messages_data`");
            _db.execSQL("DELETE FROM `video_message_data`");
            _db.execSQL("DELETE FROM `image_message_data`");
            _db.execSQL("DELETE FROM `deeplink_message_data`");
            _db.execSQL("DELETE FROM `medallia_message_data`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs on success and failure alike, so the checkpoint below also
            // runs after a rollback.
            super.endTransaction();
            // A FULL write-ahead-log checkpoint copies the log back into the main file before
            // VACUUM rebuilds it; the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction; if clearAllTables was called within an
            // outer transaction, endTransaction above closed only the inner level, inTransaction
            // stays true and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation: the unlocked read returns the cached DAO on every call after
     * the first, and the second check inside the lock stops two threads that both saw null from
     * each building an InAppMessageDao.
     */
    @Override
    public DtoBatchUploader templateDao() {
        if (inAppMessageDao != null) {
            return inAppMessageDao;
        } else {
            synchronized(this) {
                if(inAppMessageDao == null) {
                    inAppMessageDao = new InAppMessageDao(this);
                }
                return inAppMessageDao;
            }
        }
    }

    /**
     * Same pattern: actionDao creates and caches an HtmlMessageDao in htmlMessageDao.
     */
    @Override
    public DtoBatchRecorder actionDao() {
        if (htmlMessageDao != null) {
            return htmlMessageDao;
        } else {
            synchronized(this) {
                if(htmlMessageDao == null) {
                    htmlMessageDao = new HtmlMessageDao(this);
                }
                return htmlMessageDao;
            }
        }
    }

    /**
     * inboxDao caches a BrowserMessageDao in browserMessageDao.
     */
    @Override
    public DtoBatchSink inboxDao() {
        if (browserMessageDao != null) {
            return browserMessageDao;
        } else {
            synchronized(this) {
                if(browserMessageDao == null) {
                    browserMessageDao = new BrowserMessageDao(this);
                }
                return browserMessageDao;
            }
        }
    }

    /**
     * viewDao caches a VideoMessageDao in videoMessageDao.
     */
    @Override
    public DtoBatchQueue viewDao() {
        if (videoMessageDao != null) {
            return videoMessageDao;
        } else {
            synchronized(this) {
                if(videoMessageDao == null) {
                    videoMessageDao = new VideoMessageDao(this);
                }
                return videoMessageDao;
            }
        }
    }

    /**
     * campaignDao caches an ImageMessageDao in imageMessageDao.
     */
    @Override
    public DtoBatchStore campaignDao() {
        if (imageMessageDao != null) {
            return imageMessageDao;
        } else {
            synchronized(this) {
                if(imageMessageDao == null) {
                    imageMessageDao = new ImageMessageDao(this);
                }
                return imageMessageDao;
            }
        }
    }

    /**
     * messageDao caches a DeeplinkMessageDao in deeplinkMessageDao.
     */
    @Override
    public DtoBatchWriter messageDao() {
        if (deeplinkMessageDao != null) {
            return deeplinkMessageDao;
        } else {
            synchronized(this) {
                if(deeplinkMessageDao == null) {
                    deeplinkMessageDao = new DeeplinkMessageDao(this);
                }
                return deeplinkMessageDao;
            }
        }
    }

    /**
     * formDao follows the same pattern, using the DtoBatchCache field declared fourth above.
     */
    @Override
    public DtoBatchCache formDao() {
        if (medalliaMessageDao != null) {
            return medalliaMessageDao;
        } else {
            synchronized(this) {
                if(medalliaMessageDao == null) {
                    medalliaMessageDao = new MedalliaMessageDao(this);
                }
                return medalliaMessageDao;
            }
        }
    }
}
