/*
 * Runs the calendar status and calendar set commands through PollingServiceBase. updateStatus and
 * setCalendar each record the pending call, plus the calendar for a set, then start polling.
 * dispatch turns the pending call into the matching client request. The base class never publishes
 * a final status, so each final result is published here and then returned to the caller.
 */
package app.service;

import app.tsp.api.VehicleApi;

import static app.logging.LogKt.debug2;
import vehicle.service.SolvezaService;
import vehicle.service.DelayedExecutor;

import callbacks.ServiceCallback;

import java.text.MessageFormat;
import java.util.Calendar;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.servicelayer.tsp.model.SolvezaCalendarDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;

/**
 * Polls solveza calendar commands: reading the calendar status and setting a new calendar.
 */
public class SolvezaCalendarService extends PollingServiceBase implements SolvezaService {

    /**
     * Read by dispatch after startPolling. A null value makes the switch throw
     * NullPointerException.
     */
    private ServiceCall pendingCall;
    /**
     * Calendar held for dispatch during a set. A later setCalendar overwrites it.
     */
    private SolvezaCalendarDTO calendar;
    private final VehicleApi client;
    private final ServiceCallListener notifier;
    private final String logTag = this.getClass().getSimpleName();

    public SolvezaCalendarService(VehicleApi client, DelayedExecutor scheduler, ServiceCallListener notifier) {
        super(scheduler, ServiceType.SolvezaCalendar);
        this.client = client;
        this.notifier = notifier;
    }

    @Override
    public void pollAsync(String uri, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(uri, callback);
    }

    @Override
    public void dispatch(ServiceCallback<ServiceDTO> callback) {
        switch (pendingCall) {
            case ClimateCalendarUpdateStatus: client.getClimateStatus(callback); break;
            case ClimateCalendarSet: client.setSolvezaCalendar(calendar, callback); break;
            // Any other pending call is only logged. No callback runs, so that run gets neither a
            // result nor an error.
            default: debug2(logTag, "Unknown serviceCall for this service: "+pendingCall);
        }
    }

    @Override
    public void publishStatus(ServiceDTO result, ServiceCall serviceCall) {
        debug2(logTag, MessageFormat.format("{0}: {1}", serviceCall.toString(), result.toString()));
        notifier.onServiceStatus(serviceCall, result);
    }

    @Override
    public void updateStatus(ServiceCallback<ServiceDTO> callback) {
        pendingCall = ServiceCall.ClimateCalendarUpdateStatus;
        Calendar.getInstance().getTimeInMillis();

        startPolling(pendingCall, new ServiceCallback<ServiceDTO>() {
            @Override
            public void onError(TspException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(ServiceDTO serviceDTO) {
                // This publish is the notifier's only view of the final outcome, and it happens
                // before the caller is answered.
                publishStatus(serviceDTO, ServiceCall.ClimateCalendarUpdateStatus);
                callback.onResponse(serviceDTO);
            }
        });
    }

    @Override
    public void setCalendar(SolvezaCalendarDTO timerInputs, ServiceCallback<ServiceDTO> callback) {
        // Stored before startPolling because dispatch reads it when the request is sent.
        calendar = timerInputs;
        pendingCall = ServiceCall.ClimateCalendarSet;
        Calendar.getInstance().getTimeInMillis();

        startPolling(pendingCall, new ServiceCallback<ServiceDTO>() {
            @Override
            public void onError(TspException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(ServiceDTO serviceDTO) {
                publishStatus(serviceDTO, ServiceCall.ClimateCalendarSet);
                callback.onResponse(serviceDTO);
            }
        });
    }

    // The vehicle id is the last path segment of the base URL
    @Override
    public String getVehicleId(){
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/")+1);
    }
}
