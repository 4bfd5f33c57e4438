/*
 * Fetches conversations from the REST service and writes them into the local repository, which
 * serves as the data source for a Paging 3 list. The paging library calls initialize once and then
 * load at each list boundary. The public load turns the load type into a key and a page size, and
 * the private load makes the request and maps its result to a MediatorResult. Apart from the
 * logger, no state is kept between calls: the position comes only from the PagingState passed in.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.internal.api.rest.RestService

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Loads conversations from the network page by page.
 * A refresh starts without a key and uses the initial load size; appended pages use the
 * creation time of the last loaded conversation as the key. Prepending is not supported.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationRepository: ConversationRepository,
    private val restService: RestService
) : RemoteMediator<Int, DatabaseConversationWithRelated>() {

    /**
     * Named after the fully qualified class name held in TAG.
     */
    private val logger = Logger.getLogger(TAG)

    /**
     * Starts a network refresh as soon as paging begins, even when cached rows already exist.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationWithRelated>
    ): MediatorResult {
        logMessage("Load type: $loadType Pages loaded: ${state.pages.size}")

        val loadKey = when (loadType) {
            LoadType.REFRESH -> null
            // Reporting the end of pagination stops the library from requesting earlier pages
            // again.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                // Creation time of the last loaded conversation
                val sortOrder = state.lastItemOrNull()?.conversation?.createdAt

                // If no items are loaded yet, this is null and the append requests the same
                // unbounded page as a refresh.
                sortOrder
            }
        }

        val pageSize = when (loadType) {
            LoadType.REFRESH -> {
                // For example, with a pageSize of 20 and PagingConfig's default initialLoadSize of
                // three pages, a refresh asks for 60 conversations.
                state.config.initialLoadSize
            }
            else -> {
                state.config.pageSize
            }
        }

        return load(loadKey, pageSize)
    }

    private suspend fun load(loadKey: Long?, pageSize: Int): MediatorResult {
        // Make network request using loadKey and pageSize
        return try {
            logMessage("Querying conversations - | timestamp: $loadKey")
            // The key is passed as beforeCreatedAt, so each append continues from the creation
            // time of the last loaded item.
            when (val result = restService.getConversations(limit = pageSize, beforeCreatedAt = loadKey)) {
                is Result.Success -> {
                    val conversations = result.data
                    logMessage(
                        "Query Success response: convos found - ${conversations.size} " +
                            "| start: ${conversations.first().createdAt} | end: ${conversations.last().createdAt}"
                    )
                    // Saving is what makes the new rows visible, because a RemoteMediator hands no
                    // data to the pager directly.
                    conversationRepository.save(conversations)
                    // Pagination only ends once the network returns an empty response
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                Result.Empty -> {
                    logMessage("Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logMessage("Query Error response: ${result.exception.message}", Level.WARNING)
                    MediatorResult.Error(result.exception)
                }
                else -> {
                    // Any other Result subtype becomes an error, so the load ends in an error
                    // state instead of silently succeeding.
                    MediatorResult.Error(Exception("Query unknown response")).run {
                        logMessage(throwable.message, Level.WARNING)

                        this
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request or from saving are returned as a load error instead of
            // escaping the paging coroutine.
            logMessage("MediatorError: ${e.message}", Level.WARNING)
            MediatorResult.Error(e)
        }
    }

    private fun logMessage(message: String?, level: Level = Level.INFO) =
        logger.log(level, message)

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }
}
