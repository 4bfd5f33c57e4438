/*
 * Declares everything the app can read from or ask of one vehicle. Results reach callers in two
 * ways: plain getters return values at once, while fetch, update and request methods hand results
 * to Response or SimpleResponse callback objects. Most of these callbacks are nullable, so a
 * caller may omit one. A few methods both return a value and accept a callback. Separate clear
 * methods drop the cached attributes, status or position.
 */
package se.evtanor.vcc.managers

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import app.charging.VehicleModel2
import se.evtanor.vcc.common.model.AssistanceServiceInitiation
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.TopsConnectionStatus
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.journal.Category
import se.evtanor.vcc.common.model.journal.ITrip
import se.evtanor.vcc.common.model.service.ActiveServices
import se.evtanor.vcc.common.model.tripRoute.RouteHolder
import se.evtanor.vcc.common.model.vehicle.FuelType
import se.evtanor.vcc.common.model.vehicle.HighVoltageBattery
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.common.model.vehicle.ServiceWarningStatus
import se.evtanor.vcc.common.model.vehicle.TEMStatus
import se.evtanor.vcc.common.model.vehicle.TheftAlarm
import se.evtanor.vcc.common.model.vehicle.Timer
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType

/**
 * A TSP-connected vehicle of the signed-in account: its cached attributes and status, the remote
 * commands it accepts and its journal, charging locations and timers. TspVehicleImpl is the app's one
 * implementation.
 */
