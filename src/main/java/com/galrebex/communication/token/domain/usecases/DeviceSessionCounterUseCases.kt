/*
 * Exposes the session counter's increment and clear as suspend function values, using the
 * SuspendResultSource bound in the Koin scope.
 */
package com.galrebex.communication.token.domain.usecases

import org.koin.core.scope.Scope
import suspend.results.SuspendResultSource

internal fun Scope.deviceSessionCounterRepository(): SuspendResultSource = get()

/**
 * The bound reference resolves the repository once, when the use case is created.
 */
fun Scope.incrementAndGetSessionCountUseCase(): suspend () -> Result<Int?> = deviceSessionCounterRepository()::incrementAndGet

fun Scope.clearSessionCountUseCase(): suspend () -> Result<Unit> = deviceSessionCounterRepository()::clear
