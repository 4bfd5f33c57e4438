/*
 * Wraps one vehicle's TSP endpoints: each method appends a fixed suffix to vehicleUrl and hands
 * the request to the rest client. The client answers asynchronously through a listener from
 * TspCalls or from command. Reads deliver the parsed DTO to a ServiceCallback. Commands and other
 * writes report only success or failure to a ChargeCallback, where a null error means success.
 * Command requests go through command, which also tells the ServiceCallListener which ServiceCall
 * an accepted service belongs to. The three fields are set once in the constructor and only read
 * afterwards.
 */
package tspclient;

import java.util.Collections;
import java.util.Map;

import app.network.ResultListener;

import callback.ChargeCallback;
import callback.ServiceCallback;
import restclient.RestClient;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener;
import se.evtanor.vcc.servicelayer.tsp.model.ChargeLocationsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.EvteRelDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SoldeRoDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleAttributesDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;

/**
 * The TSP calls of one vehicle, over the app's rest client. Routes hang off the vehicle's resource
 * address (the relation's vehicle url): the vehicle itself, /status, /attributes, /lock, /unlock and
 * /preclimatization/calendar, the routes the app's TSP api names. Calls whose route the app names
 * nowhere take their own method name as the route (reads GET, the others POST). Commands report their
 * accepted service to the ServiceCallListener.
 */
public class TspVehicleRestService {

    /**
     * Base of every route, joined by plain string concatenation: a vehicleUrl of v/42 gives
     * v/42/status. If vehicleUrl ended in a slash, the path would get two.
     */
    public final String vehicleUrl;
    public final RestClient restClient;
    /**
     * May be null; command then skips the status report but still completes the callback.
     */
    public final ServiceCallListener serviceCallListener;

    public TspVehicleRestService(String vehicleUrl, RestClient restClient, ServiceCallListener serviceCallListener) {
        this.vehicleUrl = vehicleUrl;
        this.restClient = restClient;
        this.serviceCallListener = serviceCallListener;
    }

    public static TspVehicleRestService create(String vehicleUrl, RestClient restClient, ServiceCallListener serviceCallListener) {
        return new TspVehicleRestService(vehicleUrl, restClient, serviceCallListener);
    }

    /**
     * The vehicle itself is read from vehicleUrl with no suffix.
     */
    public void getVehicleInformation(ServiceCallback<VehicleDTO> callback) {
        restClient.get(vehicleUrl, VehicleDTO.class, TspCalls.listener(callback));
    }

    public void getVehicleStatus(ServiceCallback<VehicleStatusDTO> callback) {
        restClient.get(vehicleUrl + "/status", VehicleStatusDTO.class, TspCalls.listener(callback));
    }

    public void getVehicleAttributes(ServiceCallback<VehicleAttributesDTO> callback) {
        restClient.get(vehicleUrl + "/attributes", VehicleAttributesDTO.class, TspCalls.listener(callback));
    }

    public void lockDoors(ChargeCallback callback) {
        command(ServiceCall.Lock, "/lock", null, callback);
    }

    public void unlockDoors(ChargeCallback callback) {
        command(ServiceCall.Unlock, "/unlock", null, callback);
    }

    public void setClimateCalendar(SolvezaCalendarDTO calendar, ChargeCallback callback) {
        command(ServiceCall.ClimateCalendarSet, "/preclimatization/calendar", calendar, callback);
    }

    /**
     * The client holds no session of its own (the token is read per request), so there is nothing
     * to end here.
     */
    public void logout() {
    }

    /**
     * The status reaches the listener through its own getVehicleStatus calls; this client has no
     * other source of statuses to hand on.
     */
    public void sendSettings(VehicleStatusListener listener) {
    }

    /**
     * Returns true at once, before the request finishes. The real outcome reaches the callback,
     * which hears a null error for any successful response, whatever its body.
     */
    public boolean isSubscribed(ChargeCallback callback) {
        restClient.get(vehicleUrl + "/isSubscribed", Object.class, TspCalls.<Object>listener(callback));
        return true;
    }

    public void requestHorn(ChargeCallback callback) {
        command(ServiceCall.HonkAndBlink, "/requestHorn", null, callback);
    }

    public void startEngine(SoldeRoDTO request, ChargeCallback callback) {
        command(ServiceCall.EngineStart, "/startEngine", request, callback);
    }

