/*
 * Backs the climate calendar view. It loads the vehicle's climate calendar from the server, keeps
 * it in memory, and lets the view add, replace, delete or enable timers or change settings,
 * sending the whole calendar back after each change. Vehicle data captured at construction
 * supplies attributes such as the timer limit and the heater status, while services are looked up
 * through the account manager on each call. A local broadcast receiver redraws on status updates
 * and reloads the calendar when the calendar service completes, and start and stop climate
 * commands pass a login check first.
 */
package se.evtanor.vcc.ui.fragments.postLogin.climateControl.climateCalendar;

import se.evtanor.vcc.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

import se.evtanor.vcc.R;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ClimateType;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.common.model.VOCErrorType;
import se.evtanor.vcc.common.model.climateCalendar.ClimateCalendar;
import se.evtanor.vcc.common.model.climateCalendar.ClimateCalendarSettings;
import se.evtanor.vcc.common.model.climateCalendar.ClimateCalendarTimer;
import se.evtanor.vcc.common.model.vehicle.HeaterStatus;
import se.evtanor.vcc.events.LoadingEventUpdateStatus;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.SettingsManager;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsLabels;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelIdentifier;
import se.evtanor.vcc.serviceLayer.tsp.model.ServiceType;
import se.evtanor.vcc.utils.ChargingLocationFetcher;
import se.evtanor.vcc.utils.ClimateCalendarHelper;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.DateFormats;
import se.evtanor.vcc.utils.DateTextFormatter;
import se.evtanor.vcc.utils.LoginRequester;

public class ClimateCalendarViewModel {

    public enum ActionType {
        START,
        STOP
    }

    ;

    private final Context context;
    private final AccountManager vehicleManager;
    private final ClimateCalendarViewListener listener;
    private final IAnalyticsTracker analyticsTracker;
    private SettingsManager settingsManager;
    private final VehicleData vehicle;
    /**
     * True from the moment loadCalendar sends its request until its success or error reply; it
     * starts false, so isLoading is false before any load.
     */
    private boolean loading = false;
    /**
     * Starts as a new object so the getters have a calendar before the first load; each successful
     * load replaces it whole.
     */
    private ClimateCalendar calendar = new ClimateCalendar();
    /**
     * Only the calendar-completed action changes state, by reloading without calling
     * onCalendarLoaded; the other four actions only redraw.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ATTRIBUTES_UPDATED")) {
                listener.refreshView();
            } else if (intent.getAction().equals("STATUS_UPDATED")) {
                listener.refreshView();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_RHS_COMPLETED")) {
                listener.refreshView();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_RVPC_COMPLETED")) {
                listener.refreshView();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_PARKING_CLIMATE_CALENDAR_COMPLETED")) {
                loadCalendar(false);
            }
        }
    };

    /**
     * Constructor
     *
     * @param context          App context, Must not be null.
     * @param vehicleManager   Account manager, Must not be null.
     * @param listener         Callback listener, Must not be null.
     * @param analyticsTracker Analytics tracker, Must not be null.
     * @param settingsManager  Settings manager.
     */
    public ClimateCalendarViewModel(Context context, AccountManager vehicleManager, ClimateCalendarViewListener listener,
                                    IAnalyticsTracker analyticsTracker, SettingsManager settingsManager) {
        this.context = context;
        this.vehicleManager = vehicleManager;
        this.listener = listener;
        this.analyticsTracker = analyticsTracker;
        // If getCurrentVehicle() returns null, this line throws NullPointerException.
        this.vehicle = vehicleManager.getCurrentVehicle().getVehicleData();
        this.settingsManager = settingsManager;
    }

