/*
 * Builds a ConsentStatusUseCase that finds the car's market from the first car information value
 * for the VIN. It then fetches the consent description for that VIN, locale and market.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import teltavan.data.TeltaVanRepository
import teltavan.model.TeltaVanConsentDescription
import kotlinx.coroutines.flow.first

fun ConsentStatusUseCase.Companion.buildConsentDescriptionUseCase(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    teltaVanRepository: TeltaVanRepository
) = object : ConsentStatusUseCase {
    override suspend fun invoke(vin: Vin, locale: String): Result<TeltaVanConsentDescription> {
        // runCatching returns null car information, a missing market and repository failures as a
        // failed Result instead of throwing them.
        return runCatching {
            // first() suspends until the flow emits and then uses only that value, ignoring later
            // updates.
            val carInformation = checkNotNull(getCarInformationFlowUseCase.observeCarInformation(vin).first()) { "car info is null" }
            val market = checkNotNull(carInformation.market) { "car info is null" }

            teltaVanRepository.fetchConsent(vin.value, locale, market).getOrThrow()
        }
    }
}
