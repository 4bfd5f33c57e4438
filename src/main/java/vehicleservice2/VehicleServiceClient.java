/*
 * Adapts TspVehicleRestService to VehicleServiceCallbacks by forwarding each call to the delegate
 * and translating its result. Commands use a ChargeCallback whose single onCompleted reports
 * success as a null error. Queries use a ServiceCallback whose DTO is converted to a domain model
 * with a fresh VehicleDtoMapper. In both shapes a TspException is wrapped in VOCError before it
 * reaches the caller. Timer calls first build a TimersInputDTO from one Timer. logout and
 * sendSettings are passed straight through with no callback.
 */
package vehicleservice2;

import callback.ChargeCallback;
import callback.ServiceCallback;
import app.vehicle.dto.VehicleDtoMapper;
import restclient.RestClient;
import tspclient.TspVehicleRestService;

import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.SimpleResponse;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.charging.ChargingLocations;
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar;
import se.evtanor.vcc.common.model.vehicle.Timer;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.common.model.vehicle.VehicleInformation;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.servicelayer.tsp.model.EvteRelDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ChargeLocationsDTO;
import se.evtanor.vcc.servicelayer.tsp.model.SoldeRoDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TimerInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleAttributesDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleDTO;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;

/**
 * TSP implementation of {@link VehicleServiceCallbacks}.
 */
public class VehicleServiceClient implements VehicleServiceCallbacks
{
    /**
     * This is the only state the class keeps. Every method forwards to it and adds no caching or
     * ordering of its own.
     */
    public final TspVehicleRestService delegate;

    public VehicleServiceClient( TspVehicleRestService delegate )
    {
        this.delegate = delegate;
    }

    /**
     * Creates a client instance.
     *
     * @param tspUrl               TSP url
     * @param restClient           rest client
     * @param serviceCallListener  listener passed to the delegate
     * @return a Vehicle Service interface instance
     */
    public static VehicleServiceCallbacks create( String tspUrl, RestClient restClient, ServiceCallListener serviceCallListener )
    {
        // The URL and listener are handed to the delegate's own factory, and this class never
        // reads them again.
        return new VehicleServiceClient( TspVehicleRestService.create( tspUrl, restClient, serviceCallListener ) );
    }

