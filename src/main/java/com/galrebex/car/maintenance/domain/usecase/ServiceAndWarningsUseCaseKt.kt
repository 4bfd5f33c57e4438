/*
 * Provides Koin scope functions that return repository method references, or a resolved
 * GetServiceBookingState, as use cases.
 */
package com.galrebex.car.maintenance.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import app.maintenance.model.MaintenanceStatus
import org.koin.core.scope.Scope
import app.vehicle.VehicleDataRepository

private fun Scope.serviceAndWarningsRepository(): VehicleDataRepository {
    return get()
}

fun Scope.getServiceAndWarningsUseCase(): (String) -> StateFlow<MaintenanceStatus> {
    // This is a bound reference, so the repository is resolved once, when this function runs, and
    // not on each call.
    return serviceAndWarningsRepository()::getServiceAndWarningsStatus
}

fun Scope.getServiceBookingEnablersUseCase() = get<GetServiceBookingState>()

fun Scope.closeAllServiceAndWarningsChannelsUseCase(): () -> Unit =
    serviceAndWarningsRepository()::clearServiceAndWarningsStatus
