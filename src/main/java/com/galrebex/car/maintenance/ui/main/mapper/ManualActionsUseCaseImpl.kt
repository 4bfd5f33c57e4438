/*
 * Manual actions lead nowhere here: every call returns MaintenanceDestination.NoDestination.
 */
package com.galrebex.car.maintenance.ui.main.mapper

import maintenance.ui.MaintenanceDestination

class ManualActionsUseCaseImpl: ManualActionsUseCase {
    override operator fun invoke(): MaintenanceDestination {
        return MaintenanceDestination.NoDestination
    }
}
