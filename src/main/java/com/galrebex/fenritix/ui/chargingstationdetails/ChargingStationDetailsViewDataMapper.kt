/*
 * Holds the charging station screen's state as flows. The presenter side pushes the user location,
 * station, tariffs, region, vehicle market and feature flags through the show and set methods, and
 * the view side reads derived StateFlows. Four connector lists are recomputed by combine whenever
 * the station, tariffs, region or market changes, each from a different charger group of the
 * station. stationCount gives the distance from the user to the station. Several exposed flags are
 * getters over private flows with other names, so the setters write into those private flows.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import android.location.Location
import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow as stateIn
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.Price
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.chargersAvailable
import com.galrebex.fenritix.domain.entity.chargersInFaulty
import com.galrebex.fenritix.domain.entity.chargersInUnknown
import com.galrebex.fenritix.domain.entity.chargersInUse
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@Suppress("TooManyFunctions")
internal class ChargingStationDetailsViewDataMapper :
    ChargingStationDetailsContract.ViewAndPresenter {
    override fun showUserLocation(location: Location?) {
        this.location.value = location
    }

    override fun showEvteRel(evsLocation: EVSLocation) {
        this.evsLocation.value = evsLocation
    }

    override fun showTariffs(tariffs: Tariffs) {
        this.tariffs.value = tariffs
    }

    /**
     * On a tariff failure, placeholder tariffs for the current station's connectors are stored, so
     * the connector lists still emit. They reflect the station known at this moment and are not
     * rebuilt if the station changes later.
     */
    override fun showTariffsError() {
        tariffs.value = buildTariffs()
    }

    override fun showVehicleMarket(vehicleMarket: FenriTixVehicleMarketCode?) {
        vehicleMarketCode.value = vehicleMarket
    }

    override fun showRegion(region: Region) {
        regionState.value = region
    }

    override fun setCarouselEnabled(supports: Boolean) {
        carouselEnabled.value = supports
    }

    override fun setStartStopEnabled(supports: Boolean) {
        startStopEnabled.value = supports
    }

    override fun setDetailedFilterEnabled(supports: Boolean) {
        detailedFilterEnabled.value = supports
    }

    override fun setDialogVisible(showDialog: Boolean) {
        isFilterDialogVisible.value = showDialog
    }

    /**
     * These source flows sit above the combined properties because property initializers run top
     * to bottom and combine needs them already set.
     */
    private val evsLocation: MutableStateFlow<EVSLocation?> = MutableStateFlow(null)
    private val tariffs: MutableStateFlow<Tariffs?> = MutableStateFlow(null)
    private val location: MutableStateFlow<Location?> = MutableStateFlow(null)
    /**
     * Starts as Region.Unknown rather than null, so every combine always receives a region.
     */
    private val regionState: MutableStateFlow<Region> = MutableStateFlow(Region.Unknown)
    private val vehicleMarketCode: MutableStateFlow<FenriTixVehicleMarketCode?> =
        MutableStateFlow(null)

    /**
     * Rebuilt on any change to the four inputs from chargersAvailable. A null station or a null
     * charger group yields an empty list, and the tariffs value, null or not, is passed to
     * mapConnectorDetails as it is.
     */
    override val filteredConnectors: StateFlow<List<ConnectorDetailViewData>> = combine(
        evsLocation,
        tariffs,
        regionState,
        vehicleMarketCode,
    ) { location, tariffs, region, code ->
        location?.chargersAvailable?.mapConnectorDetails(
            tariffs,
            region,
            code,
        ) ?: listOf()
    }.stateIn(listOf())

    /**
     * Same inputs and fallback as above, but mapped from chargersInUse.
     */
    override val acConnectors: StateFlow<List<ConnectorDetailViewData>> = combine(
        evsLocation,
        tariffs,
        regionState,
        vehicleMarketCode,
    ) { location, tariffs, region, code ->
        location?.chargersInUse?.mapConnectorDetails(
            tariffs,
            region,
            code,
        ) ?: listOf()
    }.stateIn(listOf())

    /**
     * Same inputs and fallback, mapped from chargersInFaulty.
     */
    override val connectors: StateFlow<List<ConnectorDetailViewData>> = combine(
        evsLocation,
        tariffs,
        regionState,
        vehicleMarketCode,
    ) { location, tariffs, region, code ->
        location?.chargersInFaulty?.mapConnectorDetails(
            tariffs,
            region,
            code,
        ) ?: listOf()
    }.stateIn(listOf())

    /**
     * Same inputs and fallback, mapped from chargersInUnknown.
     */
    override val dcConnectors: StateFlow<List<ConnectorDetailViewData>> = combine(
        evsLocation,
        tariffs,
        regionState,
        vehicleMarketCode,
    ) { location, tariffs, region, code ->
        location?.chargersInUnknown?.mapConnectorDetails(
            tariffs,
            region,
            code,
        ) ?: listOf()
    }.stateIn(listOf())

    /**
     * Backed by reservationSupported, so setDetailedFilterEnabled and readers of this property
     * share one flow.
     */
    override val detailedFilterEnabled: MutableStateFlow<Boolean>
        get() = reservationSupported

    private val roamingSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val reservationSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val supportsNativeReservationFeature: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val showDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Backed by showDialog, which setDialogVisible writes through this property.
     */
    override val isFilterDialogVisible: MutableStateFlow<Boolean>
        get() = showDialog

    /**
     * Returns the mutable flow itself, so a caller can also change the user location without going
     * through showUserLocation.
     */
    fun getLocation(): MutableStateFlow<Location?> {
        return location
    }

    fun getVehicleMarketCode(): MutableStateFlow<FenriTixVehicleMarketCode?> {
        return vehicleMarketCode
    }

    // Tariffs without a known price for every connector of the current location
    fun buildTariffs(): Tariffs {
        // With no station yet, evses is null and Tariffs receives null. Otherwise each evse keeps
        // its uid and each of its connector ids gets a Price of "--" with a null second value.
        return Tariffs(
            evsLocation.value?.evses
                ?.map {
                    EvsTariffs(
                        it.uid,
                        it.connectors.map {
                            ConnectorTariff(
                                it.id,
                                Price("--", null),
                            )
                        },
                    )
                },
        )
    }

    override val region: MutableStateFlow<Region>
        get() = regionState

    /**
     * carouselEnabled is backed by supportsNativeReservationFeature, and startStopEnabled below is
     * backed by roamingSupported.
     */
    override val carouselEnabled: MutableStateFlow<Boolean>
        get() = supportsNativeReservationFeature

    override val startStopEnabled: MutableStateFlow<Boolean>
        get() = roamingSupported

    override val evteRel: MutableStateFlow<EVSLocation?>
        get() = evsLocation

    /**
     * Holds the distance from the user to the station in whole metres, because Location.distanceTo
     * returns metres as a Float and toInt truncates it, so 1234.7 becomes 1234.
     */
    override val stationCount: StateFlow<Int> = combine(
        location,
        evsLocation,
    ) { location, evsLocation ->
        if (location == null) {
            // The user location is unknown, so 0 is emitted.
            0
        } else {
            location.distanceTo(
                Location("").apply {
                    // A missing station or missing coordinates fall back to 0.0 for latitude and
                    // longitude.
                    latitude = evsLocation?.coordinates?.latitude ?: 0.0
                    longitude = evsLocation?.coordinates?.longitude ?: 0.0
                },
            ).toInt()
        }
    }.stateIn(0)
}
