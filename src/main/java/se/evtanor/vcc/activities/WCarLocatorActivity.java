/*
 * Shows a map with a pin at the vehicle's stored coordinates from the app model and a second pin
 * at the device's latest fused location. onStart connects the GoogleApiClient, onConnected starts
 * location updates, and onLocationChanged stores each fix and redraws the pins until the camera
 * has been fitted. The cameraFitted flag is shared by every redraw: the first redraw that knows
 * both positions animates the camera to a box holding both, and later redraws centre on the car at
 * zoom 10. While resumed, the local login, logout and vehicle-switch broadcasts close the screen;
 * the close, layer and locate buttons finish, toggle satellite view, or refit the camera.
 */
package se.evtanor.vcc.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import conversion.DpConverter;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.WBaseApplication;
import se.evtanor.vcc.model.AppModel;

public class WCarLocatorActivity extends androidx.fragment.app.FragmentActivity implements OnMapReadyCallback, View.OnClickListener,
        GoogleMap.OnMyLocationButtonClickListener, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Tag for the Log.d calls, taken from the runtime class so subclasses log under their own
     * name.
     */
    private final String logTag = this.getClass().getSimpleName();

    /**
     * Read once in onCreate; supplies the car's latitude and longitude, either of which may be
     * null.
     */
    AppModel vehicle;

    LocationRequest locationRequest;
    GoogleApiClient googleApiClient;
    /**
     * Most recent device fix, null until the first onLocationChanged; while null only the car pin
     * is drawn.
     */
    Location lastLocation;

    /**
     * Null until onMapReady delivers the map; every method that touches the map checks it first.
     */
    private GoogleMap googleMap = null;
    /**
     * True once the camera has been animated to show both car and device; it stops
     * onLocationChanged from redrawing and sends later redraws to the car-centred branch.
     */
    private boolean cameraFitted = false;

    /**
     * Each of the three registered actions closes the screen; the logged-in case finishes as well,
     * as do logout and vehicle switch.
     */
    BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("LOGGED_OUT")) {
                WCarLocatorActivity.this.finish();
            }
            else if (intent.getAction().equals("SWITCH_VEHICLE")) {
                WCarLocatorActivity.this.finish();
            }
            else if (intent.getAction().equals("LOGGED_IN")) {
                WCarLocatorActivity.this.finish();
            }
        }
    };

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_locator);

        vehicle = WBaseApplication.instance.getModel();

        final FrameLayout rootContainer = findViewById(R.id.root_container);
        final FrameLayout mapContainer = findViewById(R.id.map_container);

        findViewById(R.id.activity_car_locator_imageview_locate).setOnClickListener(this);
        findViewById(R.id.activity_car_locator_imageview_layer).setOnClickListener(this);
        findViewById(R.id.activity_car_locator_imageview_close).setOnClickListener(this);

        // Lets the root consume the window insets, then applies them as margins on the map
        // container so the map sits inside the system bars; the consumed insets are passed back
        // on.
        rootContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                WindowInsets consumed = rootContainer.onApplyWindowInsets(windowInsets);
                FrameLayout.LayoutParams mapContainerFrameLayoutParams = (FrameLayout.LayoutParams) mapContainer.getLayoutParams();
                mapContainerFrameLayoutParams.setMargins(consumed.getSystemWindowInsetLeft(),
                        consumed.getSystemWindowInsetTop(),
                        consumed.getSystemWindowInsetRight(),
                        consumed.getSystemWindowInsetBottom());
                mapContainer.setLayoutParams(mapContainerFrameLayoutParams);
                return consumed;
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives asynchronously through onMapReady, so googleMap stays null until then.
        mapFragment.getMapAsync(this);

        // The request must exist before onConnected calls startLocationUpdates with it.
        createLocationRequest();

        // Only built here; the connection is opened in onStart and closed in onStop.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    private void applyMapStyle() {
        // Customise the styling of the base map using a JSON object defined in a raw resource file.
        try {
            // Does nothing before the map is ready; a rejected style and a missing resource both
            // log the same message and leave the default style.
            if (googleMap != null) {
                boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
                if (!success) {
                    Log.d(logTag, "Style parsing failed.");
                }
            }
        } catch (Resources.NotFoundException e) {
            Log.d(logTag, "Style parsing failed.");
        }
    }

    private void updateMapMarkers() {
        // Needs the map and both car coordinates; if any is missing nothing is redrawn and earlier
        // pins stay.
        if (googleMap != null && vehicle.getLatitude() != null && vehicle.getLongitude() != null) {
            final LatLng carLatLng = new LatLng(vehicle.getLatitude(), vehicle.getLongitude());
            LatLng currentLocationLatLng = null;

            // Removes all earlier pins so repeated redraws do not stack markers.
            googleMap.clear();

            googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_watch_action_pin_car_map)).position(carLatLng));

            if (lastLocation != null) {
                currentLocationLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                googleMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_watch_action_pin_cp_map))
                        .position(currentLocationLatLng));
            }

            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(carLatLng);

            // Example: map ready, car known, first device fix arrives, so both points go into the
            // bounds, the camera animates with 100 dp padding converted to pixels, and the flag is
            // set. With no fix yet, the camera jumps to the car at zoom 10 and the flag stays
            // false, so the next fix still triggers a fit.
            if (!cameraFitted && currentLocationLatLng != null) {
                builder.include(currentLocationLatLng);
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(),
                        (int) new DpConverter().dpToPx(100.0F, this));
                googleMap.animateCamera(cameraUpdate);
                cameraFitted = true;
            }
            else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(carLatLng, 10));
            }

            // Debug output only; the compass is switched on in onMapReady.
            Log.d(logTag, "CompassEnabled = " + googleMap.getUiSettings().isCompassEnabled());
        } // end if
    }

    @Override
    public void onClick(View view) {
        // The three ids are the image views given this listener in onCreate.
        switch(view.getId()) {
            case R.id.activity_car_locator_imageview_close:
                finish();
                break;
            case R.id.activity_car_locator_imageview_layer:
                if (googleMap == null) {
                    break;
                }
                // Satellite switches to normal; any other map type switches to satellite.
                if (googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                else {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
                break;
            case R.id.activity_car_locator_imageview_locate:
                // Clearing the flag lets the redraw fit both points again when a device fix is
                // known; otherwise it recentres on the car.
                cameraFitted = false;
                updateMapMarkers();
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates start only once the client is connected.
        startLocationUpdates();
    }

    /**
     * Nothing is done on suspension; the pins stay as last drawn.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * A failed connection is ignored, so no device fix arrives and only the car pin is shown.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored even after fitting, so a later locate tap fits to the newest fix.
        lastLocation = location;

        // After the first fit, new fixes are kept but not drawn until the user asks to locate
        // again.
        if(!cameraFitted) {
            updateMapMarkers();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Saved before styling and drawing because both methods read the field.
        this.googleMap = googleMap;

        this.googleMap.getUiSettings().setZoomControlsEnabled(true);
        this.googleMap.getUiSettings().setCompassEnabled(true);

        applyMapStyle();

        // Draws whatever is known now; if no fix has arrived yet this centres on the car.
        updateMapMarkers();
    }

    @Override
    public boolean onMyLocationButtonClick() {
        cameraFitted = false;
        updateMapMarkers();
        // Returning true consumes the click, so the map's default my-location camera move does not
        // run.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is only active between onResume and onPause, so broadcasts while paused do
        // not close the screen.
        unregisterStatusReceiver();

        // The guard keeps the update calls from running against a client that is not connected.
        if (googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerStatusReceiver();

        // If the client is still connecting here, onConnected starts the updates instead.
        if (googleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the disconnect in onStop; onConnected follows asynchronously.
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    /**
     * Asks for high-accuracy fixes about every 10000 ms (10 s), accepting them as often as every
     * 5000 ms (5 s).
     */
    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * LocalBroadcastManager limits delivery to broadcasts sent inside this app process.
     */
    public void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOGGED_IN");
        filter.addAction("LOGGED_OUT");
        filter.addAction("SWITCH_VEHICLE");

        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, filter);
    }

    protected void startLocationUpdates() {
        // This activity is the listener, so each fix goes to onLocationChanged.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    protected void stopLocationUpdates() {
        // Removes the same listener instance registered in startLocationUpdates.
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    public void unregisterStatusReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
    }
}
