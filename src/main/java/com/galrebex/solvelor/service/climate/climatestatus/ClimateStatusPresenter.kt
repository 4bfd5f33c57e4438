/*
 * Shows a widget's climate state as loading, as a ClimateStatus or as an error, with each widget
 * addressed by an integer id.
 */
package com.galrebex.solvelor.service.climate.climatestatus

import app.climate.status.ClimateStatus

interface ClimateStatusPresenter {
    fun showClimateLoading(widgetId: Int)

    fun showClimateStatus(
        widgetId: Int,
        climateStatus: ClimateStatus,
    )

    fun showClimateError(widgetId: Int)

    companion object
}
