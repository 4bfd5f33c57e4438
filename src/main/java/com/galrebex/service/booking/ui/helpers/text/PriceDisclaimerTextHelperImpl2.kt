/*
 * Chooses the legal disclaimer string from resources based on the value the market supplier
 * returns.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.functiontypes.IsVisibleCheck
import app.servicebooking2.StringIds

class PriceDisclaimerTextHelperImpl2(
  private val context: Context,
  private val getVehicleMarketUseCase: TitleSupplier,
  private val displayPriceDisclaimerUseCase: IsVisibleCheck,
) : PriceDisclaimerTextHelper2 {
  /**
   * The market code must match "FR" exactly to get the legal-mentions text. Every other code,
   * including lowercase "fr", gets the general disclaimer.
   */
  override fun getDisclaimerText(): String = if (getVehicleMarketUseCase() == "FR") {
    context.getString(
      StringIds.serviceBooking_legal_mentions_legales,
    )
  } else {
    context.getString(
      StringIds.serviceBooking_legal_disclaimer,
    )
  }
}
