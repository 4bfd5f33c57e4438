/*
 * Companion factory that builds the maintenance item's view data mapper and returns it as
 * MaintenanceViewModelFull, forwarding the unsupported-warning-types use case and coroutine scope
 * unchanged.
 */
package com.galrebex.car.maintenance.ui.item

import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypes
import kotlinx.coroutines.CoroutineScope
import maintenance.message.MaintenanceViewModel

internal fun MaintenanceViewModel.Companion.createViewDataMapper(
    getUnsupportedWarningTypes: GetUnsupportedWarningTypes,
    coroutineScope: CoroutineScope,
): MaintenanceViewModel.MaintenanceViewModelFull {
    return CarMaintenanceItemViewDataMapper(
        getUnsupportedWarningTypes = getUnsupportedWarningTypes,
        coroutineScope = coroutineScope,
    )
}
