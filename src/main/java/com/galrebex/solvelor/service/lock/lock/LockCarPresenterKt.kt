/*
 * Creates a LockCarPresenter backed by the given use case for the Locking state.
 */
package com.galrebex.solvelor.service.lock.lock

fun LockCarPresenter.Companion.createLockCarPresenter(
    showLockingStateUseCase: (Int) -> Unit,
): LockCarPresenter = LockCarPresenterImpl(
    showLockingStateUseCase = showLockingStateUseCase,
)
