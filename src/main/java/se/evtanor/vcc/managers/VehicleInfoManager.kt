/*
 * Implements VehicleService for one account vehicle by forwarding calls to collaborators. The
 * adapter parses attributes and status, the VehicleManagers sub-managers handle position, charging
 * and climate, and a ParkingClimateController handles climatisation start, stop and remote
 * climate. Its shared state is tspVehicleData, taken from the cache by vehicle id or created
 * empty, and the same object is handed to VehicleManagersImpl. Most capability queries just read
 * flags from that data's attributes or status. Climate calls use the model given to
 * registerVehicleModel, so they pass null until it is called.
 */
package se.evtanor.vcc.managers

import vehicle.adapter.VehicleDataAdapter
import broadcast.LocalBroadcastSender
import app.charging.VehicleModel
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.model.models.ParkingClimateType
import se.evtanor.vcc.common.model.vehicle.Doors
import se.evtanor.vcc.common.model.vehicle.Heater
import se.evtanor.vcc.common.model.vehicle.HeaterStatus
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.common.model.vehicle.RPCStatus
import se.evtanor.vcc.common.model.vehicle.RPCWarning
import se.evtanor.vcc.common.model.vehicle.RPCWarningType
import se.evtanor.vcc.common.model.vehicle.TEMStatus
import se.evtanor.vcc.common.model.vehicle.Timer
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.common.model.vehicle.Windows
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.vehicle.VehicleDataCache
import se.evtanor.vcc.managers.vehicle.VehicleManagers
import se.evtanor.vcc.managers.vehicle.VehicleManagersImpl
import app.geo.timezone.TimeZoneLookup
import vehicleservice2.VehicleServiceCallbacks
import java.util.Date

/**
 * The constructor defaults depend on each other in order. The cache is built from settings,
 * tspVehicleData is looked up in that cache by the initial relation's vehicle id, and the default
 * vehicleManager receives that same tspVehicleData and id.
 */
