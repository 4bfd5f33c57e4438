/*
 * Keeps composable lambdas as single object-level values, grouped by the view they belong to, so
 * each lambda is created once and reused. One calls messageView with a fixed sample message, and
 * the other is a fixed-size spacer.
 */
package com.galrebex.notification.center.ui.views.success

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import com.galrebex.notification.center.domain.entities.Sender

import java.util.Date

object ComposableSingletons {

    object NotificationCenterMessageViewKt {
        // Sample message shown in the message view preview.
        val content: @Composable () -> Unit = {
            messageView(
                message = InAppMessage(
                    sender = Sender(name = "test"),
                    timestamp = Date(),
                    title = "Title",
                    subtitle = "Subtitle",
                    state = MessageState.UNSEEN,
                ),
            )
        }
    }

    object NotificationCenterMessagesListViewKt {
        // Empty space appended after the last list item.
        val content: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.size(150.dp))
        }
    }
}
