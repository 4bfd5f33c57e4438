package com.galrebex.car.maintenance.ui.main.mapper

import maintenance.ui.MaintenanceDestination

/**
 * Provides the [MaintenanceDestination] for manual actions.
 */
interface ManualActionsUseCase {

    /**
     * This empty companion lets createManualActionsUseCase be declared as its extension.
     */
    companion object;
    /**
     * Invokes the use case.
     */
    operator fun invoke(): MaintenanceDestination
}
