/*
 * Holds the local heater state for the basic climate view and sends heater or preconditioning
 * timers and start/stop climate requests for the current vehicle. The vehicle data is taken once
 * at construction. The local heater is rebuilt from that vehicle's status by refreshHeater, by a
 * STATUS_UPDATED broadcast, and after a successful start or stop. The timer setters edit only the
 * local heater, and sendBasicTimer pushes one of its timers to the remote service, storing a new
 * Heater built from it into the vehicle status on success. Each request redraws the view at once
 * and again when its reply arrives, and the owner must register the receiver and later unregister
 * it.
 */
package se.evtanor.vcc.ui.fragments.postLogin.climateControl.basicClimateControl;

import se.evtanor.vcc.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import org.joda.time.LocalTime;

import se.evtanor.vcc.R;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ClimateType;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.common.model.VOCErrorType;
import se.evtanor.vcc.common.model.vehicle.Heater;
import se.evtanor.vcc.common.model.vehicle.Timer;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsLabels;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.serviceLayer.tsp.model.ServiceType;
import se.evtanor.vcc.utils.ChargingLocationFetcher;
import se.evtanor.vcc.utils.LoginRequester;

public class ClimateControlViewModel {

    public enum ActionType {
        START,
        STOP
    }

    ;

    private final Context context;
    /**
     * Supplies the current vehicle and its services; although not final, it is assigned only in
     * the constructor.
     */
    private AccountManager vehicleManager;
    private final ClimateControlViewListener listener;
    private final IAnalyticsTracker analyticsTracker;
    private final Logger logger;
    /**
     * Fetched once in the constructor; status and attribute reads and writes go through this
     * reference, while remote calls look up getCurrentVehicle() again on each use.
     */
    private final VehicleData vehicle;
    /**
     * Null until refreshHeater, a STATUS_UPDATED broadcast, a successful start or stop, or
     * setTimerState creates one.
     */
    private Heater heater;
    /**
     * Handles four of the five actions registered in registerStatusReceiver; the
     * calendar-completed action is also registered but matches no branch here, so it is ignored.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ATTRIBUTES_UPDATED")) {
                listener.refreshView();
            } else if (intent.getAction().equals("STATUS_UPDATED")) {
                // A fresh status replaces the local heater, so timer edits that have not been sent
                // are lost before the view redraws.
                heater = new Heater(vehicle.getStatus().getHeater());
                logger.debug("Kim", "Receiving new status upddated. localheater is now: " + heater.toString());
                listener.refreshView();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_RHS_COMPLETED")) {
                logger.debug("TAG", "Heater completed");
                listener.refreshView();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_RVPC_COMPLETED")) {
                logger.debug("TAG", "RVPC completed");
                listener.refreshView();
            }
        }
    };

    /**
     * Constructor
     *
     * @param context          App context, Must not be null.
     * @param accountManager   Account manager, Must not be null.
     * @param listener         Callback listener, Must not be null.
     * @param analyticsTracker Analytics tracker, Must not be null.
     * @param logger           Logger.
     */
    public ClimateControlViewModel(Context context, AccountManager accountManager, ClimateControlViewListener listener,
                                   IAnalyticsTracker analyticsTracker, Logger logger) {
        this.context = context;
        this.vehicleManager = accountManager;
        this.listener = listener;
        this.analyticsTracker = analyticsTracker;
        this.logger = logger;
        // If getCurrentVehicle() returns null, this line throws NullPointerException, so a current
        // vehicle must exist before construction.
        this.vehicle = accountManager.getCurrentVehicle().getVehicleData();
    }

    /**
     * @return The local heater.
     */
    public Heater getHeater() {
        logger.debug("Kim", "Get Heater =  " + heater);
        // Returns the shared instance, so a caller that edits it changes what sendBasicTimer and
        // saveHeater later use.
        return heater;
    }

    /**
     * Preconditioning takes precedence when both flags are TRUE; missing attributes, or flags that
     * are null or FALSE, give UNKNOWN, and Boolean.TRUE.equals lets a null flag count as false
     * instead of failing on unboxing.
     */
    private ClimateType getClimateType() {

        ClimateType climateType = ClimateType.UNKNOWN;

        if (vehicle.getAttributes() != null) {
            if (Boolean.TRUE.equals(vehicle.getAttributes().isPreclimatizationSupported())) {
                climateType = ClimateType.PRECONDITIONING;
            } else if (Boolean.TRUE.equals(vehicle.getAttributes().isRemoteHeaterSupported())) {
                climateType = ClimateType.HEATER;
            }
        }
        return climateType;
    }

