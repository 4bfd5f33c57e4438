/*
 * Turns the windows repository's operations into plain function values resolved from a Koin scope,
 * so callers depend only on function types.
 */
package com.galrebex.car.windowsandsunroof.windows

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * Koin's get throws if no WindowsControlRepository is registered in this scope.
 */
fun Scope.windowsControlRepository(): WindowsControlRepository = get<WindowsControlRepository>()

/**
 * The bound reference captures the repository once, when this function runs, not on each call.
 */
fun Scope.openWindowsControlUseCase(): (vin: String) -> Unit = windowsControlRepository()::openWindowsControl

fun Scope.closeWindowsControlUseCase(): (vin: String) -> Unit = windowsControlRepository()::closeWindowsControl

fun Scope.getCentralWindowInvocationStatusUseCase(): (vin: String) -> StateFlow<WindowsInvocationState> =
    windowsControlRepository()::getWindowsInvocationStatus
