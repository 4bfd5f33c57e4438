/*
 * Stores and reads participant menus in SQLite: each menu row holds only an entryId, and its
 * option items live in DatabaseOptionItem rows whose parentId points back to that entryId. The
 * init block builds four statement adapters (insert-or-ignore, insert-or-replace, delete, update),
 * and each suspend write method runs one of them on a writable connection in a transaction. read
 * works in two passes over one statement. It first collects the menu entryIds into a map of empty
 * lists, then fills those lists through the private fetch helper, then rewinds and builds the
 * result from the first row.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Needed for the unchecked cast of the map value to MutableList in read.
 */
@Suppress("UNCHECKED_CAST")
public class ClientMenuDao_Impl(
    __db: RoomDatabase,
) : ClientMenuDao() {
    private val __db: RoomDatabase

    /**
     * Backs both insert methods; on an entryId conflict the existing row is left untouched.
     */
    private val insertAdapterOfDatabaseParticipantMenu: EntityInsertAdapter<DatabaseParticipantMenu>

    /**
     * Backs both save methods; on an entryId conflict the old row is removed and the new one
     * written.
     */
    private val insertOrReplaceAdapterOfDatabaseParticipantMenu: EntityInsertAdapter<DatabaseParticipantMenu>

    private val __deleteAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>

    private val __updateAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>

    init {
        this.__db = __db
        this.insertAdapterOfDatabaseParticipantMenu =
            object : EntityInsertAdapter<DatabaseParticipantMenu>() {
                public override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseParticipantMenu,
                ) {
                    statement.bindText(1, entity.entryId)
                }
            }
        this.insertOrReplaceAdapterOfDatabaseParticipantMenu =
            object : EntityInsertAdapter<DatabaseParticipantMenu>() {
                public override fun createQuery(): String = "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseParticipantMenu,
                ) {
                    statement.bindText(1, entity.entryId)
                }
            }
        this.__deleteAdapterOfDatabaseParticipantMenu =
            object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
                public override fun createQuery(): String = "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseParticipantMenu,
                ) {
                    statement.bindText(1, entity.entryId)
                }
            }
        this.__updateAdapterOfDatabaseParticipantMenu =
            object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
                // Both placeholders take the same key, so the statement finds the row by entryId
                // and writes that same value back.
                public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseParticipantMenu,
                ) {
                    // The table has no other column, so the update leaves the row's content
                    // unchanged; handle reports 1 if a row with that entryId exists and 0 if not.
                    statement.bindText(1, entity.entryId)
                    statement.bindText(2, entity.entryId)
                }
            }
    }

    /**
     * Adds to each list in _map the option items whose parentId equals that list's key. The caller
     * must create every list first; keys with no items keep an empty list.
     */
    private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<DatabaseOptionItem>>,
    ) {
        val __mapKeySet = _map.keys
        // Nothing to look up, so no query is prepared.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in batches to stay below SQLite's bound variable limit
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
            ) { _tmpMap ->
                __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(
                    _connection,
                    _tmpMap,
                )
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
        val _inputSize = __mapKeySet.size
        // Writes one comma-separated placeholder per key, for example "?,?,?" for three keys.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // SQLite bind indices start at 1; keys are bound in key-set order, one per placeholder.
        var _argIndex = 1
        for (_item in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentId")
            // A missing parentId column leaves every list empty; the finally block still closes
            // the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // Rows whose parentId is not a key in the map are skipped.
                val _tmpRelation = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _tmpOptionId: String
                    // Columns are read by fixed position, matching the order in the SELECT above.
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    val _tmp: String
                    _tmp = _stmt.getText(2)
                    // The type is stored as text and turned back into a FormatType by the
                    // converter.
                    _tmpType = FormatTypeConverter.stringToType(_tmp)
                    val _tmpSortId: Int
                    // Stored as a 64-bit integer and narrowed to Int, so values outside the Int
                    // range wrap.
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(5)
                    _tmpRelation.add(
                        DatabaseOptionItem(
                            optionId = _tmpOptionId,
                            title = _tmpTitle,
                            type = _tmpType,
                            sortId = _tmpSortId,
                            optionValue = _tmpOptionValue,
                            parentId = _tmpParentId,
                        ),
                    )
                }
            }
        } finally {
            // Runs on early return and on exceptions alike.
            _stmt.close()
        }
    }

    /**
     * Returns the menu with this entryId together with its option items, or null if no menu row
     * matches.
     */
    public override fun read(entryId: String): DatabaseParticipantMenuWithRelated? {
        // Read-only and in a transaction, so the menu row and its option rows are read from one
        // consistent state.
        return performBlocking(__db, true, true) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, entryId)
                val _cursorIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
                val _collectionOptions: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
                // The first pass only records keys, and each entryId gets one empty list even if
                // it appears twice.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_cursorIndexOfEntryId)
                    if (!_collectionOptions.containsKey(_tmpKey)) {
                        _collectionOptions.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds the statement so the second pass reads the same rows again; the bound
                // entryId stays in place.
                _stmt.reset()
                // Must run before the result is built, because the result holds the very lists
                // this call fills.
                __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(
                    _connection,
                    _collectionOptions,
                )
                val _result: DatabaseParticipantMenuWithRelated?
                if (_stmt.step()) {
                    val _tmpEntity: DatabaseParticipantMenu
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
                    _tmpEntity = DatabaseParticipantMenu(entryId = _tmpEntryId)
                    val _tmpOptionsCollection: MutableList<DatabaseOptionItem>
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
                    // getValue cannot fail here, since the first pass created a list for every
                    // entryId. For example, menu "m1" with two items whose parentId is "m1" yields
                    // both items, in whatever order SQLite returns them, because the query has no
                    // ORDER BY.
                    _tmpOptionsCollection =
                        _collectionOptions.getValue(_tmpKey_1) as MutableList<DatabaseOptionItem>
                    _result =
                        DatabaseParticipantMenuWithRelated(
                            _tmpEntity,
                            _tmpOptionsCollection,
                        )
                } else {
                    // No matching row, so the prepared lists go unused.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes or replaces the menu and returns the row id from insertAndReturnId.
     */
    public override suspend fun save(obj: DatabaseParticipantMenu) =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Long = insertOrReplaceAdapterOfDatabaseParticipantMenu.insertAndReturnId(
                _connection,
                obj,
            )
            _result
        }

    /**
     * Deletes by entryId and returns the number of rows removed, 0 if none matched.
     */
    public override suspend fun delete(obj: DatabaseParticipantMenu) =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Int = __deleteAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
            _result
        }

    /**
     * Returns the row id from insertAndReturnId; a conflicting existing row is kept as it is.
     */
    public override suspend fun insert(obj: DatabaseParticipantMenu) =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Long = insertAdapterOfDatabaseParticipantMenu.insertAndReturnId(
                _connection,
                obj,
            )
            _result
        }

    /**
     * Writes all menus in one transaction, returning one row id per input, in input order.
     */
    public override suspend fun save(obj: List<DatabaseParticipantMenu>) =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: List<Long> =
                insertOrReplaceAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(
                    _connection,
                    obj,
                )
            _result
        }

    /**
     * Returns the number of rows matched by entryId; the stored values stay as they were.
     */
    public override suspend fun update(obj: DatabaseParticipantMenu) =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Int = __updateAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
            _result
        }

    /**
     * Inserts all menus in one transaction; rows whose entryId already exists are kept unchanged.
     */
    public override suspend fun insert(obj: List<DatabaseParticipantMenu>) =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: List<Long> = insertAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(
                _connection,
                obj,
            )
            _result
        }

    public companion object {
        /**
         * The list is empty, since FormatTypeConverter is called directly as an object and needs
         * no supplied instance.
         */
        public fun getRequiredConverters(): kotlin.collections.List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
