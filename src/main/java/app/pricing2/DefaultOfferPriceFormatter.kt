/*
 * Formats an OfferPrice as TextData. The amount is formatted with its currency code, then wrapped
 * in a monthly or yearly string resource according to the billing period, or returned as plain
 * literal text otherwise.
 */
package app.pricing2

import app.ext.hasBillingPeriod
import app.pricing.PriceFormatter
import app.resources2.StringResourceIds
import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice

internal class DefaultOfferPriceFormatter(
	val priceFormatter: PriceFormatter
): OfferPriceFormatter {
	override fun formatOfferPrice(offerPrice: OfferPrice): TextData {
		val formattedPrice = priceFormatter.format(
			offerPrice.price,
			currencyCode = offerPrice.currency.currencyCode,
		)
		// Monthly is checked first, so a price matching both periods gets the monthly string.
		return when {
			offerPrice.hasBillingPeriod(BillingPeriod.Monthly) ->
				TextData.resourceWithStrings(StringResourceIds.meldaVio_monthly_price, formattedPrice)
			offerPrice.hasBillingPeriod(BillingPeriod.Yearly) ->
				TextData.resourceWithStrings(StringResourceIds.meldaVio_yearly_price, formattedPrice)
			else -> TextData.literal(formattedPrice)
		}
	}
}
