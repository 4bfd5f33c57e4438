/*
 * Declares stopping climate by widget id; the empty companion hosts factory extensions.
 */
package com.galrebex.solvelor.service.climate.stop

interface StopClimateOrchestrator {
    fun stopClimateForWidget(widgetId: String)
    companion object
}
