/*
 * Wraps the customer-verification calls of a CustomerApi in the shared polling base.
 * requestService fetches a service by token, fetchStatus verifies it using the vin field, and
 * publishStatus only writes a debug log line. The vehicle id is cut from the end of endpointUrl,
 * so the caller must set endpointUrl and vin before those paths run.
 */
package app.service;

import app.logging.LogKt;
import app.tsp.api.CustomerApi;
import app.tsp.callback.ServiceCallback;
import broadcast.BroadcastSender;
import broadcast.LocalBroadcastSender;
import vehicle.service.Cancellable;
import vehicle.service.DelayedExecutor;

import java.text.MessageFormat;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;

public class CustomerVerificationService extends PollingServiceBase implements Cancellable {


    public final String logTag = getClass().getSimpleName();

    public final CustomerApi session;
    public final BroadcastSender config;
    public String endpointUrl;
    public String vin;

    public CustomerVerificationService(CustomerApi session) {
        // Convenience constructor that uses a LocalBroadcastSender and a MainThreadScheduler as
        // the delayed executor.
        this(new LocalBroadcastSender(), session, new MainThreadScheduler());
    }

    public CustomerVerificationService(BroadcastSender config,
                                       CustomerApi session,
                                       DelayedExecutor executor) {
        super(executor, ServiceType.CustomerVerification);
        this.config = config;
        this.session = session;
    }

    @Override public void requestService(String token, ServiceCallback<ServiceDTO> callback) {
        session.fetchService(token, callback);
    }

    @Override public void fetchStatus(ServiceCallback<ServiceDTO> callback) {
        session.verifyService(vin, callback);
    }

    @Override public String getVehicleId() {
        // Takes the text after the last slash, e.g. ".../vehicles/ABC123" gives "ABC123"; with no
        // slash, lastIndexOf is -1, so the whole string is returned.
        return endpointUrl.substring(endpointUrl.lastIndexOf("/") + 1);
    }

    @Override public void publishStatus(ServiceDTO service, ServiceCall call) {
        LogKt.debug2(logTag, MessageFormat.format("{0}: {1}", call.toString(), service.toString()));
    }

}
