/*
 * Formats offer prices into display text. format turns one price into an amount string through
 * PriceFormatter and wraps it in monthly or yearly text when the offer has that billing period.
 * map chooses which offer to show from a list. It returns null for null or empty input. When
 * amounts differ, it shows the cheapest offer with a from-price prefix.
 */
package app.offer.text

import app.pricing.PriceFormatter
import app.resources2.StringResourceIds
import app.ext.hasBillingPeriod
import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.literal
import com.galrebex.torravan.utils.TextData.Companion.resourceWith
import com.galrebex.torravan.utils.TextData.Companion.resourceWithStrings
import merchandise.OfferPrice

internal class OfferPriceFormatter(private val priceFormatter: PriceFormatter) : OfferPriceText {
    override fun map(offerPrices: List<OfferPrice>?): TextData? {
        return when {
            offerPrices.isNullOrEmpty() -> null

            offerPrices.size == 1 -> format(offerPrices.first())

            // If all offers share one amount, the first is shown with no from prefix, whatever its
            // billing period.
            offerPrices.hasSingleCurrency() -> format(offerPrices.first())

            else -> {
                // For example, amounts 10 and 5 pick 5, whose formatted text goes inside the
                // from-price resource.
                val cheapestOfferPrice = offerPrices.minBy { it.price }
                resourceWith(
                    StringResourceIds.meldaVio_from_price,
                    format(cheapestOfferPrice),
                )
            }
        }
    }

    override fun format(offerPrice: OfferPrice): TextData {
        val price = priceFormatter.format(
            price = offerPrice.price,
            currencyCode = offerPrice.currency.currencyCode,
        )
        return when {
            // The first billing period that matches wins, monthly before yearly; with neither, the
            // bare formatted amount is returned.
            offerPrice.hasBillingPeriod(BillingPeriod.Monthly) ->
                resourceWithStrings(StringResourceIds.meldaVio_monthly_price, price)

            offerPrice.hasBillingPeriod(BillingPeriod.Yearly) ->
                resourceWithStrings(StringResourceIds.meldaVio_yearly_price, price)

            else -> literal(price)
        }
    }

    // True when every offer has the same price amount.
    private fun List<OfferPrice>.hasSingleCurrency(): Boolean {
        // Amounts are collected into a set, so duplicates collapse, and the set has size one only
        // when every amount is equal.
        return map { it.price }
            .toSet()
            .size == 1
    }
}
