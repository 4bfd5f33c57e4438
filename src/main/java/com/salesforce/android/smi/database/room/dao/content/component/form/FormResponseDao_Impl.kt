/*
 * Stores, deletes and rewrites form response rows in the `DatabaseFormResponse` table, with
 * `parentEntryId` as the row key. The init block builds three SQL adapters once: an insert that
 * skips conflicting rows, a delete by key, and an update that aborts on a constraint error. Each
 * public suspend method hands one adapter to `performSuspending`, which runs it inside a write
 * transaction on a database connection. The `resultType` enum is written as text by
 * `formResultTypeToString`, so the table needs no type converters.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import kotlin.reflect.KClass

@Suppress(
    "ktlint:standard:class-naming",
    "ktlint:standard:max-line-length",
    "ktlint:standard:property-naming",
)
public class FormResponseDao_Impl(
    __db: RoomDatabase,
) : FormResponseDao() {

    private val db: RoomDatabase

    private val insertAdapter: EntityInsertAdapter<DatabaseFormResponse>

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormResponse>

    private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormResponse>
    init {
        this.db = __db
        // The column order in the INSERT text fixes the bind indexes below (1 parentEntryId, 2
        // resultType, 3 formTitle), so a change to either side must be made on both.
        this.insertAdapter = object : EntityInsertAdapter<DatabaseFormResponse>() {
            public override fun createQuery(): String {
                // OR IGNORE skips a row whose constraints conflict and keeps the stored row; with
                // Room this makes the insert return -1 instead of throwing.
                return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)"
            }

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseFormResponse,
            ) {
                statement.bindText(1, entity.parentEntryId)
                // The enum is stored as its constant name, for example `FormErrorResult` becomes
                // the text "FormErrorResult".
                statement.bindText(2, formResultTypeToString(entity.resultType))
                val _tmpFormTitle: String? = entity.formTitle
                // `bindText` takes only a non-null string, so a missing title has to be bound as
                // SQL NULL explicitly.
                if (_tmpFormTitle == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpFormTitle)
                }
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
            // Only `parentEntryId` is used as the match, so the entity's other fields do not
            // affect which rows are removed.
            public override fun createQuery(): String = "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseFormResponse,
            ) {
                statement.bindText(1, entity.parentEntryId)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
            // A constraint violation aborts the statement and the error propagates out of
            // `update`.
            public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseFormResponse,
            ) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, formResultTypeToString(entity.resultType))
                val _tmpFormTitle: String? = entity.formTitle
                if (_tmpFormTitle == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpFormTitle)
                }
                // The WHERE value is the same `parentEntryId` that SET writes, so an update never
                // moves a row to a new key; if no row has that key, 0 rows change.
                statement.bindText(4, entity.parentEntryId)
            }
        }
    }

    /**
     * The `when` has no else branch, so a new `FormResultType` constant breaks compilation until
     * it is mapped here; changing a string would make new rows differ from rows already stored.
     */
    private fun formResultTypeToString(_value: FormResult.FormResultType): String = when (_value) {
        FormResult.FormResultType.FormRecordsResult -> "FormRecordsResult"
        FormResult.FormResultType.FormErrorResult -> "FormErrorResult"
        FormResult.FormResultType.FormInputsResponse -> "FormInputsResponse"
    }

    /**
     * Returns the number of rows removed, 0 if none matched.
     */
    public override suspend fun delete(obj: DatabaseFormResponse): Int = performSuspending(db, false, true) { _connection ->
        deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the row.
     */
    public override suspend fun insert(obj: DatabaseFormResponse): Long = performSuspending(db, false, true) { _connection ->
        insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseFormResponse): Int = performSuspending(db, false, true) { _connection ->
        updateAdapter.handle(_connection, obj)
    }

    /**
     * The whole list is inserted in one transaction and yields one id per element in list order,
     * with -1 for each skipped row.
     */
    public override suspend fun insert(obj: List<DatabaseFormResponse>): List<Long> = performSuspending(db, false, true) { _connection ->
        insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public companion object {
        /**
         * Empty because enum conversion is done by the private mapper above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
