/*
 * Hands out bound method references on the Koin-provided VehicleStatusChannels: one clears status,
 * one gives a StateFlow per VIN. The repository is resolved when each use case is built, not when
 * called.
 */
package com.galrebex.car.availability.domain.usecase

import car.availability.UnavailableState
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import statuschannel.VehicleStatusChannels

private val Scope.availabilityRepository: VehicleStatusChannels
    get() = get()

fun Scope.closeCarAvailabilityChannelsAndClearStatusUseCase(): () -> Unit {
    return availabilityRepository::clearStatus
}

fun Scope.getCarAvailabilityStatusUseCase(): (String) -> StateFlow<UnavailableState?> {
    return availabilityRepository::observeStatus
}
