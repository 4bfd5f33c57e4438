/*
 * Declares the metadata lookup contract and a factory extension that wires a repository and a
 * market use case into the implementation.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.repository.FenriTixRepository
import java.util.Locale

interface GetMetaDataUseCase {
    public suspend operator fun invoke(
        keys: Array<String>,
        languageCode: String = Locale.getDefault().language,
        market: String? = null,
        vin: Vin? = null,
    ): Result<MetaData>

    public companion object Factory
}

internal fun GetMetaDataUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
    getMarketUseCase: GetMarketUseCase,
): GetMetaDataUseCase =
    GetMetaDataUseCaseImpl(fenriTixRepository, getMarketUseCase)
