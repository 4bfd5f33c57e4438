/*
 * Produces the short description shown under each offer price, picked by the OfferPrice subtype.
 * Purchases say pay now, and subscriptions state their billing period. Fixed-duration offers put a
 * pluralised month count first, then pay now or the period, joined by a two-part comma template.
 * The period wording comes from the base class getTextData.
 */
package offers.presentation

import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.torravan.utils.TextData
import app.resources2.PluralResourceIds
import app.resources2.StringResourceIds
import app.resources2.StringResourceIds as FormatStringResourceIds
import merchandise.OfferPrice

internal class DefaultPriceDescriptionMapper : PriceDescriptionMapper() {
  override fun describe(offerPrice: OfferPrice): TextData =
    when (offerPrice) {
      is OfferPrice.PurchaseWithFixedDuration -> describeFreeMonths(offerPrice.serviceLength)
      is OfferPrice.Purchase -> payNow()
      is OfferPrice.Subscription -> describePeriodOnly(offerPrice.billingPeriod)
      is OfferPrice.SubscriptionWithFixedDuration -> describeMonthsWithPeriod(offerPrice.serviceLength, offerPrice.billingPeriod)
    }

  private fun payNow(): TextData = TextData.resource(StringResourceIds.meldaVio_pay_now)

  /**
   * The count is passed twice: once to pick the plural form and once as the text that is inserted.
   * For example, 3 selects the plural form and shows "3".
   */
  private fun describeFreeMonths(serviceLength: Int): TextData = TextData.resourceWith(
    resId = FormatStringResourceIds.meldaVio_two_parameters_with_comma,
    TextData.pluralStrings(
      PluralResourceIds.meldaVio_month_pl,
      serviceLength,
      serviceLength.toString(),
    ),
    payNow(),
  )

  private fun describePeriodOnly(billingPeriod: BillingPeriod): TextData = getTextData(billingPeriod)

  /**
   * Same layout as describeFreeMonths, but the second part is the billing period text instead of
   * pay now.
   */
  private fun describeMonthsWithPeriod(serviceLength: Int, billingPeriod: BillingPeriod): TextData = TextData.resourceWith(
    resId = FormatStringResourceIds.meldaVio_two_parameters_with_comma,
    TextData.pluralStrings(
      PluralResourceIds.meldaVio_month_pl,
      serviceLength,
      serviceLength.toString(),
    ),
    getTextData(billingPeriod),
  )
}
