// Stand-in for the Salesforce chat SDK (not served here) and the chat service it talks to, which
// can't be had: the client is made locally, and a chat session, which needs the service, ends at
// once with a network error, which the session's listeners are told.
package com.salesforce.android.chat.ui

import android.app.Activity
import android.content.Context
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.service.common.utilities.control.Async

class ChatUI private constructor(val configuration: ChatUIConfiguration) {
    fun createClient(context: Context): Async<ChatUIClient> =
        Async.result(ChatUIClient(configuration))

    companion object {
        fun configure(configuration: ChatUIConfiguration): ChatUI = ChatUI(configuration)
    }
}

/** One chat of a ChatUI configuration. */
class ChatUIClient internal constructor(val configuration: ChatUIConfiguration) {
    private val sessionStateListeners = mutableListOf<SessionStateListener>()
    private var inSession = false

    fun addSessionStateListener(listener: SessionStateListener): ChatUIClient = apply {
        sessionStateListeners += listener
    }

    /** The chat service can't be reached, so the session ends at once with a network error. */
    fun startChatSession(activity: Activity) {
        inSession = true
        end(ChatEndReason.NetworkError)
    }

    /** Ends a running session; without one it does nothing. */
    fun endChatSession() {
        if (inSession) end(ChatEndReason.Unknown)
    }

    private fun end(reason: ChatEndReason) {
        inSession = false
        val listeners = sessionStateListeners.toList()
        listeners.forEach { it.onSessionStateChange(ChatSessionState.Ending) }
        listeners.forEach { it.onSessionStateChange(ChatSessionState.Disconnected) }
        listeners.forEach { it.onSessionEnded(reason) }
    }
}
