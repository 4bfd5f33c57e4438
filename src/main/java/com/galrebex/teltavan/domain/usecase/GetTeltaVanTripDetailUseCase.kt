/*
 * Defines the lookup of one trip's details. The factory takes the market from the first
 * car-information emission and passes it to the repository together with the trip id and VIN
 * string. Any exception in that chain becomes a failed Result.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import teltavan.data.TeltaVanRepository
import teltavan.model.TeltaVanTripDetail
import kotlinx.coroutines.flow.first

interface GetTeltaVanTripDetailUseCase {
    suspend operator fun invoke(
        tripId: String,
        vin: Vin
    ): Result<TeltaVanTripDetail>

    /**
     * Gives createTripDetailUseCase a place to attach as an extension.
     */
    companion object
}

fun GetTeltaVanTripDetailUseCase.Companion.createTripDetailUseCase(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    teltaVanRepository: TeltaVanRepository
): GetTeltaVanTripDetailUseCase =
    object : GetTeltaVanTripDetailUseCase {
        override suspend fun invoke(tripId: String, vin: Vin): Result<TeltaVanTripDetail> {
            return runCatching {
                val carInfo = getCarInformationFlowUseCase
                    .observeCarInformation(vin)
                    .first()
                // When car info or its market is null, the call fails here, before the repository
                // is called.
                val market = carInfo?.market ?: throw IllegalStateException("car info is null")

                // The arguments are positional in the order trip id, VIN string, market. Swapping
                // the two strings would still compile.
                teltaVanRepository.fetchTripDetails(tripId, vin.value, market).getOrThrow()
            }
        }
    }
