/*
 * Keeps a navigation callback and, when invoked within an animated-visibility scope, renders
 * ChatFeedTopBarActions with it; the scope is not passed on.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

private class ChatFeedTopBarActionsContent(
    private val onNavigate: (ChatFeedDestination) -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        ChatFeedTopBarActions(onNavigate)
    }
}
