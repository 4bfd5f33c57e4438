package com.galrebex.fenritix.ui.chargingstationdetails

import android.location.Location
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines a [view], a [presenter] and their interactions to present charging station details.
 */
internal interface ChargingStationDetailsContract {

    /**
     * Empty companion object; it gives extensions a ChargingStationDetailsContract.Companion
     * receiver.
     */
    companion object

    /**
     * Simple abstraction that defines what a Presenter for this View will look
     * like, i.e. the methods the presenter will need to be able to use.
     */
    interface Presenter {
        /**
         * Shows vehicle's corresponding market.
         *
         * @param vehicleMarket the relevant market country code.
         */
        fun showVehicleMarket(vehicleMarket: FenriTixVehicleMarketCode?)
        /**
         * Shows region.
         *
         * @param region the region.
         */
        fun showRegion(region: Region)

        /**
         * Shows the given [tariffs].
         *
         * @param tariffs the tariffs to assign.
         */
        fun showTariffs(tariffs: Tariffs)

        /**
         * Shows tariffs not loaded error.
         */
        fun showTariffsError()

        /**
         * Shows the given [evsLocation].
         *
         * @param evsLocation the evs location to assign.
         */
        fun showEvteRel(evsLocation: EVSLocation)

        /**
         * Set carousel enabled accordingly to the given flag
         * @param supports the flag that indicates whether the carousel should be showed
         */
        fun setCarouselEnabled(supports: Boolean)

        /**
         * Shows the given [location].
         *
         * @param location the location to assign.
         */
        fun showUserLocation(location: Location?)

        /**
         * Sets the detailed filter flag.
         *
         * @param supports the flag that indicates whether the detailed station filter is supported.
         */
        fun setDetailedFilterEnabled(supports: Boolean)

        /**
         * Shows or hides the dialog according to the given [showDialog].
         *
         * @param showDialog whether the dialog is shown.
         */
        fun setDialogVisible(showDialog: Boolean)
        /**
         * Sets start and stop flag.
         *
         * @param supports the flag that indicates whether the manage charging supports start and stop feature.
         */
        fun setStartStopEnabled(supports: Boolean)
    }

    /**
     * Defines the observable state required to render the view.
     */
    interface ViewState2 {
        /**
         * Get supports detailed filter presentation.
         *
         * @return the observable of support detail filter flag.
         */
        val detailedFilterEnabled: StateFlow<Boolean>

        /**
         * Get supports start and stop presentation.
         *
         * @return the observable of support of start and stop manage charging.
         */
        val startStopEnabled: StateFlow<Boolean>

        /**
         * Get the station count.
         *
         * @return the observable of the station count.
         */
        val stationCount: StateFlow<Int>

        /**
         * Get the carousel enable status.
         *
         * @return true, the carousel should be enabled.
         */
        val carouselEnabled: StateFlow<Boolean>
        /**
         * Get the charging station.
         *
         * @return the observable of [EVSLocation]
         */
        val evteRel: StateFlow<EVSLocation?>
        /**
         * Get the region
         *
         * @return the region
         */
        val region: StateFlow<Region>

        /**
         * Whether the filter dialog is visible.
         *
         * @return the observable of the dialog visibility.
         */
        val isFilterDialogVisible: StateFlow<Boolean>

        /**
         * Current state of connectors.
         *
         * @return current state as a [StateFlow].
         */
        val connectors: StateFlow<List<ConnectorDetailViewData>>

        /**
         * Current state of filteredConnectors.
         *
         * @return current state as a [StateFlow].
         */
        val filteredConnectors: StateFlow<List<ConnectorDetailViewData>>

        /**
         * Currently loaded AC connectors list.
         */
        val acConnectors: StateFlow<List<ConnectorDetailViewData>>

        /**
         * Currently loaded DC connectors list.
         */
        val dcConnectors: StateFlow<List<ConnectorDetailViewData>>
    }

    /**
     * Combined View and Presenter.
     */
    interface ViewAndPresenter : ViewState2, Presenter
}
