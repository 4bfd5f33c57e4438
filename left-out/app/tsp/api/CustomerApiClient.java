/*
 * Customer API built on BaseApi, so the base URL is set from the selected environment and region
 * before any call is made. Each method builds a fresh header map holding a content type and a
 * versioned Accept media type, then passes the request to the RestClient. The RestClient delivers
 * the parsed DTO to the caller's ServiceCallback. subscribePush serializes its input with Gson and
 * posts it, getCustomerVehicleRelation issues a GET, and verifyService posts with no body.
 */
package app.tsp.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import app.tsp.callback.ServiceCallback;
import restclient.RestClient;
import se.evtanor.vcc.servicelayer.tsp.model.CustomerVehicleRelationDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;

public class CustomerApiClient extends BaseApi implements CustomerApi {

    public final String tag = getClass().getSimpleName();
    /**
     * This refers to the same RestClient instance as the inherited client field, so both names
     * share one base URL.
     */
    public final RestClient restClient;

    public CustomerApiClient(RestClient client) {
        super(client);
        this.restClient = client;
    }

    @Override
    public void subscribePush(PushSubscriberInputDTO pushSubscriberInput, final ServiceCallback<PushSubscriberDTO> cb) {
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/vnd.wirelesscar.com.voc.PushSubscriberInput.v7+json; charset=utf-8");
        params.put("Accept", "application/vnd.wirelesscar.com.voc.PushSubscriber.v7+json; charset=utf-8");
        // A new Gson with default settings is built on every call; by Gson's default, null fields
        // of the input are left out of the JSON.
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        restClient.post("customeraccounts/customerdevice", gson.toJson(pushSubscriberInput), params, PushSubscriberDTO.class, cb);
    }

    /**
     * Declared final, so subclasses cannot change the Accept type used by
     * getCustomerVehicleRelation.
     */
    public final String getMediaType() {
        return "application/vnd.wirelesscar.com.voc.CustomerVehicleRelation.v5+json; charset=utf-8";
    }

    @Override
    public void getCustomerVehicleRelation(String customerId, final ServiceCallback<CustomerVehicleRelationDTO> cb) {
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json; charset=UTF-8");
        params.put("Accept", getMediaType());
        restClient.getWithParams(customerId, params, CustomerVehicleRelationDTO.class, cb);
    }

    @Override
    public void verifyService(String serviceId, final ServiceCallback<ServiceDTO> cb) {
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json; charset=UTF-8");
        params.put("Accept", "application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8");
        // The path is the service id with "/verify" appended, so "abc" becomes "abc/verify"; the
        // body passed is null.
        restClient.post(serviceId + "/verify", null, params, ServiceDTO.class, cb);
    }
}
