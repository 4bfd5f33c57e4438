/*
 * Hands the chat feed's lazy list state to the scrollToBottom extension and suspends, so it must
 * run in a coroutine.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.lazy.LazyListState

import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom

suspend fun scrollChatFeedToBottom(entriesState: LazyListState) {
    entriesState.scrollToBottom()
}
