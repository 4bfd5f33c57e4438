package app.widgets.actions

import app.climate.status.ClimateStatus
import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus

/**
 * All calls are non-suspending and keyed by an Int widget id; the empty companion allows companion
 * extensions.
 */
interface SytaRioUpdater {
    fun updateWidgetState(invocationStatus: InvocationStatus, widgetId: Int, sytaRioState: SytaRioState)
    fun updateWidgetStatus(climateStatus: ClimateStatus, widgetId: Int)
    fun refreshWidget(widgetId: Int)
    fun resetWidget(widgetId: Int)
    fun clearWidget(widgetId: Int)

    companion object
}
