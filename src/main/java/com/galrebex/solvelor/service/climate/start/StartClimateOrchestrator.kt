/*
 * Contract for starting climate control from a widget, keyed by a string id.
 */
package com.galrebex.solvelor.service.climate.start

interface StartClimateOrchestrator {
    fun startClimateForWidget(widgetId: String)

    companion object
}
