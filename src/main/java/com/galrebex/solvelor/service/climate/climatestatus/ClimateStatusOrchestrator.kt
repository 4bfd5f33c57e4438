/*
 * Contract for refreshing one widget's climate status; the empty companion anchors factory
 * functions.
 */
package com.galrebex.solvelor.service.climate.climatestatus

interface ClimateStatusOrchestrator {
    fun refreshWidget(widgetId: String)

    companion object
}
