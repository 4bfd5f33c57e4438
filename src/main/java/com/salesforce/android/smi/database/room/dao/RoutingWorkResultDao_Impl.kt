/*
 * Stores routing work results in the DatabaseRoutingWorkResult table and reads one back by id.
 * Insert, delete and update adapters created in init hold the SQL and bind the three fields to
 * numbered parameters. The suspend write methods run these adapters inside write transactions,
 * while read runs a blocking read-only query. workType is written as its constant name and parsed
 * back by a paired converter that throws on any unknown text.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import kotlin.reflect.KClass

@Suppress("DEPRECATION", "DEPRECATED", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "ReplaceArrayOfWithLiteral", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RemoveEmptyClassBody", "RemoveRedundantQualifierName", "RemoveRedundantSpreadOperator", "RemoveSingleExpressionStringTemplate", "SpellCheckingInspection", "UNCHECKED_CAST", "UnusedImport", "unused")
public class RoutingWorkResultDao_Impl(
    __db: RoomDatabase,
) : RoutingWorkResultDao() {
    /**
     * Database used by every call; assigned once in init.
     */
    private val __db: RoomDatabase

    /**
     * Shared by the single and list insert methods; binds id, workType and parentEntryId in column
     * order.
     */
    private val __insertAdapterOfDatabaseRoutingWorkResult: androidx.room.EntityInsertAdapter<DatabaseRoutingWorkResult>

    /**
     * Binds only id, so a delete matches the stored row by id whatever the entity's other fields
     * hold.
     */
    private val __deleteAdapterOfDatabaseRoutingWorkResult: androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>

    private val __updateAdapterOfDatabaseRoutingWorkResult: androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>

    /**
     * The adapters are created once here and reused for every call.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseRoutingWorkResult = object : androidx.room.EntityInsertAdapter<DatabaseRoutingWorkResult>() {
            // OR IGNORE makes SQLite skip a row that would break a constraint, such as a repeated
            // unique key, instead of failing the call. Placeholders 1 to 3 follow the column list.
            public override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)"

            public override fun bind(
                statement: androidx.sqlite.SQLiteStatement,
                entity: DatabaseRoutingWorkResult,
            ) {
                statement.bindText(1, entity.id)
                // workType is stored as its constant name, for example Transferred becomes the
                // text Transferred.
                statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
                statement.bindText(3, entity.parentEntryId)
            }
        }
        this.__deleteAdapterOfDatabaseRoutingWorkResult = object : androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
            public override fun createQuery(): String =
                "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?"

            public override fun bind(
                statement: androidx.sqlite.SQLiteStatement,
                entity: DatabaseRoutingWorkResult,
            ) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseRoutingWorkResult = object : androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
            // OR ABORT raises an error and undoes this statement on a constraint conflict. The
            // WHERE clause uses the entity's own id, bound as parameter 4, so id keeps its value
            // and an unknown id changes 0 rows.
            public override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?"

            public override fun bind(
                statement: androidx.sqlite.SQLiteStatement,
                entity: DatabaseRoutingWorkResult,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
                statement.bindText(3, entity.parentEntryId)
                statement.bindText(4, entity.id)
            }
        }
    }

    /**
     * Blocking, read-only, non-transactional lookup; returns null when no row has this id.
     */
    public override fun read(id: String): DatabaseRoutingWorkResult? {
        val _sql: String = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?"
        return androidx.room.util.performBlocking(__db, true, false) { _connection ->
            val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Columns are located by name because SELECT * returns them in the table's order;
                // a missing column throws before any row is read.
                val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfWorkType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "workType")
                val _columnIndexOfParentEntryId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "parentEntryId")
                // Only the first row is read, since step is called once.
                val _result: DatabaseRoutingWorkResult?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpWorkType: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
                    // Throws IllegalArgumentException for stored text that is not an exact
                    // constant name, for example assigned in lowercase.
                    _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(_columnIndexOfWorkType))
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    _result = DatabaseRoutingWorkResult(_tmpId, _tmpWorkType, _tmpParentEntryId)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                // Closed in finally, so the statement is freed even when an enum conversion
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * Suspending delete run in a write transaction; returns the number of rows removed, which is 0
     * if the id is absent.
     */
    public override suspend fun delete(obj: DatabaseRoutingWorkResult): Int = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __deleteAdapterOfDatabaseRoutingWorkResult.handle(__connection, obj)
    }

    /**
     * Single insert run in a write transaction; returns the value insertAndReturnId gives for the
     * row.
     */
    public override suspend fun insert(obj: DatabaseRoutingWorkResult): Long = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __insertAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(__connection, obj)
    }

    /**
     * Returns the number of rows changed, which is 0 when no stored row has the entity's id.
     */
    public override suspend fun update(obj: DatabaseRoutingWorkResult): Int = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __updateAdapterOfDatabaseRoutingWorkResult.handle(__connection, obj)
    }

    /**
     * The whole list is inserted in one transaction, with one result per element in list order. An
     * exception rolls back the entire list.
     */
    public override suspend fun insert(obj: List<DatabaseRoutingWorkResult>): List<Long> = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __insertAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(__connection, obj)
    }

    /**
     * This when covers every constant, so a new RoutingWorkType constant needs a branch here and a
     * matching string in the reverse converter.
     */
    private fun __RoutingWorkType_enumToString(_value: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType): String = when (_value) {
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Assigned -> "Assigned"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Accepted -> "Accepted"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Closed -> "Closed"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Declined -> "Declined"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Cancelled -> "Cancelled"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.TransferError -> "TransferError"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Transferred -> "Transferred"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Unknown -> "Unknown"
    }

    /**
     * Inverse of the map above. Matching is case-sensitive, and any other text throws.
     */
    private fun __RoutingWorkType_stringToEnum(_value: String): com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType = when (_value) {
        "Assigned" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Assigned
        "Accepted" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Accepted
        "Closed" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Closed
        "Declined" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Declined
        "Cancelled" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Cancelled
        "TransferError" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.TransferError
        "Transferred" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Transferred
        "Unknown" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType.Unknown
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * No outside type converters are needed because workType is converted inside this class.
     */
    public companion object {
        public val requiredConverters: List<KClass<out Any>>
            get() = emptyList()
    }
}
