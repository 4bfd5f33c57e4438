/*
 * View model for the doors-and-locks screen. It builds a DoorsAndLocksModel from the core managers
 * and the current vehicle, and answers the view's queries for lock status text, lock service
 * availability and drawable ids chosen by body type or the coupe flag. Lock and unlock calls log
 * an analytics event, send the request through ChargingLocationFetcher, and refresh the view at
 * once and again when the callback arrives, showing any returned error. Between registerReceiver
 * and unregisterReceiver, local broadcasts about status, attributes, finished lock or unlock
 * services and the tailgate trigger view refreshes. onRequestResult resumes a lock that had to
 * wait for login.
 */
package se.evtanor.vcc.ui.fragments.postLogin.doorsAndLocks;

import se.evtanor.vcc.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import se.evtanor.vcc.DrawableIds;
import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.models.DoorsAndLocksModel;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.managers.core.CoreManagers;
import se.evtanor.vcc.plugins.voccommon.analytics.Action;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.serviceLayer.tsp.model.ServiceType;
import se.evtanor.vcc.utils.ChargingLocationFetcher;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.LoginRequester;
import se.evtanor.vcc.utils.ResourceResolver;
import se.evtanor.vcc.utils.services.ServiceChecker;

public class DoorsAndLocksViewModel {
    private final Context context;
    private final AccountManager session;
    private final DoorsAndLocksView view;
    private final IAnalyticsTracker analytics;
    private final VehicleData vehicle;
    private final ResourceResolver resources;
    private final DoorsAndLocksModel model;

    /**
     * Boolean.TRUE.equals counts a null answer from the checker as unsupported, so no null is
     * unboxed.
     */
    public boolean isRemoteLockSupported() {
        return Boolean.TRUE.equals(new ServiceChecker().isRemoteLockEnabled(session));
    }

    public boolean isRemoteUnlockSupported() {
        return Boolean.TRUE.equals(new ServiceChecker().isRemoteUnlockEnabled(session));
    }

    public DoorsAndLocksViewModel(Context context, AccountManager session, DoorsAndLocksView view, IAnalyticsTracker analytics) {
        this.context = context;
        this.session = session;
        this.view = view;
        this.analytics = analytics;
        // The vehicle data reference is taken once and kept in a final field. Every getter below
        // reads this reference, not whatever vehicle the session holds later.
        this.vehicle = session.getCurrentVehicle().getVehicleData();
        this.resources = new ResourceResolver();

        CoreManagers coreManagers = BaseApplication.instance.getDependencies().getManagerProvider().getCoreManagers();
        model = new DoorsAndLocksModel(coreManagers.getAttributesManager(), vehicle, coreManagers.getStatusManager());
        // Loads the session's status into the model now, so the first draw does not have to wait
        // for a STATUS_UPDATED broadcast.
        model.updateStatus(session);

        session.getCurrentVehicle().getManagers().getServiceManager().setListener(null);
    }

    /**
     * These action strings must match the ones tested in receiver. Each call should be paired with
     * unregisterReceiver, because LocalBroadcastManager keeps a reference to the receiver until it
     * is removed.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("STATUS_UPDATED");
        filter.addAction("ATTRIBUTES_UPDATED");
        filter.addAction("ATTACHED_SERVICE_RDL_COMPLETED");
        filter.addAction("ATTACHED_SERVICE_RDU_COMPLETED");
        filter.addAction("TAILGATE_STATUS_CHANGED");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * Only request code 2004 is handled, and any other code is ignored. If login is required, the
     * login is requested with the same code 2004. Its result comes back here, the check runs
     * again, and the doors are locked once login is no longer required.
     */
    public void onRequestResult(int requestCode) {
        LoginRequester loginRequester = new LoginRequester();

        switch (requestCode) {
            // request to lock the doors, possibly after a login
            case 2004: {

                if (loginRequester.isLoginRequired(session)) {
                    loginRequester.requestLogin(context, session, view.getFragment(), 2004);
                } else {
                    // invoke action lock doors
                    lockDoors();
                }

                break;
            }
        }
    }

