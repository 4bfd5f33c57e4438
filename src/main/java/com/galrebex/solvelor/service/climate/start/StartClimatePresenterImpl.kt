/*
 * Forwards the starting-state request for a widget id straight to the injected callback.
 */
package com.galrebex.solvelor.service.climate.start

class StartClimatePresenterImpl(
    private val showStartingClimateStateUseCase: (Int) -> Unit,
) : StartClimatePresenter {
    override fun showStartingClimate(widgetId: Int) {
        showStartingClimateStateUseCase(widgetId)
    }
}
