/*
 * Draws a date divider for the chat feed inside PageBreak. The label is an epoch timestamp,
 * formatted either as a relative date or as a time depending on a flag. Callers can put content in
 * front of the label, and a separator string is then placed between that content and the label.
 * Both texts share the body-medium style and the branding separator color, forced to full opacity.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Date entry within chat.
 * @param timestamp Epoch time of when the date occurred.
 * @param relativeTimestamp Whether the timestamp is shown as a relative date or as a time.
 * @param leadingContent Optional content for the date break, followed by a separator.
 */
@Composable
fun DateBreakEntry(
    timestamp: Long,
    relativeTimestamp: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    PageBreak {
        // The content and its separator are emitted only when leadingContent is non-null, so a
        // null value gives a bare timestamp with no leftover separator.
        leadingContent?.let {
            it()
            // The separator copies the branding color with alpha set to 1f, as the timestamp does,
            // so both stay opaque even if the branding color is translucent.
            Text(
                text = stringResource(R.string.smi_misc_separator),
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // When relativeTimestamp is true (the default) the label uses
        // timestampToRelativeDateFormat, and when false it uses timestampToTimeFormat; both
        // receive the same epoch value unchanged.
        Text(
            text = if (relativeTimestamp) {
                DateUtils.timestampToRelativeDateFormat(timestamp)
            } else {
                DateUtils.timestampToTimeFormat(timestamp)
            },
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * This preview covers the leading-content path with the default relative date, wrapped in
 * SMITheme.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun DateBreakEntryPreview() {
    SMITheme {
        DateBreakEntry(
            timestamp = 1718147038667,
            leadingContent = { ParticipantAvatar(name = "Agent", roleType = ParticipantRoleType.Chatbot, size = SMIDimens.IconSize.dp16) },
        )
    }
}
