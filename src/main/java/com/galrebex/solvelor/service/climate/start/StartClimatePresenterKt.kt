/*
 * Wraps one starting-state display callback in a StartClimatePresenterImpl behind the
 * StartClimatePresenter interface.
 */
package com.galrebex.solvelor.service.climate.start

fun StartClimatePresenter.Companion.createStartClimatePresenter(showStartingClimateStateUseCase: (Int) -> Unit): StartClimatePresenter =
    StartClimatePresenterImpl(
        showStartingClimateStateUseCase,
    )
