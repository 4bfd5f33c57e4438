/*
 * Declares the Room queries for conversation entries. They cover bulk and single reads that return
 * entries with their related data, newest-first list reads bounded on one side by a timestamp, a
 * paging source over the same list, REPLACE inserts, and single-column updates keyed by entry id.
 * The list reads share one WHERE and ORDER BY shape. They differ only in the LIMIT clause and in
 * whether results arrive once, as a Flow, or page by page.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
public abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {
  @Query(value = "SELECT * FROM DatabaseConversationEntry")
  @Transaction
  public abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

  /**
   * isOlderThanTimestamp picks a strict bound: true keeps entries with timestamp < :timestamp,
   * false keeps timestamp > :timestamp, and either way the newest come first. A limit of 0 becomes
   * LIMIT -1, which SQLite reads as no limit, so limit 0 returns every match and limit 20 returns
   * at most 20.
   */
  @Query(value =
      "\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = :conversationId\n                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp\n                    ELSE timestamp > :timestamp END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN :limit = 0 THEN -1\n                ELSE :limit END\n        ")
  @Transaction
  public abstract suspend fun readList(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean = true,
  ): List<DatabaseConversationEntryWithRelated>

  /**
   * Same SQL as readList, but the Flow emits a fresh list whenever Room sees the queried tables
   * change.
   */
  @Query(value =
      "\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = :conversationId\n                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp\n                    ELSE timestamp > :timestamp END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN :limit = 0 THEN -1\n                ELSE :limit END\n        ")
  @Transaction
  public abstract fun readListAsFlow(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean = true,
  ):
      Flow<List<DatabaseConversationEntryWithRelated>>

  /**
   * No LIMIT here; the paging source pages the query itself. With the defaults, timestamp <
   * Long.MAX_VALUE matches every entry of the conversation.
   */
  @Query(value =
      "\n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = :conversationId\n                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp\n                    ELSE timestamp > :timestamp END\n            ORDER BY timestamp DESC\n        ")
  @Transaction
  public abstract fun readPagedList(
    conversationId: UUID,
    timestamp: Long = Long.MAX_VALUE,
    isOlderThanTimestamp: Boolean = true,
  ):
      PagingSource<Int, DatabaseConversationEntryWithRelated>

  /**
   * REPLACE removes a conflicting row and inserts this one; the result is the new row id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun save(entry: DatabaseConversationEntry): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

  @Query(value = "SELECT * FROM DatabaseConversationEntry WHERE id = :id")
  public abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry

  @Transaction
  @Query(value = "SELECT * FROM DatabaseConversationEntry WHERE id = :entryId")
  public abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated

  /**
   * Returns how many rows changed, so 0 means no entry has that id.
   */
  @Query(value = "UPDATE DatabaseConversationEntry SET status = :status WHERE id = :entryId")
  public abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

  /**
   * Passing null for either value writes NULL to that column, which clears a stored error.
   */
  @Query(value =
      "UPDATE DatabaseConversationEntry SET errorMessage = :errorMessage, errorCode = :errorCode WHERE id = :entryId")
  public abstract suspend fun updateError(
    entryId: String,
    errorMessage: String?,
    errorCode: Int?,
  ): Int

  public companion object {
    private const val CONVERSATION_ENTRY_LIST_LIMIT_QUERY: String =
        "\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = :conversationId\n                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp\n                    ELSE timestamp > :timestamp END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN :limit = 0 THEN -1\n                ELSE :limit END\n        "

    private const val CONVERSATION_ENTRY_LIST_QUERY: String =
        "\n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = :conversationId\n                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp\n                    ELSE timestamp > :timestamp END\n            ORDER BY timestamp DESC\n        "
  }
}
