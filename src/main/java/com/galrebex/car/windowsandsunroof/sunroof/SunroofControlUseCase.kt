/*
 * Turns the sunroof repository's operations into plain function values resolved from a Koin scope,
 * so callers depend only on function types.
 */
package com.galrebex.car.windowsandsunroof.sunroof

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * Koin's get throws if no SunroofControlRepository is registered in this scope.
 */
fun Scope.sunroofControlRepository(): SunroofControlRepository = get<SunroofControlRepository>()

/**
 * The bound reference captures the repository once, when this function runs, not on each call.
 */
fun Scope.openSunroofControlUseCase(): (vin: String) -> Unit = sunroofControlRepository()::openSunroofControl

fun Scope.closeSunroofControlUseCase(): (vin: String) -> Unit = sunroofControlRepository()::closeSunroofControl

fun Scope.getCentralSunroofInvocationStatusUseCase(): (vin: String) -> StateFlow<SunroofInvocationState> =
    sunroofControlRepository()::getSunroofInvocationStatus
