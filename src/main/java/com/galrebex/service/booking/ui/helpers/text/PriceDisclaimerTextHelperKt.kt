/*
 * Factory exposing PriceDisclaimerTextHelperImpl only through its interface. The context, the
 * disclaimer visibility check and the market supplier are passed through unchanged.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.functiontypes.IsVisibleCheck
import app.common.functional.TitleSupplier

fun createPriceDisclaimerTextHelper(
    context: Context,
    displayPriceDisclaimerUseCase: IsVisibleCheck,
    getVehicleMarketUseCase: TitleSupplier
): PriceDisclaimerTextHelper =
    PriceDisclaimerTextHelperImpl(
        context = context,
        displayPriceDisclaimerUseCase = displayPriceDisclaimerUseCase,
        getVehicleMarketUseCase = getVehicleMarketUseCase
    )
