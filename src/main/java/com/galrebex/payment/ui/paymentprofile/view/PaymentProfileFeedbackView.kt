/*
 * Shows a feedback message as a dismissible notification whose level comes from its feedbackType.
 * Every level uses the same checkmark icon. Dismissal goes to a callback that does nothing by
 * default.
 */
package com.galrebex.payment.ui.paymentprofile.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.icons.Checkmark16
import iconset.IconSet
import app.paymentprofile.Feedback as FeedbackContent
import com.galrebex.torravan.utils.IconData
import notification.Notification

@Composable
fun PaymentProfileFeedbackView(
    feedbackContent: FeedbackContent,
    onCloseFeedbackClick: () -> Unit = {}
) {
    Notification(
        level = feedbackContent.feedbackType,
        icon = IconData(
            rememberVectorPainter(IconSet.Checkmark16)
        ),
        text = feedbackContent.message.asString(),
        onDismiss = onCloseFeedbackClick
    )
}
