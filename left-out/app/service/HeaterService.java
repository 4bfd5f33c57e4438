/*
 * Runs remote heater start, heater stop and timer commands through PollingServiceBase. After a
 * start or stop, it checks whether the vehicle's heater actually reached the requested state. Each
 * public method stores its pending call in a field, and setTimers also stores the timer input;
 * dispatch reads these later, after startPolling is called. On a final result, start and stop
 * fetch the vehicle status and attach a failure text id when the heater state does not match. They
 * then publish, call the caller's callback, and only after that update the optional listener.
 * Timer changes skip the status fetch and publish the polled result directly.
 */
package app.service;

import app.tsp.api.VehicleApi;
import app.binding.StringResourceIds;
import app.vehicle.dto.VehicleDtoMapper;

import static app.logging.LogKt.debug2;
import vehicle.service.DelayedExecutor;
import vehicle.service.HeaterControl;

import callbacks.ServiceCallback;

import java.text.MessageFormat;
import java.util.Calendar;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.model.vehicle.HeaterStatus;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;

public class HeaterService extends PollingServiceBase implements HeaterControl {

    /**
     * dispatch reads this field, so it must be set before startPolling; a null value makes the
     * switch throw NullPointerException. A second command on the same instance overwrites it.
     */
    private ServiceCall pendingCall;
    /**
     * Timer input held until dispatch sends it for HeaterTimerSet.
     */
    private TimersInputDTO timers;
    private final VehicleApi client;
    private final ServiceCallListener notifier;
    private final String logTag = this.getClass().getSimpleName();

    public HeaterService(VehicleApi client, DelayedExecutor scheduler, ServiceCallListener notifier) {
        // The base class puts ServiceType.RHS on the timeout and dispatch-error results it builds.
        super(scheduler, ServiceType.RHS);
        this.client = client;
        this.notifier = notifier;
    }

    @Override
    public void pollAsync(String uri, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(uri, callback);
    }


    @Override
    public void startHeater(final VehicleStatusListener vehicleStatusListener, ServiceCallback<ServiceDTO> callback) {
        pendingCall = ServiceCall.HeaterStart;

        Calendar.getInstance().getTimeInMillis();

        startPolling(pendingCall, new ServiceCallback<ServiceDTO>() {
            @Override
            public void onError(TspException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(final ServiceDTO serviceDTO) {
                // The vehicle status is fetched whatever the polled status was, including Failed
                // and timeout results.
                client.getVehicleStatus(new ServiceCallback<VehicleStatusDTO>(){

                    @Override
                    public void onError(TspException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(VehicleStatusDTO vehicleStatusDTO) {
                        // The heater status is compared with "on" exactly, so a null or
                        // differently cased status marks the start as failed, even when polling
                        // reported Successful. A null DTO or heater block leaves the result
                        // untouched.
                        if (vehicleStatusDTO != null
                            && vehicleStatusDTO.getHeater()!=null
                            && !HeaterStatus.on.toString().equals(vehicleStatusDTO.getHeater().getStatus()))
                        {
                            serviceDTO.setCustomTextId(StringResourceIds.remotehs_start_failed);
                        }
                        // The base class does not publish final statuses, so this call delivers
                        // the outcome to the notifier.
                        publishStatus(serviceDTO, ServiceCall.HeaterStart);
                        // The caller's callback runs before the listener is updated, and the
                        // listener step is skipped when no listener was passed.
                        callback.onResponse(serviceDTO);
                        if(vehicleStatusListener != null) {
                            VehicleStatus vehicleStatus = new VehicleDtoMapper().toVehicleStatus(vehicleStatusDTO);
                            vehicleStatus.setCacheValid(true);
                            vehicleStatus.updateTimeStamp();
                            vehicleStatusListener.onStatusUpdated(vehicleStatus);
                        }
                    }
                });

            }
        });
    }


    @Override
    public void stopHeater(final VehicleStatusListener vehicleStatusListener, ServiceCallback<ServiceDTO> callback) {
        pendingCall = ServiceCall.HeaterStop;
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
                        // This mirrors the start check, but against "off": any other heater
                        // status, including null, gets the stop-failed text.
                        if (vehicleStatusDTO != null
                            && vehicleStatusDTO.getHeater()!=null
                            && !HeaterStatus.off.toString().equals(vehicleStatusDTO.getHeater().getStatus()))
                        {
                            serviceDTO.setCustomTextId(StringResourceIds.remotehs_stop_failed);
                        }
                        publishStatus(serviceDTO, ServiceCall.HeaterStop);
                        callback.onResponse(serviceDTO);
                        if(vehicleStatusListener != null) {
                            VehicleStatus vehicleStatus = new VehicleDtoMapper().toVehicleStatus(vehicleStatusDTO);
                            vehicleStatus.setCacheValid(true);
                            vehicleStatus.updateTimeStamp();
                            vehicleStatusListener.onStatusUpdated(vehicleStatus);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void publishStatus(ServiceDTO result, ServiceCall serviceCall) {
        debug2(logTag, MessageFormat.format("{0}: {1}", serviceCall.toString(), result.toString()));
        notifier.onServiceStatus(serviceCall, result);
    }

    @Override
    public void setTimers(TimersInputDTO timerInputs, VehicleStatusListener vehicleStatusListener,ServiceCallback<ServiceDTO> callback) {
        // Stored before startPolling because dispatch reads it when the base class sends the
        // request.
        timers = timerInputs;
        pendingCall = ServiceCall.HeaterTimerSet;
        Calendar.getInstance().getTimeInMillis();

        startPolling(pendingCall, new ServiceCallback<ServiceDTO>() {
            @Override
            public void onError(TspException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(ServiceDTO serviceDTO) {
                // Timer results are published and returned without a vehicle status fetch or a
                // state check.
                publishStatus(serviceDTO, ServiceCall.HeaterTimerSet);
                callback.onResponse(serviceDTO);
            }
        });

    }

    @Override
    public void dispatch(ServiceCallback<ServiceDTO> callback) {
        // Runs once per startPolling run. A pending call not listed here sends nothing, so that
        // run never gets a result.
        switch (pendingCall) {
            case HeaterStart: client.getServiceInfo(callback); break;
            case HeaterStop: client.getAlarmStatus(callback); break;
            case HeaterTimerSet: client.setTimers(timers, callback); break;
        }
    }
    @Override
    public String getVehicleId(){
        // This is the last path segment of the base URL. Unlike HornBlinkService, a null URL
        // throws NullPointerException to the caller.
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/")+1);
    }
}
