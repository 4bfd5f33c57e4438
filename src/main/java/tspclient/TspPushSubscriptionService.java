package tspclient;

import callback.ServiceCallback;
import restclient.RestClient;
import se.evtanor.vcc.servicelayer.tsp.model.CustomerVehicleRelationDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberInputDTO;

/**
 * The TSP calls behind PushSubscriptionClient, over the app's rest client.
 */
public class TspPushSubscriptionService {

    public final RestClient restClient;

    public TspPushSubscriptionService(RestClient restClient) {
        this.restClient = restClient;
    }

    public static TspPushSubscriptionService create(RestClient restClient) {
        return new TspPushSubscriptionService(restClient);
    }

    /**
     * No TSP route for push subscribers stands in the app: the call's own name is its route, on the base url.
     */
    public void subscribe(PushSubscriberInputDTO subscriber, ServiceCallback<PushSubscriberDTO> callback) {
        restClient.post("subscribe", subscriber, null, PushSubscriberDTO.class, TspCalls.listener(callback));
    }

    /**
     * The relation is read from its resource address, as the account's relation list names it; a
     * relative address is resolved against the base url.
     */
    public void fetchCustomerVehicleRelation(String relation, ServiceCallback<CustomerVehicleRelationDTO> callback) {
        restClient.get(relation, CustomerVehicleRelationDTO.class, TspCalls.listener(callback));
    }

    public void setBaseUrl(String baseUrl) {
        restClient.setBaseUrl(baseUrl);
    }
}
