/*
 * Declares how a widget, addressed by an integer id, is updated from a climate invocation result
 * or from a climate status that may be null, or put into its starting, stopping or default state.
 * The empty companion serves as a receiver for companion extension functions.
 */
package app.widgets.actions

import app.climate.status.ClimateStatus
import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus

interface SytaRioUpdater {
    fun updateWidgetState(invocationStatus: InvocationStatus, widgetId: Int, sytaRioState: SytaRioState)
    fun updateWidgetStatus(climateStatus: ClimateStatus?, widgetId: Int)
    fun showStartingState(widgetId: Int)
    fun showStoppingState(widgetId: Int)
    fun showDefaultState(widgetId: Int)

    companion object
}
