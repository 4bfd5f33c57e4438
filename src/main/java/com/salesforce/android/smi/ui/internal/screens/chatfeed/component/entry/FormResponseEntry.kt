/*
 * Renders the user-side chat bubble that reports how a form submission went. Two public entry
 * points reduce either an entry's send status or a received form result to one of three private
 * states. One private bubble composable turns that state into a localized message and a leading
 * icon or spinner. An Error status and an error result both map to the same Error state, so they
 * look the same on screen.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
fun FormResponseEntry(highlight: Boolean, status: ConversationEntryStatus) {
    FormResponseBubble(
        highlight,
        when (status) {
            // Only Error maps to the error state; every other status falls through to Loading, so
            // Sending (as in the preview below) shows the submitting spinner.
            ConversationEntryStatus.Error -> {
                FormResponseState.Error
            }
            else -> {
                FormResponseState.Loading
            }
        }
    )
}

@Composable
fun FormResponseEntry(highlight: Boolean, formResult: FormResult) {
    // The when has no else branch, so as an expression it must cover every FormResult subtype to
    // compile: record results become Submitted and error results become Error.
    FormResponseBubble(
        highlight,
        when (formResult) {
            is FormResult.FormRecordsResult -> {
                FormResponseState.Submitted
            }
            is FormResult.FormErrorResult -> {
                FormResponseState.Error
            }
        }
    )
}

@Composable
private fun FormResponseBubble(
    highlight: Boolean,
    responseState: FormResponseState
) {
    // The message and the leading content are picked by two separate whens over the same enum;
    // both are exhaustive, so adding a state forces an update in each.
    val message = when (responseState) {
        FormResponseState.Submitted -> {
            stringResource(R.string.smi_form_message_result_success)
        }
        FormResponseState.Error -> {
            stringResource(R.string.smi_form_message_result_error)
        }
        FormResponseState.Loading -> {
            stringResource(R.string.smi_form_message_result_submitting)
        }
    }
    // isLocal is fixed to true, so every form response draws as a local bubble, and the text uses
    // the sent-bubble text colour to match.
    MessageBubble(
        isLocal = true,
        highlight = highlight,
        leadingContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = SMIDimens.Padding.dp12
                    ),
                contentAlignment = Alignment.Center
            ) {
                when (responseState) {
                    FormResponseState.Submitted -> FormResponseIcon(MaterialTheme.icons.form)
                    FormResponseState.Error -> {
                        FormResponseIcon(
                            icon = MaterialTheme.icons.error,
                            tint = MaterialTheme.branding.common.iconError
                        )
                    }
                    // The spinner is sized at 24dp like the icons, so switching from Loading to a
                    // final state keeps the bubble's leading area the same size.
                    FormResponseState.Loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(SMIDimens.Icon.dp24),
                            color = MaterialTheme.branding.chatFeed.sentBubbleText,
                            trackColor = MaterialTheme.branding
                                .form
                                .formProgressBarForeground
                        )
                    }
                }
            }
        },
        content = {
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.branding.chatFeed.sentBubbleText
            )
        }
    )
}

/**
 * The default tint is the common icon foreground; only the error case overrides it.
 * contentDescription is null because the message text beside it already states the outcome.
 */
@Composable
private fun FormResponseIcon(
    icon: Painter,
    tint: Color = MaterialTheme.branding.common.iconForeground
) {
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier
            .size(SMIDimens.Icon.dp24),
        tint = tint.tintable(icon)
    )
}

/**
 * Internal display states, kept private so callers can only reach them through the two
 * FormResponseEntry overloads.
 */
private enum class FormResponseState {
    Submitted,
    Error,
    Loading
}

/**
 * The first two previews call the bubble with a state directly, while the last two go through the
 * status overload to exercise its mapping.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryResultSuccessPreview() {
    SMITheme {
        FormResponseBubble(highlight = false, FormResponseState.Submitted)
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryResultErrorPreview() {
    SMITheme {
        FormResponseBubble(highlight = false, FormResponseState.Error)
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryLoadingPreview() {
    SMITheme {
        FormResponseEntry(highlight = false, ConversationEntryStatus.Sending)
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryErrorPreview() {
    SMITheme {
        FormResponseEntry(highlight = false, ConversationEntryStatus.Error)
    }
}
