/*
 * Decides on each call whether the typing row shows, and re-reads the scroll state every time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.State

import com.salesforce.android.smi.ui.ChatFeedEntry

internal class ChatFeedTypingVisibility(
    private val typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    private val isNotLoading: Boolean,
    private val isScrolledBack: State<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (isScrolledBack.value) return false
        // A null indicator counts as inactive, so then only isNotLoading decides.
        return typingIndicator?.isActive == true || isNotLoading
    }
}
