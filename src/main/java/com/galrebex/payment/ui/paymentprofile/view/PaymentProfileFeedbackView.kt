package com.galrebex.payment.ui.paymentprofile.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.icons.Checkmark16
import iconset.IconSet
import paymentprofile.FeedbackContent
import com.galrebex.torravan.utils.IconData
import feedback.FeedbackBanner

/**
 * The leading icon is always the checkmark, whatever the feedbackType. With no close handler
 * given, the close tap does nothing.
 */
@Composable
fun PaymentProfileFeedbackView(
    feedbackContent: FeedbackContent,
    onCloseFeedbackClick: () -> Unit = {}
) {
    FeedbackBanner(
        feedbackType = feedbackContent.feedbackType,
        leadingIcon = IconData(
            rememberVectorPainter(IconSet.Checkmark16)
        ),
        text = feedbackContent.message.asString(),
        onCloseClick = onCloseFeedbackClick
    )
}
