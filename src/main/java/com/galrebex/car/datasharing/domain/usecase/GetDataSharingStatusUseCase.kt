/*
 * Builds a ConfigureUserMarketUseCase whose invoke passes the market id to getDataSharingStatus
 * and returns the repository's Result unchanged.
 */
package com.galrebex.car.datasharing.domain.usecase

import datasharing.DataSharingRepository

@Suppress("FunctionName")
internal fun ConfigureUserMarketUseCase.Companion.build(
    dataSharingRepository: DataSharingRepository
): ConfigureUserMarketUseCase = object : ConfigureUserMarketUseCase {
    override suspend fun invoke(marketId: String): Result<Boolean> {
        return dataSharingRepository.getDataSharingStatus(marketId)
    }
}
