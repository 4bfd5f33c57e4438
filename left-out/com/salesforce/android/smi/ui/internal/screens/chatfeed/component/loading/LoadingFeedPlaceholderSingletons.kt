/*
 * Keeps one static composable lambda that draws the feed loading placeholder for a closed
 * conversation.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.runtime.Composable

object LoadingFeedPlaceholderSingletons {
    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        LoadingFeedPlaceholder(isClosedConversation = true)
    }

}
