/*
 * Emits a caught throwable as a single Result.Error on a paged conversation flow, letting
 * collection end with a value instead of a crash.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<PagingData<Conversation>>>.handlePagedConversationsErrorSecond(e: Throwable) {
    // The original throwable becomes the cause, so its type and stack trace stay reachable from
    // the error result.
    emit(Result.Error(Exception(e.message, e)))
}
