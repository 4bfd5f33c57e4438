/*
 * Shows checkout feedback as a Notification whose level comes from feedbackType and whose text is
 * the formatted message. The checkmark icon stays the same whatever the level, and onClick does
 * nothing unless one is passed.
 */
package com.galrebex.payment.ui.checkout.view

import notification.Notification
import iconset.IconSet
import app.icons.Checkmark16
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.IconData
import checkout.state.FeedbackContent

@Composable
internal fun CheckoutFeedbackView(
    modifier: Modifier = Modifier,
    feedbackContent: FeedbackContent,
    onClick: () -> Unit = { },
) =
    Notification(
        modifier = modifier,
        level = feedbackContent.feedbackType,
        icon = IconData(rememberVectorPainter(IconSet.Checkmark16Icon)),
        text = feedbackContent.message.format(),
        onClick = onClick,
    )
