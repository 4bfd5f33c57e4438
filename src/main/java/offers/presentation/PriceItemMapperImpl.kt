/*
 * Builds a price row UI model from one offer. The description mapper decides whether a row exists
 * at all: when describe returns null, no row is built. The price text is formatted separately and
 * wrapped according to the billing period.
 */
package offers.presentation

import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.torravan.utils.TextData
import app.ext.hasBillingPeriod
import app.pricing.PriceFormatter
import app.resources2.StringResourceIds
import merchandise.OfferPrice
import payment.ui2.PriceUI

internal class PriceItemMapperImpl(
  private val priceDescriptionMapper: PriceDescriptionMapper,
  private val priceFormatter: PriceFormatter,
) : PriceItemMapper {

  /**
   * index only feeds the test tag; for example, index 2 gives "price2_chk". A row is marked
   * selected only when its id equals selectedPriceId.
   */
  override fun buildPriceItem(
    selectedPriceId: String?,
    offerPrice: OfferPrice,
    index: Int,
  ) = priceDescriptionMapper.describe(offerPrice)?.let { description ->
    PriceUI(
      id = offerPrice.id,
      name = offerPrice.name,
      formattedDescription = description,
      formattedPrice = buildPriceText(offerPrice),
      isSelected = offerPrice.id == selectedPriceId,
      testTag = "price${index}_chk",
    )
  }

  /**
   * Price text, with the billing period when the offer has one.*/
  private fun buildPriceText(offerPrice: OfferPrice): TextData = priceFormatter
    .format(
      price = offerPrice.price,
      currencyCode = offerPrice.currency.currencyCode,
    )
    .let { formattedPrice ->
      when {
        // Monthly is checked before Yearly. An offer that matches neither shows the bare formatted
        // price as literal text.
        offerPrice.hasBillingPeriod(BillingPeriod.Monthly) -> {
          TextData.resourceWithStrings(
            resId = StringResourceIds.meldaVio_monthly_price,
            formattedPrice,
          )
        }

        offerPrice.hasBillingPeriod(BillingPeriod.Yearly) -> {
          TextData.resourceWithStrings(
            resId = StringResourceIds.meldaVio_yearly_price,
            formattedPrice,
          )
        }

        else -> TextData.literal(formattedPrice)
      }
    }
}
