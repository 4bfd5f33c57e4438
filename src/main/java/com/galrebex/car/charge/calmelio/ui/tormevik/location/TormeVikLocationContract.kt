/*
 * Defines the location screen's contract. LocationStateFlows exposes read-only state as StateFlows
 * for the UI to collect, and LocationViewActions holds the setters and current values the
 * orchestrator drives. TormeVikLocationViewBinding joins both, so one object can act as both view
 * data and presentable.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import android.location.Location
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import kotlinx.coroutines.flow.StateFlow
import app.insights.Coordinates

interface TormeVikLocationContract {

    interface LocationStateFlows {

        val managedEnergyContract: StateFlow<Boolean>

        val isBottomSheetExpanded: StateFlow<Boolean>

        val isSubmitLoading: StateFlow<Boolean>

        val isContractCardVisible: StateFlow<Boolean>

        val isUkEligible: StateFlow<Boolean>

        val isMapVisible: StateFlow<Boolean>

        val isRetryVisible: StateFlow<Boolean>

        /**
         * The searched location's coordinates; null until a location is picked.
         */
        val cameraPositionState: StateFlow<Coordinates?>

        val searchText: StateFlow<String>

        /**
         * Unlike cameraPositionState, this flow always holds a non-null Location.
         */
        val currentLocation: StateFlow<Location>

        val serviceProviderFlow: StateFlow<String>

        val searchTextFlow: StateFlow<String>

        val isContinueEnabled: StateFlow<Boolean>
    }

    interface LocationViewActions {

        /**
         * Accepts null as well as a location.
         */
        fun setLocation(location: Location?)

        fun setTermsAccepted(value: Boolean)

        fun setRequestInProgress(inProgress: Boolean)

        fun setSaveInProgress(inProgress: Boolean)

        fun showSearch()

        fun clearSearch()

        fun setSearchText(text: String)

        fun clearLocation()

        fun setConfirmEnabled(value: Boolean)

        fun setSmoc(soc: Int)

        fun setBenefit(text: String)

        fun setManagedCharging(isManaged: Boolean)

        val address: String

        val tariff: Coordinates?

        val stateOfCharge: Int

        /**
         * contractType, serviceProvider and tariff may be null, so readers must handle their
         * absence.
         */
        val contractType: ElectricityContractType?

        val serviceProvider: String?

        fun setUkEligible(value: Boolean)
    }

    /**
     * Implementations such as the one from createViewDataMapper must provide both the flows and
     * the actions.
     */
    interface TormeVikLocationViewBinding : LocationStateFlows, LocationViewActions

    companion object
}
