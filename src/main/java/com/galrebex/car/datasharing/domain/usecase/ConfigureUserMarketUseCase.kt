package com.galrebex.car.datasharing.domain.usecase

/**
 * The data sharing status of a market, as the data sharing repository reports it.
 */
interface ConfigureUserMarketUseCase {
    suspend operator fun invoke(marketId: String): Result<Boolean>

    companion object
}
