/*
 * Backs an ERS screen by turning the selected vehicle's ERS status into an on or off text, turning
 * button presses into start or stop requests, and keeping the view current through an
 * ErsViewCallback. A button press first checks whether login is needed. If it is, the request goes
 * to LoginRequester with the button id; otherwise startErs or stopErs sends it through
 * ChargingLocationFetcher. Local broadcasts for status updates and finished ERS requests also
 * refresh the view, but only between registerReceiver and unregisterReceiver. The remaining
 * getters and setters pass straight through to an ErsModel owned by this instance.
 */
package se.evtanor.vcc.ui.fragments.postLogin.ers;

import se.evtanor.vcc.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.models.ErsModel;
import se.evtanor.vcc.common.model.vehicle.ERSStatus;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsConstants;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.utils.ChargingLocationFetcher;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.LoginRequester;
import se.evtanor.vcc.utils.vehicle.VehicleDataReader;

public class ErsViewModel {
    private final Context context;
    /**
     * Used by the status read, the login checks, the start and stop requests and the vehicle info
     * lookup below.
     */
    private AccountManager vehicleManager;
    private final IAnalyticsTracker analyticsTracker;
    private final ErsViewCallback viewCallback;
    private final ErsModel ersModel;
    public enum ActionType { START, STOP }

    public ErsViewModel(Context context, AccountManager vehicleManager, ErsViewCallback viewCallback, IAnalyticsTracker analyticsTracker) {
        this.context = context;
        this.vehicleManager = vehicleManager;
        this.viewCallback = viewCallback;
        this.analyticsTracker = analyticsTracker;
        // Each view model gets its own new ErsModel, so the stored flag, string and int below live
        // only as long as this instance.
        this.ersModel = new ErsModel();
        this.settings = BaseApplication.instance.getSettings();
        // Reads the vehicle data once at construction, so a vehicle must already be selected when
        // this object is built; the stored reference stays fixed for this instance.
        this.vehicleData = vehicleManager.getSelectedVehicle().getVehicleData();
    }

    private final ISettings settings;
    private final VehicleData vehicleData;

    public String getEngineStatusText() {
        String engineStatusText;

        VehicleDataReader vehicleDataReader = new VehicleDataReader();
        ERSStatus ersStatus = vehicleDataReader.getErsStatus(this.vehicleManager);
        // Only onByDirectCtrl counts as on; a null status or any other value falls through to the
        // off text.
        Boolean ersOn = ersStatus != null && ersStatus == ERSStatus.onByDirectCtrl;

        if (ersOn) {
            engineStatusText = context.getString(R.string.ers_engineStatus_on);
        } else {
            engineStatusText = context.getString(R.string.ers_engineStatus_off);
        }

        return engineStatusText;
    }

    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Both accepted actions lead to the same refresh, so the view re-reads state whether a
            // general status update or a finished ERS request arrived.
            if(intent.getAction().equals("STATUS_UPDATED")) {
                viewCallback.refreshView();
            } else if(intent.getAction().equals("ATTACHED_SERVICE_ERS_COMPLETED")) {
                viewCallback.refreshView();
            }

        }
    };

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("STATUS_UPDATED");
        intentFilter.addAction("ATTACHED_SERVICE_ERS_COMPLETED");
        // The receiver goes through the local broadcast manager, so only broadcasts sent inside
        // this app's process reach it; pair each call with unregisterReceiver on the same context
        // so refreshView stops being called.
        LocalBroadcastManager.getInstance(context).registerReceiver(statusReceiver, intentFilter);
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(statusReceiver);
    }

    /**
     * Button id 2002 starts ERS and 2003 stops it; any other id does nothing. When login is
     * required, the same id goes to requestLogin with the host fragment instead of acting now,
     * e.g. a 2003 press with login needed never reaches stopErs here.
     */
    public void onActionRequested(int selectedButtonId) {
        LoginRequester loginRequester = new LoginRequester();

        switch (selectedButtonId) {
            case 2002:
                if(loginRequester.isLoginRequired(this.vehicleManager)) {
                    loginRequester.requestLogin(this.context, this.vehicleManager, viewCallback.getHostFragment(), 2002);
                } else {
                    startErs();
                }
                break;
            case 2003:
                if(loginRequester.isLoginRequired(this.vehicleManager)) {
                    loginRequester.requestLogin(this.context, this.vehicleManager, viewCallback.getHostFragment(), 2003);
                } else {
                    stopErs();
                }
                break;
        }
    }

    public void startErs() {
        // The start event is tracked before the request is sent, so it is counted even if the
        // request later fails.
        analyticsTracker.trackEvent("view", "start", AnalyticsConstants.ERS_CATEGORY);
        ChargingLocationFetcher chargingLocationFetcher = new ChargingLocationFetcher();
        chargingLocationFetcher.startErs(this.vehicleManager, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError error) {
                // Refreshes first and only then shows an error, so a failed request still leaves
                // the view refreshed before the error appears.
                viewCallback.refreshView();
                if(error != null) {
                    viewCallback.showError(error);
                }
            }
        });
        // Runs as soon as startErs returns, without waiting for onComplete, so the view is
        // refreshed once on sending and again on completion; stopErs follows the same pattern.
        viewCallback.refreshView();
    }

    public void stopErs() {
        analyticsTracker.trackEvent("view", "stop", AnalyticsConstants.ERS_CATEGORY);
        ChargingLocationFetcher chargingLocationFetcher = new ChargingLocationFetcher();
        chargingLocationFetcher.stopErs(this.vehicleManager, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError error) {
                viewCallback.refreshView();
                if(error != null) {
                    viewCallback.showError(error);
                }
            }
        });
        viewCallback.refreshView();
    }

    /**
     * These accessors keep no state of their own; every read and write goes to ersModel.
     */
    public boolean isActive() {
        return this.ersModel.isActive();
    }

    public void setActive(boolean value) {
        this.ersModel.setActive(value);

    }

    public String getStoredString() {
        return this.ersModel.getStoredString();
    }

    public void setStoredString(String v) {
        this.ersModel.setStoredString(v);
    }

    public void setStoredInt(int val) {
        this.ersModel.setStoredInt(val);
    }

    public int getStoredInt() {
        return this.ersModel.getStoredInt();
    }

    public boolean isStoredFlagSet() {
        return this.ersModel.isStoredFlagSet();
    }

    /**
     * The result is whatever DataSharingChecker returns for the current account manager, with a
     * new checker made on each call.
     */
    public String getVehicleInfo() {
        DataSharingChecker dataSharingChecker = new DataSharingChecker();
        return dataSharingChecker.getVehicleInfo(this.vehicleManager);
    }
}
