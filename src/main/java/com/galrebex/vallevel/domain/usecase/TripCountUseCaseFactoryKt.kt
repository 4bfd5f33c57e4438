/*
 * Provides TripCountUseCase2 as an anonymous object whose suspend invoke returns
 * VehicleTripSync.getTripCount each time it is called.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

fun TripCountUseCase2.Companion.provideTripCountUseCase(tripsRepository: VehicleTripSync): TripCountUseCase2 =
    object : TripCountUseCase2 {

        override suspend fun invoke(): Int {
            return tripsRepository.getTripCount()
        }
    }