    /**
     * Preconditioning takes precedence over heater, otherwise the result is UNKNOWN, and null
     * flags count as false; only isPreconditioningParked uses it.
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

    private HeaterStatus getHeaterStatus() {
        HeaterStatus status = HeaterStatus.unknown;
        // Falls back to unknown when the status, its heater or the heater's status is null, so
        // getHeaterStatusText never switches on a null enum, which would throw.
        if (vehicle.getStatus() != null && vehicle.getStatus().getHeater() != null && vehicle.getStatus().getHeater().getStatus() != null) {
            status = vehicle.getStatus().getHeater().getStatus();
        }
        return status;
    }

    public int getHeaterStatusText() {
        int res = R.string.heater_heater_unknown;
        // All five on states, including the timer-driven ones, map to the same "on other" text;
        // off has its own text, and unknown keeps the default.
        switch (getHeaterStatus()) {
            case on:
            case onByTimer1:
            case onByTimer2:
            case onOther:
            case onByDirectCtrl:
                res = R.string.heater_heaterStatus_onOther;
                break;
            case off:
                res = R.string.heater_heaterStatus_off;
                break;
            case unknown:
                // keeps the unknown text
                break;
        }
        return res;
    }


    /**
     * Load the climate calendar from the server.
     *
     * @param reportResult Notify the listener when the calendar has been loaded.
     */
    public void loadCalendar(final boolean reportResult) {

        // Set before the request; both callbacks clear it before redrawing, so the refreshed view
        // already sees loading as false.
        loading = true;

        vehicleManager.getCurrentVehicle().getServices().getClimateCalendarService().fetchCalendar(new ResultCallback<ClimateCalendar>() {
            @Override
            public void onSuccess(ClimateCalendar result) {
                // Replaces the calendar object, so a timer fetched earlier through getTimer still
                // belongs to the old calendar.
                calendar = result;
                loading = false;
                listener.refreshView();

                // Only loads that ask for it report back; the broadcast-triggered reload passes
                // false.
                if (reportResult) {
                    listener.onCalendarLoaded();
                }
            }

            @Override
            public void onError(ApiError error) {
                // On error the previous calendar is kept unchanged.
                listener.showError(error);
                loading = false;
                listener.refreshView();
            }
        });
    }

    /**
     * @return Climate calendar.
     */
    public ClimateCalendar getCalendar() {
        return calendar;
    }

