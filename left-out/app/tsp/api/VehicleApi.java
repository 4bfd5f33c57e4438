/*
 * Declares the vehicle operations available through service discovery. Every method except
 * getBaseUrl returns nothing and hands its result to a callback. getBaseUrl returns its String
 * directly. Most commands and status queries answer with a ServiceDTO. Position, status,
 * attributes, vehicle, EvteRel and charge-location queries each use their own result type.
 */
package app.tsp.api;

import app.tsp.callback.ChargeCallback;
import app.tsp.callback.ServiceCallback;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.servicelayer.tsp.model.EvteRelDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ChargeLocationsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ClientPositionDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SoldeRoDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PoisDTO;
import se.evtanor.vcc.servicelayer.tsp.model.RemotePreSolvezaDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleAttributesDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;

public interface VehicleApi extends ServiceDiscoveryApi {

    void getServiceHistory(ServiceCallback<ServiceDTO> cb);

    void getServiceSchedule(ServiceCallback<ServiceDTO> cb);

    /**
     * The only synchronous member here; every other method reports through a callback.
     */
    String getBaseUrl();

    /**
     * The only method here that takes a ChargeCallback instead of a ServiceCallback.
     */
    void sendChargingLocation(ChargingLocation chargingLocation, ChargeCallback cb);

    void setSolvezaCalendar(SolvezaCalendarDTO solvezaCalendarInput, ServiceCallback<ServiceDTO> cb);

    void getChargeLocations(ServiceCallback<ChargeLocationsDTO> cb);

    void setTimers(TimersInputDTO timersInput, ServiceCallback<ServiceDTO> cb);

    void setClientPosition(ClientPositionDTO clientPositionInput, ServiceCallback<ServiceDTO> cb);

    void getServiceInfo(ServiceCallback<ServiceDTO> cb);

    void startEngineRemotely(SoldeRoDTO soldeRoInput, ServiceCallback<ServiceDTO> cb);

    void stopEngineRemotely(ServiceCallback<ServiceDTO> cb);

    void updateClientPosition(ClientPositionDTO clientPosition, ServiceCallback<ServiceDTO> cb);

    void startPreSolveza(RemotePreSolvezaDTO preSolvezaInput, ServiceCallback<ServiceDTO> cb);

    void stopSolveza(ServiceCallback<ServiceDTO> cb);

    /**
     * The result type comes from the common vehicle model package, not from the service-layer DTOs
     * used elsewhere.
     */
    void getVehiclePosition(ServiceCallback<VehiclePosition> cb);

    void getVehicleStatus(ServiceCallback<VehicleStatusDTO> cb);

    /**
     * The callback receives the same type that is sent, an EvteRelDTO.
     */
    void updateEvteRel(EvteRelDTO evteRel, ServiceCallback<EvteRelDTO> cb);

    void getNearbyChargeLocations(ServiceCallback<ChargeLocationsDTO> cb);

    void getServiceRecords(ServiceCallback<ServiceDTO> cb);

    void setClientLocation(ClientPositionDTO clientLocationInput, ServiceCallback<ServiceDTO> cb);

    void sendPois(PoisDTO coordinates, ServiceCallback<ServiceDTO> cb);

    void getAlarmStatus(ServiceCallback<ServiceDTO> cb);

    void getClimateStatus(ServiceCallback<ServiceDTO> cb);

    void getVehicleAttributes(ServiceCallback<VehicleAttributesDTO> cb);

    void getWindowStatus(ServiceCallback<ServiceDTO> cb);

    void getVehicle(ServiceCallback<VehicleDTO> cb);

    void updatePreSolveza(RemotePreSolvezaDTO preSolvezaInput, ServiceCallback<ServiceDTO> cb);
}
