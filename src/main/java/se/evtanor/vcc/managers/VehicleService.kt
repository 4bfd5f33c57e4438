package se.evtanor.vcc.managers

import app.charging.VehicleModel
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.models.ParkingClimateType
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.common.model.vehicle.TEMStatus
import se.evtanor.vcc.common.model.vehicle.Timer
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.common.model.vehicle.VehicleStatus

/**
 * Callers get this from the selected vehicle's vehicleManager through getVehicleService.
 */
interface VehicleService {
    /**
     * Effectively starts polling of the vehicle data.
     */
    fun startPolling()

    /**
     * Effectively stops polling of the vehicle data.
     */
    fun stopPolling()

    /**
     * Checks if the user is logged in.
     */
    fun isLoggedIn(): Boolean

    /**
     * Checks if data is being fetched from the service.
     */
    fun isFetchingData(): Boolean

    /**
     * Checks if the vehicle's data is being refreshed (FeedbackManager then shows its extended texts).
     */
    fun isRefreshing(): Boolean

    val vin: String?

    /**
     * Get the vehicle name.
     *
     * @return The vehicle name
     */
    val vehicleName: String?

    /**
     * Get the accountId.
     *
     * @return The accountId
     */
    val accountId: String

    /**
     * @return A VehicleAttributes object
     */
    fun loadVehicleAttributes(response: Response<VehicleAttributes>?): VehicleAttributes?

    /**
     * @return VehicleStatus that is loaded directly
     */
    fun loadVehicleStatus(response: Response<VehicleStatus>?): VehicleStatus?

    /**
     * @return the held VehiclePosition; a fresh one, when fetched, reaches the response
     */
    fun getVehiclePosition(response: Response<VehiclePosition>?): VehiclePosition?

    /**
     * Dynamically obtain the VehicleInformation after the service callback.
     */
    fun onVehicleInformation(response: Response<VehicleInformation>)

    /**
     * Set the accountRelation of this vehicle.
     */
    fun setAccountRelation(accountRelation: VehicleAccountRelation?)

    fun isElectric(): Boolean

    fun isAvailable(): Boolean

    /**
     * These commands and checks all report through a SimpleResponse and answer with a Boolean.
     */
    fun loadClimateStopNow(response: SimpleResponse?): Boolean

    fun loadPreCleaningStop(response: SimpleResponse?): Boolean

    fun loadPreCleaningStart(response: SimpleResponse?): Boolean

    fun loadChargingNow(response: SimpleResponse?): Boolean

    fun loadClimateStartNow(response: SimpleResponse?): Boolean

    fun loadErsStart(response: SimpleResponse?): Boolean

    fun loadErsStop(response: SimpleResponse?): Boolean

    /**
     * @return The VehicleAccountRelation of the Vehicle
     */
    val accountRelation: VehicleAccountRelation?

    fun registerVehicleModel(vehicleModel: VehicleModel)

    val dataSharingState: DataSharingState

    /**
     * Is connected now?
     */
    fun isConnected(): Boolean

    /**
     * @return Enum of the pre-cleaning status.
     */
    val preCleaningStatus: PreCleaningStatus

    /**
     * @return pre-cleaning state
     */
    fun isPreCleaningActive(): Boolean

    val temStatus: TEMStatus

    /**
     * @return Enum of the parking climate type.
     */
    val parkingClimateType: ParkingClimateType

    /**
     * Resets the climate commands' state.
     */
    fun reset()

    /**
     * Clears the state.
     */
    fun clearState()

    /**
     * Initiate update the charging location.
     */
    fun updateChargingLocation(chargingLocation: ChargingLocation, response: Response<ChargingLocation>?)

    /**
     * Select the next charging location.
     */
    fun deleteChargingLocation(chargingLocation: ChargingLocation, response: SimpleResponse?)

    /**
     * Create the specified timer.
     */
    fun setTimer(timerId: Int, timer: Timer, response: SimpleResponse?)

    /**
     * Update the specified timer.
     */
    fun updateTimer(timerId: Int, timer: Timer, response: SimpleResponse?)

    /**
     * Set a new climate calendar.
     */
    fun setClimateCalendar(climateCalendar: ClimateCalendar, response: SimpleResponse?)

    /**
     * Request for loading of the charging locations.
     */
    fun loadNewChargingLocations(response: Response<ChargingLocations>?)

    /**
     * Returns the charging locations list through [response].
     */
    fun loadAcceptedChargingLocations(response: Response<ChargingLocations>?)

    /**
     * Get the vehicle data as received from the TSP.
     */
    val tspVehicleData: TspVehicleData

    /**
     * Refresh the vehicle data from the TSP.
     */
    fun refreshVehicle()

    /**
     * Selects this vehicle: polling starts again and its attributes are loaded. The response
     * completes when they arrive, with the error if the load fails.
     */
    fun select(response: SimpleResponse)

    /**
     * Loads the vehicle status, which holds the engine remote start state. Only an error is
     * reported, to the callback if there is one.
     */
    fun loadErsStatus(errorCallback: SimpleResponse?)

    /**
     * Registers the response that reports the end of this vehicle's account (end ownership).
     */
    fun setResponse(response: SimpleResponse)

    fun isParkingClimateActive(): Boolean

    fun isRemoteStartActive(): Boolean
}
