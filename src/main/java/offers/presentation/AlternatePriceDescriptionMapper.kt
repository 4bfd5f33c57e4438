package offers.presentation

import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds
import merchandise.OfferPrice

/**
 * The service-based wording (service plans): only how the price is paid, with no service length in
 * months, which these plans are not measured in.
 */
internal class AlternatePriceDescriptionMapper : PriceDescriptionMapper() {
  override fun describe(offerPrice: OfferPrice): TextData =
    when (offerPrice) {
      is OfferPrice.Purchase, is OfferPrice.PurchaseWithFixedDuration ->
        TextData.resource(StringResourceIds.meldaVio_pay_now)
      is OfferPrice.Subscription -> getTextData(offerPrice.billingPeriod)
      is OfferPrice.SubscriptionWithFixedDuration -> getTextData(offerPrice.billingPeriod)
    }
}