    @Override
    public void getVehicleInformation( final Response<VehicleInformation> vehicleInformationResponse )
    {
        // Neither callback checks the Response for null, so callers must pass one. The same holds
        // for every other callback parameter in this class.
        delegate.getVehicleInformation( new ServiceCallback<VehicleDTO>()
        {
            @Override
            public void onResponse( VehicleDTO entity )
            {
                // Only the mapper's output reaches the caller; the raw VehicleDTO is not exposed.
                vehicleInformationResponse.onResponse( new VehicleDtoMapper().toVehicleInformation( entity ) );

            }

            @Override
            public void onError( TspException error )
            {
                vehicleInformationResponse.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void logout()
    {
        // The call is forwarded with no callback, so the caller gets no completion signal from
        // this class.
        delegate.logout();
    }

    @Override
    public void requestHorn( final SimpleResponse response )
    {
        delegate.requestHorn( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                // Maps the ChargeCallback's single completion to the caller's. A null TspException
                // means success and is passed on as null; anything else becomes a VOCError. Each
                // command method below repeats this mapping.
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void startEngine( int runTime, final SimpleResponse response )
    {
        // Only the run time is set on the request DTO. The value is passed through without a range
        // check, so 0 or a negative number reaches the delegate unchanged.
        SoldeRoDTO soldeRoDTO = new SoldeRoDTO();
        soldeRoDTO.setRuntime( runTime );
        delegate.startEngine( soldeRoDTO, new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void setTimer( int timerIndex, Timer timer, final SimpleResponse response )
    {
        TimersInputDTO timerRequest = new TimersInputDTO();
        TimerInputDTO timer1 = new TimerInputDTO();
        TimerInputDTO timer2 = new TimerInputDTO();

        // Only index 1 selects the first slot; any other value, such as 2, 0 or -1, fills the
        // second. The request carries just one timer, and the unused TimerInputDTO is never
        // attached.
        if ( timerIndex == 1 )
        {
            // getState supplies the activation flag. timer and its local time must be non-null, or
            // this line throws before any request is sent.
            timer1.setActivate( timer.getState() );
            // The local time is formatted as two-digit 24-hour hours and minutes, so 7:05 in the
            // evening becomes 19:05.
            timer1.setTime( timer.getLocalTime().toString( "HH:mm" ) );
            timerRequest.setTimer1( timer1 );
        }
        else
        {
            timer2.setActivate( timer.getState() );
            timer2.setTime( timer.getLocalTime().toString( "HH:mm" ) );
            timerRequest.setTimer2( timer2 );
        }


        delegate.setTimer( timerRequest, new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void getVehicleStatus( final Response<VehicleStatus> vehicleStatusResponse )
    {
        delegate.getVehicleStatus( new ServiceCallback<VehicleStatusDTO>()
        {
            @Override
            public void onResponse( VehicleStatusDTO entity )
            {
                // A new mapper converts the status DTO each time. Errors take the same VOCError
                // path as the other queries.
                vehicleStatusResponse.onResponse( new VehicleDtoMapper().toVehicleStatus( entity ) );
            }

            @Override
            public void onError( TspException error )
            {
                vehicleStatusResponse.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void lockDoors( final SimpleResponse response )
    {
        delegate.lockDoors( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void getVehicleAttributes( final Response<VehicleAttributes> timerResponse )
    {
        delegate.getVehicleAttributes( new ServiceCallback<VehicleAttributesDTO>()
        {
            @Override
            public void onResponse( VehicleAttributesDTO entity )
            {
                // The attributes DTO is mapped to VehicleAttributes before it is delivered through
                // timerResponse.
                timerResponse.onResponse( new VehicleDtoMapper().toVehicleAttributes( entity ) );
            }

            @Override
            public void onError( TspException error )
            {
                timerResponse.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void addChargingLocation( ChargingLocation chargingLocation, final SimpleResponse response )
    {
        // The domain ChargingLocation goes to the delegate as is, without the DTO conversion that
        // updateChargingLocation performs.
        delegate.addChargingLocation( chargingLocation, new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void updateChargingLocation( ChargingLocation chargingLocation, final Response<ChargingLocation> response )
    {
        // The location is converted to an EvteRelDTO before sending, and the DTO the delegate
        // answers with is mapped back. The caller therefore receives the delegate's returned copy
        // rather than its own argument.
        EvteRelDTO evteRelDTO = new VehicleDtoMapper().toEvteRelDto( chargingLocation );
        delegate.updateChargingLocation( evteRelDTO, new ServiceCallback<EvteRelDTO>()
        {
            @Override
            public void onResponse( EvteRelDTO entity )
            {
                response.onResponse( new VehicleDtoMapper().toChargingLocation( entity ) );
            }

            @Override
            public void onError( TspException error )
            {
                response.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void stopCharging( final SimpleResponse response )
    {
        delegate.stopCharging( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void setClimateCalendar( ClimateCalendar calendar, final SimpleResponse listener )
    {
        // The calendar is converted by the mapper before the call. If that conversion throws, the
        // delegate is never called and listener is not notified.
        delegate.setClimateCalendar( new VehicleDtoMapper().toSolvezaCalendarDto( calendar ), new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {

                // Completion follows the same rule as the other commands: a null error means
                // success.
                listener.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public boolean isSubscribed( final SimpleResponse response )
    {
        // Two results come back from this call. The delegate's boolean is returned directly, while
        // the callback separately reports completion or a VOCError through response.
        return delegate.isSubscribed( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void startClimate( final SimpleResponse response )
    {
        delegate.startClimate( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void stopEngine( final SimpleResponse response )
    {
        delegate.stopEngine( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void getChargingLocations( final Response<ChargingLocations> response )
    {
        delegate.getChargingLocations( new ServiceCallback<ChargeLocationsDTO>()
        {
            @Override
            public void onResponse( ChargeLocationsDTO entity )
            {
                // Same mapping as fetchChargingLocations; the two differ only in which delegate
                // method they call.
                response.onResponse( new VehicleDtoMapper().toChargingLocations( entity ) );
            }

            @Override
            public void onError( TspException error )
            {
                response.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void cancelCharging( final SimpleResponse response )
    {
        delegate.cancelCharging( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void fetchChargingLocations( final Response<ChargingLocations> listener )
    {
        delegate.fetchChargingLocations( new ServiceCallback<ChargeLocationsDTO>()
        {
            @Override
            public void onResponse( ChargeLocationsDTO entity )
            {
                // Results and errors follow the same path as getChargingLocations.
                listener.onResponse( new VehicleDtoMapper().toChargingLocations( entity ) );

            }

            @Override
            public void onError( TspException error )
            {
                listener.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void stopClimate( final SimpleResponse response )
    {
        delegate.stopClimate( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );

            }
        } );
    }

    @Override
    public void resetAlarm( final SimpleResponse response )
    {
        delegate.resetAlarm( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void getVehiclePosition( final Response<VehiclePosition> response )
    {
        // The delegate already yields the domain VehiclePosition, so it is passed through without
        // a mapper.
        delegate.getVehiclePosition( new ServiceCallback<VehiclePosition>()
        {
            @Override
            public void onResponse( VehiclePosition entity )
            {
                response.onResponse( entity );
            }

            @Override
            public void onError( TspException error )
            {
                response.onError( new VOCError( error ) );
            }
        } );
    }

    @Override
    public void unlockDoors( final SimpleResponse response )
    {
        delegate.unlockDoors( new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }

    @Override
    public void sendSettings( VehicleStatusListener statusEntry )
    {
        // The call is forwarded directly and takes no callback, so this method reports no result
        // of its own.
        delegate.sendSettings( statusEntry );
    }

    @Override
    public void updateTimer( int timerIndex, Timer timer, final SimpleResponse response )
    {
        TimersInputDTO timerRequest = new TimersInputDTO();
        TimerInputDTO timer1 = new TimerInputDTO();
        TimerInputDTO timer2 = new TimerInputDTO();

        // Builds the same single-slot request as setTimer, with index 1 choosing timer1 and any
        // other value timer2. Only the delegate method called afterwards differs.
        if ( timerIndex == 1 )
        {
            timer1.setActivate( timer.getState() );
            timer1.setTime( timer.getLocalTime().toString( "HH:mm" ) );
            timerRequest.setTimer1( timer1 );
        }
        else
        {
            timer2.setActivate( timer.getState() );
            // The same HH:mm formatting applies, so a morning time of 6:30 is sent as 06:30.
            timer2.setTime( timer.getLocalTime().toString( "HH:mm" ) );
            timerRequest.setTimer2( timer2 );
        }


        delegate.updateTimer( timerRequest, new ChargeCallback()
        {
            @Override
            public void onCompleted( TspException error )
            {
                response.onCompleted( error == null ? null : new VOCError( error ) );
            }
        } );
    }
}
