/*
 * Factory extension on the companion that wires a market repository and a car-market text provider
 * into the internal GetRetailersUseCaseImpl.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.MarketRepository
import common.textsource.TextFlowProvider

fun GetRetailersUseCase.Companion.createGetRetailersUseCase(
    retailersRepository: MarketRepository,
    getCarMarketUseCase: TextFlowProvider
): GetRetailersUseCase {
    return GetRetailersUseCaseImpl(
        retailersRepository = retailersRepository,
        getCarMarketUseCase = getCarMarketUseCase
    )
}
