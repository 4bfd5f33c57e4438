/*
 * Base holder that the chat adapter's rows extend; its bind does nothing unless a subclass
 * overrides it.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.presentation.support.domain.ChatMessage

open class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(message: ChatMessage) {
    }
}
