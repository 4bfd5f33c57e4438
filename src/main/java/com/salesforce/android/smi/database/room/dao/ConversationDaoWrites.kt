package com.salesforce.android.smi.database.room.dao

import androidx.room.util.convertUUIDToByte
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import java.util.UUID

/**
 * The writes ConversationDao_Impl runs inside its transactions, through the conversation insert
 * (OR IGNORE) and delete adapters beside it. The adapters hold no state, so one of each serves
 * every call.
 */
private val conversationInsertAdapter = ConversationInsertAdapter()
private val conversationDeleteAdapter = ConversationDeleteAdapter()

/** Inserts the conversation; -1 when a row with its identifier already stands. */
internal fun insertConversation(
    dao: ConversationDao_Impl,
    obj: DatabaseConversation,
    connection: SQLiteConnection,
): Long = conversationInsertAdapter.insertAndReturnId(connection, obj)

/** Inserts the conversations; one row id (or -1) per conversation, in the list's order. */
internal fun insertConversations(
    dao: ConversationDao_Impl,
    obj: List<DatabaseConversation>,
    connection: SQLiteConnection,
): List<Long> = conversationInsertAdapter.insertAndReturnIdsList(connection, obj)

/** Deletes the conversation's row; the number of rows deleted. */
internal fun deleteConversation(
    dao: ConversationDao_Impl,
    obj: DatabaseConversation,
    connection: SQLiteConnection,
): Int = conversationDeleteAdapter.handle(connection, obj)

/** Runs [sql] (one identifier parameter) and returns the number of rows it deleted. */
internal fun deleteByIdentifier(sql: String, conversationId: UUID, connection: SQLiteConnection): Int {
    val statement = connection.prepare(sql)
    try {
        statement.bindBlob(1, convertUUIDToByte(conversationId))
        statement.step()
        return getTotalChangedRows(connection)
    } finally {
        statement.close()
    }
}

/** Runs [sql] (one developer name parameter) and returns the number of rows it deleted. */
internal fun deleteByDeveloperName(sql: String, developerName: String, connection: SQLiteConnection): Int {
    val statement = connection.prepare(sql)
    try {
        statement.bindText(1, developerName)
        statement.step()
        return getTotalChangedRows(connection)
    } finally {
        statement.close()
    }
}
