/*
 * Implements LockStatusPresenter by forwarding each call to callbacks supplied at construction.
 */
package com.galrebex.solvelor.service.lock.lockstatus

import vehicle.status.LocksStatus

internal class LockStatusPresenterImpl(
    private val showWidgetLoadingUseCase: (Int) -> Unit,
    private val showLockStatusUseCase: (LocksStatus, Int) -> Unit,
    private val showWidgetDetailsViewUseCase: (Int) -> Unit
) : LockStatusPresenter {

    override fun showWidgetLoading(widgetId: Int) {
        showWidgetLoadingUseCase.invoke(widgetId)
    }

    override fun showLockStatus(widgetId: Int, lockStatus: LocksStatus) {
        // The callback takes the status first and the widget id second, the reverse of this
        // method's parameters.
        showLockStatusUseCase(lockStatus, widgetId)
        showWidgetDetailsViewUseCase(widgetId)
    }
}
