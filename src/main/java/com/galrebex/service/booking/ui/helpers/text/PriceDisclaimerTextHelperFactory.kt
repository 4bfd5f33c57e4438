/*
 * Builds the price disclaimer helper from a context, a market supplier and a visibility check, and
 * passes them unchanged to PriceDisclaimerTextHelperImpl2.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.functiontypes.IsVisibleCheck

fun PriceDisclaimerTextHelper(
  context: Context,
  getVehicleMarketUseCase: TitleSupplier,
  displayPriceDisclaimerUseCase: IsVisibleCheck,
): PriceDisclaimerTextHelper2 = PriceDisclaimerTextHelperImpl2(context, getVehicleMarketUseCase, displayPriceDisclaimerUseCase)
