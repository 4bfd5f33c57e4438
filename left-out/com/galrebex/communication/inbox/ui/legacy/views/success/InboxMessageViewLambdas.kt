/*
 * Holds a composable lambda that renders InboxMessageView for one fixed unseen message with
 * placeholder sender, title and subtitle, so the view can be shown without real inbox data.
 */
package com.galrebex.communication.inbox.ui.legacy.views.success

import androidx.compose.runtime.Composable
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.InboxMessage
import com.galrebex.communication.inbox.domain.entities.MessageSender
import java.time.LocalDateTime

object InboxMessageViewLambdas {
    val inboxMessageLambda = @Composable {
        val sender = MessageSender("test")
        // The time is read on every composition and is not remembered, so each recomposition
        // passes a new arrival time.
        val time = LocalDateTime.now()
        val state = MessageState.UNSEEN
        InboxMessageView(
            message = InboxMessage(
                sender = sender,
                arrivalTime = time,
                title = "Title",
                subtitle = "Subtitle",
                state = state
            )
        )
    }
}
