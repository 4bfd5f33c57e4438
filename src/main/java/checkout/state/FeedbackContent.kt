/*
 * Pairs a notification level with the message text shown as feedback.
 */
package checkout.state

import com.galrebex.torravan.utils.TextData
import notification.NotificationLevel

data class FeedbackContent(
    val feedbackType: NotificationLevel,
    val message: TextData,
)
