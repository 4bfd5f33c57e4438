/*
 * Turns an estimated wait time into the localized waiting text by inserting the number into a
 * string resource.
 */
package com.galrebex.presentation.support.ui.chatpage

import android.content.Context
import app.resources3.formatResourceWithArg
import app.support.resources.StringRes

internal class ChatWaitTimeFormatter(private val context: Context) {
    fun formatWaitTime(waitTime: Int): String =
        context.formatResourceWithArg(
            StringRes.contactScreen_chat_estimated_waiting_text,
            waitTime,
        )
}
