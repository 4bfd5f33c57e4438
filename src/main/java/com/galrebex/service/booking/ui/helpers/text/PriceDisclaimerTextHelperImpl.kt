/*
 * Returns a space plus the France service-title appendix only when the market supplier returns
 * exactly "FR" and the disclaimer check then passes. Otherwise it returns an empty string, so
 * callers can append the result unconditionally.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.functiontypes.IsVisibleCheck
import app.servicebooking2.StringIds
import app.common.functional.TitleSupplier

class PriceDisclaimerTextHelperImpl(
    val context: Context,
    private val displayPriceDisclaimerUseCase: IsVisibleCheck,
    private val getVehicleMarketUseCase: TitleSupplier
) : PriceDisclaimerTextHelper {

    override fun getDisclaimerSuffix(): String =
      if (getVehicleMarketUseCase() == "FR" && displayPriceDisclaimerUseCase()) {
          " ${context.getString(
              StringIds.serviceBooking_france_service_title_appendix
          )}"
      } else {
          ""
      }
}
