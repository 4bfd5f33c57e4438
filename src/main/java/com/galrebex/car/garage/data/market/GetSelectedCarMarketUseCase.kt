/*
 * Wraps a market flow provider so a caller gets the selected car's first known market as a Result.
 */
package com.galrebex.car.garage.data.market

import common.textsource.TextFlowProvider
import common.textsource.TextProvider

fun TextProvider.Companion.createSelectedCarMarketUseCase(
    getCarMarketUseCase: TextFlowProvider,
): TextProvider = GetSelectedCarMarketUseCaseImpl(getCarMarketUseCase)
