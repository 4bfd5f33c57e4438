package com.salesforce.android.smi.database.room.dao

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

/**
 * Access for client's access to the conversation table.
 */
@Dao
public abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {

    /**
     * Read single [DatabaseConversationWithRelated].
     *
     * @param conversationId Id of [DatabaseConversation]
     */
    @Transaction
    @Query("SELECT * FROM DatabaseConversation WHERE identifier = :conversationId")
    public abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

    /**
     * Read in list of conversations for the backing object relative to the top of the objects list.
     * In this case the top is defined as the most recently created.
     *
     * @param limit The max number of records to return
     * @param conversationId Target [Conversation] identifier. When not null, query is restricted
     * to a single [Conversation] entity
     * @param timestamp Timestamp to filter conversations older/newer that
     * @param orderByActivityDescending Order of resultant list (descending by MostRecent activity)
     * @param isOlderThanTimestamp When true, return conversations older. Otherwise conversations
     * newer than timestamp
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    public abstract suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true,
    ): List<DatabaseConversationWithRelated>

    /**
     * Runs the same query as readList, but as a Flow that emits again when the queried tables
     * change.
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    public abstract fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true,
    ): Flow<List<DatabaseConversationWithRelated>>

    /**
     * Uses the query without LIMIT, because the PagingSource sets page sizes itself.
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_QUERY)
    public abstract fun readPagedList(
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true,
    ): PagingSource<Int, DatabaseConversationWithRelated>

    /**
     * Delete [DatabaseConversation] with the given [conversationId] and no developer name.
     */
    @Query("DELETE FROM DatabaseConversation WHERE developerName = '' AND identifier = :conversationId")
    public abstract suspend fun delete(conversationId: UUID): Int

    /**
     * Delete [DatabaseConversation] with the given [developerName].
     */
    @Query("DELETE FROM DatabaseConversation WHERE developerName = :developerName")
    public abstract suspend fun delete(developerName: String): Int

    /**
     * Update [lastActivityTimestamp] for Conversation with [conversationId]
     *
     * @param conversationId Conversation to update entry on
     * @param lastActivityTimestamp New last activity timestamp of the Conversation
     */
    @Query("UPDATE DatabaseConversation SET lastActivityTimestamp = :lastActivityTimestamp WHERE identifier = :conversationId")
    public abstract suspend fun updateLastActivityTimestamp(
        conversationId: UUID,
        lastActivityTimestamp: Long,
    ): Int

    /**
     * Partially update the [DatabaseConversation] table.
     *
     * @param conversationInboundHighWatermarkUpdate Entity being updated
     * @return number of rows changed
     */
    @Update(entity = DatabaseConversation::class)
    public abstract suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int

    /**
     * Partially update the [DatabaseConversation] table.
     *
     * @param conversationOutboundHighWatermarkUpdate Entity being updated
     * @return number of rows changed
     */
    @Update(entity = DatabaseConversation::class)
    public abstract suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int

    public companion object {
        /**
         * A null createdAt counts as 0, so such rows always match "older than" for positive
         * timestamps. With the default timestamp of Long.MAX_VALUE and isOlderThanTimestamp true,
         * every row whose createdAt is below Long.MAX_VALUE matches. When conversationId is null,
         * "identifier = identifier" matches any non-null identifier. When
         * orderByActivityDescending is false, the first CASE gives NULL for every row, so the
         * order falls to createdAt DESC alone. When it is true, rows with a null
         * lastActivityTimestamp sort last, since SQLite treats NULL as smallest.
         */
        private const val CONVERSATIONS_LIST_QUERY =
            """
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

        /**
         * SQLite reads LIMIT -1 as no limit, so limit = 0 returns every matching row rather than
         * none. For example, limit 20 returns at most 20 rows.
         */
        private const val CONVERSATIONS_LIST_LIMIT_QUERY =
            """
            $CONVERSATIONS_LIST_QUERY
            LIMIT CASE WHEN :limit = 0 THEN -1
                ELSE :limit END
        """
    }
}
