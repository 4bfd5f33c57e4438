/*
 * Resolves the market, asking the market use case only when none was given, then passes keys and
 * language to the repository unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.repository.FenriTixRepository

internal class GetMetaDataUseCaseImpl(
    private val fenriTixRepository: FenriTixRepository,
    private val getMarketUseCase: GetMarketUseCase,
): GetMetaDataUseCase {
    override suspend operator fun invoke(
        keys: Array<String>,
        languageCode: String,
        market: String?,
        vin: Vin?,
    ): Result<MetaData> {
        // Blank counts as absent: a market of "  " or null both trigger the lookup, and vin may be
        // null here.
        val marketCode = if (market.isNullOrBlank()) {
            getMarketUseCase(vin)
        } else {
            market
        }
        return fenriTixRepository.getMetaData(
            keys = keys,
            languageCode = languageCode,
            market = marketCode,
        )
    }
}
