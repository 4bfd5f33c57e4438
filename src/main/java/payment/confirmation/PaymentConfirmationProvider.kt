package payment.confirmation

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice
import merchandise.TrialDuration
import offers.presentation.ConfirmationDescriptionMapper
import payment.ui2.PaymentConfirmation

/**
 * The service plan's confirmation after a successful payment: its title and message, with the
 * footnote describing the bought price (and free trial, if any) from the confirmation mapper.
 */
class PaymentConfirmationProvider(
    private val confirmationDescriptionMapper: ConfirmationDescriptionMapper,
) {
    fun createConfirmation(freeTrial: TrialDuration?, offerPrice: OfferPrice): PaymentConfirmation =
        PaymentConfirmation(
            title = StringResourceIds.meldaVio_confirmation,
            description = TextData.resource(StringResourceIds.meldaVio_service_plan_confirmation_message),
            footnote = confirmationDescriptionMapper.map(freeTrial, offerPrice),
        )

    companion object
}

fun PaymentConfirmationProvider.Companion.paymentConfirmationProvider(
    confirmationDescriptionMapper: ConfirmationDescriptionMapper,
): PaymentConfirmationProvider = PaymentConfirmationProvider(confirmationDescriptionMapper)
