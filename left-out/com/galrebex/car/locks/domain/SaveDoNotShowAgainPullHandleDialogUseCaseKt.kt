package com.galrebex.car.locks.domain

import org.koin.core.scope.Scope
import repository.LocksRepository

// The repository call is not suspending; the reference is adapted to the use case's suspend function.
fun SaveDoNotShowAgainPullHandleDialogUseCase.Companion.build(
    locksRepository: LocksRepository
): SaveDoNotShowAgainPullHandleDialogUseCase =
    SaveDoNotShowAgainPullHandleDialogUseCase(locksRepository::saveDoNotShowAgainPullHandleDialog)

/**
 * Koin throws when resolving this if the scope cannot provide a LocksRepository.
 */
private fun Scope.locksRepository(): LocksRepository = get()

/**
 * Each call builds a new use case around the scope's repository.
 */
fun Scope.saveDoNotShowAgainPullHandleDialogUseCase(): SaveDoNotShowAgainPullHandleDialogUseCase =
    SaveDoNotShowAgainPullHandleDialogUseCase.build(locksRepository())
