/*
 * Turns the payment profile's state data into the Data view state of its screen. The loading and
 * can-add flags are carried over as they are. Pending feedback, if any, becomes a Feedback that
 * pairs a notification level with a string resource. toViewState is the entry point and hands the
 * feedback to toFeedback. The mapper keeps no state between calls.
 */
package app.meldavio.mapper

import app.paymentprofile.Feedback
import app.paymentprofile.PaymentProfileFeedback
import app.paymentprofile.PaymentProfileStateData
import app.paymentprofile.PaymentProfileViewState
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import notification.NotificationLevel

/**
 * Maps the payment profile's non-error state to the screen's data, with the pending feedback as a
 * banner of the matching level.
 */
class MeldaVioStateMapper {

    /**
     * A null paymentProfileFeedback skips toFeedback and leaves feedbackContent null.
     */
    fun toViewState(data: PaymentProfileStateData): PaymentProfileViewState =
        PaymentProfileViewState.Data(
            isLoading = data.isLoading,
            canAddPaymentInstrument = data.canAddPaymentInstrument,
            feedbackContent = data.paymentProfileFeedback?.let(::toFeedback),
        )

    /**
     * The when has no else branch, so a new PaymentProfileFeedback case will not compile until it
     * gets a branch here. Each Failed case and GeneralError map to Error, and each Completed case
     * maps to Success.
     */
    private fun toFeedback(feedback: PaymentProfileFeedback): Feedback =
        when (feedback) {
            PaymentProfileFeedback.AddEmailFailed ->
                Feedback(NotificationLevel.Error, TextData.resource(StringResourceIds.meldaVio_add_email_failed))
            PaymentProfileFeedback.RemoveCardCompleted ->
                Feedback(NotificationLevel.Success, TextData.resource(StringResourceIds.meldaVio_payment_removed_success))
            PaymentProfileFeedback.RemoveCardFailed ->
                Feedback(NotificationLevel.Error, TextData.resource(StringResourceIds.meldaVio_payment_removed_failure))
            PaymentProfileFeedback.AddPaymentMethodCompleted ->
                Feedback(NotificationLevel.Success, TextData.resource(StringResourceIds.meldaVio_payment_added_success))
            PaymentProfileFeedback.AddPaymentMethodFailed ->
                Feedback(NotificationLevel.Error, TextData.resource(StringResourceIds.meldaVio_payment_added_failure))
            PaymentProfileFeedback.GeneralError ->
                Feedback(NotificationLevel.Error, TextData.resource(StringResourceIds.meldaVio_error_generic))
        }
}
