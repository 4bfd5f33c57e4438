/*
 * Forwards the stopping-state request straight to the injected function and adds no logic of its
 * own.
 */
package com.galrebex.solvelor.service.climate.stop

class StopClimatePresenterImpl(
    private val showStoppingClimateStateUseCase: (Int) -> Unit,
) : StopClimatePresenter {
    override fun showStoppingClimateState(widgetId: Int) = showStoppingClimateStateUseCase(widgetId)
}
