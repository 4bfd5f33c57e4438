/*
 * Shows a set of tappable quick-reply buttons for the title-bearing options of a chat entry, and
 * fades them out once a message is present. QuickRepliesEntry controls visibility and narrows the
 * options before handing them to QuickRepliesFlowRow. QuickRepliesFlowRow lays out one
 * QuickReplyButton per option, and each button reports its own option through the shared
 * onSelection callback. The file-level opt-in is needed because FlowRow is an experimental layout
 * API.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The row is shown only while message is null, and a non-null message hides it. When the row does
 * show, it appears instantly because no enter transition is used.
 */
@Composable
internal fun QuickRepliesEntry(
    optionItems: List<OptionItem.TypedOptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // Visibility is driven purely by the nullness of message. The content of the message is never
    // read here.
    AnimatedVisibility(
        visible = message == null,
        enter = EnterTransition.None,
        exit = fadeOut(),
    ) {
        // filterIsInstance silently drops every typed option that is not a TitleOptionItem. For
        // example, three title options plus one option of another kind yield three buttons. If
        // none remain, the row is empty but still takes its vertical padding.
        QuickRepliesFlowRow(
            optionItems = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
            onSelection = onSelection,
        )
    }
}

/**
 * This preview is kept out of the coverage report. It builds ten title options with ids "0"
 * through "9" and titles "Option 1" through "Option 10". It passes a null message so that the row
 * is visible.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun QuickRepliesEntryPreview() {
    SMITheme {
        QuickRepliesEntry(
            optionItems = List(10) { index ->
                OptionItem.TypedOptionItem.TitleOptionItem(
                    "$index",
                    null,
                    TitleItem.DefaultTitleItem(
                        title = "Option ${index + 1}",
                    ),
                )
            },
            onSelection = { /* no-op */ },
            message = null,
        )
    }
}

/**
 * A composable function that displays a list of quick reply buttons in a flow row layout.
 *
 * @param optionItems The list of [OptionItem]s to be displayed as quick reply buttons.
 * @param onSelection The function to be invoked when one of the quick reply buttons is clicked.
 */
@Composable
internal fun QuickRepliesFlowRow(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    onSelection: (OptionItem) -> Unit,
) {
    // Buttons are placed from the start edge and wrap to a new line when the width runs out, with
    // 8dp gaps between buttons and between lines. Each button's lambda captures its own
    // optionItem, so a tap passes that exact option to onSelection rather than an index.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement.spacedBy(
            space = SMIDimens.Padding.dp8,
            alignment = Alignment.Start
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = SMIDimens.Padding.dp8,
            alignment = Alignment.Top
        ),
        content = {
            optionItems.forEach { optionItem ->
                QuickReplyButton(
                    text = optionItem.titleItem.title,
                    onSelection = { onSelection(optionItem) }
                )
            }
        }
    )
}

/**
 * A composable that creates a quick reply button with the given [text] and [onSelection] callback.
 *
 * @param text The text to display on the button.
 * @param onSelection The function to be invoked when the button is clicked.
 */
@Composable
private fun QuickReplyButton(text: String, onSelection: () -> Unit) {
    // The container and border reuse the received-bubble branding colours, so the replies look
    // like incoming bubbles. The button has 16dp corner radius and 16dp padding on every side. The
    // disabled colours keep the same background and change only the text colour.
    TextButton(
        onClick = onSelection,
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
            contentColor = MaterialTheme.branding.common.buttonText,
            disabledContainerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
            disabledContentColor = MaterialTheme.branding.common.buttonDisabledText,
        ),
        border = BorderStroke(
            width = SMIDimens.Stroke.dp1,
            color = MaterialTheme.branding.chatFeed.receivedBubbleBorder,
        ),
        contentPadding = PaddingValues(SMIDimens.Padding.dp16),
        content = {
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge
            )
        }
    )
}
