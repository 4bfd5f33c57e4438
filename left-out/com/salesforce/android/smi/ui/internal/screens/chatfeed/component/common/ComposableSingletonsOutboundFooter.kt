/*
 * Builds one OutboundFooter sample for each ConversationEntryStatus used here: Sending, Sent,
 * Delivered, Read and Error. Each is stamped with Date().time, read again every time the lambda
 * runs, so the footer always shows the current moment. Only the last sample passes a NetworkError,
 * so the Error status appears both without a cause and with one.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import java.util.Date

internal val outboundFooterLambda1: @Composable () -> Unit = {
    OutboundFooter(status = ConversationEntryStatus.Sending, entrySentOnMillis = Date().time, networkError = null)
}

internal val outboundFooterLambda2: @Composable () -> Unit = {
    OutboundFooter(status = ConversationEntryStatus.Sent, entrySentOnMillis = Date().time, networkError = null)
}

internal val outboundFooterLambda3: @Composable () -> Unit = {
    OutboundFooter(status = ConversationEntryStatus.Delivered, entrySentOnMillis = Date().time, networkError = null)
}

internal val outboundFooterLambda4: @Composable () -> Unit = {
    OutboundFooter(status = ConversationEntryStatus.Read, entrySentOnMillis = Date().time, networkError = null)
}

/**
 * Error status with networkError null, the bare failure case to set beside the next lambda.
 */
internal val outboundFooterLambda5: @Composable () -> Unit = {
    OutboundFooter(status = ConversationEntryStatus.Error, entrySentOnMillis = Date().time, networkError = null)
}

/**
 * Same Error status but with a FileSizeLimitError attached, the only sample here where
 * networkError is not null.
 */
internal val outboundFooterLambda6: @Composable () -> Unit = {
    OutboundFooter(
        status = ConversationEntryStatus.Error,
        entrySentOnMillis = Date().time,
        networkError = NetworkError.FileSizeLimitError("test", 5),
    )
}
