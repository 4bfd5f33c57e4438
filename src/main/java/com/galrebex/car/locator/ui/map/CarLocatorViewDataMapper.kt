/*
 * Holds the car locator map screen's state as state flows and turns setter calls and incoming
 * flows into that state. Callers push plain values through setters that write MutableStateFlows,
 * or hand in flows that MediatorStateFlows take as sources. Derived flows such as the markers,
 * drawer type and banner visibility are built with map or combine and shared in coroutineScope
 * while subscribed. Car coordinates feed both the car position state and a camera-target stream
 * that writes cameraUpdateRequest; once setCarCoordinates has started that stream,
 * fetchCarLocation can resend the current position into it. Station selection comes from
 * evsLocations together with destinationCoordinates, which moveCamera, clearCarLocation and
 * setSelectedLocation drive.
 */
package com.galrebex.car.locator.ui.map

import android.location.Location
import app.evterel.ChargeStatus
import geo.CameraUpdateRequest
import app.location.Coordinates as Coordinates2
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.car.locator.ui.fenritix.DrawerType
import com.galrebex.car.locator.ui.fenritix.UiText
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.sortLocationsByName
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.component.ui.section.toLanveZoLabels
import fenritix.label.LanveZoLabels
import com.galrebex.fenritix.ui.map.station.SelectedStationState
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.utils.dateformatter.TimestampFormatter
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import map.attributes.MapAttributes
import app.ui.errornotification.aggregateMarkers
import app.ui.errornotification.multiStationLocations
import app.ui.errornotification.multiStationMarkers
import app.ui.errornotification.singleStationLocations
import app.ui.errornotification.singleStationMarkers
import app.charging.markers.AggregateMarkerData
import app.charging.markers.MultiStationMarkerData
import app.charging.markers.StationMarkerData
import status.StatusDetails

/**
 * A class responsible for mapping view data for the car locator.
 *
 * @param relativeToNowDateTimeFormatter The relative to now date formatter.
 */
