/*
 * Defines the contract between the car locator map screen and its view model. The read side is a
 * set of StateFlows the UI observes, and the write side is a set of setters and mutable properties
 * that feed them; one view model interface joins the two. The setters are grouped by concern
 * (camera, map, plug and charge, dialogs, coordinates, preferences, vehicle and charging session),
 * and the flows mirror most of those groups. The bounding box search reads region and propulsion
 * type from this contract and writes its results back through setEvseLocations. Two enums turn
 * filter choices into the string lists sent with station searches.
 */
package com.galrebex.car.locator.ui.map

import android.location.Location
import app.evterel.ChargeStatus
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
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import fenritix.label.LanveZoLabels
import com.galrebex.fenritix.ui.map.station.SelectedStationState
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData
import geo.CameraUpdateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.location.Coordinates as Coordinates2
import map.attributes.MapAttributes
import app.charging.markers.AggregateMarkerData
import app.charging.markers.MultiStationMarkerData
import app.charging.markers.StationMarkerData
import status.StatusDetails

/**
 * Namespace for the view model contracts and the request enums; the empty companion object lets
 * extensions be declared on CarLocatorViewData.Companion.
 */
interface CarLocatorViewData {
    companion object {}

    /**
     * Capability names sent with a station search when the discount station filter is on. The
     * search uses each entry's toString, which for these enums is the constant's name because
     * neither overrides it.
     */
    enum class Capabilities {
        REMOTE_START_STOP_CAPABLE,
        REMOTE_START_CAPABLE;

        companion object {
            /**
             * Returns both names for NorthAmerica and SouthAmerica and only the start-stop name
             * for any other region, so any other region gives ["REMOTE_START_STOP_CAPABLE"]. A new
             * entry would reach the two American regions automatically but not the others.
             */
            fun capabilityNamesFor(region: Region): List<String> =
                if (region in listOf(Region.NorthAmerica, Region.SouthAmerica)) {
                    entries.map { it.toString() }
                } else {
                    listOf(REMOTE_START_STOP_CAPABLE.toString())
                }
        }
    }

    enum class EvseStatusFilters {
        AVAILABLE;

        companion object {
            /**
             * Lists the name of every constant, currently just ["AVAILABLE"], so a constant added
             * later is included without changing this method.
             */
            fun filterNames(): List<String> = values().map { it.toString() }
        }
    }

    /**
     * One object serves both sides, so a screen observes the flows and pushes updates through the
     * setters of the same view model.
     */
    interface CarLocatorViewModel : CarLocatorStateFlows, CarLocatorStateSetters

    /**
     * Write side of the screen state. Setters such as setLoadingVisible, setCarCoordinates, setVin
     * and setWalkingTime take a Flow instead of a plain value, and setChargeStatus accepts a null
     * Flow as well as null items in it.
     */
    interface CarLocatorStateSetters {

        // Camera
        var zoomLevel: Float

        fun moveCamera(coordinates: Coordinates, zoomLevel: Float)

        // Map
        fun setShowStations(show: Boolean)

        fun setShowTraffic(show: Boolean)

        /**
         * Returns null when no station is chosen. setSelectedLocation only takes a non-null
         * location, so this contract offers no way to clear the choice.
         */
        fun getSelectedLocation(): EVSLocation?

        fun setSelectedLocation(location: EVSLocation)

        val locations: List<EVSLocation>

        /**
         * The bounding box search calls this only with a successful result; a failed search does
         * not call it.
         */
        fun setEvseLocations(evsLocations: EVSLocations)

        fun setSupportsNewMapLayer(supportsNewMapAbstractionLayer: Boolean)

        // PnC
        fun setDownloading(isDownloading: Boolean)

        fun setSupportsPnC(supports: Boolean)

        val pnCStatus: PnCStatus

        fun setPnCStatus(pnCStatus: PnCStatus)

        fun setDanaosSupported(isDanaosSupported: Boolean)

        fun setLanveZoSupported(isLanveZoSupported: Boolean)

        fun setCarSupportsLanveZo(carSupportsLanveZo: Boolean)

        fun setShowLanveZoBanner(showLanveZoBanner: Boolean)

        // Dialogs
        fun setShowLoadingDialog(showDialog: Boolean)

        fun setLoadingVisible(isVisible: Flow<Boolean>)

        fun setShowErrorDialog(showDialog: Boolean)

        fun setErrorMessage(error: UiText)

        fun setInProgress(isInProgress: Boolean)

        fun setShowSessionDialog(showDialog: Boolean)

        fun setStopFailedDialog(showDialog: Boolean)

        // Coordinates
        fun setLocation(location: Location)

        fun setCarCoordinates(carCoordinates: Flow<Coordinates2>)

        fun setAddress(address: Flow<AddressResult>)

        /**
         * Suspending, so callers need a coroutine; clearCarLocation below is not suspending.
         */
        suspend fun fetchCarLocation()

        fun clearCarLocation()

        fun setLastKnownLocation(location: Location)

        fun setSupportsLastKnownTimestamp(supportsLastKnownLocationTimestamp: Boolean)

        // Preferences
        fun setUnitSystem(unit: UnitSystem)

        fun setWalkingTime(walkingTime: Flow<Int?>)

        fun setShowLastChargedDate(showLastChargedDate: Boolean)

        fun setSupportsPromotions(supportPromotions: Boolean)

        fun setSearchText(text: String)

        var searchQuery: String?

        // Vehicle
        val propulsionType: PropulsionType

        fun setPropulsionType(propulsionType: PropulsionType)

        val vehicleModel: String?

        fun setContractId(contractId: String)

        fun setEligibilityState(eligibilityState: FenriTixEligibilityState)

