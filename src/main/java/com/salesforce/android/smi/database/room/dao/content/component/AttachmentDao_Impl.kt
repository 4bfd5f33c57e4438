/*
 * Persists attachment rows of the DatabaseAttachment table, each keyed by the pair of id and
 * parentEntryId, and reads them back either by id or by parent entry. Writes go through three
 * adapter objects built once per instance; each holds an SQL statement and a bind step that copies
 * entity fields into numbered placeholders, and every write runs inside a transaction on the
 * database handed to the constructor. Reads prepare a SELECT, look up column positions by name,
 * and turn each row into a DatabaseAttachment, with url the only column that may be null.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import kotlin.reflect.KClass

@Suppress(
    "ktlint:standard:annotation",
    "ktlint:standard:max-line-length",
    "ktlint:standard:trailing-comma-on-call-site",
    "ktlint:standard:backing-property-naming",
    "UNCHECKED_CAST"
)
internal class AttachmentDao_Impl(
    __db: RoomDatabase
) : AttachmentDao() {
    /**
     * Shared database for every query in this class; it is assigned in the init block at the end
     * of the class rather than at its declaration.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseAttachment: EntityInsertAdapter<DatabaseAttachment> = InsertAdapter()

    private val __deleteAdapterOfDatabaseAttachment: EntityDeleteOrUpdateAdapter<DatabaseAttachment> = DeleteAdapter()

    private val __updateAdapterOfDatabaseAttachment: EntityDeleteOrUpdateAdapter<DatabaseAttachment> = UpdateAdapter()

    override suspend fun delete(obj: DatabaseAttachment): Int =
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfDatabaseAttachment.handle(_connection, obj)
        }

    /**
     * With INSERT OR IGNORE, a row that breaks a constraint, such as an existing key, is skipped
     * and the result is -1 instead of a row id; a caller such as UpsertBaseDao.save treats -1 as
     * the cue to call update.
     */
    override suspend fun insert(obj: DatabaseAttachment): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseAttachment.insertAndReturnId(_connection, obj)
        }

    override suspend fun update(obj: DatabaseAttachment): Int =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfDatabaseAttachment.handle(_connection, obj)
        }

    /**
     * Returns one id per input in the same order, with -1 wherever a row was skipped, so three
     * attachments where only the second already exists give [r1, -1, r3].
     */
    override suspend fun insert(obj: List<DatabaseAttachment>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseAttachment.insertAndReturnIdsList(_connection, obj)
        }

    private class InsertAdapter : EntityInsertAdapter<DatabaseAttachment>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: DatabaseAttachment
        ) {
            // Placeholder numbers follow the column order in the query: 1 id, 2 name, 3 mimeType,
            // 4 url, 5 parentEntryId.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.mimeType)
            val _tmpUrl: String? = entity.url
            // url is the only nullable field, so a null is bound with bindNull instead of as text.
            if (_tmpUrl == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpUrl)
            }
            statement.bindText(5, entity.parentEntryId)
        }
    }

    private class DeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
        /**
         * Both key columns must match, so an attachment with the same id under another parent
         * entry is left untouched.
         */
        override fun createQuery(): String =
            "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: DatabaseAttachment
        ) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentEntryId)
        }
    }

    private class UpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
        /**
         * UPDATE OR ABORT stops this statement on a constraint conflict. The WHERE clause uses the
         * entity's own id and parentEntryId, so the key columns are rewritten with their current
         * values and only name, mimeType and url really change; if the key matches no row, nothing
         * changes and handle returns 0.
         */
        override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: DatabaseAttachment
        ) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.mimeType)
            val _tmpUrl: String? = entity.url
            if (_tmpUrl == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpUrl)
            }
            statement.bindText(5, entity.parentEntryId)
            // Slots 6 and 7 fill the WHERE clause, repeating the values already bound to slots 1
            // and 5.
            statement.bindText(6, entity.id)
            statement.bindText(7, entity.parentEntryId)
        }
    }

    /**
     * Runs read-only and outside a transaction. The filter uses id alone, so only the first row
     * the statement yields is mapped, and a missing id ends in error(), which throws
     * IllegalStateException.
     */
    override suspend fun read(fileId: String): DatabaseAttachment =
        performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseAttachment WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, fileId)
                // Because the query uses SELECT *, each column position is looked up by name, and
                // a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _result: DatabaseAttachment
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    _result = DatabaseAttachment(_tmpId, _tmpName, _tmpMimeType, _tmpUrl, _tmpParentEntryId)
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment>.")
                }
                _result
            }
        }

    /**
     * Collects every attachment of one parent entry in the order SQLite returns them; if nothing
     * matches, the result is an empty list, not an error.
     */
    override suspend fun readAll(parentEntryId: String): List<DatabaseAttachment> =
        performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, parentEntryId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _result: MutableList<DatabaseAttachment> = mutableListOf()
                while (_stmt.step()) {
                    val _item: DatabaseAttachment
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    _item = DatabaseAttachment(_tmpId, _tmpName, _tmpMimeType, _tmpUrl, _tmpParentEntryId)
                    _result.add(_item)
                }
                _result
            }
        }

    companion object {
        /**
         * Empty because every column is bound and read as plain text, so no type converter is
         * needed.
         */
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }

    init {
        this.__db = __db
    }
}
