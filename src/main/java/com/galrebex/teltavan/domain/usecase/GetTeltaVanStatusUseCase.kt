/*
 * Defines the lookup of a vehicle's TeltaVan status. A configuration check runs first. When it
 * passes, the vehicle's market is read from the first car-information emission and sent with the
 * VIN string to the repository's status fetch. Failures inside that lookup come back as a failed
 * Result.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import teltavan.data.TeltaVanRepository
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import kotlinx.coroutines.flow.first

interface GetTeltaVanStatusUseCase {
    suspend operator fun invoke(
        vin: Vin
    ): Result<TeltaVanStatus>

    /**
     * Empty, so that factories such as createStatusUseCase can be attached to it as extension
     * functions.
     */
    companion object
}

fun GetTeltaVanStatusUseCase.Companion.createStatusUseCase(
    supportsTeltaVan: HasConfigurationChecker,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    teltaVanRepository: TeltaVanRepository
): GetTeltaVanStatusUseCase =
    object : GetTeltaVanStatusUseCase {
        override suspend fun invoke(vin: Vin): Result<TeltaVanStatus> {
            // This check runs before car information is read. When it fails, the call returns a
            // successful NOT_ELIGIBLE without calling the repository.
            if (!supportsTeltaVan.invoke()) {
                return Result.success(TeltaVanStatus.NOT_ELIGIBLE)
            }

            return runCatching {
                val carInfo = getCarInformationFlowUseCase
                    .observeCarInformation(vin)
                    .first()
                // Null car info or a null market both become a failed Result here.
                val market = carInfo?.market ?: throw IllegalStateException("car info is null")
                teltaVanRepository.fetchStatus(
                    vin = vin.value,
                    market = market,
                ).getOrThrow()
            }
        }
    }
