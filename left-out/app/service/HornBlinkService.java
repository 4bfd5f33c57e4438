/*
 * Carries honk and blink commands on PollingServiceBase. dispatch sends the client position
 * through one of three client calls, chosen by the pending call. pollAsync follows the service URI
 * that comes back, and results are logged and sent to the notifier through publishStatus.
 */
package app.service;

import app.tsp.api.VehicleApi;
import static app.logging.LogKt.debug2;
import resources.StringResourceLookup;
import vehicle.service.DelayedExecutor;
import vehicle.service.HornBlinkControl;

import callbacks.ServiceCallback;

import java.text.MessageFormat;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.servicelayer.tsp.model.ClientPositionDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;

public class HornBlinkService extends PollingServiceBase implements HornBlinkControl {

    /**
     * Selects the client call in dispatch, which also reads position. A null value makes the
     * switch throw NullPointerException.
     */
    private ServiceCall pendingCall;
    private ClientPositionDTO position;
    private final VehicleApi client;
    private final ServiceCallListener notifier;
    private final StringResourceLookup lookup;
    private final String logTag = this.getClass().getSimpleName();

    public HornBlinkService(VehicleApi client, DelayedExecutor scheduler, ServiceCallListener notifier) {
        this(client, new StringResourceLookup(), scheduler, notifier);
    }

    public HornBlinkService(VehicleApi client, StringResourceLookup lookup, DelayedExecutor scheduler, ServiceCallListener notifier) {
        // The base class stamps ServiceType.RHBLF on the timeout and dispatch-error results it
        // builds.
        super(scheduler, ServiceType.RHBLF);
        this.client = client;
        this.lookup = lookup;
        this.notifier = notifier;
    }

    @Override
    public void pollAsync(String uri, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(uri, callback);
    }

    @Override
    public void dispatch(ServiceCallback<ServiceDTO> callback) {
        switch (pendingCall) {
            case HonkAndBlink: client.setClientPosition(position, callback); break;
            case Honk: client.setClientLocation(position, callback); break;
            case Blink: client.updateClientPosition(position, callback); break;
        }
    }

    @Override
    public void publishStatus(ServiceDTO result, ServiceCall serviceCall) {
        debug2(logTag, MessageFormat.format("{0}: {1}", serviceCall.toString(), result.toString()));
        notifier.onServiceStatus(serviceCall, result);
    }

    @Override
    public String getVehicleId(){
        // Any exception while reading or cutting the base URL, such as from a null URL, gives an
        // empty vehicle id. The dispatch-response handler that tags results with this id therefore
        // does not fail.
        try {
            String baseUrl = client.getBaseUrl();
            return baseUrl.substring(baseUrl.lastIndexOf("/")+1);
        }catch(Exception e)
        {
            return "";
        }
    }
}
