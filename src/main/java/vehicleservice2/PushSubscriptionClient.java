/*
 * Adapts the TspPushSubscriptionService delegate to PushSubscriptionApi. Each call turns its
 * arguments into the delegate's input and passes an anonymous ServiceCallback. That callback
 * translates the outcome into the caller's SimpleResponse or Response. A TspException on failure
 * is wrapped in a VOCError. On success the DTO is either converted with VehicleDtoMapper or
 * reduced to a null error.
 */
package vehicleservice2;

import callback.ServiceCallback;
import app.vehicle.dto.VehicleDtoMapper;
import restclient.RestClient;
import tspclient.TspPushSubscriptionService;

import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.SimpleResponse;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.common.model.VehicleAccountRelation;
import se.evtanor.vcc.servicelayer.tsp.model.CustomerVehicleRelationDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberDTO;
import se.evtanor.vcc.servicelayer.tsp.model.PushSubscriberInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;

/**
 * TSP implementation of {@link PushSubscriptionApi}.
 */
public class PushSubscriptionClient implements PushSubscriptionApi
{
    public final TspPushSubscriptionService delegate;

    public PushSubscriptionClient( TspPushSubscriptionService delegate )
    {
        this.delegate = delegate;
    }

    /**
     * Creates a client instance.
     *
     * @param restClient rest client
     * @return a new client
     */
    public static PushSubscriptionApi create( RestClient restClient )
    {
        return new PushSubscriptionClient( TspPushSubscriptionService.create( restClient ) );
    }

    @Override
    public void subscribe( String address, String channel, final SimpleResponse response )
    {
        // The app id is a fixed constant, so every subscription from this client carries the same
        // one regardless of address or channel.
        PushSubscriberInputDTO subscriberDTO = new PushSubscriberInputDTO();
        subscriberDTO.setAddress( address );
        subscriberDTO.setChannel( channel );
        subscriberDTO.setAppId( "com.example.app" );
        delegate.subscribe( subscriberDTO, new ServiceCallback<PushSubscriberDTO>()
        {
            @Override
            public void onResponse( PushSubscriberDTO entity )
            {
                // The callback is optional here. Success is signalled by completing with a null
                // error, and the returned subscriber DTO is discarded.
                if ( response != null )
                {
                    response.onCompleted( null );
                }
            }

            @Override
            public void onError( TspException error )
            {
                if ( response != null )
                {
                    response.onCompleted( new VOCError( error ) );
                }
            }
        } );
    }

    @Override
    public void fetchAccountRelation( String username, final Response<VehicleAccountRelation> response )
    {
        // Unlike subscribe, this method uses response without a null check, so it must be non-null
        // or the delegate's callback will throw.
        delegate.fetchCustomerVehicleRelation( username, new ServiceCallback<CustomerVehicleRelationDTO>()
        {
            @Override
            public void onResponse( CustomerVehicleRelationDTO entity )
            {
                // A new mapper is created for each response and turns the relation DTO into a
                // VehicleAccountRelation.
                response.onResponse( new VehicleDtoMapper().toCustomerVehicleRelation( entity ) );
            }

            @Override
            public void onError( TspException error )
            {
                response.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void setBaseUrl( String baseUrl )
    {
        delegate.setBaseUrl( baseUrl );
    }
}
