/*
 * Contract that turns an optional unsubscribe action into optional banner data.
 */
package feedback.ui

import app.feedback.consent.UnsubscribeAction

interface UnsubscribeFeedbackMapper {
    fun createUnsubscribeFeedback(unsubscribeAction: UnsubscribeAction?): FeedbackNotificationData?
}
