/*
 * Exposes repository operations as plain function values resolved from a Koin scope, so callers
 * depend on function types rather than on the repository. Each builder resolves the repository
 * when it is called and returns a bound method reference, so every later call goes to that one
 * instance.
 */
package com.galrebex.car.soldero.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.remotestart.SoldeRoStatus
import org.koin.core.scope.Scope
import repository.EngineRemoteStartRepository

/**
 * Has no backing field, so it calls get() on every access.
 */
val Scope.soldeRoRepository: EngineRemoteStartRepository
    get() = get()

fun Scope.startEngineRemotelyUseCase(): (vin: String, runtime: Int) -> Unit {
    return soldeRoRepository::start
}

fun Scope.setCarClimateOnboardingRemoteStartShownUseCase(): (vin: String) -> Unit {
    return soldeRoRepository::setOnboardingForRemoteStartAsShown
}

fun Scope.isCarClimateOnboardingRemoteStartShownUseCase(): (vin: String) -> Flow<Boolean?> {
    return soldeRoRepository::isOnboardingForRemoteStartShown
}

fun Scope.stopEngineRemotelyUseCase(): (vin: String) -> Unit {
    return soldeRoRepository::stop
}

/**
 * The StateFlow's value type is nullable, so collectors must handle a null status.
 */
fun Scope.getSoldeRoStatusUseCase(): (vin: String) -> StateFlow<SoldeRoStatus?> {
    return soldeRoRepository::getStatus
}

/**
 * Unlike the other operations, the duration takes no VIN.
 */
fun Scope.saveSoldeRoSelectedDurationUseCase(): (minutes: Int) -> Unit {
    return soldeRoRepository::saveSelectedDuration
}

fun Scope.getSoldeRoDefaultRuntimeUseCase(): () -> Flow<Int?> {
    return soldeRoRepository::getDefaultRuntime
}
