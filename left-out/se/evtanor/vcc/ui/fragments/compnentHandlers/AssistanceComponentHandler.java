/*
 * Drives the roadside-assistance request flow behind a component list. A REQUEST_ASSISTANCE action
 * opens a confirmation dialog, and its result comes back through onActivityResult under request
 * code 2027. A confirmed request either goes to the current vehicle's requestAssistance with the
 * last known location or goes straight to the phone dialer. Both request callbacks and every
 * shortcut end in dialAssistance, which clears the progress dialog and timer and opens the dialer
 * with the server-supplied number, or else the vehicle's stored number. The mobile country code is
 * read once at construction, and when it is missing the server request is skipped.
 */
package se.evtanor.vcc.ui.fragments.compnentHandlers;

import se.evtanor.vcc.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.MenuItem;

import aw.Logger2;

import app.dialogs.ConfirmOnlyDialogFragment;
import gx.ProgressDialogFactory;

import java.util.Timer;

import se.evtanor.vcc.R;
import se.evtanor.vcc.common.model.AssistanceServiceInitiation;
import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.domain.Settings;
import se.evtanor.vcc.managers.Session;
import se.evtanor.vcc.managers.TspVehicleData;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.ui.fragments.FragmentFactory;
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData;

import sv.FragmentHost;

import tv.ComponentHandler;
import tv.ConfigureFetchCASTopViewImagesUseCase;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import zx.ConnectivityChecker;
import zx.DefaultConnectivityChecker;

public class AssistanceComponentHandler implements ComponentHandler{
    /**
     * Simple class name, used as the log tag.
     */
    final String tag = this.getClass().getSimpleName();

    /**
     * Created in sendAssistanceRequest and dismissed in dialAssistance; null until the first
     * online request.
     */
    private ProgressDialog progressDialog;

    private final Context context;
    private final FragmentHost host;
    private final Session tspManager;
    private final Settings settings;

    private final AnalyticsTracker analytics;
    private final ViewURI viewUri;

    /**
     * Number returned by the server in a successful request; while null, getAssistanceNumber falls
     * back to the vehicle attributes.
     */
    private String assistanceNumber;
    /**
     * Captured once in the constructor; stays null if no vehicle was current then, even if one is
     * selected later.
     */
    private TspVehicleData vehicleData = null;
    /**
     * Set by readNetworkOperator; null means no usable country code, which makes onActivityResult
     * dial directly instead of contacting the server.
     */
    private Integer mobileCountryCode;
    private Timer timer;
    /**
     * Last location taken from a clicked item's custom data; it is kept across later items whose
     * data lacks the LOCATION key.
     */
    private Location location;
    private final ConnectivityChecker connectivity;


    /**
     * Keys, by their toString names, into a component model's custom data map.
     */
    public enum CustomDataKey {
        LOCATION
    }

    public AssistanceComponentHandler(Context context, FragmentHost host,
                                      Session tspManager, Settings settings,
                                      AnalyticsTracker analytics, ViewURI viewUri){
        this.context = context;
        this.host = host;
        this.tspManager = tspManager;
        this.settings = settings;
        this.analytics = analytics;
        this.viewUri = viewUri;

        if(tspManager.getCurrentVehicle() != null)
            this.vehicleData = tspManager.getCurrentVehicle().getVehicleData();

        connectivity = new DefaultConnectivityChecker();
        // Runs after context is assigned, because it calls getSystemService on it.
        this.readNetworkOperator();
    }

    private void sendAssistanceRequest() {
        // Without a connection the server request is skipped and the dialer opens with whatever
        // number is already known.
        if (!connectivity.isConnected()) {
            dialAssistance();
        } else {
            progressDialog = new ProgressDialogFactory().create(R.string.assistance_request_progress, host.getActivity());
            double latitude = 0;
            double longitude = 0;
            // With no location, the request goes out as 0,0 with accuracy Double.MAX_VALUE.
            double accuracy = Double.MAX_VALUE;
            if(this.location != null) {
                // Coordinates are truncated to whole micro-degrees
                latitude = (int) (location.getLatitude() * 1E6);
                longitude = (int) (location.getLongitude() * 1E6);
                accuracy = (location.getAccuracy());
            }

            // Example: latitude 57.7089123 becomes 57708912 and is sent as 57.708912; the int cast
            // truncates toward zero, so -11.9876545 is sent as -11.987654.
            requestAssistance(latitude / 1E6, longitude / 1E6, accuracy);
        }
    }

    /**
     * Prefers the number set from the server response, then the vehicle's BCall assistance number;
     * returns null when neither exists.
     */
    private String getAssistanceNumber() {
        String number = assistanceNumber;
        if (number == null) {
            if (vehicleData != null && vehicleData.getAttributes() != null) {
                number = vehicleData.getAttributes().getBCallAssistanceNumber();
            }
        }
        return number;
    }

    private Integer getMobileCountryCode() {
        return mobileCountryCode;
    }

    private boolean isDemoMode() {
        return tspManager.isDemoMode();
    }

    /**
     * Dismisses the progress dialog and cancels the timer before dialing, so neither outlives the
     * request on any path.
     */
    private void dialAssistance() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (timer != null) {
            timer.cancel();
        }

