/*
 * Public factory that returns the module-internal LockStatusPresenterImpl as its
 * LockStatusPresenter interface, passing the three callbacks in order.
 */
package com.galrebex.solvelor.service.lock.lockstatus

import vehicle.status.LocksStatus

fun LockStatusPresenter.Companion.createLockStatusPresenter(
    showWidgetLoadingUseCase: (Int) -> Unit,
    showLockStatusUseCase: (LocksStatus, Int) -> Unit,
    showWidgetDetailsViewUseCase: (Int) -> Unit
): LockStatusPresenter = LockStatusPresenterImpl(
    showWidgetLoadingUseCase,
    showLockStatusUseCase,
    showWidgetDetailsViewUseCase
)
