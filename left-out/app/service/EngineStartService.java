/*
 * Runs the remote engine start and stop commands on top of PollingServiceBase and, once a command
 * reaches a final state, adds the vehicle's current status to the outcome. startEngine and
 * stopEngine store the pending call in a field, and startEngine also stores its request body. Both
 * then call startPolling, which calls back into dispatch to send the command and into pollAsync to
 * follow it. When polling hands back a result, a vehicle status fetch follows. For a start, an
 * engine-off status that carries a warning is turned into an error text id on the result. The
 * result is then published, the mapped status goes to the listener, and the caller's callback runs
 * last.
 */
package app.service;

import app.tsp.api.VehicleApi;
import app.binding.StringResourceIds;
import app.crashes.CrashReporterProvider;
import app.vehicle.dto.VehicleDtoMapper;

import static app.logging.LogKt.debug2;
import resources.StringResourceLookup;
import vehicle.service.DelayedExecutor;
import vehicle.service.RemoteStartService;

import callbacks.ServiceCallback;

import com.galrebex.observability.crashes.domain.BreadCrumb;

import java.text.MessageFormat;
import java.util.Calendar;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.model.vehicle.ERSStatus;
import se.evtanor.vcc.common.model.vehicle.EngineStartWarning;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener;
import se.evtanor.vcc.servicelayer.tsp.model.SoldeRoDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;
import se.evtanor.vcc.servicelayer.tsp.services.ErsServiceException;

public class EngineStartService extends PollingServiceBase implements RemoteStartService {

    /**
     * Tells dispatch which command to send. It must be set before startPolling, because switching
     * on a null enum throws NullPointerException.
     */
    private ServiceCall pendingCall;
    /**
     * Holds the body for EngineStart until dispatch sends it. A later startEngine on the same
     * instance replaces it.
     */
    private SoldeRoDTO startRequest;
    private final VehicleApi client;
    private final ServiceCallListener notifier;
    /**
     * Resolves a string resource id by key name when WarningResourceMapper has no entry for a
     * warning.
     */
    private final StringResourceLookup lookup;
    private final String logTag = this.getClass().getSimpleName();

    public EngineStartService(VehicleApi client, DelayedExecutor scheduler, ServiceCallListener notifier) {
        this(client, new StringResourceLookup(), scheduler, notifier);
    }

    public EngineStartService(VehicleApi client, StringResourceLookup lookup, DelayedExecutor scheduler, ServiceCallListener notifier) {
        super(scheduler, ServiceType.ERS);
        this.client = client;
        this.lookup = lookup;
        this.notifier = notifier;
    }

    @Override
    public void pollAsync(String uri, ServiceCallback<ServiceDTO> callback) {
        // The base class calls this on each poll with the service URI from the newest result, so
        // each fetch returns the command's latest status.
        client.fetchService(uri, callback);
    }