        // A null number yields the bare URI "tel:".
        String telUri = "tel:" + (getAssistanceNumber() != null ? getAssistanceNumber() : "");
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(telUri));
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showErrorDialog(context.getString(R.string.assistance_no_network_title), context.getString(R.string.assistance_no_network_body));
        }
    }

    private void showRequestConfirmation() {
        Logger2.debug(tag, "UserAction onRequestAssistanceClicked");

        // In demo mode the confirmation dialog never opens, so no request or call can follow.
        if (isDemoMode()) {
            showErrorDialog(context.getString(R.string.assistance_unavailableInDemoTitle), context.getString(R.string.assistance_unavailableInDemoMessage));
        } else {
            String alternativeButton = "";
            // The alternative button gets text only when online assistance is enabled; otherwise
            // it is passed an empty string.
            if (tspManager.getFeatures().isOnlineAssistanceEnabled()) {
                alternativeButton = context.getString(R.string.assistance_online_assistance);
            }

            ConfirmCancelDialogFragment dialog = ConfirmCancelDialogFragment.newInstance(new ConfirmCancelIntentData(
                    context.getString(R.string.assistance_confirmRequest_title),
                    context.getString(R.string.assistance_confirmRequest_connected_info),
                    context.getString(R.string.assistance_confirmRequest_ok_new_flow),
                    context.getString(R.string.assistance_confirmRequest_cancel),
                    alternativeButton));

            // Request code 2027 routes the dialog's result into onActivityResult, which checks the
            // same code.
            dialog.setTargetFragment(host.getFragment(), 2027);
            dialog.show(host.getFragmentManager(), "AssistanceFragment");
        }
    }

    private void requestAssistance(double latitude, double longitude, double accuracy) {
        Logger2.debug(tag, "SearchDetails : latitude " + latitude + ", longitude " + longitude + ", accuracy " + accuracy);

        analytics.trackEvent("view", "request_roadside_assistance", "roadside_assistance_view");

        if (tspManager.getCurrentVehicle() != null) {
            // Both callbacks dial, so a failed request still ends in a call attempt.
            tspManager.getCurrentVehicle().requestAssistance(latitude, longitude, accuracy, mobileCountryCode, new Response<AssistanceServiceInitiation>() {
                @Override
                public void onResponse(AssistanceServiceInitiation assistanceServiceInitiation) {
                    // Stored before dialing so dialAssistance uses it; a null value leaves the
                    // vehicle-attribute fallback in force.
                    setAssistanceNumber(assistanceServiceInitiation.getbCallAssistanceNumber());
                    dialAssistance();
                }

                @Override
                public void onError(VOCError vocError) {
                    dialAssistance();
                }
            });
        } else {
            // With no current vehicle there is nothing to send the request to, so the dialer opens
            // directly.
            dialAssistance();
        }
    }

    private void setAssistanceNumber(String number) {
        assistanceNumber = number;
    }

    /**
     * getNetworkOperator returns the MCC followed by the MNC, so the first three digits are the
     * country code; for example "24001" gives 240.
     */
    private void readNetworkOperator() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = telephonyManager.getNetworkOperator();
        if (mccMnc != null) {
            // An operator string that is too short or not numeric throws from substring or
            // parseInt; the catch leaves mobileCountryCode null, so later requests dial directly.
            try {
                mobileCountryCode = Integer.parseInt(mccMnc.substring(0, 3));

                // If we're connected to a 3GPP2 network then we shouldn't use the MCC
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    mobileCountryCode = null;
                }
            } catch (Throwable throwable) {
            }
        }
    }

    private void showErrorDialog(String errorTitle, String errorMessage) {
        ConfirmOnlyDialogFragment alertDialogFragment = ConfirmOnlyDialogFragment.newInstance(new ConfirmOnlyIntentData(errorTitle, errorMessage));
        host.getFragmentManager().n()
                .e(alertDialogFragment, "Errordialog")
                .k();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the confirmation dialog started with request code 2027 are handled;
        // other codes are ignored.
        if (requestCode == 2027) {
            if (resultCode == Activity.RESULT_OK) {
                // A new Timer is created for each confirmed request; dialAssistance cancels it.
                timer = new Timer();
                // Without a country code the server request is skipped entirely.
                if (getMobileCountryCode() == null) {
                    dialAssistance();
                } else {
                    sendAssistanceRequest();
                }
            } else if (resultCode == 115) {
                // The user picked the online assistance option
                host.navigateTo(FragmentFactory.create(ViewURI.URGENTLY_ONLINE));
            }
        }
    }

    @Override
    public void recyclerViewItemAction(ComponentWrapper wrapper) {
        // Items without an action are ignored, including their location data.
        if(wrapper.getAction() == null) return;

        // The stored value must be a Location, because it is cast without a check.
        if(wrapper.getModel().getCustomData().containsKey(CustomDataKey.LOCATION.toString()))
            this.location = (Location) wrapper.getModel().getCustomData().get(CustomDataKey.LOCATION.toString());

        for (String actionId : wrapper.getAction().getActionIds()) {
            // Unknown ids make valueOf throw; the error is logged and the id falls through as
            // NONE, so one bad id does not stop the loop.
            DeprecatedActionIdentifier actionIdentifier = DeprecatedActionIdentifier.NONE;
            try {
                actionIdentifier = DeprecatedActionIdentifier.valueOf(actionId);
            } catch (Exception e) {
                Logger2.error(tag, e);
            }

            switch (actionIdentifier) {
                case REQUEST_ASSISTANCE:
                    showRequestConfirmation();

                    // Analytics records the view URI name together with the action name.
                    String[] data = {viewUri.name(), actionIdentifier.name()};
                    analytics.trackInteraction("ux|interaction", data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void register() {
        // Registration only hands this handler to ConfigureFetchCASTopViewImagesUseCase.execute.
        ConfigureFetchCASTopViewImagesUseCase.execute(this);

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu click as not handled.
        return false;
    }
}
