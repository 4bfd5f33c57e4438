/*
 * Builds the implementation and returns it as the interface; the constructor takes dateFormatType
 * before contractValidityFormatter, so the arguments are passed in that order.
 */
package app.subscription.pricing

import app.pricing.PriceFormatter
import com.galrebex.payment.ui.common.factory.DateFormatType

internal fun SubscriptionOfferFormatter.Companion.createSubscriptionOfferFormatter(
  priceFormatter: PriceFormatter,
contractValidityFormatter: ContractValidityFormatter,
dateFormatType: DateFormatType,
): SubscriptionOfferFormatter {
  return SubscriptionOfferFormatterImpl(
    priceFormatter,
dateFormatType,
contractValidityFormatter,
  )
}
