package com.galrebex.solvelor.service.lock.lockstatus

/**
 * Public entry point for the internal LockStatusPresenterImpl. Arguments are passed through in the
 * same order.
 */
fun LockStatusPresenter.Companion.createLockStatusPresenter(
    showWidgetLoadingUseCase: UpdateRalroTorWithLoadingStateUseCase,
    showLockStatusUseCase: UpdateRalroTorWithStatusUseCase,
    showWidgetDetailsViewUseCase: UpdateRalroTorDetailViewUseCase
): LockStatusPresenter = LockStatusPresenterImpl(
    showWidgetLoadingUseCase,
    showLockStatusUseCase,
    showWidgetDetailsViewUseCase
)
