/*
 * Room DAO for the DatabaseConversation table. It reads conversations with their related rows as a
 * paging source, a one-shot list or an observed Flow, deletes rows, and updates single columns by
 * identifier. All three list reads share the SQL in the companion, and the limited variants only
 * append LIMIT, so a change to the filter or sort there reaches every one of them. @Transaction on
 * the relation reads makes Room load each conversation and its related rows as one consistent
 * snapshot.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
internal abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {

    /**
     * With every default, the filter keeps each row whose createdAt (0 when NULL) is below
     * Long.MAX_VALUE, so all conversations come back with the newest createdAt first.
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_QUERY)
    abstract fun readPagedList(
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true,
    ): PagingSource<Int, DatabaseConversationWithRelated>

    @Transaction
    @Query("SELECT * FROM DatabaseConversation WHERE identifier = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

    @Query("DELETE FROM DatabaseConversation WHERE devName = :developerName")
    abstract suspend fun delete(developerName: String): Int

    @Query("DELETE FROM DatabaseConversation WHERE identifier = :conversationId")
    abstract suspend fun delete(conversationId: UUID): Int

    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    abstract fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true,
    ): Flow<List<DatabaseConversationWithRelated>>

    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    abstract suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true,
    ): List<DatabaseConversationWithRelated>

    /**
     * Room writes only the columns in the partial class, matches the row by its primary key and
     * returns the number of rows changed. A result of 0 means no such conversation exists.
     */
    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int

    @Query("UPDATE DatabaseConversation SET lastActivityTimestamp = :lastActivityTimestamp WHERE identifier = :conversationId")
    abstract suspend fun updateLastActivityTimestamp(conversationId: UUID, lastActivityTimestamp: Long): Int

    companion object {

        /**
         * Both comparisons are strict: with timestamp 100, a row created at 100 matches neither
         * the older branch nor the newer one. A NULL createdAt counts as 0, so that row passes the
         * older branch for any positive timestamp and fails the newer one. When
         * orderByActivityDescending is false, the first sort key is NULL for every row and has no
         * effect. When it is true, SQLite puts NULL lastActivityTimestamp values last under DESC,
         * and createdAt breaks ties.
         */
        private const val CONVERSATIONS_LIST_QUERY = """
            SELECT * FROM DatabaseConversation
            WHERE
                CASE WHEN :isOlderThanTimestamp THEN IFNULL(createdAt, 0) < :timestamp
                    ELSE IFNULL(createdAt, 0) > :timestamp END
                AND CASE WHEN :conversationId IS NOT NULL THEN identifier = :conversationId
                    ELSE identifier = identifier END
            ORDER BY
                CASE WHEN :orderByActivityDescending THEN lastActivityTimestamp END DESC,
                createdAt DESC
        """

        private const val CONVERSATIONS_LIST_LIMIT_QUERY = """
            ${CONVERSATIONS_LIST_QUERY}
            LIMIT :limit
        """
    }
}
