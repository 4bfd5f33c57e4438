/*
 * Splits the warnings screen's data into a read side of state flows and a write side of setters,
 * and DataMapper joins both.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import kotlinx.coroutines.flow.StateFlow

internal interface VehicleWarningsContract {
    /**
     * This empty companion is the receiver for the createDataMapper factory extension.
     */
    companion object

    interface ViewData {
        val warnings: StateFlow<List<VehicleWarningStatusModel>>
        val title: StateFlow<String>
    }

    interface Updater {
        fun setVisible(content: Boolean)
        fun setContent(content: String)
        fun setStatus(status: ServiceAndWarningsStatus)
    }

    interface DataMapper : ViewData, Updater
}
