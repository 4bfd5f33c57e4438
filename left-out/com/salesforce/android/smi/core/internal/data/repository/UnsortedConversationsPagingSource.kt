/*
 * Supplies a factory for conversation paging sources from the DAO's readPagedList overload that
 * takes no ordering flag, building a new source per call.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingSource
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated

private class UnsortedConversationsPagingSource(private val repository: ConversationRepository) : () -> PagingSource<Int, DatabaseConversationWithRelated> {
    override fun invoke() = repository.conversationRepositoryDao.readPagedList()
}
