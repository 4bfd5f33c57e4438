/*
 * Builds the footer text shown when confirming an offer, choosing a template by the kind of offer
 * price. Plain and fixed-duration purchases get one fixed note. Subscriptions get the recurring
 * price plus a date. Fixed-duration subscriptions get the price plus a service length. Every
 * branch that shows a price goes through formatPrice, so the monthly or yearly wording is the same
 * everywhere. The class keeps no state beyond its three injected formatters.
 */
package offers.presentation

import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.torravan.utils.TextData
import app.ext.toLocalDate
import app.pricing.PriceFormatter
import app.resources2.StringResourceIds
import app.resources2.StringResourceIds as FormatStringResourceIds
import app.meldavio.ServiceLengthFormatter
import merchandise.OfferPrice
import merchandise.TrialDuration
import java.time.LocalDate

internal class ConfirmationDescriptionMapperImpl(
  private val priceFormatter: PriceFormatter,
  private val dateFormatter: DateFormatter,
  private val serviceLengthFormatter: ServiceLengthFormatter,
) : ConfirmationDescriptionMapper {

  /**
   * There is no else branch, so adding an OfferPrice subtype stops this from compiling until it is
   * handled here. freeTrial is read only on the Subscription branch.
   */
  override fun map(
    freeTrial: TrialDuration?,
    offerPrice: OfferPrice,
  ): TextData = when (offerPrice) {
    is OfferPrice.Subscription -> describeFirstPayment(freeTrial, offerPrice)
    is OfferPrice.Purchase -> describePurchaseFooter()
    is OfferPrice.PurchaseWithFixedDuration -> describePurchaseFooter()
    is OfferPrice.SubscriptionWithFixedDuration -> describeInstalments(offerPrice)
  }

  /**
   * Formats the amount once and puts it into the monthly or yearly price template that
   * billingPeriod selects.
   */
  fun formatPrice(
    price: Double,
    currencyCode: String?,
    billingPeriod: BillingPeriod,
  ): TextData {
    val formattedPrice = priceFormatter.format(price = price, currencyCode = currencyCode)
    return when (billingPeriod) {
      BillingPeriod.Monthly -> TextData.resourceWithStrings(
        resId = StringResourceIds.meldaVio_monthly_price,
        formattedPrice,
      )

      BillingPeriod.Yearly -> TextData.resourceWithStrings(
        resId = StringResourceIds.meldaVio_yearly_price,
        formattedPrice,
      )
    }
  }

  private fun describeInstalments(offerPrice: OfferPrice.SubscriptionWithFixedDuration): TextData {
    val price = formatPrice(
      price = offerPrice.price,
      currencyCode = offerPrice.currency.currencyCode,
      billingPeriod = offerPrice.billingPeriod,
    )
    // The length comes from ServiceLengthFormatter and fills the second slot of the instalment
    // note, after the price.
    val length = serviceLengthFormatter.formatServiceLength(offerPrice.serviceLength)
    return TextData.resourceWith(
      resId = StringResourceIds.meldaVio_confirmation_instalment_footer_note,
      price,
      length,
    )
  }

  /**
   * A non-null trial selects the free-trial note, dated from the trial. Without a trial, the note
   * is dated today.
   */
  private fun describeFirstPayment(freeTrial: TrialDuration?, offerPrice: OfferPrice.Subscription): TextData = when {
    freeTrial != null -> describeFreeTrial(freeTrial, offerPrice)
    else -> describePurchase(offerPrice)
  }

  private fun describePurchaseFooter(): TextData = TextData.resource(StringResourceIds.meldaVio_confirmation_purchase_footer_note)

  private fun describePurchase(offerPrice: OfferPrice.Subscription): TextData {
    val formattedPrice = formatPrice(
      price = offerPrice.price,
      currencyCode = offerPrice.currency.currencyCode,
      billingPeriod = offerPrice.billingPeriod,
    )
    // Uses today's local date at the moment of the call, so the same offer gives different text on
    // different days.
    val date = TextData.literal(dateFormatter.formatDate(LocalDate.now()))
    return TextData.resourceWith(
      resId = FormatStringResourceIds.meldaVio_two_parameters,
      formattedPrice,
      date,
    )
  }

  private fun describeFreeTrial(freeTrial: TrialDuration, offerPrice: OfferPrice.Subscription): TextData {
    val formattedPrice = formatPrice(
      price = offerPrice.price,
      currencyCode = offerPrice.currency.currencyCode,
      billingPeriod = offerPrice.billingPeriod,
    )
    // The date comes from converting the trial duration with toLocalDate, not from the current
    // day.
    val startDate = TextData.literal(dateFormatter.formatDate(freeTrial.toLocalDate()))
    return TextData.resourceWith(
      resId = StringResourceIds.meldaVio_confirmation_free_trial_footer_note,
      formattedPrice,
      startDate,
    )
  }
}
