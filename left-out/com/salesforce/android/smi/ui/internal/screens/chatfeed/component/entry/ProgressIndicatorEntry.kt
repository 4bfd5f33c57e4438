/*
 * Renders the chat feed's in-progress entry from a ProgressIndicatorModel. ProgressIndicatorEntry
 * shows one of two variants: a spinner with progress text, or up to three participant avatars
 * followed by a typing animation. Which one appears depends on whether the model is active, on the
 * isTyping flag and on whether the model contains an agent. The whole row is collapsed into a
 * single assertive live-region announcement built from the model's accessibility text. A preview
 * builds a model from non-end-user typing entries with isTyping false to exercise the avatar
 * variant.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getAccessibilityText
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getContainsAgent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getProgressIndicatorText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedProgressIndicator
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.TypingAnimation
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.ChatFeedBranding

/**
 * Test tags placed on the spinner row and on the typing animation, so UI tests can find whichever
 * variant is showing.
 */
internal const val PROGRESS_INDICATOR_ANIMATION_ID = "PROGRESS_INDICATOR"
internal const val TYPING_ANIMATION_ID = "TYPING_ANIMATION"

/**
 * A null or inactive model leaves the row with no items, only vertical padding. When the model is
 * active, isTyping true forces the spinner variant even if an agent is present.
 */
@Suppress("LONG_PARAMETER_LIST")
@Composable
internal fun ProgressIndicatorEntry(
    model: ChatFeedEntry.ProgressIndicatorModel?,
    isTyping: Boolean = true,
) {
    val chatFeedBranding = MaterialTheme.branding.chatFeed
    // A null model falls back to the empty string, so the semantics block below always has a text
    // value to set.
    val progressIndicatorText = model?.getAccessibilityText() ?: String.EMPTY_STRING
    val progressIndicatorModifier = Modifier
        .clearAndSetSemantics {
            // Replaces the child semantics with a single announcement of the indicator text,
            // read last in traversal order.
            this.liveRegion = LiveRegionMode.Assertive
            this.stateDescription = progressIndicatorText
            this.contentDescription = progressIndicatorText
            this.traversalIndex = Float.MAX_VALUE
        }
        .fillMaxWidth()
    // Vertical padding is 4 dp only while the model is active; otherwise the smaller Stroke.dp1
    // value keeps an idle entry nearly flat.
    LazyRow(
        modifier = progressIndicatorModifier
            .padding(vertical = if (model?.isActive() == true) SMIDimens.Padding.dp4 else SMIDimens.Stroke.dp1),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Returning here leaves the lazy row with no items, while the padding above has already
        // taken the inactive value.
        model ?: return@LazyRow

        if (model.isActive()) {
            // Example: with isTyping false and getContainsAgent true, the avatars and typing
            // animation are shown; with isTyping true, or with no agent, the spinner with text is
            // shown.
            if (isTyping || model.getContainsAgent().not()) {
                item {
                    ProgressIndicator(model, chatFeedBranding)
                }
            } else {
                ellipsesTypingIndicator(model)
            }
        }
    }
}

/**
 * Animated progress indicator followed by the progress indicator text.
 */
@Suppress("LongMethod")
@Composable
private fun ProgressIndicator(
    model: ChatFeedEntry.ProgressIndicatorModel,
    chatFeedBranding: ChatFeedBranding,
) {
    // The row fills the width so the text sits 8 dp after the spinner, both centred vertically.
    Row(
        Modifier
            .fillMaxWidth()
            .testTag(PROGRESS_INDICATOR_ANIMATION_ID),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        AnimatedProgressIndicator()
        Text(
            text = model.getProgressIndicatorText(),
            color = chatFeedBranding.progressIndicatorText,
            style = TextStyle.Default,
        )
    }
}

/**
 * Displays up to 3 participant avatars, an overflow marker when there are more participants,
 * and then the Agent Typing Animation.
 */
private fun LazyListScope.ellipsesTypingIndicator(
    model: ChatFeedEntry.ProgressIndicatorModel,
) {
    // The initial avatars
    items(model.participants.size.coerceIn(0, 3)) { index ->
        model.participants.getOrNull(index)?.let { participant ->
            ParticipantAvatar(
                participant.displayName,
                participant.roleType,
            )
        }
    }

    // If there are more participants than shown, mark the overflow
    if (model.participants.size > 3) {
        // With five participants, three avatars are drawn above and this ellipsis stands for the
        // other two; with three or fewer, no ellipsis is added.
        item { Text(text = "…") }
    }

    // Typing animation indicator
    item {
        // The 16 dp horizontal padding sets the animation further apart from the avatars than the
        // row's 4 dp item spacing.
        Box(
            modifier = Modifier
                .padding(horizontal = SMIDimens.Padding.dp16)
                .semantics(mergeDescendants = true) {
                    this.liveRegion = LiveRegionMode.Assertive
                },
        ) {
            TypingAnimation(
                modifier = Modifier.testTag(TYPING_ANIMATION_ID),
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ProgressIndicatorPreview() {
    // End users are filtered out, so every typing entry in the preview belongs to a participant of
    // another role.
    val typingEntries = PreviewTestData.participants
        .filter { it.roleType != ParticipantRoleType.EndUser }
        .map { participant -> PreviewTestData.typingEntry(participant) }
    SMITheme {
        // isTyping is false, so if the model contains an agent the preview shows the avatar and
        // typing animation branch rather than the spinner.
        ProgressIndicatorEntry(
            model = ChatFeedEntry.ProgressIndicatorModel(PreviewTestData.entry, typingEntries),
            isTyping = false,
        )
    }
}
