package com.galrebex.car.locator.ui.map

import android.location.Location
import camera.CameraUpdateRequest
import app.location.Coordinates as Coordinates2
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.car.locator.ui.map.CarLocatorViewData.CarLocatorStateSetters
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
import com.galrebex.fenritix.ui.map.station.SelectedStationState
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.utils.dateformatter.TimestampFormatter
import com.galrebex.torravan.utils.MapCameraTarget
import com.galrebex.torravan.utils.Percentage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import map.attributes.MapAttributes
import lanvezo.LanveZoMessage
import lanvezo.LanveZoViewState
import lanvezo.toLanveZoViewState
import stationmapping.createAggregateMarkers
import stationmapping.createMultiStationMarkers
import stationmapping.createSingleStationMarkers
import stationmapping.flattenLocations
import stationmapping.groupLocationsByCoordinates
import app.charging.markers.AggregateMarkerData
import app.charging.markers.MultiStationMarkerData
import app.charging.markers.StationMarkerData
import vehiclestatus.VehicleStatusItem

/**
 * A class responsible for mapping view data for the car locator.
 *
 * @param relativeToNowDateTimeFormatter The relative to now date formatter.
 */
@Suppress("LargeClass", "TooManyFunctions")
class CarLocatorViewDataMapper(
    coroutineScope: CoroutineScope,
    val relativeToNowDateTimeFormatter: TimestampFormatter
) : CarLocatorViewData.CarLocatorViewModel {

    override val eligibilityState: MutableStateFlow<FenriTixEligibilityState> = MutableStateFlow(
        FenriTixEligibilityState()
    )

    override val carCoordinates: MediatorStateFlow<Coordinates2?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    override val userCoordinates: MutableStateFlow<Coordinates2?> = MutableStateFlow(null)

    override val address: MediatorStateFlow<AddressResult> =
        MediatorStateFlowFactory.create(AddressResult.Initial, coroutineScope)

    override val cameraTarget: MediatorStateFlow<MapCameraTarget?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    override val lastKnownLocationTimestampSupported: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    override val walkingTime: MediatorStateFlow<WalkingTimeState> =
        MediatorStateFlowFactory.create(WalkingTimeState.Initial, coroutineScope)

    override val mapType: MediatorStateFlow<MapType> =
        MediatorStateFlowFactory.create(MapType.NORMAL, coroutineScope)

    override val trafficEnabled: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    override val visibility: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    private val defaultOffState = MutableStateFlow(false)
    private val defaultOnState = MutableStateFlow(true)

    override val danaosSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val contractId: MutableStateFlow<String> = MutableStateFlow("")
    private val lanveZoBannerEnabled = MutableStateFlow(false)
    private val pnCStatusState = MutableStateFlow(PnCStatus.UNKNOWN)

    // Re-emits the current camera target on demand
    private val cameraTargetChannel = Channel<MapCameraTarget?>()
    /**
     * Channel() has no buffer, so each send suspends until the cameraTarget source collects it.
     * receiveAsFlow hands each value to only one collector.
     */
    private val cameraTargetEvents = cameraTargetChannel.receiveAsFlow()

    /**
     * WhileSubscribed stops the upstream when there are no subscribers but keeps the last value.
     * The empty text applies only until the first mapping arrives. The same holds for every
     * derived StateFlow below.
     */
    override val lanveZoViewState: StateFlow<LanveZoViewState> = pnCStatusState
        .map { it.toLanveZoViewState() }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            LanveZoViewState(message = LanveZoMessage.Text(""))
        )

    /**
     * The banner shows only when it is enabled and the status is known. An eligibility change
     * re-runs the check but does not take part in the result.
     */
    override val showLanveZoBanner: StateFlow<Boolean> =
        combine(lanveZoBannerEnabled, pnCStatusState, eligibilityState) { bannerEnabled, pnCStatus, _ ->
            bannerEnabled && pnCStatus != PnCStatus.UNKNOWN
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    override val autoChargeSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val filterSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val mapShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val mapVisibility: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val nonFullySetupUser: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val fullySetupUser: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Either flag being true shows the primary drawer. A null flag, not yet set, counts as not
     * true.
     */
    override val showPrimaryDrawer: StateFlow<Boolean> =
        combine(nonFullySetupUser, fullySetupUser) { isNonFullySetupUser, isFullySetupUser ->
            isNonFullySetupUser == true || isFullySetupUser == true
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * The card needs both flags to be explicitly false. While either is still null, neither the
     * card nor, unless the other is true, the drawer is shown.
     */
    override val showCarLocatorCard: StateFlow<Boolean> =
        combine(nonFullySetupUser, fullySetupUser) { isNonFullySetupUser, isFullySetupUser ->
            isNonFullySetupUser == false && isFullySetupUser == false
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * The button needs the primary drawer, filter support and a shown map. The Danaos and
     * eligibility inputs only trigger a recomputation.
     */
    override val showMapFilterButton: StateFlow<Boolean> =
        combine(
            showPrimaryDrawer,
            danaosSupported,
            eligibilityState,
            filterSupported,
            mapShown
        ) { primaryDrawerShown, _, _, isFilterSupported, isMapShown ->
            primaryDrawerShown && isFilterSupported && isMapShown
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val carSupportsLanveZo = MutableStateFlow(false)

    /**
     * The identity map only exposes the private mutable flag as a read-only StateFlow.
     */
    override val carLanveZo: StateFlow<Boolean> = carSupportsLanveZo
        .map {
            it
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    val remoteStartStopCapable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val mapFilterEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sortByName: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val locationUpdated: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val searchText: MutableStateFlow<String> = MutableStateFlow("")
    override val unitSystem: MutableStateFlow<UnitSystem> = MutableStateFlow(UnitSystem.METRIC)
    override val distance: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Write only through setEvsLocations, so that the marker lists stay in step with these
     * locations.
     */
    private val evsLocations = MutableStateFlow(EVSLocations())
    override val hasStations: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val lastSessionDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showLastChargedDate: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val chargingSessionState: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)

    override val chargeStatus: MediatorStateFlow<ViewChargeStatus?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    override val inDebt: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val chargingSession: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)
    override val finishedChargingSession: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)
    override val downloading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val region: MutableStateFlow<Region> = MutableStateFlow(Region.Unknown)
    override val dialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val selectedStation: MutableStateFlow<SelectedStationState> = MutableStateFlow(SelectedStationState())
    override val userLocation = MutableStateFlow(CarLocatorViewData.Defaults.defaultLocation())
    override val geocodeResult: MutableStateFlow<CameraUpdateRequest?> = MutableStateFlow(null)
    override val cameraPosition: MutableStateFlow<CameraPositionState?> = MutableStateFlow(null)
    override val drawerError: MutableStateFlow<UiText> = MutableStateFlow(UiText.Empty)
    val vehicleMarket: MutableStateFlow<FenriTixVehicleMarketCode?> = MutableStateFlow(null)
    override val mapAbstractionLayer: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showBanner: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val promotions: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Only one selected station in a known region counts as capable of remote start/stop. A
     * multi-station selection never does.
     */
    private val isRemoteStartStopCapableStation: StateFlow<Boolean> =
        combine(selectedStation, region) { stationState, currentRegion ->
            stationState.stations.size == 1 && currentRegion != Region.Unknown
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * A connector is clickable for a capable user on a capable station, and never while the user
     * is in debt.
     */
    private val isConnectorClickable: StateFlow<Boolean> =
        combine(
            remoteStartStopCapable,
            eligibilityState,
            isRemoteStartStopCapableStation,
            filterSupported,
            inDebt
        ) { isRemoteStartStopCapableUser, _, isSupportedStation, _, isInDebt ->
            isRemoteStartStopCapableUser && isSupportedStation && !isInDebt
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * This flag and the Danaos variant below differ only in danaosSupported, so at most one of
     * them is true. A null nonFullySetupUser does not block either.
     */
    private val registeredUserSupportsRemoteStartStopWithoutRfid: StateFlow<Boolean> =
        combine(
            danaosSupported,
            nonFullySetupUser,
            remoteStartStopCapable,
            eligibilityState,
            isRemoteStartStopCapableStation
        ) { isDanaosSupported, isNonFullySetupUser, isRemoteStartStopCapableUser, _, isSupportedStation ->
            !isDanaosSupported && isNonFullySetupUser != true && isRemoteStartStopCapableUser && isSupportedStation
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val danaosRegisteredUserSupportsRemoteStartStopWithoutRfid: StateFlow<Boolean> =
        combine(
            danaosSupported,
            nonFullySetupUser,
            remoteStartStopCapable,
            eligibilityState,
            isRemoteStartStopCapableStation
        ) { isDanaosSupported, isNonFullySetupUser, isRemoteStartStopCapableUser, _, isSupportedStation ->
            isDanaosSupported && isNonFullySetupUser != true && isRemoteStartStopCapableUser && isSupportedStation
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * The radius is always 5000 m. Camera or geocode changes re-emit the same value.
     */
    override val mapRadiusInMeters: StateFlow<Long> =
        combine(cameraPosition, geocodeResult) { _, _ ->
            5000L
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            5000L
        )

    override val coordinates: MutableStateFlow<Coordinates?> = MutableStateFlow(null)

    override val singleStationMarkersState: StateFlow<List<StationMarkerData>> =
        combine(evsLocations, coordinates) { locations, selectedCoordinates ->
            createSingleStationMarkers(locations, selectedCoordinates)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    override val stationMarkers: MutableStateFlow<List<MultiStationMarkerData>> = MutableStateFlow(emptyList())
    override val aggregateMarkers: MutableStateFlow<List<AggregateMarkerData>> = MutableStateFlow(emptyList())

    override var titleValue: String = ""
        private set

    override var captionValue: String = ""
        private set

    override var zoomLevel: Float = 0f

    private var cachedRegion: Region = Region.Unknown

    override var drawerTitleValue: String = ""

    override var descriptionValue: String = ""

    override var labelValue: String = ""

    override var selectedEvsLocation: EVSLocation? = null
        private set

    /**
     * An empty selection always means the primary drawer. Any selected station switches to the
     * station drawer.
     */
    override val drawerType: StateFlow<DrawerType> = selectedStation
        .map {
            if (it.stations.isEmpty()) DrawerType.PRIMARY_DRAWER else DrawerType.STATION_DRAWER
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            DrawerType.PRIMARY_DRAWER
        )

    private val lanveZoSupported = MutableStateFlow(false)
    private val sessionId = MutableStateFlow("")

    /**
     * This needs a finished session and a non-empty session id. The region only triggers a
     * recheck.
     */
    override val showLastSession: StateFlow<Boolean> =
        combine(region, sessionId, finishedChargingSession) { _, currentSessionId, finishedSession ->
            finishedSession != null && currentSessionId.isNotEmpty()
        }.distinctUntilChanged().stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val vinState: MediatorStateFlow<Vin?> = MediatorStateFlowFactory.create(null, coroutineScope)

    private val fenriTixInvoiceSupported = MutableStateFlow(false)

    /**
     * Only the support flag decides the result. An eligibility change re-emits the same value.
     */
    override val showFenriTixInvoice: StateFlow<Boolean> =
        combine(eligibilityState, fenriTixInvoiceSupported) { _, supported ->
            supported
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    override var propulsionType: PropulsionType = PropulsionType.UNKNOWN

    override fun getVin(): MediatorStateFlow<Vin?> = vinState

    override fun setPnCStatus(pnCStatus: PnCStatus) {
        this.pnCStatusState.value = pnCStatus
    }

    override fun setInDebt(isInDebt: Boolean) {
        inDebt.value = isInDebt
    }

    override fun setDialogVisible(showDialog: Boolean) {
        dialog.value = showDialog
    }

    override fun setVehicleMarket(vehicleMarket: FenriTixVehicleMarketCode?) {
        this.vehicleMarket.value = vehicleMarket
    }

    override fun setLastSessionDialogVisible(showDialog: Boolean) {
        lastSessionDialog.value = showDialog
    }

    override fun setSupportsNewMapAbstractionLayer(supportsNewMapAbstractionLayer: Boolean) {
        this.mapAbstractionLayer.value = supportsNewMapAbstractionLayer
    }

    override fun setCarSupportsLanveZo(carSupportsLanveZo: Boolean) {
        this.carSupportsLanveZo.value = carSupportsLanveZo
    }

    override fun setDanaosSupported(isDanaosSupported: Boolean) {
        this.danaosSupported.value = isDanaosSupported
    }

    override fun setSupportsLastKnownLocationTimestamp(supportsLastKnownLocationTimestamp: Boolean) {
        // This replaces the source with a single fixed value, not a stream.
        lastKnownLocationTimestampSupported.setSource(flowOf(supportsLastKnownLocationTimestamp))
    }

    override fun selectedStations(): List<EVSLocation> = selectedStation.value.stations

    override fun setContractId(contractId: String) {
        this.contractId.value = contractId
    }

    override fun setMapFilterEnabled(supports: Boolean) {
        mapFilterEnabled.value = supports
    }

    /**
     * A null, zero or negative distance counts as no distance.
     */
    override fun hasDistance(): Boolean {
        return (distanceValue()?.let { it > 0 } ?: false)
    }

    /**
     * Suspends until presentCarCoordinates has installed the merged camera source and that source
     * is being collected. It re-emits the current target, which can be null, through the event
     * branch of that merge.
     */
    override suspend fun resendCameraTarget() {
        cameraTargetChannel.send(cameraTarget.value)
    }

    override fun updatePropulsionType(propulsionType: PropulsionType) {
        this.propulsionType = propulsionType
    }

    override fun setShowLastChargedDate(showLastChargedDate: Boolean) {
        this.showLastChargedDate.value = showLastChargedDate
    }

    /**
     * Keep these three writes together. The multi-station and aggregate markers are computed here,
     * while the single-station markers are derived from evsLocations. The selected station is not
     * recomputed here.
     */
    override fun setEvsLocations(evsLocations: EVSLocations) {
        this.evsLocations.value = evsLocations
        stationMarkers.value = createMultiStationMarkers(evsLocations)
        aggregateMarkers.value = createAggregateMarkers(evsLocations)
    }

    /**
     * The passed location is published first so the drawer opens at once. It is then replaced by
     * the entry with the same id from the current locations, if one exists at those coordinates.
     * Collectors may see both values.
     */
    override fun selectStation(location: EVSLocation) {
        selectedStation.value = SelectedStationState(stations = listOf(location))
        val stationLocations = groupLocationsByCoordinates(evsLocations.value)
        val entries = stationLocations?.get(location.coordinates)
        entries?.find { it.id == location.id }?.let { evsLocation ->
            selectedStation.value = SelectedStationState(stations = listOf(evsLocation))
        }
    }

    override fun setLanveZoSupported(isLanveZoSupported: Boolean) {
        lanveZoSupported.value = isLanveZoSupported
    }

    override fun setSupportsAutoCharge(supportsAutoCharge: Boolean) {
        autoChargeSupported.value = supportsAutoCharge
    }

    override fun setSessionId(sessionId: String) {
        this.sessionId.value = sessionId
    }

    override fun setSupportPromotions(supportPromotions: Boolean) {
        promotions.value = supportPromotions
    }

    override fun setFilterSupported(supports: Boolean) {
        filterSupported.value = supports
    }

    override fun setFullySetupUser(isFullySetupUser: Boolean) {
        fullySetupUser.value = isFullySetupUser
    }

    /**
     * The update flag is set even for a null location, and a null location keeps the previous
     * userLocation.
     */
    override fun onLocationUpdated(location: Location?) {
        this.locationUpdated.value = true

        location?.let {
            this.userLocation.value = location
        }
    }

    /**
     * The zoom level passed here drives the station selection. The zoomLevel property is not used
     * for it.
     */
    override fun selectCoordinates(coordinates: Coordinates, zoomLevel: Float) {
        this.coordinates.value = coordinates
        updateSelectedStations(zoomLevel = zoomLevel)
    }

    override fun setEligibilityState(eligibilityState: FenriTixEligibilityState) {
        this.eligibilityState.value = eligibilityState
    }

    override fun setDownloading(isDownloading: Boolean) {
        downloading.value = isDownloading
    }

    override fun setRegion(region: Region) {
        this.region.value = region
    }

    override fun setNonFullySetupUser(isNonFullySetupUser: Boolean) {
        nonFullySetupUser.value = isNonFullySetupUser
    }

    /**
     * The zoom level has no effect here, because null coordinates always select an empty list.
     */
    override fun clearCoordinates() {
        coordinates.value = null
        updateSelectedStations(zoomLevel = 0.0f)
    }

    override fun currentRegion(): Region = region.value

    override fun presentWalkingTime(walkingTime: Flow<Int?>) {
        this.walkingTime.setSource(createWalkingTime(walkingTime))
    }

    override fun setSearchText(text: String) {
        searchText.value = text
    }

    override fun presentVin(vin: Flow<Vin?>) {
        this.getVin().setSource(vin)
    }

    override fun setDrawerError(error: UiText) {
        drawerError.value = error
    }

    /**
     * Clearing the geocode result means a fresh device position replaces any pending geocoded
     * camera update.
     */
    override fun presentUserLocation(location: Location) {
        userCoordinates.value = Coordinates2(latitude = location.latitude, longitude = location.longitude)
        geocodeResult.value = null
    }

    override fun presentMapAttributes(mapAttributes: Flow<MapAttributes>) {
        mapType.setSource(mapAttributes.map { toMapType(it.mapType) })
        trafficEnabled.setSource(mapAttributes.map { it.trafficStatus })
    }

    override fun setShowBanner(show: Boolean) {
        showBanner.value = show
    }

    override fun currentPnCStatus(): PnCStatus = pnCStatusState.value

    override fun setInProgress(isInProgress: Boolean) {
        inProgress.value = isInProgress
    }

    override fun setSupportsFenriTixInvoice(supportsFenriTixInvoice: Boolean) {
        fenriTixInvoiceSupported.value = supportsFenriTixInvoice
    }

    override fun setLanveZoBannerEnabled(enabled: Boolean) {
        lanveZoBannerEnabled.value = enabled
    }

    override fun setMapShown(show: Boolean) {
        mapShown.value = show
    }

    override fun presentAddress(address: Flow<AddressResult>) {
        this.address.setSource(address)
    }

    override fun setMapVisibility(showDialog: Boolean) {
        mapVisibility.value = showDialog
    }

    /**
     * A missing charging time or range becomes 0, and a missing battery level becomes a null
     * chargeLevel. The level is passed through toInt, so any fractional part is dropped.
     */
    private fun VehicleStatusItem.toViewChargeStatus(): ViewChargeStatus {
        val status = chargingState.toString()
        val chargingTime = estimatedChargingTime?.minutes?.toLong() ?: 0L
        val range = electricRange?.value?.toLong() ?: 0L
        val chargeLevel = batteryChargeLevel?.let {
            Percentage(it.level.toInt())
        }
        return ViewChargeStatus(status, chargingTime, range, chargeLevel)
    }

    override fun isDanaosSupported(): Boolean = danaosSupported.value

    override fun presentCarCoordinates(carCoordinates: Flow<Coordinates2?>) {
        this.carCoordinates.setSource(carCoordinates)
        // The camera follows the car coordinates, and manual resends are merged in. A null car
        // position yields a null target. If carCoordinates is a cold flow, it is collected
        // separately here and by the carCoordinates source above.
        cameraTarget.setSource(
            merge(
                carCoordinates.map { coordinates ->
                    coordinates?.let { MapCameraTarget(it, relativeToNowDateTimeFormatter) }
                },
                cameraTargetEvents
            )
        )
    }

    /**
     * Picks the stations shown for the selected coordinates. With no coordinates the list is
     * always empty. At zoom 15 or more, with sorting by name on, it uses sortLocationsByName for
     * those coordinates. Otherwise it takes the group at exactly those coordinates.
     */
    fun updateSelectedStations(zoomLevel: Float) {
        val currentLocation = coordinates.value
        val selectedStations = when {
            currentLocation == null -> emptyList()
            zoomLevel >= 15.0f && sortByName.value ->
                currentLocation.let { evsLocations.value.sortLocationsByName(currentLocation) }
            else -> {
                val locationsByCoordinates = groupLocationsByCoordinates(evsLocations.value)
                if (locationsByCoordinates?.get(currentLocation) == null) {
                    // With no group at these coordinates, it falls back to the first flattened
                    // location at the same coordinates as a one-item list, or to an empty list.
                    flattenLocations(evsLocations.value)
                        ?.find { it.coordinates == currentLocation }
                        ?.let { stationsLocationsForStation ->
                            listOf(stationsLocationsForStation)
                        } ?: emptyList()
                } else {
                    locationsByCoordinates[currentLocation] ?: emptyList()
                }
            }
        }
        // This replaces the whole selection, so any station chosen through selectStation is
        // overwritten.
        selectedStation.value = SelectedStationState(stations = selectedStations)
    }

    override fun setHasStations(showDialog: Boolean) {
        hasStations.value = showDialog
    }

    override fun setSortByName(supports: Boolean) {
        sortByName.value = supports
    }

    private fun Flow<ViewChargeStatus>.presentChargeStatus() {
        chargeStatus.setSource(this)
    }

    override fun distanceValue(): Int? = distance.value

    /**
     * Null minutes reset to Initial. A value of 0 is still Available(0).
     */
    private fun createWalkingTime(walkingTimeToCar: Flow<Int?>): Flow<WalkingTimeState> {
        return walkingTimeToCar.map { minutes ->
            if (minutes == null) WalkingTimeState.Initial else WalkingTimeState.Available(minutes)
        }
    }

    override fun setUnitSystem(unit: UnitSystem) {
        unitSystem.value = unit
    }

    /**
     * first throws NoSuchElementException when no MapType has this value. The exception is raised
     * inside the mapType source flow.
     */
    private fun toMapType(value: Int): MapType {
        return MapType.entries.first { it.value == value }
    }

    override fun presentVisibility(isVisible: Flow<Boolean>) {
        this.visibility.setSource(isVisible)
    }

    override fun presentCarChargeStatus(chargeStatus: Flow<VehicleStatusItem>) {
        chargeStatus.map { it.toViewChargeStatus() }.presentChargeStatus()
    }

    override fun setRemoteStartStopCapable(supports: Boolean) {
        remoteStartStopCapable.value = supports
    }

    /**
     * A session that is not finished clears finishedChargingSession, which hides the last-session
     * entry.
     */
    override fun setChargingSession(chargingSession: ChargingSession) {
        this.chargingSession.value = chargingSession
        val isFinished = chargingSession.sessionStatus.isFinishedSession
        this.finishedChargingSession.value = if (isFinished) chargingSession else null
    }

    /**
     * Unlike setChargingSession, this leaves the current chargingSession untouched.
     */
    override fun updateFinishedChargingSession(chargingSession: ChargingSession) {
        val isFinished = chargingSession.sessionStatus.isFinishedSession
        this.finishedChargingSession.value = if (isFinished) chargingSession else null
    }
}