@Suppress("LargeClass", "TooManyFunctions")
class CarLocatorViewDataMapper(
    private val coroutineScope: CoroutineScope,
    val relativeToNowDateTimeFormatter: TimestampFormatter
) : CarLocatorViewData.CarLocatorViewModel {

    /**
     * Read by isDisclaimerAccepted and combined into isLanveZoBannerVisible; setEligibilityState
     * replaces it.
     */
    override val eligibilityState: MutableStateFlow<FenriTixEligibilityState> = MutableStateFlow(
        FenriTixEligibilityState()
    )

    /**
     * Starts null and follows the flow given to setCarCoordinates; lastUpdatedTimestamp, textData
     * and fetchCarLocation all read from it.
     */
    override val carCoordinates: MediatorStateFlow<Coordinates2?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    /**
     * Holds the device position written by setLocation, not the car's position.
     */
    override val currentCoordinates: MutableStateFlow<Coordinates2?> = MutableStateFlow(null)

    /**
     * Starts null and follows the address flow passed to setAddress.
     */
    override val carAddress: MediatorStateFlow<AddressResult?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    /**
     * The time of the car's last position fix; null until one with a time stamp arrives.
     */
    override val lastUpdatedTimestamp: StateFlow<Long?> = carCoordinates
        .map { it?.timeStamp }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The "location updated" text of the car address card, relative to now.
     */
    override val textData: StateFlow<TextData?> = CarCoordinatesFlow(carCoordinates, this)
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Starts false and gets a one-value flow from setSupportsLastKnownTimestamp, so it changes
     * only when that setter is called.
     */
    override val isLastKnownTimestampSupported: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    /**
     * Starts in the Loading state; setWalkingTime wraps the given Int? flow in WalkingTimeFlow and
     * passes it as the source.
     */
    override val walkingTimeState: MediatorStateFlow<WalkingTimeState?> =
        MediatorStateFlowFactory.create(WalkingTimeState.Loading, coroutineScope)

    /**
     * Starts NORMAL; setMapAttributes derives it from the non-null map attributes.
     */
    override val mapType: MediatorStateFlow<MapType> =
        MediatorStateFlowFactory.create(MapType.NORMAL, coroutineScope)

    /**
     * Fed from two places: setMapAttributes sources it from each attribute's trafficStatus, and
     * setShowTraffic from one fixed value; whichever was called last passed the current source.
     */
    override val isTrafficVisible: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    override val isLoadingVisible: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    override val isDanaosSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts empty until setContractId is called; none of this class's own flows read it.
     */
    val contractId: MutableStateFlow<String> = MutableStateFlow("")
    private val lanveZoBannerEnabled = MutableStateFlow(false)
    /**
     * Starts UNKNOWN, which keeps the LanveZo banner hidden until setPnCStatus supplies another
     * status.
     */
    private val pnCStatusState = MutableStateFlow(PnCStatus.UNKNOWN)

    // Re-emits the current camera target on demand
    private val cameraTargetChannel = Channel<CameraUpdateRequest?>()
    /**
     * Channel() has no buffer, so each send suspends until the camera source collects it.
     * receiveAsFlow hands each value to only one collector.
     */
    private val cameraTargetEvents = cameraTargetChannel.receiveAsFlow()

    /**
     * Recomputed from each PnC status through toLanveZoLabels, with null as the value before the
     * first collection.
     */
    override val lanveZoLabels: StateFlow<LanveZoLabels?> =
        pnCStatusState.map { it.toLanveZoLabels() }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The eligibility state only triggers a recomputation; its value is ignored. For example,
     * banner enabled with status UNKNOWN gives false, while banner enabled with any other status
     * gives true.
     */
    override val isLanveZoBannerVisible: StateFlow<Boolean> =
        combine(lanveZoBannerEnabled, pnCStatusState, eligibilityState) { bannerEnabled, pnCStatus, _ ->
            bannerEnabled && pnCStatus != PnCStatus.UNKNOWN
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    override val isAutoChargeSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isLoadingDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isNonFullySetupUser: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isFullySetupUser: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val carSupportsLanveZo = MutableStateFlow(false)

    /**
     * Passes the carSupportsLanveZo value through unchanged, as a read-only StateFlow that starts
     * false.
     */
    override val canSupportLanveZo: StateFlow<Boolean> = carSupportsLanveZo
        .map {
            it
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    override val isChargingSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isBradeRelEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isTalviTecVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isPnCEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * When true and the zoom level is at least 15, updateSelectedStations orders the stations by
     * name instead of looking them up by coordinates.
     */
    val sortByName: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val searchText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Nullable, but starts as METRIC, and setUnitSystem writes only non-null values.
     */
    override val unitSystem: MutableStateFlow<UnitSystem?> = MutableStateFlow(UnitSystem.METRIC)
    /**
     * Write only through setEvseLocations, so that the marker lists stay in step with these
     * locations.
     */
    private val evsLocations = MutableStateFlow(EVSLocations())
    override val isStationsVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isSessionDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isLastChargedDateVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isStopFailedDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val isUserInDebt: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val currentChargingSession: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)
    override val latestChargingSession: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)
    override val isDownloading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Nullable but starts as Region.Unknown; the region property turns a null back into
     * Region.Unknown.
     */
    override val regionFlow: MutableStateFlow<Region?> = MutableStateFlow(Region.Unknown)
    override val isErrorDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isInProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts with a default SelectedStationState; setSelectedLocation and updateSelectedStations
     * then overwrite it, and drawerType is derived from its station count.
     */
    override val selectedStation: MutableStateFlow<SelectedStationState?> = MutableStateFlow(SelectedStationState())
    /**
     * Starts at the default map centre rather than null, so readers have a position before
     * setLastKnownLocation is first called.
     */
    override val lastKnownLocation: MutableStateFlow<Location?> =
        MutableStateFlow(CarLocatorViewData.CarLocatorStateFlows.defaultMapCenter)
    /**
     * Written by the camera-target job started in setCarCoordinates and cleared by setLocation;
     * null means no pending camera move.
     */
    override val cameraUpdateRequest: MutableStateFlow<CameraUpdateRequest?> = MutableStateFlow(null)
    override val cameraPositionState: MutableStateFlow<CameraPositionState?> = MutableStateFlow(null)
    override val errorMessage: MutableStateFlow<UiText?> = MutableStateFlow(null)
    val vehicleMarket: MutableStateFlow<FenriTixVehicleMarketCode?> = MutableStateFlow(null)
    override val isNewMapLayerSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isPromotionsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val preferencesState: MutableStateFlow<PreferencesState?> = MutableStateFlow(null)
    override val statusDetails: MutableStateFlow<StatusDetails?> = MutableStateFlow(null)
    /**
     * Written only by the job that setChargeStatus starts, and read through batteryPercentage.
     */
    override val batteryLevel: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * The coordinates the camera was last moved to; stationMarkers flags the station at these
     * coordinates as selected, and updateSelectedStations looks stations up by them.
     */
    override val destinationCoordinates: MutableStateFlow<Coordinates?> = MutableStateFlow(null)

    /**
     * A marker's isSelected is true only when its position equals the selected coordinates, and
     * false for every other marker.
     */
    override val stationMarkers: StateFlow<List<StationMarkerData>> =
        combine(evsLocations, destinationCoordinates) { locations, selectedCoordinates ->
            locations.singleStationMarkers().map { singleStationMarker ->
                singleStationMarker.copy(isSelected = selectedCoordinates == singleStationMarker.position)
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    /**
     * Written only by setEvseLocations, together with evsLocations, rather than derived by a flow
     * the way stationMarkers is.
     */
    override val multiStationMarkers: MutableStateFlow<List<MultiStationMarkerData>> = MutableStateFlow(emptyList())
    override val aggregateMarkers: MutableStateFlow<List<AggregateMarkerData>> = MutableStateFlow(emptyList())

    override var zoomLevel: Float = 0f

    /**
     * Set only by setSelectedLocation. updateSelectedStations does not reset it, so
     * getSelectedLocation can return a station that is no longer in selectedStation.
     */
    private var selectedEvsLocation: EVSLocation? = null

    /**
     * An empty selection always means the primary drawer. One selected station opens its details,
     * several the station list.
     */
    override val drawerType: StateFlow<DrawerType?> = selectedStation
        .map {
            // A null state or a null station list counts as zero. For example, three stations at
            // one coordinate open the multi-station list drawer.
            when (it?.stations?.size ?: 0) {
                0 -> DrawerType.PRIMARY_DRAWER
                1 -> DrawerType.SINGLE_STATION_DETAILS_DRAWER
                else -> DrawerType.MULTI_STATION_LIST_DRAWER
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            DrawerType.PRIMARY_DRAWER
        )

    override val isLanveZoSupported = MutableStateFlow(false)
    private val sessionIdState = MutableStateFlow("")

    /**
     * Starts null and follows the flow passed to setVin.
     */
    override val vin: MediatorStateFlow<Vin?> = MediatorStateFlowFactory.create(null, coroutineScope)

    override val isInvoiceSupported = MutableStateFlow(false)

    /**
     * Plain field behind propulsionType, so changes made by setPropulsionType cannot be observed
     * as a flow.
     */
    private var propulsionTypeValue: PropulsionType = PropulsionType.UNKNOWN

    override val propulsionType: PropulsionType
        get() = propulsionTypeValue

    override val vehicleModel: String? = null

    /**
     * Reading gives the current search text; writing null stores an empty string, so searchText
     * never holds null.
     */
    override var searchQuery: String?
        get() = searchText.value
        set(value) {
            searchText.value = value.orEmpty()
        }

    override var chargerId: String? = null

    override var chargerName: String? = null

    override val pnCStatus: PnCStatus
        get() = pnCStatusState.value

    override val region: Region
        get() = regionFlow.value ?: Region.Unknown

    override val batteryPercentage: Int?
        get() = batteryLevel.value

    /**
     * The empty string that sessionIdState starts with is reported as null; any non-empty id from
     * setSessionIdValue is returned as it is.
     */
    override val sessionId: String?
        get() = sessionIdState.value.ifEmpty { null }

    /**
     * A null locations list inside evsLocations is returned as an empty list.
     */
    override val locations: List<EVSLocation>
        get() = evsLocations.value.locations.orEmpty()

    /**
     * Either setup flag being true makes public charging available in the drawer.
     */
    override val isFenriTixAvailable: Boolean
        get() = isNonFullySetupUser.value || isFullySetupUser.value

    /**
     * An ineligible user has not accepted the charging disclaimer.
     */
    override val isDisclaimerAccepted: Boolean
        get() = eligibilityState.value.userStatus != FenriTixEligibilityState.UserStatus.INELIGIBLE

    override fun setPnCStatus(pnCStatus: PnCStatus) {
        this.pnCStatusState.value = pnCStatus
    }

    override fun setInDebt(isInDebt: Boolean) {
        isUserInDebt.value = isInDebt
    }

    override fun setShowErrorDialog(showDialog: Boolean) {
        isErrorDialogVisible.value = showDialog
    }

    override fun setVehicleMarket(vehicleMarket: FenriTixVehicleMarketCode) {
        this.vehicleMarket.value = vehicleMarket
    }

    override fun setShowSessionDialog(showDialog: Boolean) {
        isSessionDialogVisible.value = showDialog
    }

    override fun setStopFailedDialog(showDialog: Boolean) {
        isStopFailedDialogVisible.value = showDialog
    }

    override fun setSupportsNewMapLayer(supportsNewMapAbstractionLayer: Boolean) {
        this.isNewMapLayerSupported.value = supportsNewMapAbstractionLayer
    }

    override fun setCarSupportsLanveZo(carSupportsLanveZo: Boolean) {
        this.carSupportsLanveZo.value = carSupportsLanveZo
    }

    override fun setDanaosSupported(isDanaosSupported: Boolean) {
        this.isDanaosSupported.value = isDanaosSupported
    }

    override fun setSupportsLastKnownTimestamp(supportsLastKnownLocationTimestamp: Boolean) {
        // Wraps the flag in a one-value flow because isLastKnownTimestampSupported takes its value
        // from a source flow, not from a direct write.
        isLastKnownTimestampSupported.setSource(flowOf(supportsLastKnownLocationTimestamp))
    }

    override fun getSelectedLocation(): EVSLocation? = selectedEvsLocation

    override fun setContractId(contractId: String) {
        this.contractId.value = contractId
    }

    override fun setShowLastChargedDate(showLastChargedDate: Boolean) {
        this.isLastChargedDateVisible.value = showLastChargedDate
    }

    override fun setPropulsionType(propulsionType: PropulsionType) {
        this.propulsionTypeValue = propulsionType
    }

    /**
     * Suspends until setCarCoordinates has installed the merged camera source and that source is
     * being collected. It re-emits the car's position through the event branch of that merge.
     */
    override suspend fun fetchCarLocation() {
        // When no car position is known yet, null is sent, and the camera job then writes null
        // into cameraUpdateRequest.
        cameraTargetChannel.send(carCoordinates.value?.let { CameraUpdateRequest(it.latitude, it.longitude) })
    }

    /**
     * Writes the locations first, which also updates stationMarkers through its combine, then
     * rebuilds the multi-station and aggregate marker lists from the same locations.
     */
    override fun setEvseLocations(evsLocations: EVSLocations) {
        this.evsLocations.value = evsLocations
        multiStationMarkers.value = evsLocations.multiStationMarkers()
        aggregateMarkers.value = evsLocations.aggregateMarkers()
    }

    /**
     * Selects the given location at once, so the single-station drawer opens even when no grouped
     * entry matches.
     */
    override fun setSelectedLocation(location: EVSLocation) {
        selectedEvsLocation = location
        selectedStation.value = SelectedStationState(stations = listOf(location))
        val stationLocations = evsLocations.value.multiStationLocations()
        // If the location's coordinates hold a group of stations and one of them has the same id,
        // that grouped entry replaces the selection; otherwise the passed location stays selected.
        val entries = stationLocations?.get(location.coordinates)
        entries?.find { it.id == location.id }?.let { evsLocation ->
            selectedStation.value = SelectedStationState(stations = listOf(evsLocation))
        }
    }

    override fun setLanveZoSupported(isLanveZoSupported: Boolean) {
        this.isLanveZoSupported.value = isLanveZoSupported
    }

    override fun setSupportsAutoCharge(supportsAutoCharge: Boolean) {
        isAutoChargeSupported.value = supportsAutoCharge
    }

    override fun setSessionIdValue(sessionId: String) {
        this.sessionIdState.value = sessionId
    }

    override fun setSupportsPromotions(supportPromotions: Boolean) {
        isPromotionsEnabled.value = supportPromotions
    }

    override fun setShowStations(show: Boolean) {
        isStationsVisible.value = show
    }

    override fun setFullySetupUser(isFullySetupUser: Boolean) {
        this.isFullySetupUser.value = isFullySetupUser
    }

    override fun setLastKnownLocation(location: Location) {
        this.lastKnownLocation.value = location
    }

    /**
     * Only the station selection uses the given zoom level; the zoomLevel property is left
     * unchanged.
     */
    override fun moveCamera(coordinates: Coordinates, zoomLevel: Float) {
        this.destinationCoordinates.value = coordinates
        updateSelectedStations(zoomLevel = zoomLevel)
    }

    override fun setEligibilityState(eligibilityState: FenriTixEligibilityState) {
        this.eligibilityState.value = eligibilityState
    }

    override fun setDownloading(isDownloading: Boolean) {
        this.isDownloading.value = isDownloading
    }

    override fun setRegion(region: Region) {
        this.regionFlow.value = region
    }

    override fun setNonFullySetupUser(isNonFullySetupUser: Boolean) {
        this.isNonFullySetupUser.value = isNonFullySetupUser
    }

    /**
     * With the destination cleared, updateSelectedStations selects nothing and drawerType returns
     * to the primary drawer; the zoom value does not matter on that path.
     */
    override fun clearCarLocation() {
        destinationCoordinates.value = null
        updateSelectedStations(zoomLevel = 0.0f)
    }

    /**
     * Each call passes a new WalkingTimeFlow wrapper as the source of walkingTimeState.
     */
    override fun setWalkingTime(walkingTime: Flow<Int?>) {
        this.walkingTimeState.setSource(WalkingTimeFlow(walkingTime))
    }

    override fun setSearchText(text: String) {
        searchText.value = text
    }

    override fun setVin(vin: Flow<Vin>) {
        this.vin.setSource(vin)
    }

    override fun setErrorMessage(error: UiText) {
        errorMessage.value = error
    }

    /**
     * Clearing the camera request means a fresh device position replaces any pending geocoded
     * camera update.
     */
    override fun setLocation(location: Location) {
        currentCoordinates.value = Coordinates2(latitude = location.latitude, longitude = location.longitude)
        cameraUpdateRequest.value = null
    }

    override fun setMapAttributes(mapAttributes: Flow<MapAttributes?>) {
        // Dropping null attributes keeps the last map type and traffic state instead of resetting
        // them; both sources derive from this same filtered flow.
        val attributes = mapAttributes.filterNotNull()
        mapType.setSource(CarLocatorViewDataMapperPresentMapAttributesInlinedMap1(attributes, this))
        isTrafficVisible.setSource(attributes.map { it.trafficStatus })
    }

    /**
     * Passes a one-value flow as the traffic source, in place of the attribute-derived one set by
     * setMapAttributes.
     */
    override fun setShowTraffic(show: Boolean) {
        isTrafficVisible.setSource(flowOf(show))
    }

    override fun setInProgress(isInProgress: Boolean) {
        this.isInProgress.value = isInProgress
    }

    override fun setSupportsInvoice(supportsFenriTixInvoice: Boolean) {
        isInvoiceSupported.value = supportsFenriTixInvoice
    }

    override fun setShowLanveZoBanner(showLanveZoBanner: Boolean) {
        lanveZoBannerEnabled.value = showLanveZoBanner
    }

    override fun setAddress(address: Flow<AddressResult>) {
        this.carAddress.setSource(address)
    }

    override fun setShowLoadingDialog(showDialog: Boolean) {
        isLoadingDialogVisible.value = showDialog
    }

    override fun setSupportsPnC(supports: Boolean) {
        isPnCEnabled.value = supports
    }

    override fun setSupportsCharging(supports: Boolean) {
        isChargingSupported.value = supports
    }

    override fun setSupportsBradeRel(supports: Boolean) {
        isBradeRelEnabled.value = supports
    }

    override fun setSupportsTalviTec(supports: Boolean) {
        isTalviTecVisible.value = supports
    }

    private var cameraTargetJob: Job? = null

    override fun setCarCoordinates(carCoordinates: Flow<Coordinates2>) {
        this.carCoordinates.setSource(carCoordinates)
        // The camera follows the car coordinates, and manual resends are merged in. If
        // carCoordinates is a cold flow, it is collected separately here and by the
        // carCoordinates source above.
        merge(
            carCoordinates.map { coordinates -> CameraUpdateRequest(coordinates.latitude, coordinates.longitude) },
            cameraTargetEvents
        ).let { cameraTarget ->
            cameraTargetJob?.cancel()
            // Cancelling the previous job first leaves a single collector writing
            // cameraUpdateRequest and reading the shared channel, so repeated calls do not stack
            // camera updates.
            cameraTargetJob = coroutineScope.launch { cameraTarget.collect { cameraUpdateRequest.value = it } }
        }
    }

    /**
     * Rebuilds the selected station list for destinationCoordinates. There is none without a
     * destination; at zoom 15 or more with sortByName, the name-sorted locations; otherwise the
     * group at those coordinates or one matching single station.
     */
    fun updateSelectedStations(zoomLevel: Float) {
        val currentLocation = destinationCoordinates.value
        val selectedStations = when {
            currentLocation == null -> emptyList()
            // For example, zoom 16 with sortByName true takes this branch, while zoom 14.9 or
            // sortByName false falls through to the coordinate lookup.
            zoomLevel >= 15.0f && sortByName.value ->
                currentLocation.let { evsLocations.value.sortLocationsByName(currentLocation) }
            else -> {
                val locationsByCoordinates = evsLocations.value.multiStationLocations()
                // multiStationLocations maps coordinates to the stations that share them; a null
                // map and a missing entry both lead to the single-station lookup.
                if (locationsByCoordinates?.get(currentLocation) == null) {
                    // With no group at these coordinates, it falls back to the first single
                    // location at the same coordinates as a one-item list, or to an empty list.
                    evsLocations.value.singleStationLocations()
                        ?.find { it.coordinates == currentLocation }
                        ?.let { stationsLocationsForStation ->
                            listOf(stationsLocationsForStation)
                        } ?: emptyList()
                } else {
                    // The entry was checked non-null above, so the empty-list fallback here only
                    // satisfies the nullable map lookup.
                    locationsByCoordinates[currentLocation] ?: emptyList()
                }
            }
        }
        // This replaces the whole selection, so any station chosen through setSelectedLocation is
        // overwritten.
        selectedStation.value = SelectedStationState(stations = selectedStations)
    }

    override fun setUnitSystem(unit: UnitSystem) {
        unitSystem.value = unit
    }

    fun findMapTypeByValue(value: Int): MapType {
        // first throws NoSuchElementException when no MapType carries the given value, so callers
        // must pass a value that one of the entries has.
        return MapType.entries.first { it.value == value }
    }

    /**
     * Hands the caller's flow to isLoadingVisible as its source, so the loading indicator follows
     * that flow rather than a direct write.
     */
    override fun setLoadingVisible(isVisible: Flow<Boolean>) {
        this.isLoadingVisible.setSource(isVisible)
    }

    private var chargeStatusJob: Job? = null

    /**
     * The battery level follows the car's charge level; a null status or level clears it.
     */
    override fun setChargeStatus(chargeStatus: Flow<ChargeStatus?>?) {
        // Cancelling first stops the previous status flow from writing batteryLevel. A null flow
        // only cancels, leaving batteryLevel at its last value and the job null.
        chargeStatusJob?.cancel()
        chargeStatusJob = chargeStatus?.let { statusFlow ->
            coroutineScope.launch { statusFlow.collect { batteryLevel.value = it?.chargeLevel?.value } }
        }
    }

    /**
     * A session that is not finished clears latestChargingSession, which hides the last-session
     * entry.
     */
    override fun setChargingSession(chargingSession: ChargingSession) {
        this.currentChargingSession.value = chargingSession
        // A null session status counts as not finished.
        val isFinished = chargingSession.sessionStatus?.isFinishedSession() == true
        this.latestChargingSession.value = if (isFinished) chargingSession else null
    }

    override fun setStoppedSession(chargingSession: ChargingSession) {
        // Unlike setChargingSession, this leaves currentChargingSession unchanged and updates only
        // the latest session.
        val isFinished = chargingSession.sessionStatus?.isFinishedSession() == true
        this.latestChargingSession.value = if (isFinished) chargingSession else null
    }
}
