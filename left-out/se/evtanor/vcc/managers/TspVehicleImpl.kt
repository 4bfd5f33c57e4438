/*
 * Exposes one vehicle through the TspVehicle interface. Each call goes to one of four places: the
 * repository, tspVehicleService directly, a sub-manager of vehicleManager (service, charging,
 * journal, climate calendar, position, attributes, status), or vehicleServicesUtil. Most getters
 * read straight from the tspVehicleData snapshot. That snapshot is loaded from the cache saver at
 * construction using the vehicle id, and the same instance is handed to the default
 * VehicleDataManager, so both read one object. Status and attribute fetches wrap the caller's
 * callback to post a vehicleUpdated event when fresher data arrives. Commands that take
 * vehicleModel pass null until setVehicleModel has been called.
 */
package se.evtanor.vcc.managers

import com.galrebex.car.datasharing.domain.entity.DataSharingState

import java.util.Date

import vehiclemodel.VehicleModel2

import org.koin.core.component.KoinComponent

import tspservice.TspVehicleService

import se.evtanor.vcc.common.model.AssistanceServiceInitiation
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.TopsConnectionStatus
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.journal.Category
import se.evtanor.vcc.common.model.journal.ITrip
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.model.service.ActiveServices
import se.evtanor.vcc.common.model.tripRoute.RouteHolder
import se.evtanor.vcc.common.model.vehicle.Doors
import se.evtanor.vcc.common.model.vehicle.FuelType
import se.evtanor.vcc.common.model.vehicle.Heater
import se.evtanor.vcc.common.model.vehicle.HeaterStatus
import se.evtanor.vcc.common.model.vehicle.HighVoltageBattery
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.common.model.vehicle.RPCStatus
import se.evtanor.vcc.common.model.vehicle.RPCWarning
import se.evtanor.vcc.common.model.vehicle.RPCWarningType
import se.evtanor.vcc.common.model.vehicle.ServiceWarningStatus
import se.evtanor.vcc.common.model.vehicle.TEMStatus
import se.evtanor.vcc.common.model.vehicle.TheftAlarm
import se.evtanor.vcc.common.model.vehicle.Timer
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.common.model.vehicle.Windows
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.vehicle.LuxeBookingRepository
import se.evtanor.vcc.managers.vehicle.VehicleDataManager
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType
import se.evtanor.vcc.servicelayer.weather.WeatherProvider
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import se.evtanor.vcc.utils.WeatherDataSaver
import se.evtanor.vcc.widgets.WidgetService
import vehiclerepository.VehicleRepository
import eventbus.EventBus
import broadcast.BroadcastEvents
import timezone.RouteService

/**
 * Default arguments are evaluated left to right, so tspVehicleData is already resolved before the
 * default VehicleDataManager receives it. It is either the loaded cache entry or a fresh
 * TspVehicleData when load returns null. When the relation has no vehicle id, load is called with
 * null. The manager keeps the vehicle id it was given here.
 */
