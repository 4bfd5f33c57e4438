/*
 * Fetches pages of one conversation's entries from the REST service and writes them into the local
 * repository, serving as the Paging RemoteMediator that fills the database the paging source reads
 * from. The public load picks a timestamp cursor from the pages already loaded and a size from the
 * paging config. The private load then maps the load type to a query direction, calls the service,
 * saves any entries returned and turns the outcome into a MediatorResult. Errors, whether returned
 * or thrown, become MediatorResult.Error rather than propagating.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val restService: RestService
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {

    private val logger = Logger.getLogger(TAG)

    /**
     * Scans pages in order, and each page's items in order, and returns the first entry whose
     * isDirty() is false. It returns null when every entry is dirty or no pages are loaded, and
     * the prepend query then runs with no cursor.
     */
    private fun firstCleanEntryAscending(pages: List<PagingSource.LoadResult.Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        pages.forEach {
            it.data.forEach { entry ->
                if (!entry.conversationEntry.isDirty()) {
                    // Use the first non-dirty entry as the cursor when prepending
                    return entry
                }
            }
        }
        return null
    }

    /**
     * Mirrors the ascending scan by walking pages and their items from the end, so it returns the
     * last listed non-dirty entry, or null when there is none.
     */
    private fun firstCleanEntryDescending(pages: List<PagingSource.LoadResult.Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        pages.reversed().forEach {
            it.data.reversed().forEach { entry ->
                if (!entry.conversationEntry.isDirty()) {
                    // Use the last non-dirty entry as the cursor when appending
                    return entry
                }
            }
        }
        return null
    }

    /**
     * Refresh shares the descending direction with append, so an initial load with no cursor and a
     * later append query the same way.
     */
    private fun getToQueryDirection(loadType: LoadType) = when (loadType) {
        LoadType.REFRESH,
        LoadType.APPEND -> QueryDirection.Descending

        LoadType.PREPEND -> QueryDirection.Ascending
    }

    /**
     * Always asks Paging to run a refresh when the mediator starts, even if the database already
     * holds entries.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        // The cursor is the chosen entry's timestamp; a refresh, or a scan that finds nothing,
        // gives null.
        val timestamp = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> firstCleanEntryAscending(state.pages)
            LoadType.APPEND -> firstCleanEntryDescending(state.pages)
        }?.conversationEntry?.timestamp

        // With pageSize 20 and initialLoadSize 60, a refresh requests 60 entries and each prepend
        // or append requests 20.
        val limit = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            LoadType.PREPEND -> state.config.pageSize
            LoadType.APPEND -> state.config.pageSize
        }
        return load(timestamp, limit, loadType)
    }

    private suspend fun load(timestamp: Long?, limit: Int, loadType: LoadType): MediatorResult {
        try {
            val queryDirection = getToQueryDirection(loadType)
            logger.log(
                Level.INFO,
                "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $queryDirection"
            )
            return when (val result =
                restService.getConversationEntries(
                    conversationId = conversationId,
                    limit = limit,
                    timestampCursor = timestamp,
                    direction = queryDirection
                )) {
                is Result.Success -> {
                    logger.log(
                        Level.INFO,
                        "Query Success response: entries found - ${result.data.size} | start: ${result.data.first().timestamp} | end: ${result.data.last().timestamp}"
                    )
                    // Don't evict local entries
                    conversationEntryRepository.save(result.data, evictLocal = false)
                    // Any non-empty page leaves pagination open, so only an Empty result stops
                    // further loads in that direction.
                    MediatorResult.Success(endOfPaginationReached = false)
                }

                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }

                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    MediatorResult.Error(result.exception)
                }

                else -> {
                    MediatorResult.Error(Exception("Query unknown response")).also {
                        logger.log(Level.WARNING, it.throwable.message)
                    }
                }
            }
        } catch (error: Exception) {
            // Exceptions thrown by the service call or the save are logged and returned as a
            // mediator error, so Paging reports them in its load state instead of the coroutine
            // failing.
            logger.log(Level.WARNING, "MediatorError: ${error.message}")
            return MediatorResult.Error(error)
        }
    }

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }
}
