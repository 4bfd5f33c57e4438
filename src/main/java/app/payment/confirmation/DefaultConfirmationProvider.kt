/*
 * Builds payment confirmation content for a purchased offer. Subscription prices, with or without
 * a fixed duration, get the instalment-plan title and a footnote from the injected mapper. Any
 * other price gets the standard confirmation title and a fixed purchase footnote. Both paths use
 * buildInvoiceText, which shows the warranty message alone, or followed by the policy number.
 */
package app.payment.confirmation

import com.galrebex.torravan.utils.TextData
import offers.presentation.ConfirmationDescriptionMapper
import merchandise.OfferPrice
import payment.ui2.PaymentConfirmation
import app.resources2.StringResourceIds
import app.resources2.StringResourceIds as SharedStringResourceIds

class DefaultConfirmationProvider(
    private val paymentConfirmationFootnoteMapper: ConfirmationDescriptionMapper
) : ConfirmationProvider {
    override fun createConfirmation(offerPrice: OfferPrice, invoiceNumber: String?): PaymentConfirmation {
        // Only these two subtypes count as instalment plans; every other OfferPrice takes the
        // one-off path.
        val isInstalmentPlan = offerPrice is OfferPrice.Subscription ||
                offerPrice is OfferPrice.SubscriptionWithFixedDuration
        return if (isInstalmentPlan) {
            buildInstalmentPlanConfirmation(offerPrice, invoiceNumber)
        } else {
            buildMeldaVioConfirmation(invoiceNumber)
        }
    }

    private fun buildInvoiceText(invoiceNumber: String?): TextData {
        // Null, empty or whitespace-only numbers fall back to the message alone, so no blank
        // policy line appears.
        return if (invoiceNumber.isNullOrBlank()) {
            TextData.resource(StringResourceIds.meldaVio_extended_warranty_confirmation_message)
        } else {
            // The policy number is placed on its own line below the warranty message
            val policyNumberTitle = TextData.resourceWith(
                SharedStringResourceIds.meldaVio_two_parameters,
                TextData.literal("\n"),
                TextData.resourceWithStrings(StringResourceIds.meldaVio_policy_number, invoiceNumber)
            )
            // Nests the two-parameter resource twice: the inner use joins a newline with the
            // policy-number text, and the outer joins the warranty message with that result.
            TextData.resourceWith(
                SharedStringResourceIds.meldaVio_two_parameters,
                TextData.resource(StringResourceIds.meldaVio_extended_warranty_confirmation_message),
                policyNumberTitle
            )
        }
    }

    private fun buildMeldaVioConfirmation(invoiceNumber: String?): PaymentConfirmation {
        return PaymentConfirmation(
            title = StringResourceIds.meldaVio_confirmation,
            description = buildInvoiceText(invoiceNumber),
            footnote = TextData.resource(
                StringResourceIds.meldaVio_confirmation_purchase_footer_note
            )
        )
    }

    private fun buildInstalmentPlanConfirmation(
        offerPrice: OfferPrice,
        invoiceNumber: String?
    ): PaymentConfirmation {
        // Unlike the one-off path, the footnote depends on the price, so the mapper supplies it.
        return PaymentConfirmation(
            title = StringResourceIds.meldaVio_instalment_plan_initiated,
            description = buildInvoiceText(invoiceNumber),
            footnote = paymentConfirmationFootnoteMapper.map(
                offerPrice = offerPrice
            )
        )
    }
}
