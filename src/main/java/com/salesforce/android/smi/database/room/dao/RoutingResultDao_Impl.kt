/*
 * Stores routing-result records in the DatabaseRoutingResult table of a RoomDatabase and reads
 * them back by id. Three statement adapters are built once in init. Each holds the insert, delete
 * or update SQL and binds an entity's fields to numbered parameters. The suspend write methods
 * pass an entity to one of these adapters inside a write transaction, while read runs a blocking
 * read-only query and rebuilds the entity column by column. Enum fields are stored as their
 * constant names through paired private converters, and the optional estimated-wait-time value is
 * spread over two nullable columns that the writers and the reader must treat the same way.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import kotlin.reflect.KClass

@Suppress("DEPRECATION", "DEPRECATED", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "ReplaceArrayOfWithLiteral", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RemoveEmptyClassBody", "RemoveRedundantQualifierName", "RemoveRedundantSpreadOperator", "RemoveSingleExpressionStringTemplate", "SpellCheckingInspection", "UNCHECKED_CAST", "UnusedImport", "unused")
public class RoutingResultDao_Impl(
    __db: RoomDatabase,
) : RoutingResultDao() {
    /**
     * Database whose connections every read and write runs on; set once from the constructor
     * argument in init.
     */
    private val __db: RoomDatabase

    /**
     * Shared by the single and list insert methods; binds all eight columns in the order of its
     * column list.
     */
    private val __insertAdapterOfDatabaseRoutingResult: androidx.room.EntityInsertAdapter<DatabaseRoutingResult>

    /**
     * Binds only the id, so a delete matches the stored row by id alone and ignores every other
     * field of the entity passed in.
     */
    private val __deleteAdapterOfDatabaseRoutingResult: androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>

    private val __updateAdapterOfDatabaseRoutingResult: androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>

    /**
     * The adapters are created here once, after __db is set, and reused for every call, so their
     * SQL and binding order stay fixed for the life of this object.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseRoutingResult = object : androidx.room.EntityInsertAdapter<DatabaseRoutingResult>() {
            // INSERT OR IGNORE makes SQLite skip a row that breaks a uniqueness or other
            // constraint instead of failing the call, so nothing is written for it. Placeholders 1
            // to 8 follow the column list and must match the bind indices below.
            public override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)"

            public override fun bind(
                statement: androidx.sqlite.SQLiteStatement,
                entity: DatabaseRoutingResult,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                // Enums are stored as their constant names, for example
                // RoutingFailureType.Cancelled becomes the text Cancelled, and read turns the text
                // back with the matching stringToEnum converter.
                statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
                statement.bindText(4, __RoutingType_enumToString(entity.routingType))
                statement.bindText(5, entity.failureReason)
                statement.bindText(6, entity.parentEntryId)
                // The wait-time object is flattened into columns 7 and 8. When the object is null,
                // both columns get NULL, which read later takes to mean there is no object at all.
                val _tmpEstimatedWaitTime: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime? = entity.estimatedWaitTime
                if (_tmpEstimatedWaitTime != null) {
                    val _tmp: Int?
                    val _tmpIsEWTRequested: Boolean? = _tmpEstimatedWaitTime.isEWTRequested
                    // A true flag is stored as 1 and false as 0; a null flag stays null, so the
                    // column can show that no value was given.
                    _tmp = if (_tmpIsEWTRequested != null) if (_tmpIsEWTRequested) 1 else 0 else null
                    if (_tmp == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmp.toLong())
                    }
                    // Widening an Int to Long always fits, and read narrows the value back with
                    // toInt.
                    val _tmpEstimatedWaitTimeInSeconds: Int? = _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
                    if (_tmpEstimatedWaitTimeInSeconds == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
                    }
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                }
            }
        }
        this.__deleteAdapterOfDatabaseRoutingResult = object : androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
            // Deletes by id only; handle reports how many rows were removed, which is 0 when no
            // row has this id.
            public override fun createQuery(): String =
                "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?"

            public override fun bind(
                statement: androidx.sqlite.SQLiteStatement,
                entity: DatabaseRoutingResult,
            ) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseRoutingResult = object : androidx.room.EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
            // UPDATE OR ABORT stops the statement and raises an error on a constraint conflict,
            // undoing that statement's changes. The row is found by the entity's own id, bound
            // again as parameter 9, so id is set to the value it already has, and an entity whose
            // id is not stored updates nothing.
            public override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?"

            public override fun bind(
                statement: androidx.sqlite.SQLiteStatement,
                entity: DatabaseRoutingResult,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
                statement.bindText(4, __RoutingType_enumToString(entity.routingType))
                statement.bindText(5, entity.failureReason)
                statement.bindText(6, entity.parentEntryId)
                // Same flattening as the insert adapter, so an updated row reads back the same way
                // as an inserted one.
                val _tmpEstimatedWaitTime: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime? = entity.estimatedWaitTime
                if (_tmpEstimatedWaitTime != null) {
                    val _tmp: Int?
                    val _tmpIsEWTRequested: Boolean? = _tmpEstimatedWaitTime.isEWTRequested
                    _tmp = if (_tmpIsEWTRequested != null) if (_tmpIsEWTRequested) 1 else 0 else null
                    if (_tmp == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmp.toLong())
                    }
                    val _tmpEstimatedWaitTimeInSeconds: Int? = _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
                    if (_tmpEstimatedWaitTimeInSeconds == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
                    }
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                }
                statement.bindText(9, entity.id)
            }
        }
    }

    /**
     * Looks up one row by id in a read-only, non-transactional call that blocks the calling thread
     * until the query finishes, and returns null when nothing matches.
     */
    public override fun read(id: String): DatabaseRoutingResult? {
        val _sql: String = "SELECT * FROM DatabaseRoutingResult WHERE id = ?"
        return androidx.room.util.performBlocking(__db, true, false) { _connection ->
            val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Columns are located by name because SELECT * returns them in the table's order;
                // a missing column throws before any row is read.
                val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfRecordId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "recordId")
                val _columnIndexOfFailureType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "failureType")
                val _columnIndexOfRoutingType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "routingType")
                val _columnIndexOfFailureReason: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "failureReason")
                val _columnIndexOfParentEntryId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _columnIndexOfIsEWTRequested: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "isEWTRequested")
                val _columnIndexOfEstimatedWaitTimeInSeconds: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "estimatedWaitTimeInSeconds")
                // Only the first row is used, since step is called once; a false result from step
                // means no row has this id, and the result is null.
                val _result: DatabaseRoutingResult?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpRecordId: String
                    _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                    val _tmpFailureType: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
                    // Throws IllegalArgumentException if the stored text is not one of the known
                    // names. Matching is exact, so the text none in lowercase would fail.
                    _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(_columnIndexOfFailureType))
                    val _tmpRoutingType: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
                    _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(_columnIndexOfRoutingType))
                    val _tmpFailureReason: String
                    _tmpFailureReason = _stmt.getText(_columnIndexOfFailureReason)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    // The wait-time object comes back null only when both of its columns are NULL.
                    // If either column holds a value, an object is built and the other field may
                    // stay null. So an EstimatedWaitTime whose two fields were both null is
                    // written as two NULLs and reads back as a null object.
                    val _tmpEstimatedWaitTime: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime?
                    if (_stmt.isNull(_columnIndexOfIsEWTRequested) && _stmt.isNull(_columnIndexOfEstimatedWaitTimeInSeconds)) {
                        _tmpEstimatedWaitTime = null
                    } else {
                        val _tmpIsEWTRequested: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfIsEWTRequested)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfIsEWTRequested).toInt()
                        }
                        // Any nonzero value counts as true, so 2 reads as true and 0 reads as
                        // false.
                        _tmpIsEWTRequested = _tmp?.let { it != 0 }
                        val _tmpEstimatedWaitTimeInSeconds: Int?
                        if (_stmt.isNull(_columnIndexOfEstimatedWaitTimeInSeconds)) {
                            _tmpEstimatedWaitTimeInSeconds = null
                        } else {
                            // toInt keeps only the low 32 bits, so a value outside the Int range
                            // written by other code would wrap. Values written by this class come
                            // from an Int and always fit.
                            _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(_columnIndexOfEstimatedWaitTimeInSeconds).toInt()
                        }
                        _tmpEstimatedWaitTime = EstimatedWaitTime(_tmpIsEWTRequested, _tmpEstimatedWaitTimeInSeconds)
                    }
                    // The constructor takes estimatedWaitTime before parentEntryId, unlike the
                    // column order, so the positional arguments follow the constructor and not the
                    // table.
                    _result = DatabaseRoutingResult(_tmpId, _tmpRecordId, _tmpFailureType, _tmpRoutingType, _tmpFailureReason, _tmpEstimatedWaitTime, _tmpParentEntryId)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                // Closing in finally frees the statement even when binding, a column lookup or an
                // enum conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Suspending delete run in a write transaction; returns the number of rows removed.
     */
    public override suspend fun delete(obj: DatabaseRoutingResult): Int = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __deleteAdapterOfDatabaseRoutingResult.handle(__connection, obj)
    }

    /**
     * Suspending single insert in a write transaction; returns what insertAndReturnId gives for
     * the row, and a row skipped by OR IGNORE writes nothing.
     */
    public override suspend fun insert(obj: DatabaseRoutingResult): Long = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __insertAdapterOfDatabaseRoutingResult.insertAndReturnId(__connection, obj)
    }

    /**
     * Returns the number of rows changed, which is 0 if no stored row has the entity's id.
     */
    public override suspend fun update(obj: DatabaseRoutingResult): Int = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __updateAdapterOfDatabaseRoutingResult.handle(__connection, obj)
    }

    /**
     * Inserts the whole list inside one transaction and returns one result per element in list
     * order. If any statement throws, the transaction is rolled back and none of the list is kept.
     */
    public override suspend fun insert(obj: List<DatabaseRoutingResult>): List<Long> = androidx.room.util.performSuspending(__db, false, true) { __connection ->
        __insertAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(__connection, obj)
    }

    /**
     * This when covers every enum constant, so a new constant without a branch here stops
     * compilation. The reverse converter below needs the same string added.
     */
    private fun __RoutingFailureType_enumToString(_value: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType): String = when (_value) {
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.None -> "None"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.Unknown -> "Unknown"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.SubmissionError -> "SubmissionError"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.RoutingError -> "RoutingError"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.Cancelled -> "Cancelled"
    }

    /**
     * Inverse of the map above. Any other string throws IllegalArgumentException, which ends the
     * read call with that error.
     */
    private fun __RoutingFailureType_stringToEnum(_value: String): com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType = when (_value) {
        "None" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.None
        "Unknown" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.Unknown
        "SubmissionError" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.SubmissionError
        "RoutingError" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.RoutingError
        "Cancelled" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType.Cancelled
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * Same name-as-text scheme for RoutingType; keep it in step with its reverse converter.
     */
    private fun __RoutingType_enumToString(_value: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType): String = when (_value) {
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Initial -> "Initial"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Transfer -> "Transfer"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Conference -> "Conference"
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Unknown -> "Unknown"
    }

    /**
     * Matching is exact and case-sensitive, and any unlisted text throws.
     */
    private fun __RoutingType_stringToEnum(_value: String): com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType = when (_value) {
        "Initial" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Initial
        "Transfer" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Transfer
        "Conference" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Conference
        "Unknown" -> com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType.Unknown
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * Returns an empty list because every field is converted inside this class, so no outside type
     * converter is needed.
     */
    public companion object {
        public val requiredConverters: List<KClass<out Any>>
            get() = emptyList()
    }
}
