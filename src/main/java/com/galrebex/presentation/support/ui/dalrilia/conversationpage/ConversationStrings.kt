/*
 * Looks up the conversation page's error and closing messages from string resources through the
 * given context, so callers need no Context of their own.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import android.content.Context
import app.support.resources.StringRes

class ConversationStrings(
        private val context: Context,
) {
    fun getSendMessageErrorMessage(): String = context.getString(StringRes.dalriLia_send_message_error)
    fun getStartConversationErrorMessage(): String = context.getString(StringRes.dalriLia_start_conversation_error)
    fun getCloseConversationMessage(): String = context.getString(StringRes.dalriLia_close_conversation_message)
}
