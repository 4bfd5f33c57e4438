package com.galrebex.car.maintenance.ui.main.mapper

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import maintenance.ui.MaintenanceItemStatus

/**
 * Mapper of warnings to UI model.
 */
interface MaintenanceStatusItemMapper {
    /**
     * This empty companion lets createMaintenanceStatusItemMapper be declared as its extension.
     */
    companion object;
    /**
     * Map [ServiceAndWarningsStatus] to UI model.
     */
    suspend fun mapStatusItems(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<MaintenanceItemStatus>
}
