/*
 * Renders a chat feed line announcing that a participant joined or left, plus design previews of
 * it. The entry composable places a row inside DateBreakEntry; the row pairs a small avatar for
 * the participant with a message whose wording is picked from the operation and filled in with the
 * participant's name. The previews call it inside SMITheme so that the branding and typography
 * lookups resolve.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Displays an entry for when a participant joins or leaves the ChatFeed.
 *
 * @param timestamp The timestamp of the entry
 * @param name The name of the participant
 * @param roleType The role of the participant that this entry is about
 * @param operation The [ParticipantChangedOperation] to describe if the participant joined or left
 */
@Composable
internal fun ParticipantChangedEntry(
    timestamp: Long,
    name: String,
    roleType: ParticipantRoleType,
    operation: ParticipantChangedOperation
) {
    // The timestamp is passed unchanged to DateBreakEntry, which receives the row as its trailing
    // content.
    DateBreakEntry(timestamp, false) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar uses the 20 dp icon size so it sits on one line with the body-medium
            // text. The row puts 8 dp between the two and centers them vertically.
            ParticipantAvatar(
                name = name,
                roleType = roleType,
                size = SMIDimens.Icon.dp20,
            )
            // The text color is the branding separator color with alpha forced to 1, so any
            // transparency set in that branding color is dropped for this text.
            Text(
                text = when (operation) {
                    // Only Add selects the joined string; every other operation, including Remove,
                    // falls through to the left string. For the name "Agent" with Add, the joined
                    // resource is formatted with "Agent" as its argument.
                    ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, name)
                    else -> stringResource(R.string.smi_participant_changed_left, name)
                },
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Four previews cover every pairing of the Chatbot and Agent roles with Remove and Add, stacked in
 * a Column, each with timestamp 0.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntryPreview() {
    SMITheme {
        Column {
            ParticipantChangedEntry(
                timestamp = 0L,
                name = "Bot",
                roleType = ParticipantRoleType.Chatbot,
                operation = ParticipantChangedOperation.Remove,
            )
            ParticipantChangedEntry(
                timestamp = 0L,
                name = "Bot",
                roleType = ParticipantRoleType.Chatbot,
                operation = ParticipantChangedOperation.Add,
            )
            ParticipantChangedEntry(
                timestamp = 0L,
                name = "Agent",
                roleType = ParticipantRoleType.Agent,
                operation = ParticipantChangedOperation.Remove,
            )
            ParticipantChangedEntry(
                timestamp = 0L,
                name = "Agent",
                roleType = ParticipantRoleType.Agent,
                operation = ParticipantChangedOperation.Add,
            )
        }
    }
}

/**
 * A single preview shows only the case where the Agent leaves, in the same theme and Column
 * wrapper.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntrySinglePreview() {
    SMITheme {
        Column {
            ParticipantChangedEntry(
                timestamp = 0L,
                name = "Agent",
                roleType = ParticipantRoleType.Agent,
                operation = ParticipantChangedOperation.Remove,
            )
        }
    }
}
