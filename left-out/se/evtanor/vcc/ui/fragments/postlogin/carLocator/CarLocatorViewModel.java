/*
 * Backs a car locator screen. It loads attributes, status and vehicle position, reverse-geocodes
 * the position into a place title, and sends flash or honk-and-flash commands. loadVehicleData
 * chains attributes, then status, then position through callbacks. Alongside that chain it fetches
 * the position a second time and geocodes it: with the AMap GeocodeSearch library for the China
 * region, and with the geocoding service otherwise. Results land in fields that the getters read,
 * and the view redraws through updateView. Between registerReceiver and unregisterReceiver, local
 * broadcasts refresh the same fields from the services' return values. sendAction reads the loaded
 * status, so status must be loaded first.
 */
package se.evtanor.vcc.ui.fragments.postLogin.carLocator;

import se.evtanor.vcc.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.DeviceLocationManager;
import se.evtanor.vcc.common.model.Address;
import se.evtanor.vcc.common.model.Callback;
import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.common.model.maps.IPoi;
import se.evtanor.vcc.common.model.maps.PoiAutoNavi;
import se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding.NKReverseGeoCode;
import se.evtanor.vcc.common.model.service.ServiceStatus;
import se.evtanor.vcc.common.model.service.TspServiceType;
import se.evtanor.vcc.common.model.vehicle.Position;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.oldCode.CoordinateConverter;
import se.evtanor.vcc.services.AttributesService;
import se.evtanor.vcc.services.GeocodingService;
import se.evtanor.vcc.services.PositionService;
import se.evtanor.vcc.services.RemoteService;
import se.evtanor.vcc.services.StatusService;
import se.evtanor.vcc.services.UserSession;
import se.evtanor.vcc.services.VehicleService;
import se.evtanor.vcc.utils.RegionUtils;

public class CarLocatorViewModel {
    private final String tag = this.getClass().getSimpleName();
    private final Context context;
    private final CarLocatorView view;
    private VehicleService vehicleService;
    private AttributesService attributesService;
    private StatusService statusService;
    private PositionService positionService;
    private RemoteService remoteService;
    private DeviceLocationManager locationManager;
    private GeocodingService geocoder;
    private UserSession session;
    /**
     * Stays null until the status chain or a STATUS_UPDATED broadcast fills it. sendAction calls
     * into it directly.
     */
    private VehicleStatus status;
    private VehiclePosition position;
    private VehicleAttributes attributes;
    /**
     * The place built by reverse geocoding. Each getter falls back to "" while it is null.
     */
    private IPoi poi;

    public enum ActionType {
        FLASH,
        HONK_AND_FLASH
    }

    public CarLocatorViewModel(Context context, CarLocatorView view) {
        this.context = context;
        this.view = view;

        vehicleService = BaseApplication.instance.getServiceFactory().getVehicleService();
        attributesService = BaseApplication.instance.getServiceFactory().getAttributesService();
        statusService = BaseApplication.instance.getServiceFactory().getStatusService();
        positionService = BaseApplication.instance.getServiceFactory().getPositionService();
        remoteService = BaseApplication.instance.getServiceFactory().getRemoteService();
        locationManager = BaseApplication.instance.getLocationManager();
        geocoder = BaseApplication.instance.getServiceFactory().getGeocodingService();
        session = BaseApplication.instance.getSession();
    }

    /**
     * Set only by the chained position request in loadVehicleData and never reset.
     * isPositionPending therefore turns false once and stays false.
     */
    private boolean positionLoaded;

