/*
 * Contract that summarises a list of offer prices as one optional text.
 */
package offers.presentation

import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice

interface OfferSummaryMapper {
  fun map(offerPrices: List<OfferPrice>): TextData?

  companion object
}
