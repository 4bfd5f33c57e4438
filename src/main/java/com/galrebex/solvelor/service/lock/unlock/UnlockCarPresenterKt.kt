package com.galrebex.solvelor.service.lock.unlock

/**
 * Public factory, because UnlockCarPresenterImpl is internal to its module.
 */
fun UnlockCarPresenter.Companion.createUnlockCarPresenter(
    showUnlockingStateUseCase: UpdateRalroTorWithUnlockingUseCase
): UnlockCarPresenter = UnlockCarPresenterImpl(
    showUnlockingStateUseCase
)