    public void stopEngine(ChargeCallback callback) {
        command(ServiceCall.EngineStop, "/stopEngine", null, callback);
    }

    public void resetAlarm(ChargeCallback callback) {
        // No specific ServiceCall is used here, so the listener sees Unknown.
        command(ServiceCall.Unknown, "/resetAlarm", null, callback);
    }

    public void startClimate(ChargeCallback callback) {
        command(ServiceCall.HeaterStart, "/startClimate", null, callback);
    }

    public void stopClimate(ChargeCallback callback) {
        command(ServiceCall.HeaterStop, "/stopClimate", null, callback);
    }

    public void setTimer(TimersInputDTO timers, ChargeCallback callback) {
        command(ServiceCall.HeaterTimerSet, "/setTimer", timers, callback);
    }

    public void updateTimer(TimersInputDTO timers, ChargeCallback callback) {
        // Shares HeaterTimerSet with setTimer, so the listener cannot tell the two apart; only the
        // route differs.
        command(ServiceCall.HeaterTimerSet, "/updateTimer", timers, callback);
    }

    public void stopCharging(ChargeCallback callback) {
        command(ServiceCall.OverrideDelayCharging, "/stopCharging", null, callback);
    }

    public void cancelCharging(ChargeCallback callback) {
        // Reported as OverrideDelayCharging, the same call type as stopCharging.
        command(ServiceCall.OverrideDelayCharging, "/cancelCharging", null, callback);
    }

    public void addChargingLocation(ChargingLocation location, ChargeCallback callback) {
        // The reply is parsed as EvteRelDTO, but a ChargeCallback only learns of success or
        // failure, so the saved location is not handed back. updateChargingLocation does return
        // it.
        restClient.post(vehicleUrl + "/addChargingLocation", location, (Map<String, String>) null, EvteRelDTO.class, TspCalls.<EvteRelDTO>listener(callback));
    }

    public void updateChargingLocation(EvteRelDTO location, ServiceCallback<EvteRelDTO> callback) {
        restClient.post(vehicleUrl + "/updateChargingLocation", location, (Map<String, String>) null, EvteRelDTO.class, TspCalls.listener(callback));
    }

    public void getChargingLocations(ServiceCallback<ChargeLocationsDTO> callback) {
        restClient.get(vehicleUrl + "/getChargingLocations", ChargeLocationsDTO.class, TspCalls.listener(callback));
    }

    public void fetchChargingLocations(ServiceCallback<ChargeLocationsDTO> callback) {
        restClient.get(vehicleUrl + "/fetchChargingLocations", ChargeLocationsDTO.class, TspCalls.listener(callback));
    }

    public void getVehiclePosition(ServiceCallback<VehiclePosition> callback) {
        restClient.get(vehicleUrl + "/getVehiclePosition", VehiclePosition.class, TspCalls.listener(callback));
    }

    public void setValleVel(boolean enabled, ChargeCallback callback) {
        // The body is a one-entry map, so the request carries an object with the single key
        // enabled.
        restClient.post(vehicleUrl + "/setValleVel", Collections.singletonMap("enabled", enabled), (Map<String, String>) null, Object.class, TspCalls.<Object>listener(callback));
    }

    /**
     * POSTs a command; the TSP answers with the accepted service, which goes to the listener
     * before the callback hears of success.
     */
    private void command(final ServiceCall call, String route, Object body, final ChargeCallback callback) {
        // Every command posts to vehicleUrl plus its route and expects a ServiceDTO back. The body
        // is null for commands with no payload.
        restClient.post(vehicleUrl + route, body, (Map<String, String>) null, ServiceDTO.class, new ResultListener<ServiceDTO>() {
            @Override
            public void onError(Exception exception) {
                // On failure the listener is not told anything. The callback gets the error, with
                // non-TSP errors wrapped as HttpError.
                callback.onCompleted(TspCalls.toTspException(exception));
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onResponse(ServiceDTO service) {
                // A success with a null service, or with no listener, skips the report but still
                // counts as success.
                if (service != null && serviceCallListener != null) {
                    serviceCallListener.onServiceStatus(call, service);
                }
                // Called last, so the callback runs only after onServiceStatus has returned.
                callback.onCompleted(null);
            }
        });
    }
}