class TspVehicleImpl(
    private val repository: VehicleRepository,
    private val tspVehicleService: TspVehicleService,
    private var vehicleAccountRelation: VehicleAccountRelation?,
    private val settings: Settings,
    private val weatherProvider: WeatherProvider,
    private val timezoneAdapter: RouteService,
    private val broadcastEvents: BroadcastEvents = BroadcastEvents(),
    private val tspVehicleDataCacheUtil: WeatherDataSaver = WeatherDataSaver(settings),
    private var tspVehicleData: TspVehicleData = tspVehicleDataCacheUtil.load(vehicleAccountRelation?.vehicle?.vehicleId)
        ?: TspVehicleData(),
    private val event: EventBus<ProviderUnreachableViewOrchestrator> = EventBus(),
    private val sendUpdateWidgetsBroadcastUseCase: WidgetService,
    private var vehicleManager: LuxeBookingRepository = VehicleDataManager(
        tspVehicleService,
        settings,
        tspVehicleData,
        weatherProvider,
        timezoneAdapter,
        broadcastEvents,
        sendUpdateWidgetsBroadcastUseCase,
        vehicleAccountRelation?.vehicle?.vehicleId
    ),
    aVehicleServicesUtil: FetchTransportOptionsUseCase? = null,
    private val climateUtil: ClimateUtil,
    private val ersModel: ERSModel

) : TspVehicle, KoinComponent {

    /**
     * Stays null until setVehicleModel runs. Lock, unlock, alarm, calendar, status, position,
     * climate stop and pre-cleaning requests pass whatever value is held at call time.
     */
    private var vehicleModel: VehicleModel2? = null

    private var lastUpdateTimestamp: Long = 0L

    /**
     * Property initializers run after the constructor parameters are stored, so vehicleManager is
     * already set when the fallback use case is built. The fallback receives this instance and the
     * service manager.
     */
    private val vehicleServicesUtil: FetchTransportOptionsUseCase = aVehicleServicesUtil ?: FetchTransportOptionsUseCase(
        this,
        vehicleManager.serviceManager(),
        climateUtil,
        ersModel
    )

    private val tag: String = TspVehicleImpl::class.java.simpleName

    /**
     * Returns the same instance the managers hold, so changes made through it are visible to them.
     */
    override fun getTspVehicleData(): TspVehicleData {
        return tspVehicleData
    }

    /**
     * Only the stored relation changes. vehicleManager and tspVehicleData keep what was derived
     * from the earlier relation's vehicle id. getVehicleId, getRegistrationNumber,
     * isAccountVerified and clearCache follow the new relation.
     */
    override fun setAccountRelation(relation: VehicleAccountRelation?) {
        this.vehicleAccountRelation = relation
    }

    override fun getAccountRelation(): VehicleAccountRelation? {
        return this.vehicleAccountRelation
    }

    override fun getVehicleId(): String? {
        return vehicleAccountRelation?.vehicle?.vehicleId
    }

    override fun getVin(): String? {
        return tspVehicleData.attributes?.vin
    }

    override fun getCasCarImageUrl2(): String? {
        return tspVehicleData.casCarImageUrl
    }

    /**
     * Resets only the service manager. The cached tspVehicleData snapshot is left as it is.
     */
    override fun resetState() {
        vehicleManager.serviceManager().reset()
    }

    override fun getVehicleTypeCode(): String? {
        return tspVehicleData.attributes?.vehicleTypeCode
    }

    /**
     * The cached timestamp is captured once, before the request, and the callback compares against
     * that captured value rather than against the snapshot at callback time. The result returned
     * here comes from the repository, independent of the callback.
     */
    override fun getAttributes(response: Response<VehicleAttributes>?): VehicleAttributes {
        val previousTimestamp = tspVehicleData.attributes?.timestamp ?: 0L

        return repository.getAttributes(
            tspVehicleService,
            vehicleManager,
            object : Response<VehicleAttributes>() {
                override fun onResponse(attributes: VehicleAttributes?) {
                    // Listeners are only notified when the received data is newer than the cached one
                    val newTimestamp = attributes?.timestamp ?: 0L
                    // A missing timestamp counts as 0, so data without one never posts an event.
                    // Example: cached 1000 and received 1500 posts ATTRIBUTES, while received 1000
                    // posts nothing.
                    if (newTimestamp > previousTimestamp) {
                        getEvent().sendEvent { vehicleUpdated(VehicleUpdatedType.ATTRIBUTES) }
                    }
                    // The caller is always forwarded the data, whether or not an event was posted.
                    response?.onResponse(attributes)
                }

                override fun onError(e: VOCError?) {
                    // Errors pass through unchanged, and no event is posted for them.
                    response?.onError(e)
                }
            }
        )
    }

    /**
     * Uses the model from setVehicleModel, which is null if that was never called.
     */
    override fun requestStatusUpdate(response: SimpleResponse?): Boolean {
        return vehicleManager.serviceManager().requestStatusUpdate(vehicleModel, response)
    }

    /**
     * forceUpdate is passed through, and the service manager decides whether to refetch.
     */
    override fun updateServices(response: SimpleResponse?, forceUpdate: Boolean) {
        return vehicleManager.serviceManager().updateServices(response, forceUpdate)
    }

    override fun refreshVehicleData() {
        repository.refreshVehicleData(vehicleManager)
    }

    override fun requestLock(response: SimpleResponse?): Boolean =
        vehicleManager.serviceManager().requestLock(vehicleModel, response)

    override fun requestUnlock(response: SimpleResponse?): Boolean =
        vehicleManager.serviceManager().requestUnlock(vehicleModel, response)

    override fun requestAlarm(response: SimpleResponse?): Boolean =
        vehicleManager.serviceManager().requestAlarm(vehicleModel, response)

    override fun requestCalendarUpdate(response: SimpleResponse?): Boolean {
        return vehicleManager.serviceManager().requestCalendarUpdate(vehicleModel, response)
    }

    override fun requestClimateStop(response: SimpleResponse?): Boolean {
        // Climate start, stop and pre-solveza go through vehicleServicesUtil rather than the
        // service manager directly.
        return vehicleServicesUtil.requestClimateStop(vehicleModel, response)
    }

    /**
     * Uses the same freshness rule as getAttributes: STATUS is posted only when the received
     * status timestamp is greater than the one cached before the call. Example: cached 0 with no
     * status yet, and received 42, posts the event.
     */
    override fun getStatus(response: Response<VehicleStatus>?): VehicleStatus {
        val previousTimestamp = tspVehicleData.status?.timestamp ?: 0L
        return repository.getStatus(
            tspVehicleService,
            vehicleManager,
            object : Response<VehicleStatus>() {
                override fun onResponse(status: VehicleStatus?) {
                    // Listeners are only notified when the received data is newer than the cached one
                    val newTimestamp = status?.timestamp ?: 0L
                    if (newTimestamp > previousTimestamp) {
                        getEvent().sendEvent { vehicleUpdated(VehicleUpdatedType.STATUS) }
                    }
                    // The caller receives the status even when it is not newer.
                    response?.onResponse(status)
                }

                override fun onError(e: VOCError?) {
                    response?.onError(e)
                }
            })
    }

    /**
     * This is the bus that getAttributes and getStatus post vehicleUpdated events on.
     */
    override fun getEvent(): EventBus<ProviderUnreachableViewOrchestrator> {
        return event
    }

    /**
     * Writes directly into the shared snapshot rather than going through a manager.
     */
    override fun setTailgateUnlocked(value: Boolean) {
        tspVehicleData.tailgateUnlocked = value
    }

    /**
     * Must be called before model-dependent requests, or they are issued with a null model.
     */
    override fun setVehicleModel(vehicleModel: VehicleModel2) {
        this.vehicleModel = vehicleModel
    }

    override fun refreshAttributes() {
        repository.refreshAttributes(vehicleManager)
    }

    /**
     * Comparing with true maps both a missing attributes object and a null flag to false. The
     * other attribute and status Boolean getters below follow the same rule.
     */
    override fun isRemotePreCleaningSupported(): Boolean {
        return tspVehicleData.attributes?.remotePreCleaningSupported == true
    }

    /**
     * Falls back to Unknown when no status has been cached yet.
     */
    override fun getServiceWarningStatus(): ServiceWarningStatus {
        return tspVehicleData.status?.serviceWarningStatus ?: ServiceWarningStatus.Unknown
    }

    override fun setLastUpdate(timestamp: Long) {
        lastUpdateTimestamp = timestamp
    }

    override fun getOdometer(): Long? {
        return tspVehicleData.status?.odometer
    }

    override fun isHvBatterySupported(): Boolean {
        return tspVehicleData.attributes?.isHighVoltageBatterySupported == true
    }

    override fun getRemoteHeaterSupported(): Boolean {
        return tspVehicleData.attributes?.isRemoteHeaterSupported == true
    }

    override fun getPreclimatizationSupported(): Boolean {
        return tspVehicleData.attributes?.isPreclimatizationSupported == true
    }

    /**
     * Asks the service manager directly, unlike isServiceEnabled, which routes RPC elsewhere.
     */
    override fun isDashboardServiceActive(): Boolean {
        return vehicleManager.serviceManager().isServiceEnabled(ServiceType.Dashboard)
    }

    override fun getJournalLogEnabled(): Boolean {
        return tspVehicleData.attributes?.isJournalLogEnabled == true
    }

    override fun getJournalLogSupported(): Boolean {
        return tspVehicleData.attributes?.isJournalLogSupported == true
    }

    override fun sendSimpleResponse(simpleResponse: SimpleResponse) {
        tspVehicleService.sendSimpleResponse(simpleResponse)
    }

    override fun updateChargingLocation(chargingLocation: ChargingLocation, response: Response<ChargingLocation>?) {
        vehicleManager.chargingManager().updateChargingLocation(chargingLocation, response)
    }

    override fun deleteChargingLocation(chargingLocation: ChargingLocation, response: SimpleResponse?) {
        vehicleManager.chargingManager().deleteChargingLocation(chargingLocation, response)
    }

    override fun fetchChargingLocations(response: Response<ChargingLocations>?) {
        vehicleManager.chargingManager().fetchChargingLocations(response)
    }

    override fun fetchNearbyChargingLocations(response: Response<ChargingLocations>?) {
        vehicleManager.chargingManager().fetchNearbyChargingLocations(response)
    }

    override fun fetchConnectionStatus(response: Response<TopsConnectionStatus>) {
        tspVehicleService.fetchConnectionStatus(response)
    }

    override fun fetchTrips(response: Response<List<ITrip>>?): List<ITrip> {
        return vehicleManager.journalManager().fetchTrips(response)
    }

    /**
     * Returns true only when the attributes exist and the versions value is neither null nor
     * empty.
     */
    override fun getSolvezaCalendarVersionsSupported(): Boolean {
        val attributes = tspVehicleData.attributes
        return !(attributes?.solvezaCalendarVersionsSupported.isNullOrEmpty())
    }

    override fun getAverageFuelConsumption(): Float? {
        return tspVehicleData.status?.averageFuelConsumption
    }

    override fun getDistanceToEmpty(): Long? {
        return tspVehicleData.status?.distanceToEmpty
    }

    override fun setClimateCalendar(climateCalendar: ClimateCalendar, response: SimpleResponse?) {
        vehicleManager.serviceManager().setClimateCalendar(climateCalendar, response)
    }

    override fun setTimer(timerId: Int, timer: Timer, response: SimpleResponse?) {
        vehicleManager.serviceManager().setTimer(timerId, timer, response)
    }

    /**
     * A null id does nothing, and simpleResponse is never invoked in that case.
     */
    override fun deleteTrip(id: Long?, simpleResponse: SimpleResponse?) {
        id?.let {
            vehicleManager.journalManager().deleteTrip(it, simpleResponse)
        }
    }

    override fun deleteTrips(tripIds: List<Long>, response: SimpleResponse?) {
        vehicleManager.journalManager().deleteTrips(tripIds, response)
    }

    override fun updateTimer(timerId: Int, timer: Timer, response: SimpleResponse?) {
        vehicleManager.serviceManager().updateTimer(timerId, timer, response)
    }

    override fun exportTrips(selectedTrips: List<ITrip>, response: SimpleResponse?) {
        vehicleManager.journalManager().exportTrips(selectedTrips, response)
    }

    override fun exportTripsByCategory(selectedTrips: List<ITrip>, categoryType: Category, response: SimpleResponse?) {
        vehicleManager.journalManager().exportTripsByCategory(selectedTrips, categoryType, response)
    }

    override fun updateTrip(trip: ITrip, response: Response<ITrip>?) {
        vehicleManager.journalManager().updateTrip(trip, response)
    }

    /**
     * Unlike requestClimateStop, this call does not pass vehicleModel.
     */
    override fun requestPreclimatization(response: SimpleResponse?): Boolean {
        return vehicleServicesUtil.requestPreclimatization(response)
    }

    override fun requestHorn(response: SimpleResponse?): Boolean {
        return vehicleManager.serviceManager()
            .requestHorn(response)
    }

    /**
     * Goes through vehicleServicesUtil without the model, like requestPreclimatization.
     */
    override fun requestClimateStart(response: SimpleResponse?): Boolean {
        return vehicleServicesUtil.requestClimateStart(response)
    }

    /**
     * Position requests use vehicleServicesUtil with the current model, not positionManager.
     * fetchPosition is the path that reads from positionManager.
     */
    override fun requestPositionUpdate(response: SimpleResponse?): Boolean {
        return vehicleServicesUtil.requestPositionUpdate(vehicleModel, response)
    }

    /**
     * A missing relation counts as not verified.
     */
    override fun isAccountVerified(): Boolean {
        return vehicleAccountRelation?.isVerified == true;
    }

    /**
     * Returns an empty string instead of null when attributes or country are missing, so callers
     * must treat an empty string as an absent value.
     */
    override fun getCountryCode(): String {
        val country = tspVehicleData.attributes?.country
        return country?.iso2 ?: ""
    }

    override fun getJournalFlag(): Boolean? {
        return vehicleManager.journalManager().getJournalFlag()
    }

    /**
     * Trips are refreshed first, then journal settings, as two separate journal manager calls.
     */
    override fun refreshJournal() {
        vehicleManager.journalManager().refreshTrips()
        vehicleManager.journalManager().refreshJournalSettings()
    }

    override fun getBCallAssistanceNumber(): String? {
        return tspVehicleData.attributes?.bCallAssistanceNumber
    }

    override fun getHvBattery(): HighVoltageBattery? {
        return tspVehicleData.status?.hvBattery
    }

    override fun getAverageSpeed(): Long? {
        return tspVehicleData.status?.averageSpeed
    }

    override fun getFuelType(): FuelType? {
        return tspVehicleData.attributes?.fuelType
    }

    override fun getCarModel(): String? {
        return tspVehicleData.attributes?.carModel
    }

    override fun getModelYear(): Int? {
        return tspVehicleData.attributes?.modelYear
    }

    override fun getTripMeter1(): Long? {
        return tspVehicleData.status?.tripMeter1
    }

    override fun getTripMeter2(): Long? {
        return tspVehicleData.status?.tripMeter2
    }

    /**
     * Falls back to UNKNOWN when no status is cached.
     */
    override fun getTemStatus(): TEMStatus {
        return tspVehicleData.status?.temStatus ?: TEMStatus.UNKNOWN
    }

    override fun isEngineRunning(): Boolean {
        return tspVehicleData.status?.isEngineRunning == true
    }

    override fun isParkedIndoor(): Boolean {
        return tspVehicleData.status?.isParkedIndoor == true
    }

    override fun isRbmSupported(): Boolean {
        return tspVehicleData.attributes?.rbmSupported == true
    }

    override fun isRbmDelayedChargingSupported(): Boolean {
        return tspVehicleData.attributes?.rbmDelayedChargingSupported == true
    }

    override fun isSendToCarSupported(): Boolean {
        // The Elvis fallback gives the same null-to-false result as comparing with true.
        return tspVehicleData.attributes?.isSendToCarSupported ?: false
    }

    override fun sendToCar(title: String, description: String, latitude: Double, longitude: Double, simpleResponse: SimpleResponse?): Boolean {
        return vehicleManager.serviceManager().sendToCar(title, description, latitude, longitude, simpleResponse)
    }

    fun getWindows(): Windows? {
        return tspVehicleData.status?.windows
    }

    /**
     * Falls back to unknown when either status or heater is missing.
     */
    fun getHeaterStatus(): HeaterStatus {
        return tspVehicleData.status?.heater?.status ?: HeaterStatus.unknown
    }

    fun getDoors(): Doors? {
        return tspVehicleData.status?.doors
    }

    fun getHeater(): Heater? {
        return tspVehicleData.status?.heater
    }

    override fun getTheftAlarm(): TheftAlarm? {
        return tspVehicleData.status?.theftAlarm
    }

    /**
     * The Elvis fallback means this never actually returns null, despite the nullable return type.
     * The same holds for getRpcWarning and getRpcWarningType.
     */
    fun getRpcStatus(): RPCStatus? {
        return tspVehicleData.status?.remotePreCleaning?.rpcStatus ?: RPCStatus.unknown
    }

    /**
     * Unlike the other RPC getters, there is no fallback here, so this returns null when
     * pre-cleaning data is missing.
     */
    fun getRpcWarningTimestamp(): Date? {
        return tspVehicleData.status?.remotePreCleaning?.rpcWarningTimestamp
    }

    fun getRpcWarning(): RPCWarning? {
        return tspVehicleData.status?.remotePreCleaning?.rpcWarning ?: RPCWarning.Unknown
    }

    fun getRpcWarningType(): RPCWarningType? {
        return tspVehicleData.status?.remotePreCleaning?.rpcWarningType ?: RPCWarningType.Unknown
    }

    /**
     * Removes only the persisted entry for the current relation's vehicle id. The in-memory
     * tspVehicleData is untouched. Nothing happens when there is no vehicle id.
     */
    override fun clearCache() {
        vehicleAccountRelation?.vehicle?.vehicleId?.let {
            tspVehicleDataCacheUtil.clear(it)
        }
    }

    /**
     * Marks the snapshot's attributes as invalid and clears the attributes manager cache. When
     * attributes is null, only the manager call has an effect.
     */
    override fun clearAttributesCache() {
        tspVehicleData.attributes?.cacheValid = false
        vehicleManager.attributesManager().clearCache()
    }

    /**
     * Same pattern as clearAttributesCache, but for status. The status manager is invalidated even
     * if no status is cached.
     */
    override fun clearStatusCache() {
        tspVehicleData.status?.cacheValid = false
        vehicleManager.statusManager().invalidate()
    }

    /**
     * Read straight from the snapshot. It returns null if status or pre-cleaning data is absent.
     */
    fun getRemotePreCleaningLastCycle(): Date? {
        return tspVehicleData.status?.remotePreCleaning?.rpcLastCycleCompleted
    }

    override fun setJournalSharing(enabled: Boolean, response: SimpleResponse?) {
        vehicleManager.journalManager().setJournalSharing(enabled, response)
    }

    override fun fetchTrip(response: Response<ITrip>?): ITrip? {
        return vehicleManager.journalManager().fetchTrip(response)
    }

    override fun fetchActiveServices(response: Response<ActiveServices>?) {
        vehicleManager.serviceManager().fetchActiveServices(response)
    }

    override fun fetchClimateCalendar(response: Response<ClimateCalendar>?) {
        vehicleManager.climateCalendarManager().fetchClimateCalendar(response)
    }

    override fun getRegistrationNumber(): String? {
        return vehicleAccountRelation?.vehicle?.registrationNumber
    }

    /**
     * Marks the cached position as invalid and invalidates positionManager, following the same
     * pattern as the other cache clears.
     */
    override fun clearPositionCache() {
        tspVehicleData.position?.cacheValid = false
        vehicleManager.positionManager().invalidate()
    }

    /**
     * Passes the current model through vehicleServicesUtil, as climate stop does.
     */
    override fun requestRemotePreCleaning(response: SimpleResponse?): Boolean {
        return vehicleServicesUtil.requestRemotePreCleaning(vehicleModel, response)
    }

    override fun fetchRoute(trip: ITrip, routeIndex: Int, response: Response<RouteHolder>?) {
        vehicleManager.journalManager().fetchRoute(trip, routeIndex, response)
    }

    /**
     * Builds a new default DataSharingState on each call when no status is cached, so callers
     * never receive null.
     */
    override fun getDataSharingState(): DataSharingState {
        return tspVehicleData.status?.dataSharingState ?: DataSharingState()
    }

    override fun isHonkAndBlinkSupported(): Boolean {
        return tspVehicleData.attributes?.isHonkAndBlinkSupported ?: false
    }

    override fun isHonkAndOrBlinkSupported(): Boolean {
        return tspVehicleData.attributes?.isHonkAndOrBlinkSupported ?: false
    }

    /**
     * Bypasses the managers and sends the request straight to tspVehicleService with the given
     * coordinates, accuracy and type.
     */
    override fun requestAssistance(latitude: Double, longitude: Double, accuracy: Double, type: Int, response: Response<AssistanceServiceInitiation>) {
        tspVehicleService.requestAssistance(latitude, longitude, accuracy, type, response)
    }

    override fun fetchVehicleInformation(response: Response<VehicleInformation>) {
        tspVehicleService.fetchVehicleInformation(response)
    }

    /**
     * The returned value comes from positionManager, and the callback is passed through for the
     * asynchronous result.
     */
    override fun fetchPosition(response: Response<VehiclePosition>?): VehiclePosition? {
        return vehicleManager.positionManager().fetchPosition(response)
    }

    /**
     * Delegates to the use case, handing over this instance so it can read the getters above.
     */
    override fun getPreCleaningStatus(): PreCleaningStatus {
        return FetchLuxeBookingDetailsUseCase.getPreCleaningStatus(this)
    }

    /**
     * RPC is the only service type decided by the use case, which receives this instance and
     * vehicleManager. Every other type is answered by the service manager.
     */
    override fun isServiceEnabled(serviceType: ServiceType): Boolean {
        return when (serviceType) {
            ServiceType.RPC -> {
                FetchLuxeBookingDetailsUseCase.isRpcServiceEnabled(this, vehicleManager)
            }
            else -> {
                vehicleManager.serviceManager().isServiceEnabled(serviceType)
            }
        }
    }

}
