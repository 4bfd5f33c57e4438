/*
 * Builds a LoadTripsUseCase whose invoke passes the vin to VehicleTripSync.resetTrips and returns
 * that call's Result unchanged.
 */
@file:JvmName("LoadTripsUseCaseKt")

package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

internal fun LoadTripsUseCase.Companion.createLoadTripsUseCase(
  tripsRepository: VehicleTripSync,
): LoadTripsUseCase {
  return object : LoadTripsUseCase {
    override suspend fun invoke(vin: String): Result<Unit> {
      return tripsRepository.resetTrips(vin)
    }
  }
}
