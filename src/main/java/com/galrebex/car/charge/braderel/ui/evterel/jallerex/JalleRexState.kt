package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import app.evterel.ChargeLocationsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import locations.ChargeLocation

/**
 * Presentable is the write side, called by the orchestrator. ViewData is the read side of state
 * flows rendered by the view.
 */
interface JalleRexState {

    interface Presentable {
        fun presentChargeLocationsStatus(status: Flow<ChargeLocationsStatus>)

        fun enableEditMode()

        fun disableEditMode()

        fun showDeleteConfirmation()

        fun hideDeleteConfirmation()
    }

    interface ViewData {
        val isEmpty: StateFlow<Boolean>
        val isAddLocationVisible: StateFlow<Boolean>
        val isMaxLocationsReached: StateFlow<Boolean>
        val isEditModeEnabled: StateFlow<Boolean>
        val isDeleteConfirmationVisible: StateFlow<Boolean>
        val locations: StateFlow<List<ChargeLocation>>
    }

    interface JalleRexViewData :
        ViewData,
        Presentable

    companion object
}
