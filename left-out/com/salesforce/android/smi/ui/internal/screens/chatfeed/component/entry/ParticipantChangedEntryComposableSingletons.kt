/*
 * Renders two ParticipantChangedEntry cases for an added participant, one with the Chatbot role
 * and one with the Agent role, so the two roles can be seen side by side.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import java.util.Date

internal object ParticipantChangedEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // Date().time is taken each time the lambda runs, giving the current time in epoch
        // milliseconds rather than a fixed timestamp.
        ParticipantChangedEntry(
            updatedTime = Date().time,
            displayName = "John Doe",
            userType = ParticipantRoleType.Chatbot,
            operation = ParticipantChangedOperation.Add,
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        ParticipantChangedEntry(
            updatedTime = Date().time,
            displayName = "John",
            userType = ParticipantRoleType.Agent,
            operation = ParticipantChangedOperation.Add,
        )
    }
}
