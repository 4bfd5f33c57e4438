/*
 * Builds a PartnerConsentUseCase that looks up the car's market for a VIN and fetches partner
 * article data for the given locale and market.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import teltavan.data.TeltaVanRepository
import teltavan.model.ArticleData
import kotlinx.coroutines.flow.first

fun PartnerConsentUseCase.Companion.buildDataPrivacyUseCase(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    teltaVanRepository: TeltaVanRepository
) = object : PartnerConsentUseCase {
    // The VIN is used only to find the market and is not passed to fetchPartnerInfo.
    override suspend fun invoke(vin: Vin, locale: String): Result<ArticleData> {
        return runCatching {
            val carInformation = checkNotNull(getCarInformationFlowUseCase.observeCarInformation(vin).first()) { "car info is null" }
            val market = checkNotNull(carInformation.market) { "car info is null" }

            // getOrThrow rethrows a repository failure inside runCatching, so the caller gets it
            // as the failed Result's exception.
            teltaVanRepository.fetchPartnerInfo(locale, market).getOrThrow()
        }
    }
}
