/*
 * Holds one maintenance row for display: warning type, icon and title, plus a status text, status
 * icon and action, each of which may be null.
 */
package maintenance.ui

import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId

data class MaintenanceItemStatus(
    val warningType: WarningType,
    val icon: MaintenanceIconData,
    val title: StringResourceId,
    val statusText: StringResourceData?,
    val statusIcon: MaintenanceIconData?,
    val statusAction: MaintenanceDestination?,
)
