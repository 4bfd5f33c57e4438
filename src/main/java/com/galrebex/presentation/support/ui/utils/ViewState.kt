/*
 * Defines seven plain view states, with no values attached.
 */
package com.galrebex.presentation.support.ui.utils

enum class ViewState {
    IDLE,
    LOADING,
    ERROR,
    MESSAGE_SEND,
    CONVERSATION_CLOSED,
    NEW_CONVERSATION,
    HIDDEN
}
