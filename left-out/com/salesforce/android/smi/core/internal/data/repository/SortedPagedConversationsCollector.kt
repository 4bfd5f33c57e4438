/*
 * Turns each database paging snapshot into a paging snapshot of domain conversations and sends it
 * downstream as a success.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal class SortedPagedConversationsCollector(private val downstream: FlowCollector<Result.Success<PagingData<Conversation>>>) : FlowCollector<PagingData<DatabaseConversationWithRelated>> {
    override suspend fun emit(value: PagingData<DatabaseConversationWithRelated>) {
        // PagingData.map runs mapToConversation on items as their pages load, not during emit.
        // Only Result.Success is ever emitted here, so any exception thrown by the mapping or by
        // downstream propagates to the caller.
        downstream.emit(Result.Success(value.map { it.mapToConversation() }))
    }
}
