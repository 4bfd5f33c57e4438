/*
 * Base for mappers that describe a single offer price. describe may return null, and getTextData
 * gives subclasses shared pay-monthly or pay-yearly wording.
 */
package offers.presentation

import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds
import merchandise.OfferPrice

abstract class PriceDescriptionMapper {
  abstract fun describe(offerPrice: OfferPrice): TextData?

  fun getTextData(billingPeriod: BillingPeriod): TextData = when (billingPeriod) {
    BillingPeriod.Monthly -> TextData.resource(StringResourceIds.meldaVio_pay_monthly)
    BillingPeriod.Yearly -> TextData.resource(StringResourceIds.meldaVio_pay_yearly)
  }

  companion object
}