    public void loadVehicleData() {
        // Status is requested only after attributes succeed, and position only after status
        // succeeds. A failure at any step shows an error and ends the chain.
        attributesService.getAttributes(new Callback<VehicleAttributes>() {
            @Override
            public void onSuccess(VehicleAttributes result) {
                attributes = result;

                statusService.getStatus(new Callback<VehicleStatus>() {
                    @Override
                    public void onSuccess(VehicleStatus result) {
                        status = result;

                        positionService.getPosition(new Callback<VehiclePosition>() {
                            @Override
                            public void onSuccess(VehiclePosition result) {
                                position = result;
                                positionLoaded = true;
                            }

                            @Override
                            public void onError(Exception ex) {
                                // The exception is wrapped in an Address and handed to the view
                                // for display.
                                Address address = new Address(ex);
                                view.showError(address);
                            }
                        });
                    }

                    @Override
                    public void onError(Exception ex) {
                        Address address = new Address(ex);
                        view.showError(address);
                    }
                });
            }

            @Override
            public void onError(Exception ex) {
                Address address = new Address(ex);
                view.showError(address);
            }
        });
        // This request runs alongside the chain above, and both write position. Only this one
        // geocodes, and only the chained one sets positionLoaded.
        positionService.getPosition(new Callback<VehiclePosition>() {
            @Override
            public void onSuccess(VehiclePosition result) {
                position = result;
                if (RegionUtils.getRegion() == RegionType.China) { // Gaode Maps geocoding
                    // If any coordinate is missing, the method returns with no geocoding and no
                    // view update, so poi keeps its old value.
                    if (position == null || position.getPosition() == null || position.getPosition().getLatitude() == null || position.getPosition().getLongitude() == null) {
                        return;
                    }

                    Position vehiclePos = position.getPosition();
                    final LatLng latLng = new LatLng(vehiclePos.getLatitude(), vehiclePos.getLongitude());
                    GeocodeSearch geocodeSearch = new GeocodeSearch(BaseApplication.instance);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onGeocodeSearched(GeocodeResult result, int rCode) {
                        }

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                            if (result != null) {
                                // A null result keeps the old poi, but the view is refreshed
                                // either way. rCode is not checked.
                                poi = new PoiAutoNavi(result.getRegeocodeAddress(), latLng);
                            }
                            view.updateView();
                        }
                    });

                    LatLonPoint latLonPoint = CoordinateConverter.toLatLonPoint(latLng);
                    // Searches within a radius of 100 around the converted point, using AMap
                    // coordinates.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                } else { // Nokia Maps geocoding
                    Location location = new Location("");
                    // If any coordinate is missing, nothing happens on this path: no geocoding and
                    // no view refresh.
                    if (position != null && position.getPosition() != null && position.getPosition().getLatitude() != null && position.getPosition().getLongitude() != null) {
                        location.setLatitude(position.getPosition().getLatitude());
                        location.setLongitude(position.getPosition().getLongitude());

                        geocoder.reverseGeocode(location, new Callback<NKReverseGeoCode>() {
                            @Override
                            public void onSuccess(NKReverseGeoCode result) {
                                poi = result;
                                view.updateView();
                            }

                            @Override
                            public void onError(Exception ex) {
                                Address address = new Address(ex);
                                view.showError(address);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                Address address = new Address(ex);
                view.showError(address);
            }
        });

        // Called right away, without waiting for any of the requests above.
        startLocationUpdates();
    }

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only these four actions are delivered to the receiver below.
        filter.addAction("ATTRIBUTES_UPDATED");
        filter.addAction("VEHICLE_POSITION_UPDATED");
        filter.addAction("DEVICE_LOCATION_UPDATED");
        filter.addAction("STATUS_UPDATED");

        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Starts device location updates. If that fails, the view is told once per session.
     */
    public void startLocationUpdates() {
        try {
            locationManager.startLocationUpdates();
        } catch (Exception e) {
            // The session flag is set after showing the error, so later failures in the same
            // session stay silent.
            if (!session.isLocationErrorShown()) {
                view.showLocationError();
                session.markLocationErrorShown();
            }
        }
    }

    public void stopLocationUpdates() {
        locationManager.stopLocationUpdates();
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public VehiclePosition getPosition() {
        return this.position;
    }

    public Location getLocation() {
        Location location = locationManager.getLocation();
        return location;
    }

    public void flash() {
        sendAction(ActionType.FLASH);
    }

    public void honkAndFlash() {
        sendAction(ActionType.HONK_AND_FLASH);
    }

    /**
     * Takes an action type (flash or honk and flash), checks the vehicle's remote access mode
     * and either performs the action or reports an error message to the view.
     */
    private void sendAction(CarLocatorViewModel.ActionType type) {
        boolean executed = false;
        String errorMessage = "";

        // Only FULLY_ACCESSIBLE sends a command. Any other status value falls through with
        // executed still false and an error message, which is empty if the value is not listed
        // here.
        switch (status.getTEMStatus()) {
            case FULLY_ACCESSIBLE:
                if (type == ActionType.FLASH) {
                    flashVehicle();
                } else {
                    honkAndFlashVehicle();
                }
                executed = true;
                break;
            case PARTIALLY_ACCESSIBLE:
                // The message is two string resources joined by one space.
                errorMessage = context.getString(R.string.global_mode_notification_sleep_cycle_1) + " " + context.getString(R.string.global_mode_notification_sleep_cycle_2);
                break;
            case OFF:
                errorMessage = context.getString(R.string.global_mode_notification_off_1) + " " + context.getString(R.string.global_mode_notification_off_2);
                break;
        }
        if (!executed) {
            view.onActionUnavailable(type, errorMessage);
        }
    }

    /**
     * Make vehicle flash, passing the device location
     */
    private void flashVehicle() {
        // Without a device location, no command is sent, but the view is still refreshed below.
        Location location = locationManager.getLocation();
        if (location != null) {
            remoteService.flash(location.getLatitude(), location.getLongitude(), location.getAccuracy(), new Callback<ServiceStatus>() {
                @Override
                public void onSuccess(ServiceStatus result) {
                    view.updateView();
                }

                @Override
                public void onError(Exception ex) {
                    view.updateView();
                    Address address = new Address(ex);
                    view.showError(address);
                }
            });
        }

        // Runs at once, before the command's callback, which refreshes the view again when it
        // completes.
        view.updateView();
    }

    /**
     * Make vehicle honk and flash
     */
    private void honkAndFlashVehicle() {
        // Same flow as flashVehicle: no command is sent without a device location, and the view is
        // refreshed at once and again in the callback.
        Location location = locationManager.getLocation();
        if (location != null) {
            remoteService.honkAndFlash(location.getLatitude(), location.getLongitude(), location.getAccuracy(), new Callback<ServiceStatus>() {
                @Override
                public void onSuccess(ServiceStatus result) {
                    view.updateView();
                }

                @Override
                public void onError(Exception ex) {
                    view.updateView();
                    Address address = new Address(ex);
                    view.showError(address);
                }
            });
        }

        view.updateView();
    }

    /**
     * Is honk and or blink supported, or null if the attributes are not loaded
     */
    public Boolean isHonkAndFlashSupported() {
        // Returns a Boolean so callers can tell "not loaded" (null) apart from "not supported"
        // (false).
        if (attributes != null) {
            return attributes.isHonkAndOrBlinkSupported();
        }
        return null;
    }

    /**
     * Whether the RHBLF service is supported
     */
    public boolean isRemoteBlinkSupported() {
        // Asks the remote service alone and does not depend on loaded attributes.
        return remoteService.isServiceSupported(TspServiceType.RHBLF);
    }

    public boolean isPositionPending() {
        return !positionLoaded;
    }

    /**
     * Every branch ends with the refresh at the bottom. Branches that also refresh inside, or in a
     * callback, redraw the view more than once.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("ATTRIBUTES_UPDATED")) {
                // Attributes come from the return value. The status request passes no callback, so
                // the status is stored when STATUS_UPDATED arrives.
                attributes = attributesService.getAttributes(null);
                // The cast gives the null argument the Callback type.
                statusService.getStatus((Callback) null);
                view.updateView();
            } else if (intent.getAction().equals("STATUS_UPDATED")) {
                status = statusService.getStatus((Callback) null);
                view.updateView();
            } else if (intent.getAction().equals("ATTACHED_SERVICE_POI_COMPLETED")) {
                // Only the view update below
            } else if (intent.getAction().equals("DEVICE_LOCATION_UPDATED")) {
                // Only the view update below
            } else if (intent.getAction().equals("VEHICLE_POSITION_UPDATED")) {
                // This path always uses the geocoding service, whatever the region, unlike
                // loadVehicleData.
                position = positionService.getPosition(null);
                // When coordinates are missing, the view is refreshed and the method returns
                // early. This skips the trailing refresh and keeps the old poi.
                if (position == null || position.getPosition() == null || position.getPosition().getLatitude() == null || position.getPosition().getLongitude() == null) {
                    view.updateView();
                    return;
                }
                Location location = new Location("");

                location.setLatitude(position.getPosition().getLatitude());
                location.setLongitude(position.getPosition().getLongitude());

                geocoder.reverseGeocode(location, new Callback<NKReverseGeoCode>() {
                    @Override
                    public void onSuccess(NKReverseGeoCode result) {
                        poi = result;

                        view.updateView();
                    }

                    @Override
                    public void onError(Exception ex) {
                        Address address = new Address(ex);
                        view.showError(address);

                        view.updateView();
                    }
                });
            }

            view.updateView();
        }
    };

    /**
     * Returns "" until status loads. Otherwise it returns the in-use text when the engine is
     * running and the parked text when it is not.
     */
    public String getStatusText() {
        String statusString = "";
        if (status != null) {
            if (status.isEngineRunning()) {
                statusString = context.getResources().getString(R.string.car_locator_in_use);
            } else {
                statusString = context.getResources().getString(R.string.car_locator_parked);
            }
        }

        return statusString;
    }

    public String getPoiTitle() {
        return this.poi != null ? poi.getPoiTitle() : "";
    }

    public String getPoiSubTitle() {
        return this.poi != null ? poi.getPoiSubTitle() : "";
    }
}
