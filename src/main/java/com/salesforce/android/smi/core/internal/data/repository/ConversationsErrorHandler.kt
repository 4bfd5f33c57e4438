/*
 * Reports a caught throwable on a conversation-list flow as one Result.Error emission instead of
 * rethrowing it.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<List<Conversation>>>.handleConversationsError(e: Throwable) {
    // Keeps the original throwable as the cause, with its stack trace; the message may be null.
    emit(Result.Error(Exception(e.message, e)))
}
