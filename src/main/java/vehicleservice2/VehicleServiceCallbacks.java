package vehicleservice2;

import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.SimpleResponse;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.charging.ChargingLocations;
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar;
import se.evtanor.vcc.common.model.vehicle.Timer;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.common.model.vehicle.VehicleInformation;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener;

/**
 * Vehicle Services interface.
 */
public interface VehicleServiceCallbacks
{
    /**
     * Logs out from TSP.
     */
    void logout();

    /**
     * Checks if subscribed to push notifications.
     *
     * @param response callback for result
     * @return the delegate's answer
     */
    boolean isSubscribed( SimpleResponse response );

    /**
     * Gets vehicle information from backend.
     *
     * @param vehicleInformationResponse callback called when information is returned from backend
     */
    void getVehicleInformation( Response<VehicleInformation> vehicleInformationResponse );

    /**
     * Gets vehicle status information from backend.
     *
     * @param vehicleStatusResponse callback called when vehicle status information is returned from backend
     */
    void getVehicleStatus( Response<VehicleStatus> vehicleStatusResponse );

    /**
     * Sends start engine to backend.
     *
     * @param runTime  engine run time
     * @param response callback for result
     */
    void startEngine( int runTime, SimpleResponse response );

    /**
     * Sends stop engine to backend.
     *
     * @param response callback for result
     */
    void stopEngine( SimpleResponse response );

    /**
     * Sends lock doors to backend.
     *
     * @param response callback for result
     */
    void lockDoors( SimpleResponse response );

    /**
     * Sends unlock doors to backend.
     *
     * @param response callback for result
     */
    void unlockDoors( SimpleResponse response );

    /**
     * Sends horn request to backend.
     *
     * @param response callback for result
     */
    void requestHorn( SimpleResponse response );

    /**
     * Sends reset alarm to backend.
     *
     * @param response callback for result
     */
    void resetAlarm( SimpleResponse response );

    /**
     * Fetch vehicle attributes.
     *
     * @param timerResponse callback for result
     */
    void getVehicleAttributes( Response<VehicleAttributes> timerResponse );

    /**
     * Update heater timer.
     *
     * @param timerIndex 1 for the first timer, any other value for the second
     * @param timer      timer to update
     * @param response   callback for result
     */
    void updateTimer( int timerIndex, Timer timer, SimpleResponse response );

    /**
     * Set heater timer.
     *
     * @param timerIndex 1 for the first timer, any other value for the second
     * @param timer      new timer to store
     * @param response   callback for result
     */
    void setTimer( int timerIndex, Timer timer, SimpleResponse response );

    /**
     * Send settings to backend.
     *
     * @param statusEntry settings source
     */
    void sendSettings( VehicleStatusListener statusEntry );

    /**
     * Adds a charging location.
     *
     * @param chargingLocation new location
     * @param response         callback for result
     */
    void addChargingLocation( ChargingLocation chargingLocation, SimpleResponse response );

    /**
     * Updates a charging location.
     *
     * @param chargingLocation updated location
     * @param response         updated location
     */
    void updateChargingLocation( ChargingLocation chargingLocation, Response<ChargingLocation> response );

    /**
     * Get all charging locations.
     *
     * @param response result
     */
    void getChargingLocations( Response<ChargingLocations> response );

    /**
     * Fetches charging locations from TSP.
     *
     * @param listener result
     */
    void fetchChargingLocations( Response<ChargingLocations> listener );

    /**
     * Sets a climate calendar in TSP.
     *
     * @param calendar the calendar to set in TSP
     * @param listener result
     */
    void setClimateCalendar( ClimateCalendar calendar, SimpleResponse listener );

    /**
     * Stop vehicle charging.
     *
     * @param response result
     */
    void stopCharging( SimpleResponse response );

    /**
     * Cancel vehicle charging.
     *
     * @param response callback
     */
    void cancelCharging( SimpleResponse response );

    /**
     * Heater start.
     *
     * @param response result
     */
    void startClimate( SimpleResponse response );

    /**
     * Heater stop.
     *
     * @param response result
     */
    void stopClimate( SimpleResponse response );

    /**
     * Get car position.
     *
     * @param response result
     */
    void getVehiclePosition( Response<VehiclePosition> response );
}
