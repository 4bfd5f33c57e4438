/*
 * Holds what a vehicle assistance screen shows: vehicle attributes, a call number, the mobile
 * country code and the device location. It reports each change to an AssistanceView through
 * onStatusChanged. The constructor takes its services from the application instance and reads the
 * country code at once. requestAttributes and requestDeviceLocation each raise one entry in a
 * shared array of "updating" flags. Callbacks or local broadcasts lower those flags, and
 * isAnyUpdating and isDeviceLocationReady read them. The broadcast receiver only works between
 * registerReceiver and unregisterReceiver, so those two calls must be paired.
 */
package se.evtanor.vcc.ui.fragments.postLogin.assistance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;

import java.util.List;

import org.apache.http.NameValuePair;

import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.DeviceLocationManager;
import se.evtanor.vcc.common.model.AssistanceServiceInitiation;
import se.evtanor.vcc.common.model.Callback;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.services.AttributesService;
import se.evtanor.vcc.services.VehicleService;

public class AssistanceViewModel {

    /**
     * Set only by setCallAssistanceNumber, which runs when requestAssistance succeeds. While it is
     * null, getCallAssistanceNumber falls back to the number in the attributes.
     */
    private String callAssistanceNumber;
    private Context context;
    private VehicleService assistanceService;
    private AttributesService attributesService;
    private VehicleAttributes attributes;
    private DeviceLocationManager locationService;
    private AssistanceView listener;

    /**
     * Stays null when the operator string is missing, too short or not numeric, and also on CDMA
     * phones.
     */
    private Integer mobileCountryCode;

    private enum UPDATE_STATUS_STATE { attributes, deviceLocation}
    /**
     * One flag per enum constant, indexed by ordinal, so adding a constant grows the array. All
     * flags start false, so nothing counts as updating before a request.
     */
    private boolean[] updating = new boolean[UPDATE_STATUS_STATE.values().length];

    /**
     * BaseApplication.instance must already hold its location manager and service factory. The
     * context must supply the telephony service, because the country code is read right here.
     */
    public AssistanceViewModel(Context context, AssistanceView listener) {
        this.context = context;
        this.listener = listener;

        locationService = BaseApplication.instance.getLocationManager();
        attributesService = BaseApplication.instance.getServiceFactory().getAttributesService();
        assistanceService = BaseApplication.instance.getServiceFactory().getVehicleService();

        this.loadMobileCountryCode();
    }

    public String getRegistrationNumber() {
        // Returns "-" both when attributes have not loaded and when the registration number is
        // null.
        return attributes == null || attributes.getRegistrationNumber() == null ? "-" : attributes.getRegistrationNumber();
    }

    public String getVin() {
        return attributes == null || attributes.getVIN() == null ? "-" : attributes.getVIN();
    }

    public String getCallAssistanceNumber() {
        String number = callAssistanceNumber;
        // A number stored by requestAssistance wins over the attributes. The attributes' number is
        // used only while none is stored, and the result is null if neither exists.
        if (number == null && attributes != null && attributes.getbCallAssistanceNumber() != null) {
            number = attributes.getbCallAssistanceNumber();
        }
        return number;
    }

    public void setCallAssistanceNumber(String callAssistanceNumber) {
        this.callAssistanceNumber = callAssistanceNumber;
    }

    public Integer getMobileCountryCode() {
        return mobileCountryCode;
    }

    public Location getLocation() {
        return locationService.getLocation();
    }

    public void requestAttributes() {
        // The success or error callback, or an ATTRIBUTES_UPDATED broadcast, clears this flag.
        updating[UPDATE_STATUS_STATE.attributes.ordinal()] = true;
        // On success the attributes are stored and the flag is cleared, but the listener is not
        // called. On error the listener is called.
        attributesService.getAttributes(new Callback<VehicleAttributes>() {
            @Override
            public void onSuccess(VehicleAttributes result) {
                updating[UPDATE_STATUS_STATE.attributes.ordinal()] = false;
                attributes= result;
            }

            @Override
            public void onError(Exception ex) {
                // An error ends the update so the view stops waiting.
                updating[UPDATE_STATUS_STATE.attributes.ordinal()] = false;
                listener.onStatusChanged();
            }
        });
    }

