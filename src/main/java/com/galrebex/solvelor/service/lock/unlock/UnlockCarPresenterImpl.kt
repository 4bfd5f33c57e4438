/*
 * Adapts UnlockCarPresenter to a single widget-id callback supplied at construction, adding no
 * logic of its own.
 */
package com.galrebex.solvelor.service.lock.unlock

/**
 * Passes each call straight to UpdateRalroTorWithUnlockingUseCase.
 */
internal class UnlockCarPresenterImpl(
    private val showUnlockingStateUseCase: (Int) -> Unit
) : UnlockCarPresenter {
    override fun showUnlockingState(widgetId: Int) {
        showUnlockingStateUseCase(widgetId)
    }
}
