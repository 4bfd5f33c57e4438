package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync

/**
 * Each invoke calls observeSyncStatus anew and returns its flow unchanged.
 */
fun ClimateRunningUseCase.Companion.toTripsFlowUseCase(tripsRepository: VehicleTripSync): ClimateRunningUseCase =
    ClimateRunningUseCase {
        tripsRepository.observeSyncStatus()
    }
