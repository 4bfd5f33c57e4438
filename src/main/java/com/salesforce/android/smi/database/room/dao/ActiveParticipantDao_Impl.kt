/*
 * Reads every row of the DatabaseActiveParticipant view through Room and maps each row to a
 * DatabaseActiveParticipant value. The single query blocks the caller until it is done. It walks
 * the result row by row and closes the prepared statement when it finishes or when an error
 * occurs.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.performBlocking
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import java.util.UUID
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantSuppression",
)
internal class ActiveParticipantDao_Impl(
    __db: RoomDatabase,
) : ActiveParticipantDao() {
    private val __db: RoomDatabase

    init {
        this.__db = __db
    }

    /**
     * Returns an empty list when the view has no rows. Otherwise it returns one item per row, in
     * the order SQLite yields them.
     */
    override fun read(): List<DatabaseActiveParticipant> {
        // The outer SELECT names the three columns, so they land at fixed indices 0, 1 and 2,
        // which the loop below reads by position.
        val _sql: String = "SELECT `conversationId`, `subject`, `entryId` FROM (SELECT * FROM DatabaseActiveParticipant)"
        // The arguments true and false make this a read-only call that runs outside a transaction.
        return performBlocking(__db, true, false,
            object : Function1<SQLiteConnection, List<DatabaseActiveParticipant>> {
                override fun invoke(_connection: SQLiteConnection): List<DatabaseActiveParticipant> {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        val _result: MutableList<DatabaseActiveParticipant> =
                            ArrayList<DatabaseActiveParticipant>()
                        while (_stmt.step()) {
                            val _item: DatabaseActiveParticipant
                            val _tmpConversationId: UUID
                            // conversationId is stored as a blob and is turned back into a UUID.
                            // subject and entryId are read as nullable text.
                            _tmpConversationId = convertByteToUUID(_stmt.getBlob(0))
                            val _tmpSubject: String?
                            _tmpSubject = _stmt.getText(1)
                            val _tmpEntryId: String?
                            _tmpEntryId = _stmt.getText(2)
                            _item =
                                DatabaseActiveParticipant(_tmpConversationId, _tmpSubject, _tmpEntryId)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // Closing in finally frees the statement even if converting a row throws.
                        _stmt.close()
                    }
                }
            })
    }

    /**
     * Empty because this mapping needs no registered type converters.
     */
    companion object {
        val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
