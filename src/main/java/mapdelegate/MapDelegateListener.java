package mapdelegate;

import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapDelegateType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;

/**
 * Receives the events of the map a map delegate shows (ready, finished loading, ...).
 */
public interface MapDelegateListener {

    void onMapDelegateEvent(MapDelegateType type, VOCLatLng position, String extra);
}
