/*
 * Wraps the attachment-button flag so LoadingFeedPlaceholder can be called as a composable
 * extension on an AnimatedVisibilityScope, passing that flag straight through.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.LoadingFeedPlaceholder

internal class ChatFeedScreenAttachmentPlaceholder(
    private val attachmentButtonEnabled: Boolean
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        LoadingFeedPlaceholder(attachmentButtonEnabled)
    }
}