        val region: Region

        fun setRegion(region: Region)

        val batteryPercentage: Int?

        fun setVin(vin: Flow<Vin>)

        fun setMapAttributes(mapAttributes: Flow<MapAttributes?>)

        fun setVehicleMarket(vehicleMarket: FenriTixVehicleMarketCode)

        fun setSupportsInvoice(supportsFenriTixInvoice: Boolean)

        fun setFullySetupUser(isFullySetupUser: Boolean)

        fun setNonFullySetupUser(isNonFullySetupUser: Boolean)

        fun setInDebt(isInDebt: Boolean)

        val isDisclaimerAccepted: Boolean

        val isFenriTixAvailable: Boolean

        // Charging session
        fun setChargingSession(chargingSession: ChargingSession)

        fun setStoppedSession(chargingSession: ChargingSession)

        val sessionId: String?

        fun setSessionIdValue(sessionId: String)

        var chargerId: String?

        var chargerName: String?

        fun setChargeStatus(chargeStatus: Flow<ChargeStatus?>?)

        fun setSupportsCharging(supports: Boolean)

        fun setSupportsBradeRel(supports: Boolean)

        fun setSupportsAutoCharge(supportsAutoCharge: Boolean)

        fun setSupportsTalviTec(supports: Boolean)
    }

    /**
     * Read side of the screen state. Most members are read-only StateFlows, so observers always
     * have a current value. cameraUpdateRequest, cameraPositionState, lastKnownLocation and
     * batteryLevel are MutableStateFlows, which any holder can write directly without going
     * through the setters.
     */
    interface CarLocatorStateFlows {
        companion object {
            /**
             * A single Location held by the companion and shared by all readers. Location is
             * mutable, so changing its fields would affect every one of them.
             */
            val defaultMapCenter = Location("").apply {
                latitude = 54.526
                longitude = 15.2551
            }
        }

        val errorMessage: StateFlow<UiText?>

        val isLoadingVisible: StateFlow<Boolean>

        val isDownloading: StateFlow<Boolean>

        val canSupportLanveZo: StateFlow<Boolean>

        // Camera
        val cameraUpdateRequest: MutableStateFlow<CameraUpdateRequest?>

        /**
         * The bounding box search reads the visible region from this state and returns without
         * searching when it gets null here and no explicit bounds.
         */
        val cameraPositionState: MutableStateFlow<CameraPositionState?>

        val mapType: StateFlow<MapType>

        val multiStationMarkers: StateFlow<List<MultiStationMarkerData>>

        val aggregateMarkers: StateFlow<List<AggregateMarkerData>>

        val stationMarkers: StateFlow<List<StationMarkerData>>

        val selectedStation: StateFlow<SelectedStationState?>

        val isStationsVisible: StateFlow<Boolean>

        val isTrafficVisible: StateFlow<Boolean>

        val isNewMapLayerSupported: StateFlow<Boolean>

        // Preferences
        val preferencesState: StateFlow<PreferencesState?>

        val unitSystem: StateFlow<UnitSystem?>

        val vin: StateFlow<Vin?>

        val textData: StateFlow<TextData?>

        val walkingTimeState: StateFlow<WalkingTimeState?>

        val isLastChargedDateVisible: StateFlow<Boolean>

        val isPromotionsEnabled: StateFlow<Boolean>

        // Dialogs
        val isErrorDialogVisible: StateFlow<Boolean>

        val isSessionDialogVisible: StateFlow<Boolean>

        val isLoadingDialogVisible: StateFlow<Boolean>

        val isStopFailedDialogVisible: StateFlow<Boolean>

        val isInProgress: StateFlow<Boolean>

        // Charging session
        val latestChargingSession: StateFlow<ChargingSession?>

        val currentChargingSession: StateFlow<ChargingSession?>

        val statusDetails: StateFlow<StatusDetails?>

        val eligibilityState: StateFlow<FenriTixEligibilityState?>

        val isTalviTecVisible: StateFlow<Boolean>

        val isBradeRelEnabled: StateFlow<Boolean>

        val isChargingSupported: StateFlow<Boolean>

        val isAutoChargeSupported: StateFlow<Boolean>

        val isInvoiceSupported: StateFlow<Boolean>

        // Coordinates
        val currentCoordinates: StateFlow<Coordinates2?>

        val carCoordinates: StateFlow<Coordinates2?>

        val carAddress: StateFlow<AddressResult?>

        val destinationCoordinates: StateFlow<Coordinates?>

        /**
         * Mutable, so a holder can write it directly as well as through setLastKnownLocation.
         */
        val lastKnownLocation: MutableStateFlow<Location?>

        val lastUpdatedTimestamp: StateFlow<Long?>

        val isLastKnownTimestampSupported: StateFlow<Boolean>

        // PnC
        val isPnCEnabled: StateFlow<Boolean>

        val isLanveZoBannerVisible: StateFlow<Boolean>

        val isLanveZoSupported: StateFlow<Boolean>

        // The plug and charge entry texts for the current PnC status (the drawer's PnC entry).
        val lanveZoLabels: StateFlow<LanveZoLabels?>

        val isDanaosSupported: StateFlow<Boolean>

        // User
        val isUserInDebt: StateFlow<Boolean>

        val isFullySetupUser: StateFlow<Boolean>

        val isNonFullySetupUser: StateFlow<Boolean>

        // Vehicle
        val regionFlow: StateFlow<Region?>

        /**
         * Writable directly; the setter side has no setter for it and only exposes
         * batteryPercentage as a read-only Int?.
         */
        val batteryLevel: MutableStateFlow<Int?>

        val drawerType: StateFlow<DrawerType?>
    }
}
