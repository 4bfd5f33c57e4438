/*
 * Exposes the honk, flash, honk-and-flash and status-observation operations of the Koin-provided
 * HonkAndFlashService as plain function references taking a String.
 */
package com.galrebex.car.honkandflash

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

fun Scope.honkAndFlashUseCase(): (String) -> Unit {
    val repository = honkAndFlashRepository()
    return repository::honkAndFlash
}

fun Scope.honkUseCase(): (String) -> Unit {
    val repository = honkAndFlashRepository()
    return repository::honk
}

fun Scope.flashUseCase(): (String) -> Unit {
    val repository = honkAndFlashRepository()
    return repository::flash
}

fun Scope.getCentralHonkAndFlashInvocationStatus(): (String) -> StateFlow<Signal> {
    val repository = honkAndFlashRepository()
    return repository::observeStatus
}

/**
 * Each use case resolves the service once when it is built, and the returned reference stays bound
 * to that instance.
 */
private fun Scope.honkAndFlashRepository() = get<HonkAndFlashService>()
