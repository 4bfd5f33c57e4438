/*
 * Renders the chat feed's bottom input bar in Jetpack Compose. It switches between a mid-session
 * pre-chat button and an active composer for text and attachments. ChatFeedInputBar holds the
 * attachment list as remembered snapshot state and hands it to ActiveChatInputBar, which holds the
 * typed text and the action menu visibility; RichInputField and BottomSheetMenu remove and add
 * entries in that same list. Sending passes the caller a copy of the text and attachments, then
 * clears both. InputBarContainer gives every variant the same background, minimum height and
 * accessibility grouping, and the placeholder reuses the active bar disabled, with no-op
 * callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Chooses the pre-chat button when either mid-session flag is true, otherwise the active composer,
 * and keeps the attachment list above both so the list outlives a switch between the two.
 */
@Composable
internal fun ChatFeedInputBar(
    isMidSessionPreChatRequired: Boolean,
    isMidSessionPreChatSubmitted: Boolean,
    attachmentButtonEnabled: Boolean,
    onSend: (String, List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    defaultBottomSheetVisibility: Boolean = false,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit = {},
    inputAttachments: List<Uri> = emptyList(),
) {
    // Remembered without keys, so inputAttachments is read only on first composition; later values
    // of that parameter do not replace the list.
    val attachments = remember { inputAttachments.toMutableStateList() }
    // For example, required = false with submitted = true still shows the pre-chat button, which
    // is then disabled.
    val isMidSession = isMidSessionPreChatRequired || isMidSessionPreChatSubmitted

    // The combined flag is passed, so the chat background is used whenever the pre-chat button
    // shows.
    InputBarContainer(isMidSessionPreChatRequired = isMidSession) {
        if (isMidSession) {
            PreChatRequiredButton(
                isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
                onClick = onMidSessionStart
            )
        } else {
            ActiveChatInputBar(
                defaultBottomSheetVisibility = defaultBottomSheetVisibility,
                attachmentButtonEnabled = attachmentButtonEnabled,
                onSend = onSend,
                sendTypingEvent = sendTypingEvent,
                attachments = attachments,
                showSnackBar = showSnackBar,
            )
        }
    }
}

/**
 * isEnabled = false disables the add button, the text field and the send button together; text and
 * menu state are lost whenever this leaves composition, unlike the attachments passed in.
 */
@Composable
private fun ActiveChatInputBar(
    isEnabled: Boolean = true,
    defaultBottomSheetVisibility: Boolean,
    attachmentButtonEnabled: Boolean,
    onSend: (String, List<Uri>) -> Unit,
    sendTypingEvent: () -> Unit,
    attachments: MutableList<Uri>,
    showSnackBar: (String) -> Unit = {},
) {
    // The default only seeds the first composition; afterwards only the add button and the menu's
    // dismiss change it.
    var isActionMenuVisible by remember { mutableStateOf(defaultBottomSheetVisibility) }
    var text by remember { mutableStateOf(String.EMPTY_STRING) }

    Row(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = SMIDimens.Padding.dp8
        ),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The add button only opens the action menu. When attachments are turned off it is
        // disabled and draws no icon, leaving an empty slot.
        IconButton(
            onClick = { isActionMenuVisible = true },
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = SMIDimens.Padding.dp4
            ),
            enabled = attachmentButtonEnabled && isEnabled
        ) {
            if (attachmentButtonEnabled) {
                // Inside this branch the button is enabled exactly when isEnabled is true, so the
                // colour follows that flag alone.
                val iconBackground = if (isEnabled) {
                    MaterialTheme.branding.common.iconBackground
                } else {
                    MaterialTheme.branding.common.iconDisabled
                }
                Icon(
                    painter = MaterialTheme.icons.add,
                    contentDescription = stringResource(R.string.smi_chat_add_button),
                    modifier = Modifier
                        .size(SMIDimens.Icon.dp24)
                        .background(
                            color = iconBackground,
                            shape = CircleShape
                        )
                        .padding(SMIDimens.Padding.dp4),
                    tint = MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.add)
                )
            }
        }

        // Every text change stores the new value and fires sendTypingEvent. A removal deletes by
        // position from the shared attachment list.
        RichInputField(
            modifier = Modifier.weight(1f),
            text = text,
            onValueChange = {
                text = it
                sendTypingEvent()
            },
            isEnabled = isEnabled,
            attachments = attachments,
            onIndexRemoved = { attachments.removeAt(it) },
        )

        // Send is allowed with text or at least one attachment; for example, empty text with one
        // URI still enables it, and whitespace-only text counts as non-empty.
        val isSendEnabled = isEnabled && (text.isNotEmpty() || attachments.isNotEmpty())
        // toList() takes a snapshot before clear(), so the list the caller receives is not emptied
        // by the reset that follows.
        IconButton(
            onClick = {
                onSend(text, attachments.toList())
                text = String.EMPTY_STRING
                attachments.clear()
            },
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = SMIDimens.Padding.dp4
            ),
            enabled = isSendEnabled
        ) {
            // This colour tints the send icon itself rather than drawing a background behind it.
            val iconBackground = if (isSendEnabled) {
                MaterialTheme.branding.common.iconBackground
            } else {
                MaterialTheme.branding.common.iconDisabled
            }
            Icon(
                painter = MaterialTheme.icons.send,
                contentDescription = stringResource(R.string.smi_feed_input_button),
                modifier = Modifier.size(SMIDimens.Icon.dp24),
                tint = iconBackground.tintable(MaterialTheme.icons.send)
            )
        }

        // URIs chosen in the menu are appended to the shared list, and the menu is told how many
        // attachments are already present.
        BottomSheetMenu(
            isActionMenuVisible = isActionMenuVisible,
            onDismiss = { isActionMenuVisible = false },
            onAttachmentsUpdated = { attachments.addAll(it) },
            showSnackBar = showSnackBar,
            currentAttachmentsSize = attachments.size
        )
    }
}