    /**
     * Reads the mobile country code from the network operator.
     */
    private void loadMobileCountryCode() {
        // getNetworkOperator returns MCC followed by MNC, so the first three characters are the
        // country code. For example, "31026" gives 310.
        final TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        final String networkOperator = telephonyManager.getNetworkOperator();
        if (networkOperator != null) {
            try {
                // An operator string shorter than three characters, or a non-numeric one, throws
                // here. The catch below swallows it, so mobileCountryCode stays null.
                mobileCountryCode = Integer.parseInt(networkOperator.substring(0, 3));

                // The country code is discarded on CDMA phones
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    mobileCountryCode = null;
                }
            } catch (Throwable ignored) {}
        }
    }

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ATTRIBUTES_UPDATED");
        filter.addAction("DEVICE_LOCATION_UPDATED");

        // The receiver must be registered before the broadcasts it waits for are sent, or those
        // updates are missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);

        // No callback is passed and the return value is dropped, so attributes are stored only
        // when an ATTRIBUTES_UPDATED broadcast reaches the receiver.
        attributesService.getAttributes(null);
        listener.onStatusChanged();
    }

    /**
     * Also true before requestDeviceLocation is ever called, because the flag starts false.
     */
    public boolean isDeviceLocationReady() { return !updating[UPDATE_STATUS_STATE.deviceLocation.ordinal()]; }

    public void requestDeviceLocation() {
        try {
            // The flag is set before notifying, so the view already sees the location as pending.
            // A DEVICE_LOCATION_UPDATED broadcast, or a failure to start updates, clears it.
            updating[UPDATE_STATUS_STATE.deviceLocation.ordinal()] = true;
            listener.onStatusChanged();
            // If this throws, the catch clears the flag and notifies again, so the view gets two
            // notifications in a row.
            locationService.startLocationUpdates();
        } catch (Exception e) {
            e.printStackTrace();
            updating[UPDATE_STATUS_STATE.deviceLocation.ordinal()] = false;
            listener.onStatusChanged();
        }
    }

    /**
     * Does not touch the deviceLocation flag. A pending request stays marked as updating until a
     * broadcast clears it.
     */
    public void stopLocationUpdates() {
        locationService.stopLocationUpdates();
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public boolean isReady()
    {
        boolean result = false;

        return result;
    }

    /**
     * True as soon as any single flag is set. The loop stops at the first one it finds.
     */
    public boolean isAnyUpdating() {
        boolean anyUpdating = false;
        for(int i = 0; i < updating.length; i++) {
            if (updating[i]) {
                anyUpdating = true;
                break;
            }
        }

        return anyUpdating;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ATTRIBUTES_UPDATED")) {
                // The attributes are read from the return value of a call with no callback, then
                // the flag is cleared before the view is told.
                attributes = attributesService.getAttributes(null);
                updating[UPDATE_STATUS_STATE.attributes.ordinal()] = false;
                listener.onStatusChanged();
            } else if (intent.getAction().equals("DEVICE_LOCATION_UPDATED")) {
                // Only the flag changes here. The location itself is read later through
                // getLocation.
                updating[UPDATE_STATUS_STATE.deviceLocation.ordinal()] = false;
                listener.onStatusChanged();
            }
        }
    };

    // Requests assistance from the server and stores the returned call number
    public void requestAssistance(List<NameValuePair> params) {
        // On success the returned number is stored before the listener is called, so the view can
        // read it right away. On error the listener is called and any earlier number is kept.
        BaseApplication.instance.getServiceFactory().getAssistanceService().requestAssistance(params, new Callback<AssistanceServiceInitiation>() {
            @Override
            public void onSuccess(AssistanceServiceInitiation result) {
                setCallAssistanceNumber(result.getbCallAssistanceNumber());
                listener.onAssistanceRequestFinished();
            }

            @Override
            public void onError(Exception ex) {
                listener.onAssistanceRequestFinished();
            }
        });
    }
}
