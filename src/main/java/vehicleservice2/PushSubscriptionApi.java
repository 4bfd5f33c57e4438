package vehicleservice2;

import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.SimpleResponse;
import se.evtanor.vcc.common.model.VehicleAccountRelation;

/**
 * Push subscription and account relation calls.
 */
public interface PushSubscriptionApi
{
    /**
     * Subscribes an address on a channel for push notifications.
     *
     * @param address  push address
     * @param channel  channel for the address
     * @param response callback, may be null
     */
    void subscribe( String address, String channel, SimpleResponse response );

    /**
     * Fetches the customer vehicle relationship from TSP.
     *
     * @param username username used
     * @param response callback
     */
    void fetchAccountRelation( String username, Response<VehicleAccountRelation> response );

    /**
     * Sets the server base url.
     *
     * @param baseUrl new TSP base url
     */
    void setBaseUrl( String baseUrl );
}
