package com.galrebex.composablecomponents.inboxbell

import kotlinx.coroutines.flow.StateFlow
import messaging.MessageListener

interface InboxBellContract {
    /**
     * What the bell shows: the number of active inbox messages, and whether one of them is unseen.
     */
    interface ViewData {
        val badgeCounter: StateFlow<Int>
        val hasUnseenMessages: StateFlow<Boolean>
    }

    interface Presenter {
        fun presentHasUnseenMessages(hasUnseenMessages: Boolean)
    }

    /**
     * One mapper is the view's data, the orchestrator's presenter and the listener that receives
     * the inbox messages.
     */
    interface ViewDataMapper : ViewData, Presenter, MessageListener
}
