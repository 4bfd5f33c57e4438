/*
 * Builds the chat feed's typing indicator row. TypingEntry first derives one accessibility string
 * from the model's active state. When the model is active, it lays out up to three participant
 * avatars, an overflow avatar if more than three are typing, and then a bubble of animated dots
 * drawn by ParticipantAvatarIndicator. The whole row is merged into a single accessibility node. A
 * preview feeds it a model built from test participants who are not end users.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.component.ParticipantMoreAvatar
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.defaultJoinToString
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Test tag put on the dots bubble so UI tests can find the animation.
 */
const val TYPING_ANIMATION = "TYPING_ANIMATION"

/**
 * Show avatar + typing animation.
 *
 * @param model Typing indicator data
 */
@Composable
internal fun TypingEntry(
    model: ChatFeedEntry.TypingIndicatorModel?,
) {
    // A null model or a null isActive falls to the empty string. Active text joins all
    // participants' names, not just the three shown; inactive text names only the sender.
    val accessibilityText = when (model?.isActive) {
        true -> stringResource(
            R.string.smi_typing_indicator_start_accessibility,
            model.participants.defaultJoinToString(),
        )
        false -> stringResource(R.string.smi_typing_indicator_stop_accessibility, model.senderDisplayName)
        else -> String.EMPTY_STRING
    }

    // The row is composed even when inactive or null; it then has no items and only stroke-sized
    // vertical padding instead of the 4-dp padding.
    LazyRow(
        modifier = Modifier
            .clearAndSetSemantics {
                role = Role.Image
                contentDescription = accessibilityText
                stateDescription = accessibilityText
                // The largest traversal index moves this node after its siblings in accessibility
                // traversal order.
                traversalIndex = Float.MAX_VALUE
            }
            .fillMaxWidth()
            .padding(vertical = if (model?.isActive == true) SMIDimens.Padding.dp4 else SMIDimens.Stroke.dp1),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar count is capped by coerceIn. With 5 participants, 3 avatars show and the more
        // avatar is added; with 2, both show and none is added. getOrNull guards each index.
        if (model?.isActive == true) {
            // Avatars for the typing indicator, at most three
            items(model.participants.size.coerceIn(0, 3)) { itemIndex ->
                model.participants.getOrNull(itemIndex)?.let { participant ->
                    ParticipantAvatar(
                        participant.displayName,
                        participant.roleType,
                    )
                }
            }

            // More avatar
            if (model.participants.size > 3) {
                item {
                    ParticipantMoreAvatar()
                }
            }

            // Typing dots
            item {
                // Bubble height is held between 1.2 and 1.8 times the default avatar height.
                ParticipantAvatarIndicator(
                    TYPING_ANIMATION,
                    SMIDimens.ParticipantAvatar.defaultHeightSize * 1.2f,
                    SMIDimens.ParticipantAvatar.defaultHeightSize * 1.8f,
                )
            }
        }
    }
}

/**
 * The typing dots in an inbound bubble, between [minHeight] and [maxHeight] tall; [testTag] lets UI tests find it.
 */
@Composable
private fun ParticipantAvatarIndicator(testTag: String, minHeight: Dp, maxHeight: Dp) {
    // isLocal = false styles this as an incoming bubble. Zero content padding leaves its size to
    // the heightIn bounds.
    MessageBubble(
        modifier = Modifier
            .testTag(testTag)
            .padding(start = SMIDimens.Padding.dp4)
            .heightIn(min = minHeight, max = maxHeight),
        isLocal = false,
        contentPadding = PaddingValues(SMIDimens.zero),
    ) {
        AnimatedEllipsis()
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TypingBubblePreview() {
    // End users are dropped so the preview shows only other participants typing, each wrapped as a
    // typing entry.
    val participants = PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    val typingIndicatorEntries = participants.map { PreviewTestData.typingEntry(it) }

    SMITheme {
        // Wrapped in SMITheme so the entry draws with the library's theme.
        TypingEntry(
            ChatFeedEntry.TypingIndicatorModel(
                PreviewTestData.entry,
                typingIndicatorEntries,
            ),
        )
    }
}