    /**
     * Register status receiver
     */
    public void registerStatusReceiver() {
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
     * @param commandId Action Id
     */
    public void sendTimerCommand(int commandId) {
        LoginRequester loginRequester = new LoginRequester();
        // Id 2000 starts and id 2001 stops, each behind a login check; analytics are tracked only
        // when the command is actually issued, right after issuing it, and other ids do nothing.
        switch (commandId) {
            case 2000:
                if (loginRequester.isLoginRequired(vehicleManager)) {
                    loginRequester.requestLogin(context, vehicleManager, listener.getFragment(), 2000);
                } else {
                    startClimate();
                    analyticsTracker.trackEvent("ux|interaction", ViewModelIdentifier.parking_climate_view.name(), null, ActionIdentifier.start_climate.name());
                }
                break;
            case 2001:
                if (loginRequester.isLoginRequired(vehicleManager)) {
                    loginRequester.requestLogin(context, vehicleManager, listener.getFragment(), 2001);
                } else {
                    stopClimate();
                    analyticsTracker.trackEvent("ux|interaction", ViewModelIdentifier.parking_climate_view.name(), null, ActionIdentifier.stop_climate.name());
                }
                break;
        }
    }


    /**
     * Send the start climate command.
     */
    public void startClimate() {
        // No local state changes on the reply; the view redraws and shows any error, and it is
        // also redrawn once immediately after sending.
        new ChargingLocationFetcher().startClimate(vehicleManager, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError error) {
                listener.refreshView();

                if (error != null) {
                    listener.showError(error);
                }
            }
        });
        listener.refreshView();
    }

    /**
     * Send the stop climate command.
     */
    public void stopClimate() {
        new ChargingLocationFetcher().stopClimate(vehicleManager, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError error) {
                listener.refreshView();

                if (error != null) {
                    listener.showError(error);
                }
            }
        });
        listener.refreshView();
    }

    /**
     * Get the timer at a specific position.
     *
     * @param timerId Timer position.
     * @return The timer.
     */
    public ClimateCalendarTimer getTimer(int timerId) {
        // The argument is a list position, not a timer's id field; the two can differ because
        // saveTimer appends replaced timers at the end, and an out-of-range position throws
        // IndexOutOfBoundsException.
        return calendar.getTimers().get(timerId);
    }

    /**
     * Get the timer that will run next.
     *
     * @return Next timer to run or null if none was found.
     */
    public ClimateCalendarTimer getNextTimer() {
        return new ClimateCalendarHelper().getNextTimer(calendar);
    }

    /**
     * Get the time for next timer to run.
     *
     * @return Time as text or null if no timers exists.
     */
    public String getNextTimerTime() {
        ClimateCalendarTimer next = new ClimateCalendarHelper().getNextTimer(calendar);
        // Returns null, not an empty string, when there is no next timer; otherwise the time uses
        // the device's time format.
        return next != null ? new LocalTime(next.getTime()).toString(DateFormats.getTimeFormat(context)) : null;
    }

    /**
     * Get the text describing when the next timer will run.
     *
     * @return Text to show or null if no timers exists.
     */
    public String getNextTimerText() {

        // The helper is asked twice: first for the next timer, then for its next run date, which
        // DateTextFormatter turns into display text.
        ClimateCalendarTimer next = new ClimateCalendarHelper().getNextTimer(calendar);
        DateTime runTime = null;

        if (next != null) {
            runTime = new ClimateCalendarHelper().getNextRunTime(next);
            return new DateTextFormatter().format(context, runTime);
        }

        return null;
    }

    /**
     * Enable/disable a timer.
     *
     * @param timerId Timer id.
     * @param state   Enabled state to set.
     */
    public void setTimerEnabled(int timerId, boolean state) {

        // Stays true when no timer has this id or when that timer is already in the requested
        // state, so no request is sent; e.g. setTimerEnabled(3, true) on an enabled timer 3 sends
        // nothing, and only the first match is changed.
        boolean invalid = true;

        for (ClimateCalendarTimer timer : calendar.getTimers()) {
            if (timerId == timer.getId() && timer.isEnabled() != state) {
                timer.setEnabled(state);
                invalid = false;
                break;
            }
        }

        if (!invalid) {
            sendCalendar();
        }
    }

    /**
     * Sends calendar to server.
     */
    private void sendCalendar() {

        // Sends the whole in-memory calendar, not only the changed part; ServiceFailed and
        // ServiceQueued errors are not shown, and every reply, success or error, posts a
        // LoadingEventUpdateStatus.
        analyticsTracker.trackEvent("view", "set_climate_calendar_timers", AnalyticsLabels.CLIMATE);

        vehicleManager.getCurrentVehicle().getServices().getRemoteService().setClimateCalendar(calendar, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError error) {
                if (error != null && error.getType() != VOCErrorType.ServiceFailed && error.getType() != VOCErrorType.ServiceQueued)
                    listener.showError(error);

                new LoadingEventUpdateStatus().post();
            }
        });
        // Redraws right after issuing the send, before any reply arrives.
        listener.refreshView();
    }

    /**
     * @return High Voltage Battery Supported true of false.
     */
    public boolean isHighVoltageSupported() {
        // Requires vehicle attributes to be non-null; a null flag counts as false.
        return Boolean.TRUE.equals(vehicle.getAttributes().isHighVoltageBatterySupported());
    }

    /**
     * Set new settings to calendar.
     *
     * @param settings Settings to send.
     */
    public void setSettings(ClimateCalendarSettings settings) {
        // The settings change locally first, and then the whole calendar is sent.
        calendar.setSettings(settings);
        sendCalendar();
    }

    /**
     * Save a timer to the calendar.
     *
     * @param timer Timer to save.
     */
    public void saveTimer(ClimateCalendarTimer timer) {

        // Edits the list returned by getTimers and then sets it back, so the result is stored
        // whether or not getTimers returns the stored list; every timer with the same id is
        // removed, and the saved one is appended, which moves an edited timer to the end.
        List<ClimateCalendarTimer> timers = calendar.getTimers();

        // Remove old first
        Iterator<ClimateCalendarTimer> it = timers.iterator();

        while (it.hasNext()) {
            ClimateCalendarTimer t = it.next();
            if (t.getId() == timer.getId()) {
                it.remove();
            }
        }

        // Id -1 marks a new timer, which gets the lowest free id computed after the removal; e.g.
        // with ids 0 and 2 in use it gets 1, and if none is free it stays -1 and is still added.
        if (timer.getId() == -1) {
            timer.setId(findFreeTimerId());
        }

        timers.add(timer);

        calendar.setTimers(timers);

        sendCalendar();
    }

    /**
     * @return Is the timer limit reached?
     */
    public boolean isTimerLimitReached() {
        // True only when the count equals the maximum exactly, with the Integer unboxed for a
        // numeric compare; a count above the limit, or a missing calendar, timer list, attributes
        // or maximum, all give false.
        if (calendar != null && calendar.getTimers() != null && vehicle.getAttributes() != null && vehicle.getAttributes().getSolvezaCalendarMaxTimers() != null
                && calendar.getTimers().size() == vehicle.getAttributes().getSolvezaCalendarMaxTimers()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Find a free timer id.
     *
     * @return A free timer ID or -1 if none is available.
     */
    private synchronized int findFreeTimerId() {

        // Scans ids from 0 to max-1 and returns the first that no timer uses; e.g. max 4 with ids
        // 0, 1 and 3 gives 2, while all four used or a missing maximum gives -1, and synchronized
        // locks only this view model.
        if (vehicle.getAttributes() != null && vehicle.getAttributes().getSolvezaCalendarMaxTimers() != null) {

            int maxTimers = vehicle.getAttributes().getSolvezaCalendarMaxTimers();

            for (int i = 0; i < maxTimers; i++) {
                boolean free = true;
                Iterator<ClimateCalendarTimer> it = calendar.getTimers().iterator();

                while (it.hasNext()) {
                    ClimateCalendarTimer timer = it.next();
                    if (timer.getId() == i) {
                        free = false;
                        break;
                    }
                }

                if (free) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Delete a timer from the calendar.
     *
     * @param timer Timer to delete.
     */
    public void deleteTimer(ClimateCalendarTimer timer) {

        // Removes every timer whose id matches, not by object identity, then sends; if nothing
        // matches, the unchanged calendar is still sent.
        List<ClimateCalendarTimer> timers = calendar.getTimers();

        Iterator<ClimateCalendarTimer> it = timers.iterator();

        while (it.hasNext()) {
            ClimateCalendarTimer t = it.next();
            if (t.getId() == timer.getId()) {
                it.remove();

            }
        }


        calendar.setTimers(timers);

        sendCalendar();
    }

    /**
     * @return Is the remote control service available?
     */
    public boolean isRemoteServiceAvailable() {
        // True when either ServiceType.RHS or ServiceType.RVPC is available.
        boolean rhs = vehicleManager.getCurrentVehicle().getServices().getRemoteService().isServiceAvailable(ServiceType.RHS);
        boolean rvpc = vehicleManager.getCurrentVehicle().getServices().getRemoteService().isServiceAvailable(ServiceType.RVPC);
        return rhs || rvpc;
    }

    /**
     * @return Is the climate calendar service available?
     */
    public boolean isCalendarSupported() {
        return vehicleManager.getCurrentVehicle().getServices().getRemoteService().isServiceAvailable(ServiceType.SolvezaCalendar);
    }

    /**
     * @return isPreconditioningParked
     */
    public boolean isPreconditioningParked() {
        // True only for a preconditioning vehicle whose status reports parked indoor as TRUE; a
        // null status or flag gives false.
        return getClimateType() == ClimateType.PRECONDITIONING
                && vehicle.getStatus() != null && Boolean.TRUE.equals(vehicle.getStatus().isParkedIndoor());
    }

    /**
     * @return The maximum number of timers allowed.
     */
    private int getMaxTimers() {
        // Missing attributes or a missing maximum give 0, which makes getTimerCountText empty and
        // canAddTimer false.
        return vehicle.getAttributes() != null && vehicle.getAttributes().getSolvezaCalendarMaxTimers() != null
                ? vehicle.getAttributes().getSolvezaCalendarMaxTimers() : 0;
    }

    /**
     * @return Formatted timer count text or empty string if information is not available.
     */
    public String getTimerCountText() {

        int max = getMaxTimers();

        // E.g. 2 timers with a maximum of 4 give "2 / 4", while a maximum of 0 gives an empty
        // string.
        if (max == 0 || calendar == null || calendar.getTimers() == null) {
            return "";
        }

        return String.format(Locale.getDefault(), "%d / %d", calendar.getTimers().size(), max);
    }

    /**
     * @return Is the climate calendar loading?
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * @return Can another timer be added?
     */
    public boolean canAddTimer() {
        // With a maximum of 4, three timers give true and four give false; with no known maximum
        // the result is always false, since 0 is never greater than a size.
        return getMaxTimers() > calendar.getTimers().size();
    }

    /**
     * @return Is remote control available?
     */
    public boolean isRemoteControlAvailable() {
        return new DataSharingChecker().isRemoteControlAvailable(vehicleManager);
    }
}
