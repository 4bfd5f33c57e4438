/*
 * Draws PreChatScreen in conversation-start mode with two sample fields from PreviewTestData, so
 * nothing depends on live data.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

@Composable
internal fun PreChatScreenPreview() {
    PreChatScreen(
        preChatViewMode = PreChatViewMode.ConversationStart,
        preChatFields = listOf(
            PreviewTestData.termsAndConditionsField,
            PreviewTestData.preChatField
        ),
        isFullScreen = false,
        onBackPress = {},
        onPreChatAutomaticRequest = {},
        onPreChatFieldChanged = {},
        onStartConversation = { }
    )
}