    /**
     * Refresh the heater object with latest status data
     */
    public void refreshHeater() {
        // Must run before setTimerTime, sendBasicTimer or saveHeater, which dereference heater
        // directly.
        heater = new Heater(vehicle.getStatus().getHeater());
    }

    /**
     * Register status receiver
     */
    public void registerStatusReceiver() {
        // The receiver is registered through LocalBroadcastManager, so only broadcasts sent within
        // this app arrive; pair this call with unregisterStatusReceiver so the receiver, which
        // holds this view model and its listener, is released.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ATTRIBUTES_UPDATED");
        filter.addAction("STATUS_UPDATED");
        filter.addAction("ATTACHED_SERVICE_RHS_COMPLETED");
        filter.addAction("ATTACHED_SERVICE_RVPC_COMPLETED");
        filter.addAction("ATTACHED_SERVICE_PARKING_CLIMATE_CALENDAR_COMPLETED");
        LocalBroadcastManager.getInstance(context).registerReceiver(statusReceiver, filter);
    }

    /**
     * Unregister status receiver
     */
    public void unregisterStatusReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(statusReceiver);
    }

    /**
     * Set the time of a timer.
     *
     * @param timer     Timer number, should be 1 or 2.
     * @param timerTime Time to set.
     */
    public void setTimerTime(int timer, LocalTime timerTime) {
        // Any value other than 1 selects timer 2, so both 0 and 3 edit timer 2; the time is stored
        // as 24-hour text, e.g. 7:05 becomes "07:05".
        if (timer == 1) {
            heater.getTimer1().setTime(timerTime.toString("HH:mm"));
        } else {
            heater.getTimer2().setTime(timerTime.toString("HH:mm"));
        }
    }

    /**
     * Sets the state of a timer.
     *
     * @param timer Timer number, should be 1 or 2.
     * @param state on/off.
     */
    public void setTimerState(int timer, boolean state) {

        // Creates a Heater from a null status when none has been loaded yet, so toggling a timer
        // before the first status still has an object to edit.
        if (heater == null)
            heater = new Heater(null);

        if (timer == 1) {
            heater.getTimer1().setState(state);
        } else {
            heater.getTimer2().setState(state);
        }
    }


    /**
     * @param timerId timer id, should be 1 or 2.
     *                <p/>
     *                Send the currently set timer to the server.
     */
    public void sendBasicTimer(int timerId) {
        vehicleManager.cancelPendingRequests();

        // Any id other than 1 picks timer 2; on success the callback stores a Heater built from
        // the local heater as it is when the reply arrives, not as it was when sent.
        final Timer timer = timerId == 1 ? heater.getTimer1() : heater.getTimer2();

        analyticsTracker.trackEvent("view", "set_basic_timers", AnalyticsLabels.CLIMATE);

        // Only HEATER is tested, so UNKNOWN also takes the preconditioning branch.
        if (getClimateType() == ClimateType.HEATER) {
            vehicleManager.getCurrentVehicle().getServices().getRemoteService().setHeaterTimer(timerId, timer, new ChargingLocationsCallback() {
                @Override
                public void onComplete(ApiError error) {
                    if (error == null) {
                        // Writes the edited heater back into the vehicle status so readers of that
                        // status see the new timer.
                        vehicle.getStatus().setHeater(new Heater(heater));
                        listener.refreshView();
                    } else {
                        // ServiceFailed and ServiceQueued errors are not shown to the user, yet
                        // they still stop the status poller and clear its callback below.
                        if (error.getType() != VOCErrorType.ServiceFailed && error.getType() != VOCErrorType.ServiceQueued) {
                            listener.showError(error);
                        }
                        vehicleManager.getCurrentVehicle().getServices().getStatusPoller().stop();
                        vehicleManager.getCurrentVehicle().getServices().getStatusPoller().setCallback((ResultCallback) null);
                        listener.refreshView();
                    }
                }
            });
        } else {
            vehicleManager.getCurrentVehicle().getServices().getRemoteService().setPreconditioningTimer(timerId, timer, new ChargingLocationsCallback() {
                @Override
                public void onComplete(ApiError error) {
                    if (error == null) {
                        vehicle.getStatus().setHeater(new Heater(heater));
                        listener.refreshView();
                    } else {
                        // This path shows every error, including ServiceFailed and ServiceQueued,
                        // after stopping the poller and redrawing.
                        vehicleManager.getCurrentVehicle().getServices().getStatusPoller().stop();
                        vehicleManager.getCurrentVehicle().getServices().getStatusPoller().setCallback((ResultCallback) null);
                        listener.refreshView();
                        listener.showError(error);
                    }
                }
            });
        }

        // Redraws right away; the callback redraws a second time when the reply arrives.
        listener.refreshView();
    }

    /**
     * @param id Action Id
     */
    public void onRemoteCommand(int id) {
        LoginRequester loginRequester = new LoginRequester();
        // Id 2000 starts and id 2001 stops climate, each only when LoginRequester reports that no
        // login is needed; otherwise login is requested with the same id and the listener's
        // fragment, and other ids do nothing.
        switch (id) {
            case 2000:
                if (loginRequester.isLoginRequired(vehicleManager))
                    loginRequester.requestLogin(context, vehicleManager, listener.getFragment(), 2000);
                else {
                    startClimate();
                }
                break;
            case 2001:
                if (loginRequester.isLoginRequired(vehicleManager))
                    loginRequester.requestLogin(context, vehicleManager, listener.getFragment(), 2001);
                else {
                    stopClimate();
                }
                break;
        }
    }

    /**
     * Send start climate request.
     */
    public void startClimate() {

        // Tracked before the request is sent, so the event is recorded even when the request later
        // fails.
        analyticsTracker.trackEvent("view", "start", AnalyticsLabels.CLIMATE);

        new ChargingLocationFetcher().startClimate(vehicleManager, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError error) {
                if (error == null) {
                    // On success the local heater is rebuilt from the vehicle status, discarding
                    // timer edits that have not been sent.
                    heater = new Heater(vehicle.getStatus().getHeater());
                    listener.refreshView();
                } else {
                    listener.refreshView();
                    listener.showError(error);
                }
            }
        });
        listener.refreshView();
    }

    /**
     * Send stop climate request.
     */
    public void stopClimate() {

        analyticsTracker.trackEvent("view", "stop", AnalyticsLabels.CLIMATE);

        new ChargingLocationFetcher().stopClimate(vehicleManager, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError error) {
                if (error == null) {
                    // Same handling as startClimate: a success rebuilds the heater from status,
                    // and an error redraws and then shows the error.
                    heater = new Heater(vehicle.getStatus().getHeater());
                    listener.refreshView();
                } else {
                    listener.refreshView();
                    listener.showError(error);
                }
            }
        });
        listener.refreshView();
    }

    /**
     * @return Remote service availability status.
     */
    public boolean isRemoteServiceAvailable() {
        // True when either ServiceType.RHS or ServiceType.RVPC is available; neither is matched
        // against the vehicle's climate type.
        boolean rhs = vehicleManager.getCurrentVehicle().getServices().getRemoteService().isServiceAvailable(ServiceType.RHS);
        boolean rvpc = vehicleManager.getCurrentVehicle().getServices().getRemoteService().isServiceAvailable(ServiceType.RVPC);
        return rhs || rvpc;
    }

    /**
     * Get the current title for climate view.
     *
     * @return title text
     */
    public String getTitle() {

        // Unlike getClimateType, this checks only the heater flag, so a vehicle with both flags
        // TRUE gets the heater title; missing attributes keep the parking climate title.
        String title = context.getString(R.string.parkingClimate_title);

        if (vehicle.getAttributes() != null) {
            if (Boolean.TRUE.equals(vehicle.getAttributes().isRemoteHeaterSupported())) {
                title = context.getString(R.string.menu_item_heater);
            }
        }

        return title;
    }

    /**
     * Stores a new Heater built from the local heater into the vehicle status; any exception, such
     * as from a null status, makes it return without storing or reporting anything.
     */
    public void saveHeater() {
        try {
            vehicle.getStatus().setHeater(new Heater(heater));
        } catch (Exception e) {
            return;
        }
    }
}
