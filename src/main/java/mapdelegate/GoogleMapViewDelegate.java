/*
 * Builds a Google Maps view and passes camera moves, markers and padding to the map that its async
 * callback delivers. createView must run first. Until that callback fires, the map field is null:
 * setCenter and addMarker return without effect, while setPadding keeps its values for the
 * callback to apply. The listener gets Map_ready when the map arrives and Map_finish_loaded once
 * it has rendered.
 */
package mapdelegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import mapmarkers.MapMarkerOptions;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapDelegateType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapProvider;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCMarkerOptionsType;

/**
 * Map delegate over a Google Maps MapView. The view is started and resumed when it is made, since
 * its owners (list components) have no lifecycle of their own to hand on.
 */
public class GoogleMapViewDelegate implements MapDelegate {

    /**
     * Set only by the getMapAsync callback in createView; the camera and marker methods check it
     * for null.
     */
    private GoogleMap map;
    /**
     * Holds left, top, right and bottom in that order; stays null until setPadding is first
     * called.
     */
    private int[] padding;

    @Override
    public View createView(Bundle savedInstanceState, Context context, final MapDelegateListener listener, boolean liteMode) {
        // Lite mode is fixed here through the options and cannot be switched later on this view.
        MapView mapView = new MapView(context, new GoogleMapOptions().liteMode(liteMode));
        mapView.onCreate(savedInstanceState);
        mapView.onStart();
        mapView.onResume();
        mapView.getMapAsync(googleMap -> {
            map = googleMap;
            // Null when setPadding has not been called yet, so the map keeps its own default
            // padding.
            if (padding != null) {
                map.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            // The loaded callback fires only after rendering, so Map_finish_loaded reaches the
            // listener after Map_ready; both events carry null for the other two arguments.
            map.setOnMapLoadedCallback(() -> listener.onMapDelegateEvent(MapDelegateType.Map_finish_loaded, null, null));
            listener.onMapDelegateEvent(MapDelegateType.Map_ready, null, null);
        });
        return mapView;
    }

    @Override
    public void setCenter(VOCLatLng position, int zoom, boolean animate) {
        if (map == null) {
            return;
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(), position.getLongitude()), zoom);
        // Animating glides the camera to the target, while moveCamera jumps there at once.
        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    @Override
    public void addMarker(MapMarkerOptions marker) {
        if (map == null) {
            return;
        }
        // The marker's type picks its colour through hueOf; the position is converted the same way
        // as in setCenter.
        VOCLatLng position = marker.getPosition();
        map.addMarker(new MarkerOptions()
                .position(new LatLng(position.getLatitude(), position.getLongitude()))
                .icon(BitmapDescriptorFactory.defaultMarker(hueOf(marker.getType()))));
    }

    /**
     * The vehicle and charging markers keep apart by colour; other places take the default red.
     */
    private static float hueOf(VOCMarkerOptionsType type) {
        // VehicleWithWindow shares azure with Vehicle, and a null type fails both checks and falls
        // through to red.
        if (type == VOCMarkerOptionsType.Vehicle || type == VOCMarkerOptionsType.VehicleWithWindow) {
            return BitmapDescriptorFactory.HUE_AZURE;
        } else if (type == VOCMarkerOptionsType.Charging) {
            return BitmapDescriptorFactory.HUE_GREEN;
        }
        return BitmapDescriptorFactory.HUE_RED;
    }

    /**
     * Padding set before the map is ready is applied once it is.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The values are stored even once the map exists, so the field always holds the latest
        // padding.
        padding = new int[]{left, top, right, bottom};
        if (map != null) {
            map.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public MapProvider getProvider() {
        return MapProvider.Google;
    }
}
