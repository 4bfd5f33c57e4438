/*
 * Customer-facing operations layered on service discovery: push subscription, customer-vehicle
 * relation lookup and service verification, each answering asynchronously through a typed
 * ServiceCallback.
 */
package app.tsp.api;

import app.tsp.callback.ServiceCallback;
import se.evtanor.vcc.servicelayer.tsp.model.CustomerVehicleRelationDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;

public interface CustomerApi extends ServiceDiscoveryApi {

    void subscribePush(PushSubscriberInputDTO pushSubscriberInput, ServiceCallback<PushSubscriberDTO> cb);

    void getCustomerVehicleRelation(String customerId, ServiceCallback<CustomerVehicleRelationDTO> cb);

    void verifyService(String serviceId, ServiceCallback<ServiceDTO> cb);
}