/**
 * Draws the same bar fully disabled. A new empty list is created on each composition, so no
 * attachments ever appear.
 */
@Composable
fun ChatFeedInputBarPlaceholder(attachmentButtonEnabled: Boolean) {
    InputBarContainer {
        ActiveChatInputBar(
            isEnabled = false,
            defaultBottomSheetVisibility = false,
            attachmentButtonEnabled = attachmentButtonEnabled,
            onSend = { _, _ -> },
            sendTypingEvent = {},
            attachments = mutableListOf(),
        )
    }
}

/**
 * A container that provides the common layout structure for input components.
 */
@Composable
private fun InputBarContainer(
    isMidSessionPreChatRequired: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // The chat background sits behind the pre-chat button; the navigation background sits behind
    // the composer and the placeholder.
    val backgroundColor =
        if (isMidSessionPreChatRequired) {
            MaterialTheme.branding.chatFeed.chatBackground
        } else {
            MaterialTheme.branding.common.navigationBackground
        }

    // The row is at least dp64 tall and spans the full width; children are centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .sizeIn(minHeight = SMIDimens.Size.dp64)
            .semantics(mergeDescendants = true) {
                // Merging descendants and marking a traversal group lets accessibility services
                // read the bar as one unit.
                isTraversalGroup = true
                // The largest practical index orders this group after siblings with smaller
                // indices in accessibility traversal.
                traversalIndex = Long.MAX_VALUE.toFloat()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * Shows one full-width button that starts the mid-session pre-chat form. Once submission is seen,
 * the button stays disabled.
 */
@Composable
private fun PreChatRequiredButton(
    isMidSessionPreChatSubmitted: Boolean,
    onClick: () -> Unit,
) {
    var isSubmitted by remember { mutableStateOf(false) }
    // This latches: after the parent reports submitted once, the button stays disabled even if
    // that flag returns to false, for as long as this stays composed.
    isSubmitted = isSubmitted || isMidSessionPreChatSubmitted
    Column(
        modifier = Modifier.padding(SMIDimens.Padding.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSubmitted,
            shape = RoundedCornerShape(SMIDimens.Radius.dp16)
        ) {
            Text(
                text = stringResource(R.string.smi_mid_session_prechat_request),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Preview of the disabled placeholder without an attachment button.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChatFeedInputBarPlaceholderPreview() {
    SMITheme {
        ChatFeedInputBarPlaceholder(attachmentButtonEnabled = false)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChatFeedInputBarPreview() {
    SMITheme {
        ChatFeedInputBar(
            isMidSessionPreChatRequired = false,
            isMidSessionPreChatSubmitted = false,
            attachmentButtonEnabled = true,
            onSend = { _, _ -> },
            onMidSessionStart = {},
            defaultBottomSheetVisibility = true,
            sendTypingEvent = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChatFeedInputBarPreviewNoButton() {
    SMITheme {
        ChatFeedInputBar(
            isMidSessionPreChatRequired = true,
            isMidSessionPreChatSubmitted = false,
            attachmentButtonEnabled = true,
            onSend = { _, _ -> },
            onMidSessionStart = {},
            defaultBottomSheetVisibility = true,
            sendTypingEvent = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChatFeedInputBarPreviewMid() {
    SMITheme {
        ChatFeedInputBar(
            isMidSessionPreChatRequired = true,
            isMidSessionPreChatSubmitted = true,
            attachmentButtonEnabled = true,
            onSend = { _, _ -> },
            onMidSessionStart = {},
            defaultBottomSheetVisibility = true,
            sendTypingEvent = {},
        )
    }
}
