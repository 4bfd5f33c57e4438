/*
 * Four stored lambdas render inbound FormResponseEntry in distinct states. The first two set only
 * a delivery status, Error and then Sent. The other two set only a form result.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import kotlin.collections.emptyList

internal object FormResponseEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        FormResponseEntry(isEndUser = false, status = ConversationEntryStatus.Error)
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        FormResponseEntry(isEndUser = false, status = ConversationEntryStatus.Sent)
    }

    /**
     * This empty error list, and the empty record list below, give each FormResult kind with no
     * items to show.
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        FormResponseEntry(isEndUser = false, formResult = FormResult.FormErrorResult(emptyList()))
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        FormResponseEntry(isEndUser = false, formResult = FormResult.FormRecordsResult(emptyList()))
    }
}
