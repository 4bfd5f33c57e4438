/*
 * Provides a title text and a PreChatBubbleEntry as stored lambdas. The text resolves a string
 * resource at composition, so it follows the current locale. It is drawn in the branding's
 * sent-bubble text colour.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding

internal object PreChatEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // defaultMinSize keeps the text at least 125 dp tall, even when the title is one short
        // line.
        Text(
            modifier =
            Modifier
                .defaultMinSize(minHeight = 125.dp),
            text = stringResource(id = R.string.smi_pre_chat_submission_card_title),
            color = MaterialTheme.branding.chatFeed.sentBubbleText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        PreChatBubbleEntry()
    }
}
