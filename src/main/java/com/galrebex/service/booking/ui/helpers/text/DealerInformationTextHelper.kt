/*
 * Declares the dealer-detail texts for a nullable mileage and a nullable dealer.
 */
package com.galrebex.service.booking.ui.helpers.text

import booking.model.DealerModel

interface DealerInformationTextHelper {
  fun getMileageText(mileage: Double?): String

  fun getDealerText(dealer: DealerModel?): String
}
