/*
 * Six named states for the support view, with no data or behavior attached.
 */
package com.galrebex.root.tabs.support

enum class ViewState {
    IDLE,
    LOADING,
    ERROR,
    MESSAGE_SEND,
    CONVERSATION_CLOSED,
    NEW_CONVERSATION
}
