package com.salesforce.android.smi.ui.internal.screens.prechat

/**
 * How the pre-chat form is shown: before a new conversation, before a new session of an existing
 * one, or read-only as the receipt of what was submitted. The names match
 * ChatFeedDestination.PreChat.PreChatMode, which PreChatRoute maps by name.
 */
enum class PreChatViewMode {
    ConversationStart,
    SessionStart,
    SubmissionReceipt,
}
