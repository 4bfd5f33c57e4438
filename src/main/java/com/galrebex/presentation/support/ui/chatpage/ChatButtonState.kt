/*
 * Lists the four states the presenter sets on the chat button.
 */
package com.galrebex.presentation.support.ui.chatpage

enum class ChatButtonState {
    AVAILABLE,
    LOADING,
    ERROR,
    HIDDEN,
}
