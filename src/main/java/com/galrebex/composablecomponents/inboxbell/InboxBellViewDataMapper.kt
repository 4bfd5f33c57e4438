/*
 * Keeps the bell's badge count and unseen flag in StateFlows that the orchestrator's calls set and
 * the compose view collects.
 */
package com.galrebex.composablecomponents.inboxbell

import inbox.InboxMessageView
import kotlinx.coroutines.flow.MutableStateFlow

internal class InboxBellViewDataMapper : InboxBellContract.ViewDataMapper {
    override val badgeCounter = MutableStateFlow(0)
    override val hasUnseenMessages = MutableStateFlow(false)

    override fun onMessages(messages: List<InboxMessageView>) {
        // Only active messages count, so five messages with two active give 2.
        badgeCounter.value = messages.count { it.isActive }
    }

    override fun presentHasUnseenMessages(hasUnseenMessages: Boolean) {
        this.hasUnseenMessages.value = hasUnseenMessages
    }
}
