/*
 * Declares the contract that turns an offer price and an optional free trial into confirmation
 * footer text.
 */
package offers.presentation

import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice
import merchandise.TrialDuration

interface ConfirmationDescriptionMapper {
  fun map(freeTrial: TrialDuration? = null, offerPrice: OfferPrice): TextData

  companion object
}
