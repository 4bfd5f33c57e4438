/*
 * Shows the pre-chat submission card as a local message bubble in the chat feed, plus a preview of
 * it. The composable resolves the card title string as the icon's accessibility description, then
 * centers the themed pre-chat icon inside the bubble's content box.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Takes no parameters, so every instance looks the same. The string, icon and tint all come from
 * resources and MaterialTheme.
 */
@Composable
internal fun PreChatBubbleEntry() {
    val description = stringResource(R.string.smi_pre_chat_submission_card_title)
    // No leading content is passed, so the bubble holds only the card icon.
    MessageBubble(
        isLocal = true,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = SMIDimens.Padding.dp12),
                contentAlignment = Alignment.Center
            ) {
                // The tint is computed from the branding icon foreground through tintable, which
                // is given the same preChatCard painter that is drawn. The box fills the width
                // after 12 dp of start padding, so the icon centers within the remaining space.
                Icon(
                    painter = MaterialTheme.icons.preChatCard,
                    contentDescription = description,
                    tint = MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.preChatCard)
                )
            }
        },
        leadingContent = null
    )
}

/**
 * The preview wraps the entry in SMITheme so that the icon and branding lookups resolve.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatBubbleEntryPreview() {
    SMITheme {
        PreChatBubbleEntry()
    }
}
