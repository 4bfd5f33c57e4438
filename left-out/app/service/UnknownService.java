/*
 * Fallback service for the UNKNOWN type: requestService fetches by token through VehicleApi,
 * fetchStatus makes no request, and publishStatus only writes debug log lines, without using the
 * notifier.
 */
package app.service;

import app.logging.LogKt;
import app.tsp.api.VehicleApi;
import app.tsp.callback.ServiceCallback;
import vehicle.service.DelayedExecutor;
import vehicle.service.UnknownHandler;

import java.text.MessageFormat;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;

public class UnknownService extends PollingServiceBase implements UnknownHandler {


    public final VehicleApi client;
    public final String logTag = getClass().getSimpleName();
    public final ServiceCallListener notifier;

    public UnknownService(VehicleApi client,
                          DelayedExecutor executor,
                          ServiceCallListener notifier) {
        // Fixes the service type to UNKNOWN for the base class.
        super(executor, ServiceType.UNKNOWN);
        this.client = client;
        this.notifier = notifier;
    }


    @Override public void requestService(String token, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(token, callback);
    }

    @Override public void fetchStatus(ServiceCallback<ServiceDTO> callback) {
    }

    @Override public String getVehicleId() {
        // The vehicle id is the part of the base URL after its last slash.
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/") + 1);
    }

    @Override public void publishStatus(ServiceDTO service, ServiceCall call) {
        // Null services and services with no type are ignored without logging.
        if (service != null && service.getServiceType() != null) {
            // Only the listed service types are logged; any other type, including UNKNOWN itself,
            // is dropped silently.
            switch (service.getServiceType()) {
                case RHS:
                case RHBLF:
                case ERS:
                case RVPC:
                case POI:
                case SolvezaCalendar:
                    LogKt.debug2(logTag, MessageFormat.format("{0}: {1}", call.toString(), service.toString()));
                    break;
                default:
                    break;
            }
        }
    }

}
