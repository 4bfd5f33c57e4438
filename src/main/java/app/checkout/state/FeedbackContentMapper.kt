/*
 * Maps a checkout screen status to an optional notification banner with a level and a message. A
 * status with nothing to report gives null, which leaves the Data state without feedback content.
 */
package app.checkout.state

import app.ext.throwableToError
import app.resources2.StringResourceIds
import checkout.state.CheckoutScreenStatus
import checkout.state.FeedbackContent
import com.galrebex.torravan.utils.TextData
import notification.NotificationLevel

class FeedbackContentMapper {

    /**
     * Three statuses use fixed string resources, while PaymentFailed builds its message from the
     * throwable it carries, so its text can differ per failure; any status not listed reaches else
     * and returns null.
     */
    fun toFeedbackContent(status: CheckoutScreenStatus): FeedbackContent? =
        when (status) {
            is CheckoutScreenStatus.AddEmailFailed ->
                FeedbackContent(
                    feedbackType = NotificationLevel.Error,
                    message = TextData.resource(StringResourceIds.meldaVio_add_email_failed),
                )
            is CheckoutScreenStatus.AddPaymentMethodCompleted ->
                FeedbackContent(
                    feedbackType = NotificationLevel.Success,
                    message = TextData.resource(StringResourceIds.meldaVio_payment_added_success),
                )
            is CheckoutScreenStatus.AddPaymentMethodFailed ->
                FeedbackContent(
                    feedbackType = NotificationLevel.Error,
                    message = TextData.resource(StringResourceIds.meldaVio_payment_added_failure),
                )
            is CheckoutScreenStatus.PaymentFailed ->
                FeedbackContent(
                    feedbackType = NotificationLevel.Error,
                    message = status.throwable.throwableToError(),
                )
            else -> null
        }
}
