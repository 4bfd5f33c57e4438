/*
 * Room DAO for DatabaseConversationEntry. It pages or lists one conversation's entries, newest
 * first, on one side of a timestamp cutoff, and inserts entries while ignoring conflicts. It also
 * reads single entries and rewrites the status or error columns of one entry. All list reads share
 * the SQL in the companion, and the limited variants append LIMIT.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {

    /**
     * The defaults page every entry of the conversation below Long.MAX_VALUE. Unlike the
     * conversation query, this one has no IFNULL, so a row with a NULL timestamp never satisfies
     * either comparison.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract fun readPagedList(
      conversationId: UUID,
      timestamp: Long = Long.MAX_VALUE,
      isOlderThanTimestamp: Boolean = true
    ): PagingSource<Int, DatabaseConversationEntryWithRelated>

    /**
     * [isOlderThanTimestamp] - if false is passed, entries that are older than [timestamp] will not be loaded
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract fun readListAsFlow(
            limit: Int,
            conversationId: UUID,
            timestamp: Long,
            isOlderThanTimestamp: Boolean = true
    ): Flow<List<DatabaseConversationEntryWithRelated>>

    /**
     * Returns the same rows as readListAsFlow, fetched once rather than re-queried whenever Room
     * sees the table change.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract suspend fun readList(
            limit: Int,
            conversationId: UUID,
            timestamp: Long,
            isOlderThanTimestamp: Boolean = true
    ): List<DatabaseConversationEntryWithRelated>

    /**
     * IGNORE leaves an existing row with the same key untouched and returns -1 instead of a row
     * id. The list overload returns one id per entry in input order, with -1 for each entry it
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun save(entry: DatabaseConversationEntry): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

    /**
     * Returns the bare entity without related rows, so unlike readConversationEntry below it needs
     * no transaction.
     */
    @Query("SELECT * FROM DatabaseConversationEntry WHERE identifier = :id LIMIT 1")
    abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry?

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry WHERE identifier = :entryId LIMIT 1")
    abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated?

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry")
    abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

    @Query("UPDATE DatabaseConversationEntry SET status = :status WHERE identifier = :entryId")
    abstract suspend fun updateStatus(
        entryId : String,
        status: ConversationEntryStatus,
    ): Int

    /**
     * Passing null for either value writes SQL NULL, which clears that column. The result is the
     * number of rows changed, and it is 0 when the id is unknown.
     */
    @Query("UPDATE DatabaseConversationEntry SET errorMessage = :errorMessage, errorCode = :errorCode WHERE identifier = :entryId")
    abstract suspend fun updateError(
        entryId : String,
        errorMessage: String?,
        errorCode: Int?,
    ): Int

    companion object {
        private const val CONVERSATION_ENTRY_LIST_QUERY = """
            SELECT * FROM DatabaseConversationEntry 
            WHERE conversationId = :conversationId
                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp
                    ELSE timestamp > :timestamp END
            ORDER BY timestamp DESC
        """

        private const val CONVERSATION_ENTRY_LIST_LIMIT_QUERY = """
            ${CONVERSATION_ENTRY_LIST_QUERY}
            LIMIT :limit
        """
    }
}
