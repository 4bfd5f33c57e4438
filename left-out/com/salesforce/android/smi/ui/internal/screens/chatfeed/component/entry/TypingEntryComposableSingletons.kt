/*
 * Assembles a typing indicator from stored lambdas: an avatar, an animated ellipsis, and a
 * MessageBubble that takes the ellipsis as its content. lambda_1 and lambda_3 need a LazyItemScope
 * receiver, so they can only be invoked inside a lazy list item. lambda_2 has no receiver, which
 * lets it be passed as the bubble's content.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.salesforce.android.smi.ui.internal.common.component.ParticipantMoreAvatar
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

internal object TypingEntryComposableSingletons {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
        ParticipantMoreAvatar()
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        AnimatedEllipsis()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = @Composable {
        // The test tag lets UI tests find this node. Zero content padding leaves only the start
        // padding to space the bubble.
        MessageBubble(modifier = Modifier
            .testTag("TYPING_ANIMATION")
            .padding(start = SMIDimens.Padding.dp4),
            isEndUser = false,
            contentPadding = SMIDimens.zero,
            content = lambda_2)
    }
}
