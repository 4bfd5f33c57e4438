// Stand-in for the Salesforce chat SDK (not served here): how the chat window is shown, as
// ChatController configures it.
package com.salesforce.android.chat.ui

import com.salesforce.android.chat.core.ChatConfiguration

class ChatUIConfiguration private constructor(
    val chatConfiguration: ChatConfiguration?,
    val chatEventListener: ChatEventListener?,
    val isPreChatViewDisabled: Boolean,
    val allowsBackgroundNotifications: Boolean,
    val isDefaultToMinimized: Boolean,
) {
    class Builder {
        private var chatConfiguration: ChatConfiguration? = null
        private var chatEventListener: ChatEventListener? = null
        private var preChatViewDisabled = false
        private var backgroundNotifications = true
        private var defaultToMinimized = false

        fun chatConfiguration(configuration: ChatConfiguration): Builder = apply { chatConfiguration = configuration }

        fun chatEventListener(listener: ChatEventListener): Builder = apply { chatEventListener = listener }

        fun disablePreChatView(disable: Boolean): Builder = apply { preChatViewDisabled = disable }

        fun allowBackgroundNotifications(allow: Boolean): Builder = apply { backgroundNotifications = allow }

        fun defaultToMinimized(minimized: Boolean): Builder = apply { defaultToMinimized = minimized }

        fun build(): ChatUIConfiguration = ChatUIConfiguration(
            chatConfiguration, chatEventListener, preChatViewDisabled, backgroundNotifications, defaultToMinimized,
        )
    }
}
