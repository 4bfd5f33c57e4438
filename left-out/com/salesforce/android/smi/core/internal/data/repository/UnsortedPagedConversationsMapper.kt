/*
 * Adapts a database paging flow into a flow of Result.Success snapshots of domain conversations,
 * delegating each emission to UnsortedPagedConversationsCollector.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UnsortedPagedConversationsMapper(private val upstream: Flow<PagingData<DatabaseConversationWithRelated>>) : Flow<Result.Success<PagingData<Conversation>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<PagingData<Conversation>>>) {
        // Each collect call gets its own upstream collection and its own collector instance, so
        // separate collectors never share conversion state.
        upstream.collect(
            UnsortedPagedConversationsCollector(collector)
        )
    }
}
