/*
 * Koin scope helpers that expose the shared repository's open and status methods as plain
 * functions keyed by VIN.
 */
package com.galrebex.car.tailgate

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

fun Scope.tailgateUseCase(): (vin: String) -> Unit = tailgateRepository()::openTailgate

fun Scope.getCentralTailgateInvocationStatusUseCase(): (vin: String) -> StateFlow<InvocationStatus> = tailgateRepository()::getTailgateInvocationStatus

fun Scope.tailgateRepository(): TailgateRepository = get()
