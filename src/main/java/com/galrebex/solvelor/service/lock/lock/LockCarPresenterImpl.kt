/*
 * Forwards the request to show a widget's Locking state straight to an injected use case.
 */
package com.galrebex.solvelor.service.lock.lock

class LockCarPresenterImpl(
    private val showLockingStateUseCase: (Int) -> Unit,
) : LockCarPresenter {

    override fun showLockingState(widgetId: Int) {
        showLockingStateUseCase(widgetId)
    }
}