interface TspVehicle {
    /**
     * Read-only here; the interface itself offers no way to change selection.
     */
    val isSelected: Boolean
    fun release()
    fun getTspVehicleData(): TspVehicleData
    fun setAccountRelation(relation: VehicleAccountRelation?)
    fun getAccountRelation(): VehicleAccountRelation?
    fun getVehicleId(): String?
    fun getVin(): String?
    fun getCasCarImageUrl2(): String?
    fun resetState()
    fun getVehicleTypeCode(): String?
    fun getAttributes(response: Response<VehicleAttributes>?): VehicleAttributes
    /**
     * Like the other request methods, this returns a Boolean and takes a nullable SimpleResponse;
     * when null is passed, the Boolean is the only outcome the caller sees.
     */
    fun requestStatusUpdate(response: SimpleResponse?): Boolean
    /**
     * Unlike the request methods, this returns nothing, so its outcome reaches the caller only
     * through the optional callback.
     */
    fun updateServices(response: SimpleResponse?, forceUpdate: Boolean)
    fun refreshVehicleData()
    fun requestLock(response: SimpleResponse?): Boolean
    fun requestUnlock(response: SimpleResponse?): Boolean
    fun requestAlarm(response: SimpleResponse?): Boolean
    fun requestCalendarUpdate(response: SimpleResponse?): Boolean
    fun requestClimateStop(response: SimpleResponse?): Boolean
    /**
     * Works like getAttributes: a non-null VehicleStatus is returned whether or not a callback is
     * given.
     */
    fun getStatus(response: Response<VehicleStatus>?): VehicleStatus
    fun setTailgateUnlocked(value: Boolean)
    fun setVehicleModel(vehicleModel: VehicleModel2)
    fun refreshAttributes()
    fun isRemotePreCleaningSupported(): Boolean
    fun getServiceWarningStatus(): ServiceWarningStatus
    fun setLastUpdate(timestamp: Long)
    fun getOdometer(): Long?
    fun isHvBatterySupported(): Boolean
    fun getRemoteHeaterSupported(): Boolean
    fun getPreclimatizationSupported(): Boolean
    fun isDashboardServiceActive(): Boolean
    fun getJournalLogEnabled(): Boolean
    fun getJournalLogSupported(): Boolean
    fun sendSimpleResponse(simpleResponse: SimpleResponse)
    fun updateChargingLocation(chargingLocation: ChargingLocation, response: Response<ChargingLocation>?)
    fun deleteChargingLocation(chargingLocation: ChargingLocation, response: SimpleResponse?)
    fun fetchChargingLocations(response: Response<ChargingLocations>?)
    fun fetchNearbyChargingLocations(response: Response<ChargingLocations>?)
    /**
     * The callback is non-null here, as it is in requestAssistance and fetchVehicleInformation, so
     * callers of these three must always supply one.
     */
    fun fetchConnectionStatus(response: Response<TopsConnectionStatus>)
    /**
     * Returns the trip list directly besides passing it to the optional callback.
     */
    fun fetchTrips(response: Response<List<ITrip>>?): List<ITrip>
    fun getSolvezaCalendarVersionsSupported(): Boolean
    fun getAverageFuelConsumption(): Float?
    fun getDistanceToEmpty(): Long?
    fun setClimateCalendar(climateCalendar: ClimateCalendar, response: SimpleResponse?)
    /**
     * setTimer and updateTimer take identical parameters; both address a timer by its Int id.
     */
    fun setTimer(timerId: Int, timer: Timer, response: SimpleResponse?)
    /**
     * Takes a nullable single id, while deleteTrips takes a non-null list of ids.
     */
    fun deleteTrip(id: Long?, simpleResponse: SimpleResponse?)
    fun deleteTrips(tripIds: List<Long>, response: SimpleResponse?)
    fun updateTimer(timerId: Int, timer: Timer, response: SimpleResponse?)
    fun exportTrips(selectedTrips: List<ITrip>, response: SimpleResponse?)
    fun exportTripsByCategory(selectedTrips: List<ITrip>, categoryType: Category, response: SimpleResponse?)
    fun updateTrip(trip: ITrip, response: Response<ITrip>?)
    fun requestPreclimatization(response: SimpleResponse?): Boolean
    fun requestHorn(response: SimpleResponse?): Boolean
    fun requestClimateStart(response: SimpleResponse?): Boolean
    fun requestPositionUpdate(response: SimpleResponse?): Boolean
    fun isAccountVerified(): Boolean
    /**
     * Non-null, unlike most getters here, so an implementation must always return some country
     * code.
     */
    fun getCountryCode(): String
    fun getJournalFlag(): Boolean?
    fun refreshJournal()
    fun getBCallAssistanceNumber(): String?
    fun getHvBattery(): HighVoltageBattery?
    fun getAverageSpeed(): Long?
    fun getFuelType(): FuelType?
    fun getCarModel(): String?
    fun getModelYear(): Int?
    fun getTripMeter1(): Long?
    fun getTripMeter2(): Long?
    fun getTemStatus(): TEMStatus
    fun isEngineRunning(): Boolean
    fun isParkedIndoor(): Boolean
    fun isRbmSupported(): Boolean
    fun isRbmDelayedChargingSupported(): Boolean
    fun isSendToCarSupported(): Boolean
    /**
     * Coordinates are plain Double latitude and longitude; the Boolean return and the optional
     * callback follow the request-method pattern.
     */
    fun sendToCar(title: String, description: String, latitude: Double, longitude: Double, simpleResponse: SimpleResponse?): Boolean
    fun getTheftAlarm(): TheftAlarm?
    fun clearCache()
    /**
     * The per-kind clear methods (attributes, status, position) sit beside clearCache, so a caller
     * can drop one cached kind without the others.
     */
    fun clearAttributesCache()
    fun clearStatusCache()
    fun setJournalSharing(enabled: Boolean, response: SimpleResponse?)
    /**
     * Takes no trip id, so which trip is fetched is not chosen through this call.
     */
    fun fetchTrip(response: Response<ITrip>?): ITrip?
    fun fetchActiveServices(response: Response<ActiveServices>?)
    fun fetchClimateCalendar(response: Response<ClimateCalendar>?)
    fun getRegistrationNumber(): String?
    fun clearPositionCache()
    fun requestRemotePreCleaning(response: SimpleResponse?): Boolean
    /**
     * A trip may have several routes; routeIndex picks which one is returned.
     */
    fun fetchRoute(trip: ITrip, routeIndex: Int, response: Response<RouteHolder>?)
    fun getDataSharingState(): DataSharingState
    /**
     * Kept separate from isHonkAndOrBlinkSupported, so an implementation can answer the two checks
     * differently.
     */
    fun isHonkAndBlinkSupported(): Boolean
    fun isHonkAndOrBlinkSupported(): Boolean
    /**
     * The assistance type is passed as a bare Int, with no enum to limit its values.
     */
    fun requestAssistance(latitude: Double, longitude: Double, accuracy: Double, type: Int, response: Response<AssistanceServiceInitiation>)
    fun fetchVehicleInformation(response: Response<VehicleInformation>)
    fun fetchPosition(response: Response<VehiclePosition>?): VehiclePosition?
    fun getPreCleaningStatus(): PreCleaningStatus
    /**
     * Checks one service by its ServiceType instead of using a dedicated getter like
     * isDashboardServiceActive.
     */
    fun isServiceEnabled(serviceType: ServiceType): Boolean
}
