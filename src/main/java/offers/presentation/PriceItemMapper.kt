/*
 * Contract that builds one selectable price row, or null, for a position in a list.
 */
package offers.presentation

import merchandise.OfferPrice
import payment.ui2.PriceUI

interface PriceItemMapper {
  fun buildPriceItem(
    selectedPriceId: String?,
    offerPrice: OfferPrice,
    index: Int,
  ): PriceUI?

  companion object
}
