package mapdelegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import mapmarkers.MapMarkerOptions;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapProvider;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;

/**
 * A map shown inside a component or screen: it makes the map view and then centres, marks and pads
 * that map. Calls made before the map is ready change nothing; the owner repeats them on the ready
 * or loaded event.
 */
public interface MapDelegate {

    View createView(Bundle savedInstanceState, Context context, MapDelegateListener listener, boolean liteMode);

    void setCenter(VOCLatLng position, int zoom, boolean animate);

    void addMarker(MapMarkerOptions marker);

    void setPadding(int left, int top, int right, int bottom);

    MapProvider getProvider();
}
