/*
 * Factory extension on the presenter companion that wraps one function in
 * StopClimatePresenterImpl.
 */
package com.galrebex.solvelor.service.climate.stop

fun StopClimatePresenter.Companion.toStopClimatePresenter(
    showStoppingClimateStateUseCase: (Int) -> Unit,
): StopClimatePresenter = StopClimatePresenterImpl(showStoppingClimateStateUseCase)
