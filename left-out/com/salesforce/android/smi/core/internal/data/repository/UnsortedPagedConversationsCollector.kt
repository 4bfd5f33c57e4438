/*
 * Converts each database paging snapshot into domain conversations and forwards it, wrapped as a
 * success, to the downstream collector.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal class UnsortedPagedConversationsCollector(private val downstream: FlowCollector<Result.Success<PagingData<Conversation>>>) : FlowCollector<PagingData<DatabaseConversationWithRelated>> {
    override suspend fun emit(value: PagingData<DatabaseConversationWithRelated>) {
        // The conversion is applied to items as pages load, not all at once here. Failures from
        // mapping or from downstream are thrown through this emit rather than turned into
        // Result.Error.
        downstream.emit(Result.Success(value.map { it.mapToConversation() }))
    }
}
