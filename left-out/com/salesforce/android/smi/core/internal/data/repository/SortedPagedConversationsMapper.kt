/*
 * Presents a flow of database paging snapshots as a flow of successful domain paging results.
 * SortedPagedConversationsCollector does the per-snapshot conversion.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SortedPagedConversationsMapper(private val upstream: Flow<PagingData<DatabaseConversationWithRelated>>) : Flow<Result.Success<PagingData<Conversation>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<PagingData<Conversation>>>) {
        // Nothing is read until collect is called. Each collect call starts its own upstream
        // collection with a new wrapping collector, so it stays as cold as upstream.
        upstream.collect(SortedPagedConversationsCollector(collector))
    }
}
