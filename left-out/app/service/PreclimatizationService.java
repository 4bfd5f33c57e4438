/*
 * Runs remote preclimatization commands (start, stop and timer setting) through the inherited
 * polling base. Each public command records itself in currentCall before starting a poll, and
 * fetchStatus switches on that field to choose which VehicleApi request to send, so the field is
 * the only link between a command and its request. Start and stop then fetch the vehicle status,
 * pass a mapped copy to the listener and publish; setting timers only publishes. Each result ends
 * with publishStatus, which logs and notifies the ServiceCallListener, and then with the caller's
 * callback.
 */
package app.service;

import app.logging.LogKt;
import app.tsp.api.VehicleApi;
import app.tsp.callback.ServiceCallback;
import vehicle.service.DelayedExecutor;
import vehicle.service.PreclimatizationHandler;

import java.text.MessageFormat;
import java.util.Calendar;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.ServiceCallListener;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener;
import se.evtanor.vcc.servicelayer.tsp.model.RemotePreSolvezaDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO;
import app.vehicle.dto.VehicleDtoMapper;

public class PreclimatizationService extends PollingServiceBase implements PreclimatizationHandler {

    public final ServiceCallListener notifier;
    public final VehicleApi client;
    public final String logTag = getClass().getSimpleName();
    /**
     * Timer payload kept from the last setTimers call, for fetchStatus to send.
     */
    public TimersInputDTO timers;
    /**
     * Shared by all three commands and holding only the most recent one, so starting another
     * command before a poll finishes changes the request fetchStatus makes.
     */
    public ServiceCall currentCall;

    public PreclimatizationService(VehicleApi client,
                                   DelayedExecutor executor,
                                   ServiceCallListener notifier) {
        super(executor, ServiceType.RVPC);
        this.client = client;
        this.notifier = notifier;
    }

    @Override public void startPreclimatization(final VehicleStatusListener listener, final ServiceCallback<ServiceDTO> callback) {

        // Must be set before startPolling so that fetchStatus picks updatePreSolveza for this
        // command.
        currentCall = ServiceCall.PreclimatizationStart;
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        startPolling(currentCall, new ServiceCallback<ServiceDTO>() {

            @Override public void onError(TspException exception) {
                callback.onError(exception);
            }

            @Override public void onResponse(final ServiceDTO service) {

                // Unlike the timer path, the vehicle status is fetched for every poll result,
                // whatever its status; an error from this fetch goes to the caller's callback and
                // nothing is published.
                client.getVehicleStatus(new ServiceCallback<VehicleStatusDTO>() {

                    @Override public void onError(TspException exception) {
                        callback.onError(exception);
                    }

                    @Override public void onResponse(VehicleStatusDTO vehicleStatus) {
                        if (listener != null) {
                            VehicleDtoMapper mapper = new VehicleDtoMapper();
                            VehicleStatus myvStatus = mapper.toVehicleStatus(vehicleStatus);
                            // The mapped status is marked as valid cache and timestamped, so the
                            // listener gets a fresh status.
                            myvStatus.setCacheValid(true);
                            myvStatus.updateTimeStamp();
                            listener.onStatusUpdated(myvStatus);
                        }
                        publishStatus(service, ServiceCall.PreclimatizationStart);
                        callback.onResponse(service);
                    }

                });
            }
        });
    }

    @Override public void stopPreclimatization(final VehicleStatusListener listener, final ServiceCallback<ServiceDTO> callback) {

        // Selects stopPreSolveza in fetchStatus, which sends no body.
        currentCall = ServiceCall.PreclimatizationStop;
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        startPolling(currentCall, new ServiceCallback<ServiceDTO>() {

            @Override public void onError(TspException exception) {
                callback.onError(exception);
            }

            @Override public void onResponse(final ServiceDTO service) {
                client.getVehicleStatus(new ServiceCallback<VehicleStatusDTO>() {

                    @Override public void onError(TspException exception) {
                        callback.onError(exception);
                    }

                    @Override public void onResponse(VehicleStatusDTO vehicleStatus) {
                        if (listener != null) {
                            VehicleDtoMapper mapper = new VehicleDtoMapper();
                            VehicleStatus myvStatus = mapper.toVehicleStatus(vehicleStatus);
                            myvStatus.setCacheValid(true);
                            myvStatus.updateTimeStamp();
                            listener.onStatusUpdated(myvStatus);
                        }
                        publishStatus(service, ServiceCall.PreclimatizationStop);
                        callback.onResponse(service);
                    }

                });
            }
        });
    }

    @Override public void setTimers(TimersInputDTO timersDTO,
                                    final VehicleStatusListener listener,
                                    final ServiceCallback<ServiceDTO> callback) {

        // Stored before polling so that fetchStatus can place it in the request.
        timers = timersDTO;

        currentCall = ServiceCall.PreclimatizationTimerSet;
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        startPolling(currentCall, new ServiceCallback<ServiceDTO>() {

            @Override public void onError(TspException exception) {
                callback.onError(exception);
            }

            // There is no vehicle status fetch here: the result is published and returned
            // directly.
            @Override public void onResponse(ServiceDTO service) {
                publishStatus(service, ServiceCall.PreclimatizationTimerSet);
                callback.onResponse(service);
            }
        });

    }

    @Override public void requestService(String token, ServiceCallback<ServiceDTO> callback) {
        client.fetchService(token, callback);
    }

    @Override public void fetchStatus(ServiceCallback<ServiceDTO> callback) {

        // A new empty DTO is built each time; only the timer case fills it.
        RemotePreSolvezaDTO dto = new RemotePreSolvezaDTO();
        // currentCall must hold one of the three commands: switching on a null enum throws a
        // NullPointerException, and any other value sends nothing, so the callback is never
        // called.
        switch (currentCall) {
            case PreclimatizationTimerSet:
                dto.setTimers(timers);
                // Timer setting goes through startPreSolveza with the timers attached; e.g. after
                // setTimers(t), this sends a DTO whose timers are t.
                client.startPreSolveza(dto, callback);
                break;
            case PreclimatizationStart:
                // Start sends the empty DTO through updatePreSolveza.
                client.updatePreSolveza(dto, callback);
                break;
            case PreclimatizationStop:
                client.stopPreSolveza(callback);
                break;
            default:
                break;
        }

    }

    @Override public String getVehicleId() {
        String baseUrl = client.getBaseUrl();
        return baseUrl.substring(baseUrl.lastIndexOf("/") + 1);
    }

    @Override public void publishStatus(ServiceDTO service, ServiceCall call) {
        LogKt.debug2(logTag, MessageFormat.format("{0}: {1}", call.toString(), service.toString()));
        // Every publish here reaches the notifier; there is no suppression flag as in the
        // dashboard service.
        notifier.onServiceStatus(call, service);
    }

}
