/*
 * Bundles a service warning with optional engine-hour, day and distance counts and their
 * UnitSystem, which defaults to METRIC; hasServiceStatus is true for any non-unspecified warning.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.settings.units.domain.entity.UnitSystem

data class ServiceStatusGroup(
    val serviceStatus: ServiceWarning = ServiceWarning.SERVICE_WARNING_UNSPECIFIED,
    val engineHoursToService: Int? = null,
    val daysToService: Int? = null,
    val distanceToService: Int? = null,
    val unitSystem: UnitSystem = UnitSystem.METRIC,
) {

    val hasServiceStatus = serviceStatus != ServiceWarning.SERVICE_WARNING_UNSPECIFIED
}
