/*
 * Builds a ClimateStatusPresenter by passing the four display callbacks by position to
 * ClimateStatusPresenterImpl. The three single-Int callbacks share one type, so swapping any two
 * of them still compiles.
 */
package com.galrebex.solvelor.service.climate.climatestatus

import app.climate.status.ClimateStatus

fun ClimateStatusPresenter.Companion.createClimateStatusPresenter(
    showWidgetLoadingUseCase: (Int) -> Unit,
    showClimateStatusUseCase: (ClimateStatus, Int) -> Unit,
    showClimateErrorUseCase: (Int) -> Unit,
    showWidgetDetailsViewUseCase: (Int) -> Unit,
): ClimateStatusPresenter =
    ClimateStatusPresenterImpl(
        showWidgetLoadingUseCase,
        showClimateStatusUseCase,
        showClimateErrorUseCase,
        showWidgetDetailsViewUseCase,
    )