@Suppress("LongParameterList")
class VehicleInfoManager(
    private val repository: VehicleDataAdapter,
    internal val tspVehicleService: VehicleServiceCallbacks,
    private var vehicleAccountRelation: VehicleAccountRelation?,
    private val settings: Settings,
    private val timezoneAdapter: TimeZoneLookup,
    private val broadcastEvents: LocalBroadcastSender = LocalBroadcastSender(),
    private val tspVehicleDataCacheUtil: VehicleDataCache = VehicleDataCache(settings),
    override val tspVehicleData: TspVehicleData = tspVehicleDataCacheUtil.getVehicleData(vehicleAccountRelation?.vehicle?.vehicleId)
        ?: TspVehicleData(),
    private var vehicleManager: VehicleManagers = VehicleManagersImpl(
        tspVehicleService,
        settings,
        tspVehicleData,
        timezoneAdapter,
        broadcastEvents,
        vehicleAccountRelation?.vehicle?.vehicleId
    ),
    aVehicleServicesUtil: ParkingClimateController? = null,
    ersModel: ERSModel
) : VehicleService,
    KoinComponent {

    /**
     * Marks the cached status invalid, when a status exists, before asking the status manager to
     * invalidate its own status.
     */
    override fun startPolling() {
        tspVehicleData.status?.isCacheValid = false
        vehicleManager.statusManager.invalidateStatus()
    }

    override val preCleaningStatus: PreCleaningStatus
        get() = currentPreCleaningStatus

    /**
     * Reads isParkingClimateSupported, which calls loadVehicleAttributes and so goes through the
     * repository on every check.
     */
    override fun isPreCleaningActive(): Boolean {
        return isParkingClimateSupported
    }
    override val parkingClimateType: ParkingClimateType
        get() = supportedParkingClimateType

    /**
     * Returns the display name (nickname, registration, model or localized title), not an
     * identifier from the relation.
     */
    override val accountId: String
        get() = displayName

    /**
     * Returns the vehicle id of the current account relation, or null if there is none.
     */
    override val vehicleName: String?
        get() = accountRelation?.vehicle?.vehicleId

    override val vin: String?
        get() = tspVehicleData.attributes?.vin

    override val accountRelation: VehicleAccountRelation?
        get() = vehicleAccountRelation

    /**
     * The returned attributes come straight from the repository. AttributesCallback forwards the
     * asynchronous results to the given response, or drops them when the response is null.
     */
    override fun loadVehicleAttributes(attributesResponse: Response<VehicleAttributes>?): VehicleAttributes? {
        return repository.parseAttributes(tspVehicleService, vehicleManager, AttributesCallback(attributesResponse))
    }

    override fun getVehiclePosition(response: Response<VehiclePosition>?): VehiclePosition? =
        vehicleManager.positionManager.getPosition(response)

    /**
     * Works like loadVehicleAttributes but for status, through StatusCallback.
     */
    override fun loadVehicleStatus(statusResponse: Response<VehicleStatus>?): VehicleStatus? {
        return repository.parseStatus(tspVehicleService, vehicleManager, StatusCallback(statusResponse))
    }

    /**
     * Does the same as stopPolling: both hand the vehicle managers to repository.onStop.
     */
    override fun clearState() {
        repository.onStop(vehicleManager)
    }

    override fun loadNewChargingLocations(response: Response<ChargingLocations>?) {
        vehicleManager.chargingManager.getLocations(response)
    }

    /**
     * Goes straight to the TSP service rather than through a vehicle manager.
     */
    override fun onVehicleInformation(response: Response<VehicleInformation>) {
        tspVehicleService.getVehicleInformation(response)
    }

    override fun updateChargingLocation(
        chargingLocation: ChargingLocation,
        response: Response<ChargingLocation>?
    ) {
        vehicleManager.chargingManager.fetchLocation(
            chargingLocation,
            response
        )
    }

    /**
     * Forwards to the charging manager's updateLocation with the same location and response.
     */
    override fun deleteChargingLocation(
        chargingLocation: ChargingLocation,
        simpleResponse: SimpleResponse?
    ) {
        vehicleManager.chargingManager.updateLocation(
            chargingLocation,
            simpleResponse
        )
    }

    /**
     * Replaces the relation read by accountRelation, displayName and refreshVehicle.
     * tspVehicleData and vehicleManager keep the vehicle id they were built with.
     */
    override fun setAccountRelation(accountRelation: VehicleAccountRelation?) {
        vehicleAccountRelation = accountRelation
    }

    override fun isParkingClimateActive(): Boolean {
        return isSupportedPlatform
    }

    /**
     * An injected controller takes precedence. Otherwise one is built from this manager, the
     * climate manager and ersModel. This initializer runs after the constructor properties are
     * set, so vehicleManager is available here.
     */
    private val aVehicleServicesUtil: ParkingClimateController = aVehicleServicesUtil
        ?: ParkingClimateController(
            this, vehicleManager.climateManager, ersModel
        )

    /**
     * Uses vehicleModel, which stays null until registerVehicleModel is called.
     */
    override fun loadClimateStartNow(simpleResponse: SimpleResponse?): Boolean {
        return aVehicleServicesUtil.startClimatisation(vehicleModel, simpleResponse)
    }

    override fun loadAcceptedChargingLocations(responsess: Response<ChargingLocations>?) {
        vehicleManager.chargingManager.fetchLocations(responsess)
    }

    /**
     * Clears only the cache entry for the current relation's vehicle id; with no id nothing
     * happens, and the in-memory tspVehicleData is left as is.
     */
    override fun refreshVehicle() {
        accountRelation?.vehicle?.vehicleId?.run {
            tspVehicleDataCacheUtil.clearVehicleData(this)
        }
    }

    /**
     * Invalidates status first, then loads attributes. The caller's response completes with null
     * on success or with the error on failure, and the attributes themselves are discarded.
     */
    override fun select(response: SimpleResponse) {
        startPolling()
        loadVehicleAttributes(object : Response<VehicleAttributes>() {
            override fun onResponse(attributes: VehicleAttributes?) = response.onCompleted(null)

            override fun onError(error: VOCError?) = response.onCompleted(error)
        })
    }

    /**
     * Held for the end of this vehicle's account; it is the only response registered on the vehicle.
     */
    private var endAccountResponse: SimpleResponse? = null

    /**
     * Each call overwrites the previously held response.
     */
    override fun setResponse(response: SimpleResponse) {
        endAccountResponse = response
    }

    /**
     * Triggers a status load in which success does nothing. Only errors reach errorCallback, so a
     * caller gets no completion on success.
     */
    override fun loadErsStatus(errorCallback: SimpleResponse?) {
        loadVehicleStatus(object : Response<VehicleStatus>() {
            override fun onResponse(status: VehicleStatus?) = Unit

            override fun onError(error: VOCError?) {
                errorCallback?.onCompleted(error)
            }
        })
    }

    /**
     * Passes the registered vehicleModel, which may be null, and returns the controller's result
     * unchanged, as loadErsStart does.
     */
    override fun loadClimateStopNow(response: SimpleResponse?): Boolean {
        return aVehicleServicesUtil.stopClimatisation(vehicleModel, response)
    }

    override fun loadErsStart(response: SimpleResponse?): Boolean {
        return aVehicleServicesUtil.startRemoteClimate(vehicleModel, response)
    }

    /**
     * False when attributes are not loaded, since only a true rbmSupported flag counts.
     */
    override fun isElectric(): Boolean {
        return tspVehicleData.attributes?.rbmSupported == true
    }

    /**
     * True once the vehicle's attributes are loaded or cached (the calendar then places its events).
     */
    override fun isAvailable(): Boolean {
        return tspVehicleData.attributes != null
    }

    /**
     * Falls back to UNKNOWN when no status is cached.
     */
    override val temStatus: TEMStatus
        get() = tspVehicleData.status?.temStatus ?: TEMStatus.UNKNOWN

    /**
     * With no cached status a new default DataSharingState is returned, and
     * currentPreCleaningStatus then gates on its readOnly flag.
     */
    override val dataSharingState: DataSharingState
        get() = tspVehicleData.status?.dataSharingState ?: DataSharingState()

    /**
     * Replaces any earlier model; all later climate calls use this one.
     */
    override fun registerVehicleModel(vehicleModel: VehicleModel) {
        this.vehicleModel = vehicleModel
    }

    /**
     * True only when the attributes report preclimatization support.
     */
    override fun isLoggedIn(): Boolean {
        return tspVehicleData.attributes?.isPreclimatizationSupported == true
    }

    /**
     * True when the calendar-versions list is present and non-empty; missing attributes give
     * false.
     */
    override fun isConnected(): Boolean {
        return tspVehicleData.attributes?.solvezaCalendarVersionsSupported.isNullOrEmpty()
            .not()
    }

    /**
     * Reads the remote pre-cleaning support flag, which currentPreCleaningStatus combines with an
     * active heater to report Off.
     */
    override fun isRefreshing(): Boolean {
        return tspVehicleData.attributes?.remotePreCleaningSupported == true
    }

    /**
     * Reads the remote-heater support flag, which makes supportedParkingClimateType return Heater.
     */
    override fun isFetchingData(): Boolean {
        return tspVehicleData.attributes?.isRemoteHeaterSupported == true
    }

    override fun isRemoteStartActive(): Boolean {
        return tspVehicleData.status?.isEngineRunning == true
    }
    /**
     * These getters read the latest cached status. Each falls back to null or an unknown value
     * when the status or its remote pre-cleaning block is missing, which currentPreCleaningStatus
     * either skips or maps to Unknown.
     */
    val doors: Doors?
        get() = tspVehicleData.status?.doors

    val heater: Heater?
        get() = tspVehicleData.status?.heater

    val heaterStatus: HeaterStatus
        get() = heater?.status ?: HeaterStatus.unknown

    /**
     * Null here makes hoursSincePreCleaning return Int.MAX_VALUE.
     */
    val lastPreCleaningCompleted: Date?
        get() = tspVehicleData.status?.remotePreCleaning?.rpcLastCycleCompleted

    val rpcStatus: RPCStatus
        get() = tspVehicleData.status?.remotePreCleaning?.rpcStatus ?: RPCStatus.unknown

    val rpcWarning: RPCWarning
        get() = tspVehicleData.status?.remotePreCleaning?.rpcWarning ?: RPCWarning.Unknown

    /**
     * Null here makes a warning count as expired in currentPreCleaningStatus.
     */
    val rpcWarningTimestamp: Date?
        get() = tspVehicleData.status?.remotePreCleaning?.rpcWarningTimestamp

    val rpcWarningType: RPCWarningType
        get() = tspVehicleData.status?.remotePreCleaning?.rpcWarningType ?: RPCWarningType.Unknown

    val windows: Windows?
        get() = tspVehicleData.status?.windows

    /**
     * This and the next two calls forward to the climate manager methods named in their bodies,
     * passing the possibly null vehicleModel and returning the manager's Boolean as is.
     */
    override fun loadErsStop(simpleResponse: SimpleResponse?): Boolean {
        return vehicleManager.climateManager.setPreheating(vehicleModel, simpleResponse)
    }

    override fun loadPreCleaningStart(simpleResponse: SimpleResponse?): Boolean {
        return vehicleManager.climateManager.setAlarm(vehicleModel, simpleResponse)
    }

    override fun loadPreCleaningStop(simpleResponse: SimpleResponse?): Boolean {
        return vehicleManager.climateManager.setHeaterOn(vehicleModel, simpleResponse)
    }

    override fun reset() {
        vehicleManager.climateManager.reset()
    }

    /**
     * Adapts a Response with a non-null type parameter to the nullable one the repository expects,
     * forwarding both outcomes unchanged.
     */
    class AttributesCallback(
        private val response: Response<VehicleAttributes>?
    ) : Response<VehicleAttributes?>() {
        override fun onResponse(newSAttributes: VehicleAttributes?) {
            response?.onResponse(newSAttributes)
        }

        override fun onError(error: VOCError?) {
            response?.onError(error)
        }
    }

    /**
     * Status counterpart of AttributesCallback; a null wrapped response means results are silently
     * dropped.
     */
    class StatusCallback(
        private val response: Response<VehicleStatus>?
    ) : Response<VehicleStatus?>() {
        override fun onResponse(newStatus: VehicleStatus?) {
            response?.onResponse(newStatus)
        }

        override fun onError(error: VOCError?) {
            response?.onError(error)
        }
    }

    override fun setClimateCalendar(cc: ClimateCalendar, response: SimpleResponse?) {
        vehicleManager.climateManager.setClimateCalendar(cc, response)
    }

    override fun setTimer(
        timerId: Int,
        timer: Timer,
        simpleResponse: SimpleResponse?
    ) {
        vehicleManager.climateManager.setTimer(timerId, timer, simpleResponse)
    }

    /**
     * Unlike setTimer, this forwards to setTimerPreset with the same id, timer and response.
     */
    override fun updateTimer(
        timerId: Int,
        timer: Timer,
        simpleResponse: SimpleResponse?
    ) {
        vehicleManager.climateManager.setTimerPreset(timerId, timer, simpleResponse)
    }

    /**
     * Same effect as clearState.
     */
    override fun stopPolling() {
        repository.onStop(vehicleManager)
    }

    /**
     * Forwards to the climate manager's refreshStatus and returns its result.
     */
    override fun loadChargingNow(response: SimpleResponse?): Boolean {
        return vehicleManager.climateManager.refreshStatus(response)
    }

    /**
     * Null until registerVehicleModel is called. Climate calls pass it on as is.
     */
    private var vehicleModel: VehicleModel? = null
}
