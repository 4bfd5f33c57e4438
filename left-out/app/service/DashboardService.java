/*
 * Polls the dashboard service type through the inherited polling base and, on a successful update,
 * fetches the latest vehicle status from the VehicleApi and hands it to a listener in the app's
 * VehicleStatus form. updateStatus is the entry point: it refuses to start while a poll is active.
 * Its callback chain runs in this order: poll result, vehicle status fetch, listener update,
 * publish, then the caller's callback. The notificationsSuppressed flag is shared state that
 * publishStatus reads, so this path logs without forwarding to the notifier.
 */
package app.service;

import app.logging.LogKt;
import app.tsp.api.VehicleApi;
import app.tsp.callback.ServiceCallback;
import vehicle.service.DashboardHandler;
import vehicle.service.DelayedExecutor;

import java.text.MessageFormat;
import java.util.Calendar;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.Status;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;
import app.vehicle.dto.VehicleDtoMapper;

public class DashboardService extends PollingServiceBase implements DashboardHandler {


    public final VehicleApi client;
    public final String logTag = getClass().getSimpleName();

    public long lastUpdateTime = 0;
    public final ServiceCallListener notifier;
    /**
     * Read by publishStatus; it is true only across the publish calls inside updateStatus.
     */
    public boolean notificationsSuppressed = false;


    public DashboardService(VehicleApi client,
                            DelayedExecutor executor,
                            ServiceCallListener notifier) {
        super(executor, ServiceType.Dashboard);
        this.client = client;
        this.notifier = notifier;
    }

    @Override public void requestService(String token, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(token, callback);
    }

    @Override public void fetchStatus(ServiceCallback<ServiceDTO> callback) {
        client.getServiceRecords(callback);
    }

    @Override public boolean updateStatus(final VehicleStatusListener listener,
                                          final ServiceCallback<ServiceDTO> callback) {
        // A second update while the inherited polling flag is set is rejected with false, and the
        // caller's callback is never called for it.
        if (polling)
            return false;
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        startPolling(ServiceCall.UpdateStatus, new ServiceCallback<ServiceDTO>() {

            @Override public void onError(TspException exception) {
                callback.onError(exception);
            }

            @Override public void onResponse(final ServiceDTO service) {
                // Only a Successful result triggers the extra vehicle status fetch; any other
                // status is published and returned without touching the listener.
                if (service.getStatus() == Status.Successful) {
                    client.getVehicleStatus(new ServiceCallback<VehicleStatusDTO>() {

                        @Override public void onError(TspException exception) {
                            callback.onError(exception);
                        }

                        @Override public void onResponse(VehicleStatusDTO vehicleStatus) {
                            if (listener != null) {
                                VehicleDtoMapper mapper = new VehicleDtoMapper();
                                VehicleStatus myvStatus = mapper.toVehicleStatus(vehicleStatus);
                                // The mapped status is marked as a valid cache entry and stamped
                                // with the current time before the listener sees it.
                                myvStatus.setCacheValid(true);
                                myvStatus.updateTimeStamp();
                                listener.onStatusUpdated(myvStatus);
                            }

                            // Suppressing notifications around publishStatus keeps this
                            // UpdateStatus result away from the notifier while still logging it;
                            // the flag is cleared right after, so later publishes notify again.
                            setNotificationsSuppressed(true);
                            publishStatus(service, ServiceCall.UpdateStatus);
                            setNotificationsSuppressed(false);

                            callback.onResponse(service);
                        }

                    });
                } else {
                    setNotificationsSuppressed(true);
                    publishStatus(service, ServiceCall.UpdateStatus);
                    setNotificationsSuppressed(false);

                    callback.onResponse(service);
                }
            }
        });
        return true;

    }

    private void setNotificationsSuppressed(boolean suppressed) {
        this.notificationsSuppressed = suppressed;
    }

    /**
     * The vehicle id is the last path segment of the client's base URL.
     */
    @Override public String getVehicleId() {
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/") + 1);
    }

    @Override public void publishStatus(ServiceDTO service, ServiceCall call) {
        LogKt.debug2(logTag, MessageFormat.format("{0}: {1}", call.toString(), service.toString()));
        if (!notificationsSuppressed) {
            this.notifier.onServiceStatus(call, service);
        }
    }

}
