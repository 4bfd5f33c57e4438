/*
 * Supplies a factory for conversation paging sources that passes a fixed activity-order flag to
 * the DAO's readPagedList.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingSource
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated

private class SortedConversationsPagingSource(
    private val repository: ConversationRepository,
    private val sortedByActivityDescending: Boolean
) : () -> PagingSource<Int, DatabaseConversationWithRelated> {
    /**
     * Each call builds a new source, because a Pager asks the factory again after every
     * invalidation.
     */
    override fun invoke() = repository.conversationRepositoryDao.readPagedList(
        sortedByActivityDescending
    )
}