    /**
     * Only STATUS_UPDATED reloads the model's status before redrawing. The other actions redraw
     * from the data already held.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ATTRIBUTES_UPDATED")) {
                view.refresh();
            } else if (intent.getAction().equals("STATUS_UPDATED")) {
                model.updateStatus(session);
                view.refresh();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_RDL_COMPLETED")) {
                view.refresh();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_RDU_COMPLETED")) {
                view.refresh();
            } else if (intent.getAction().equals("TAILGATE_STATUS_CHANGED")) {
                view.refresh();
            }
        }
    };

    /**
     * The view is refreshed right after the request starts and again in the callback. It redraws
     * while the request is pending and after it ends, and the error is shown only after that
     * second refresh.
     */
    public void lockDoors() {
        analytics.trackEvent("view", "lock", Action.DOORS_AND_LOCKS);

        new ChargingLocationFetcher().lockDoors(session, new ChargingLocationsCallback() {
            @Override public void onCompleted(ApiError error) {
                view.refresh();

                if (error != null) {
                    view.showError(error);
                }
            }
        });

        view.refresh();
    }

    public void unlockDoors() {
        analytics.trackEvent("view", "unlock", Action.DOORS_AND_LOCKS);

        new ChargingLocationFetcher().unlockDoors(session, new ChargingLocationsCallback() {
            @Override public void onCompleted(ApiError error) {
                view.refresh();

                if (error != null) {
                    view.showError(error);
                }
            }
        });

        view.refresh();
    }

    /**
     * The checks run in order, so an open tailgate wins over the lock state. A null status, or a
     * null isCarLocked(), leaves the unknown text. For example, tailgate closed and isCarLocked()
     * returning null gives locks_lockStatus_unknown.
     */
    public String getLockStatusText() {
        String string = context.getString(R.string.locks_lockStatus_unknown);

        if (model.isTailgateOpen()) {
            string = BaseApplication.instance.getString(R.string.locks_tailgateOpen);
        } else if (vehicle.getStatus() != null && Boolean.TRUE.equals(vehicle.getStatus().isCarLocked())) {
            string = context.getString(R.string.locks_lockStatus_locked);
        } else if (vehicle.getStatus() != null && Boolean.FALSE.equals(vehicle.getStatus().isCarLocked())) {
            string = context.getString(R.string.locks_lockStatus_unlocked);
        }

        return string;
    }

    /**
     * Returns true if either RDL or RDU is available on the current vehicle's service manager.
     * This is a different source from the ServiceChecker used by the isRemote…Supported methods.
     */
    public boolean hasLockService() {
        boolean rdlSupported = session.getCurrentVehicle().getManagers().getServiceManager().isServiceAvailable(ServiceType.RDL);
        boolean rduSupported = session.getCurrentVehicle().getManagers().getServiceManager().isServiceAvailable(ServiceType.RDU);

        return rdlSupported || rduSupported;
    }


    /**
     * The name comes from the body type's toString. A type whose toString is T becomes
     * "doors_background_T", which is then looked up among the DoorDrawables ids.
     */
    public int getDoorsBackgroundId() {
        String resourceName = String.format("doors_background_%s", model.getCarBodyType(vehicle.getAttributes()).toString());

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    public int getTrunkBackgroundId() {
        String resourceName = String.format("trunk_%s", model.getCarBodyType(vehicle.getAttributes()).toString());

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    /**
     * This method and the five that follow it use the same pattern: the coupe variant is the base
     * name plus "_coupe", resolved in DoorDrawables.
     */
    public int getFrontLeftDoorId() {
        String resourceName = isCoupe() ? "doors_front_left_coupe" : "doors_front_left";

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    public int getFrontRightDoorId() {
        String resourceName = isCoupe() ? "doors_front_right_coupe" : "doors_front_right";

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    public int getFrontLeftWindowDoorId() {
        String resourceName = isCoupe() ? "window_door_front_left_coupe" : "window_door_front_left";

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    public int getFrontRightWindowDoorId() {
        String resourceName = isCoupe() ? "window_door_front_right_coupe" : "window_door_front_right";

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    public int getFrontLeftWindowId() {
        String resourceName = isCoupe() ? "window_front_left_coupe" : "window_front_left";

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    public int getFrontRightWindowId() {
        String resourceName = isCoupe() ? "window_front_right_coupe" : "window_front_right";

        return resources.getResourceId(resourceName, DrawableIds.DoorDrawables.class);
    }

    /**
     * Decided by the model from the attributes of the vehicle captured in the constructor.
     */
    public boolean isCoupe() {
        return model.isCoupe(vehicle.getAttributes());
    }

    public String getVehicleName() {
        return new DataSharingChecker().getVehicleName(session);
    }

    public DoorsAndLocksModel getModel() {
        return model;
    }

    public enum ActionType {
        LOCK,
        UNLOCK
    }
}
