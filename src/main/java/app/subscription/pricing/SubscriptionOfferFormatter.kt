/*
 * Builds a payment summary for the offer price chosen by id, using the start date for any date
 * ranges.
 */
package app.subscription.pricing

import merchandise.OfferPrice
import payment2.PaymentSummaryUi
import java.time.LocalDate

interface SubscriptionOfferFormatter {
    fun formatOffer(
        prices: List<OfferPrice>,
        selectedPriceId: String?,
        startDate: LocalDate,
    ): PaymentSummaryUi

    companion object
}
