/*
 * Public factory exposing the internal UnlockCarPresenterImpl through its interface.
 */
package com.galrebex.solvelor.service.lock.unlock

fun UnlockCarPresenter.Companion.createUnlockCarPresenter(
    showUnlockingStateUseCase: (Int) -> Unit
): UnlockCarPresenter = UnlockCarPresenterImpl(
    showUnlockingStateUseCase
)
