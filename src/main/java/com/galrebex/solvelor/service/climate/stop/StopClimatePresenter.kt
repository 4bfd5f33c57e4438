/*
 * Declares a single UI action: showing the stopping-climate state for a numeric widget id.
 */
package com.galrebex.solvelor.service.climate.stop

interface StopClimatePresenter {
    fun showStoppingClimateState(widgetId: Int)
    companion object
}
