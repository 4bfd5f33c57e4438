package maintenance.ui

import app.maintenance.model.ManualEnablers
import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.ServiceBookingEnablers
import booking.model.AppointmentModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The maintenance contract interface view.
 */
interface MaintenanceContract {
    /**
     * The partial maintenance interface state.
     */
    interface MaintenanceState {
        val showLoading: StateFlow<Boolean>
        val items: StateFlow<List<MaintenanceItemStatus>>
        val sections: StateFlow<List<AppointmentItem>>
        /**
         * The service status, a single item rather than a list; null when there is none.
         */
        val summary: StateFlow<MaintenanceItemStatus?>
        val actions: StateFlow<List<MaintenanceDestination>>
        /**
         * Separate from showLoading, so a refresh can be shown apart from the loading state.
         */
        val refreshing: StateFlow<Boolean>
    }

    /**
     * The partial maintenance interface actions.
     */
    interface MaintenanceActions {
        /**
         * Sets the maintenance status.
         */
        fun setMaintenanceStatus(maintenanceStatus: MaintenanceStatus)

        /**
         * Sets the manual enablers.
         */
        fun setManualEnablers(manualEnablers: ManualEnablers)

        /**
         * Sets the status of the service booking capabilities.
         */
        fun setServiceBookingEnablers(serviceBookingEnablers: ServiceBookingEnablers)

        /**
         * Sets the service appointments.
         */
        fun setAppointments(appointments: List<AppointmentModel>)
    }

    /**
     * Combines state and actions: the setters feed inputs, and the StateFlows expose what to
     * render.
     */
    interface MaintenanceView : MaintenanceState, MaintenanceActions

    /**
     * Empty companion so factory functions can be added as extensions, as done for
     * InviteRepository.
     */
    companion object
}
