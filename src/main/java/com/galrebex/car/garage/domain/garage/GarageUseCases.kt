package com.galrebex.car.garage.domain.garage

import garage.vehicles.GarageRepository
import org.koin.core.scope.Scope

// Use case factories that resolve the GarageRepository from the Koin scope
// and delegate to it through bound function references.

private val Scope.garageRepository: GarageRepository
    get() = get()

/**
 * The bound reference fixes the repository resolved at this call, so this use case keeps that
 * instance even if the scope would resolve another later.
 */
internal fun Scope.getManageableCarsUseCase(): GetManageableCarsUseCase =
    GetManageableCarsUseCase(garageRepository::getManageableCars)

internal fun Scope.getManageableCarsFlowUseCase(): GetManageableCarsFlowUseCase =
    GetManageableCarsFlowUseCase(garageRepository::observeVehicles)

internal fun Scope.refreshManageableCarsUseCase(): RefreshManageableCarsUseCase =
    RefreshManageableCarsUseCase(garageRepository::refreshManageableCars)

internal fun Scope.fetchManageableCarsUseCase(): FetchManageableCarsUseCase {
    val repository = garageRepository
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : FetchManageableCarsUseCase {
        override suspend fun invoke(withEX30: Boolean): Result<List<ManageableCar>> =
            repository.fetchManageableCars(withEX30)
    }
}

/**
 * Returned as a bare suspend function type rather than a named interface, so it is matched by that
 * signature alone.
 */
internal fun Scope.fetchSelectableCarsUseCase(): suspend () -> Result<List<SelectableCar>> =
    garageRepository::fetchSelectableCars

internal fun Scope.getSelectableCarsUseCase(): suspend () -> Result<List<SelectableCar>> =
    garageRepository::getSelectableCars

internal fun Scope.getVehicleIdFromVin(): GetVehicleIdFromVinUseCase =
    GetVehicleIdFromVinUseCase(garageRepository::lookupVin)

internal fun Scope.getManageableCarUseCase(): GetManageableCarUseCase =
    GetManageableCarUseCase(garageRepository::getManageableCar)

/**
 * Same bare function type pattern, returning Unit inside Result.
 */
internal fun Scope.unselectCarUseCase(): suspend () -> Result<Unit> =
    garageRepository::unselectCar

internal fun Scope.fetchLastSelectedManageableCarsUseCase(): FetchLastSelectedManageableCarsUseCase {
    val repository = garageRepository
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : FetchLastSelectedManageableCarsUseCase {
        override suspend fun invoke(): Result<List<ManageableCar>> = repository.fetchLastSelectedManageableCars()
    }
}
