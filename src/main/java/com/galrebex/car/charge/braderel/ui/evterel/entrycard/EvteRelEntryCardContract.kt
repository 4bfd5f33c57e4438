/*
 * Splits the entry card presenter into view state, read as StateFlows, and actions, which take
 * input Flows and user commands. EvteRelPresenter joins both halves so that one object can supply
 * view state and also receive actions.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import app.evterel.EvteRelState
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.LocationType
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.OperationType
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import qd.ScheduleStatus

interface EvteRelEntryCardContract {

    interface EvteRelViewState {
        val isSaveEnabled: StateFlow<Boolean>
        val locationStatus: StateFlow<ScheduleStatus>
        val operationType: StateFlow<OperationType>
        val isOperationInProgress: StateFlow<Boolean>
        val title: StateFlow<TextData>
        val isReminderVisible: StateFlow<Boolean>
        val locationType: StateFlow<LocationType>
    }

    /**
     * Inputs come in as Flows. getCurrentLocation returns a single synchronous snapshot, null
     * until the first location has been shown.
     */
    interface EvteRelActions {
        fun setAvailability(availability: Flow<Boolean>)
        fun setCurrentLocation(currentLocation: Flow<EvteRelState>)
        fun getCurrentLocation(): EvteRelState?
        fun saveCurrentLocation()
        fun seeAllLocations()
    }

    interface EvteRelPresenter : EvteRelViewState, EvteRelActions

    /**
     * The empty companion gives factory extensions such as createViewDataMapper a receiver on the
     * contract type.
     */
    companion object
}
