package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus

/**
 * A vehicle's service and warnings status: either a fetched status or none to show.
 */
sealed interface MaintenanceStatus {
    data class ServiceAndWarningsState(val status: ServiceAndWarningsStatus) : MaintenanceStatus

    object Unavailable : MaintenanceStatus
}