    @Override
    public void startEngine(SoldeRoDTO request, final VehicleStatusListener vehicleStatusListener, ServiceCallback<ServiceDTO> callback) {

        startRequest = request;
        pendingCall = ServiceCall.EngineStart;

        Calendar.getInstance().getTimeInMillis();

        // This wrapper receives the final result from polling, which may be Successful, Failed,
        // Queued, a timeout, or a dispatch error turned into a Failed result. It asks for the
        // vehicle status only after that.
        startPolling(pendingCall, new ServiceCallback<ServiceDTO>() {
            @Override
            public void onError(TspException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(final ServiceDTO serviceDTO) {
                client.getVehicleStatus(new ServiceCallback<VehicleStatusDTO>(){

                    @Override
                    public void onError(TspException e) {
                        // If the status fetch fails, the caller gets the error instead of the
                        // polled result, and nothing is published or passed to the listener.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(VehicleStatusDTO vehicleStatusDTO) {
                        // The warning is examined only when the ERS status equals "off", ignoring
                        // case. A null DTO, ERS block or status goes straight to publishing.
                        if (vehicleStatusDTO != null &&
                            vehicleStatusDTO.getERS()!=null &&
                            vehicleStatusDTO.getERS().getStatus()!=null &&
                            vehicleStatusDTO.getERS().getStatus().equalsIgnoreCase(ERSStatus.off.toString())
                            ) {

                            if (vehicleStatusDTO.getERS().getEngineStartWarning()!=null) {
                                String warningKey = vehicleStatusDTO.getERS().getEngineStartWarning();
                                // A warning of Other, while the high-voltage battery's derived
                                // charge status starts with CablePluggedInCar, gets the dedicated
                                // unplug text instead of a mapped one.
                                if(warningKey.equals(EngineStartWarning.Other.toString()) && vehicleStatusDTO.getHvBattery()!=null
                                        && vehicleStatusDTO.getHvBattery().getHvBatteryChargeStatusDerived()!=null
                                        && vehicleStatusDTO.getHvBattery().getHvBatteryChargeStatusDerived()
                                        .startsWith("CablePluggedInCar")) {
                                    serviceDTO.setErrorDescriptionId(StringResourceIds.ers_warning_unplug_during_start_failed);
                                } else {
                                    WarningResourceMapper warningResourceMapper = new WarningResourceMapper();
                                    int resourceId = warningResourceMapper.getWarningResourceId(vehicleStatusDTO.getERS().getEngineStartWarning());
                                    // A negative id from the mapper means the warning has no
                                    // mapping.
                                    if (resourceId < 0) {
                                        // Fall back to looking the string resource up by its key
                                        String key = "ers_error_" + vehicleStatusDTO.getERS().getEngineStartWarning().toLowerCase() + "_text";
                                        // For an unmapped warning X, the key becomes
                                        // ers_error_x_text and is resolved against
                                        // StringResourceIds.
                                        resourceId = lookup.getStringResourceId(key, StringResourceIds.class);
                                        // Every unmapped warning is reported here, whether or not
                                        // the key lookup found an id.
                                        CrashReporterProvider
                                                .createCrashReporter()
                                                .report(new ErsServiceException("stringKey not found " + key + " ERS warning: " + vehicleStatusDTO.getERS().getEngineStartWarning()),
                                                        new BreadCrumb());
                                    }
                                    // Only a positive id is stored. Zero or a still-negative id
                                    // leaves the result's error description id unchanged.
                                    if (resourceId > 0) {
                                        serviceDTO.setErrorDescriptionId(resourceId);

                                    }
                                }
                            }
                        }
                        // The base class does not publish final statuses, so this call gives the
                        // notifier the outcome, with any error id already attached.
                        publishStatus(serviceDTO, ServiceCall.EngineStart);
                        VehicleStatus vehicleStatus = new VehicleDtoMapper().toVehicleStatus(vehicleStatusDTO);
                        // The freshly fetched status is marked as a valid cache entry and
                        // timestamped before the listener gets it.
                        vehicleStatus.setCacheValid(true);
                        vehicleStatus.updateTimeStamp();
                        // The listener is called without a null check, so callers of startEngine
                        // must pass one.
                        vehicleStatusListener.onStatusUpdated(vehicleStatus);
                        callback.onResponse(serviceDTO);
                    }
                });

            }
        });
    }

    @Override
    public void stopEngine(final VehicleStatusListener vehicleStatusListener, ServiceCallback<ServiceDTO> callback) {
        // Only the pending call changes for a stop; startRequest keeps whatever the last start
        // stored.
        pendingCall = ServiceCall.EngineStop;
        Calendar.getInstance().getTimeInMillis();
        startPolling(pendingCall, new ServiceCallback<ServiceDTO>() {
            @Override
            public void onError(TspException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(final ServiceDTO serviceDTO) {
                client.getVehicleStatus(new ServiceCallback<VehicleStatusDTO>(){

                    @Override
                    public void onError(TspException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(VehicleStatusDTO vehicleStatusDTO) {
                        // Unlike startEngine, there is no warning check and the listener is
                        // updated before publishing. The listener again has no null check.
                        VehicleStatus vehicleStatus = new VehicleDtoMapper().toVehicleStatus(vehicleStatusDTO);
                        vehicleStatus.setCacheValid(true);
                        vehicleStatus.updateTimeStamp();
                        vehicleStatusListener.onStatusUpdated(vehicleStatus);
                        publishStatus(serviceDTO, ServiceCall.EngineStop);
                        callback.onResponse(serviceDTO);
                    }
                });
            }
        });
    }

    @Override
    public void dispatch(ServiceCallback<ServiceDTO> callback) {
        // Called once per startPolling run. The result it returns carries the service URI that the
        // base class then polls.
        switch (pendingCall) {
            case EngineStart: client.startEngineRemotely(startRequest, callback); break;
            case EngineStop: client.getWindowStatus(callback); break;
        }
    }

    @Override
    public void publishStatus(ServiceDTO result, ServiceCall serviceCall) {
        // Logs the result as "call: result" and forwards it to the notifier. The base class also
        // calls this for the dispatch result and for intermediate status changes.
        debug2(logTag, MessageFormat.format("{0}: {1}", serviceCall.toString(), result.toString()));
        notifier.onServiceStatus(serviceCall, result);
    }

    @Override
    public String getVehicleId(){
        // The id is the text after the last slash. A URL ending in /vehicles/V1 gives V1. A URL
        // with no slash gives the whole string, because lastIndexOf returns -1 and -1 + 1 is 0. A
        // trailing slash gives an empty string.
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/")+1);
    }
}
