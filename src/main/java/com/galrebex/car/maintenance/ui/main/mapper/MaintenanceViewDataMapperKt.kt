/*
 * Companion factory that builds a MaintenanceViewDataMapper from the two item mappers, the
 * manual-actions use case and a coroutine scope. It returns the result typed as the contract's
 * MaintenanceView.
 */
package com.galrebex.car.maintenance.ui.main.mapper

import kotlinx.coroutines.CoroutineScope
import maintenance.ui.MaintenanceContract

fun MaintenanceContract.Companion.createMaintenanceViewDataMapper(
    maintenanceStatusItemMapper: MaintenanceStatusItemMapper,
    maintenanceServiceAppointmentsMapper: MaintenanceServiceAppointmentsMapper,
    manualActionsUseCase: ManualActionsUseCase,
    coroutineScope: CoroutineScope
): MaintenanceContract.MaintenanceView {
    return MaintenanceViewDataMapper(
        maintenanceStatusItemMapper = maintenanceStatusItemMapper,
        maintenanceServiceAppointmentsMapper = maintenanceServiceAppointmentsMapper,
        manualActionsUseCase = manualActionsUseCase,
        coroutineScope = coroutineScope
    )
}
