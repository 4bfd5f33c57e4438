/*
 * Lists where a maintenance action can lead: a details page tied to a warning type, service
 * booking, or no destination.
 */
package maintenance.ui

import com.galrebex.car.maintenance.domain.entity.WarningType
import Uo.NavigationDestination

sealed class MaintenanceDestination {
    data class NavigateDetailsPage(
        val destination: NavigationDestination,
        val warningType: WarningType,
    ) : MaintenanceDestination()

    data object BookService : MaintenanceDestination()
    object NoDestination : MaintenanceDestination()
}
