/*
 * Sends points of interest to the vehicle via the inherited polling base. fetchStatus posts the
 * pois field through VehicleApi.sendPois, so pois must be assigned before a poll reaches it.
 * requestService looks a service up by token, and publishStatus logs each status and always
 * forwards it to the ServiceCallListener.
 */
package app.service;

import app.logging.LogKt;
import app.tsp.api.VehicleApi;
import app.tsp.callback.ServiceCallback;
import vehicle.service.DelayedExecutor;
import vehicle.service.PoiHandler;

import java.text.MessageFormat;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.servicelayer.tsp.model.PoisDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.utils.format.MessageFormatter;

public class PoiService extends PollingServiceBase implements PoiHandler {

    public final VehicleApi client;
    public final String logTag = getClass().getSimpleName();
    public final MessageFormatter formatter;
    public final ServiceCallListener notifier;
    /**
     * Payload sent by each fetchStatus call; it is read at call time, so a change between polls
     * changes what is sent.
     */
    public PoisDTO pois;

    public PoiService(VehicleApi client,
                      DelayedExecutor executor,
                      ServiceCallListener notifier) {
        // Defaults to a new MessageFormatter.
        this(client, executor, new MessageFormatter(), notifier);
    }

    public PoiService(VehicleApi client,
                      DelayedExecutor executor,
                      MessageFormatter formatter,
                      ServiceCallListener notifier) {
        super(executor, ServiceType.POI);
        this.client = client;
        this.formatter = formatter;
        this.notifier = notifier;
    }

    @Override public void requestService(String token, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(token, callback);
    }

    @Override public void fetchStatus(ServiceCallback<ServiceDTO> callback) {
        client.sendPois(pois, callback);
    }

    @Override public String getVehicleId() {
        // Last path segment of the base URL; with no slash, the whole URL is returned.
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/") + 1);
    }

    @Override public void publishStatus(ServiceDTO service, ServiceCall call) {
        LogKt.debug2(logTag, MessageFormat.format("{0}: {1}", call.toString(), service.toString()));
        notifier.onServiceStatus(call, service);
    }


}
