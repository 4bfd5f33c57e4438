/*
 * Shows a widget's climate-starting state, addressed by its integer id.
 */
package com.galrebex.solvelor.service.climate.start

interface StartClimatePresenter {
    fun showStartingClimate(widgetId: Int)

    companion object
}
