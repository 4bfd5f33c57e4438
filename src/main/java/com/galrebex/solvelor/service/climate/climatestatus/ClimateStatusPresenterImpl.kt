/*
 * Maps ClimateStatusPresenter onto four injected display callbacks. Loading and error each forward
 * to one callback, while showing a status calls two callbacks in sequence.
 */
package com.galrebex.solvelor.service.climate.climatestatus

import app.climate.status.ClimateStatus

internal class ClimateStatusPresenterImpl(
    private val showWidgetLoadingUseCase: (Int) -> Unit,
    private val showClimateStatusUseCase: (ClimateStatus, Int) -> Unit,
    private val showClimateErrorUseCase: (Int) -> Unit,
    private val showWidgetDetailsViewUseCase: (Int) -> Unit,
) : ClimateStatusPresenter {
    override fun showClimateLoading(widgetId: Int) {
        showWidgetLoadingUseCase(widgetId)
    }

    override fun showClimateStatus(
        widgetId: Int,
        climateStatus: ClimateStatus,
    ) {
        // The arguments swap order because this callback takes the status first and the widget id
        // second. The details view is shown only after the status has been pushed to the widget.
        showClimateStatusUseCase(climateStatus, widgetId)
        showWidgetDetailsViewUseCase(widgetId)
    }

    override fun showClimateError(widgetId: Int) {
        showClimateErrorUseCase(widgetId)
    }
}
