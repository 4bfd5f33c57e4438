/*
 * Handles the RBM service type on top of the polling base. fetchStatus asks the VehicleApi for the
 * service schedule, and overrideDelayCharging starts a poll tagged OverrideDelayCharging whose
 * result is published and then passed to the caller. publishStatus logs each result and forwards
 * it to the ServiceCallListener.
 */
package app.service;

import app.logging.LogKt;
import app.tsp.api.VehicleApi;
import app.tsp.callback.ServiceCallback;
import vehicle.service.RbmHandler;

import java.text.MessageFormat;
import java.util.Calendar;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;

public class RbmService extends PollingServiceBase implements RbmHandler {

    public final VehicleApi client;
    public final String logTag = getClass().getSimpleName();
    public final ServiceCallListener notifier;

    public RbmService(VehicleApi client,
                      MainThreadScheduler scheduler,
                      ServiceCallListener notifier) {
        // Takes a MainThreadScheduler specifically and hands it to the base class as its executor.
        super(scheduler, ServiceType.RBM);
        this.client = client;
        this.notifier = notifier;
    }


    @Override public void requestService(String token, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(token, callback);
    }

    @Override public void fetchStatus(ServiceCallback<ServiceDTO> callback) {
        client.getServiceSchedule(callback);
    }

    @Override public void overrideDelayCharging(final ServiceCallback<ServiceDTO> callback) {

        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        // Errors skip publishing and go straight to the caller; a successful response is published
        // before the caller's callback, so the notifier sees it first.
        startPolling(ServiceCall.OverrideDelayCharging, new ServiceCallback<ServiceDTO>() {

            @Override public void onError(TspException exception) {
                callback.onError(exception);
            }

            @Override public void onResponse(ServiceDTO service) {
                publishStatus(service, ServiceCall.OverrideDelayCharging);
                callback.onResponse(service);
            }
        });
    }

    @Override public String getVehicleId() {
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/") + 1);
    }

    @Override public void publishStatus(ServiceDTO service, ServiceCall call) {
        LogKt.debug2(logTag, MessageFormat.format("{0}: {1}", call.toString(), service.toString()));
        notifier.onServiceStatus(call, service);
    }

}
