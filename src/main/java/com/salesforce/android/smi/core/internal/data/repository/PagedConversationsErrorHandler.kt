/*
 * Reports a caught throwable on a paged conversation flow as one Result.Error emission, so
 * collectors get a value rather than an exception.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<PagingData<Conversation>>>.handlePagedConversationsError(e: Throwable) {
    // The wrapping Exception carries the same message, possibly null, and keeps the original as
    // its cause.
    emit(Result.Error(Exception(e.message, e)))
}
