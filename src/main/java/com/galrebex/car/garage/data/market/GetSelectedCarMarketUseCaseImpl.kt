package com.galrebex.car.garage.data.market

import kotlinx.coroutines.flow.first
import common.textsource.TextFlowProvider
import common.textsource.TextProvider

/**
 * Implementation of [TextProvider] that returns the market of the currently selected car,
 * failing when no market is known.
 */
class GetSelectedCarMarketUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
) : TextProvider {

    override suspend fun invoke(): Result<String> {
        return runCatching {
            // Reads only the first emission; a null there fails immediately rather than waiting
            // for a later market.
            checkNotNull(getCarMarketUseCase().first()) { "market not found" }
        }
    }
}
