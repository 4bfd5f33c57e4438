package mapmarkers;

import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCMarkerOptionsType;

/**
 * A marker to put on a map delegate's map: where it stands and what kind of place it marks.
 */
public class MapMarkerOptions {

    private final VOCLatLng position;
    private final VOCMarkerOptionsType type;

    public MapMarkerOptions(VOCLatLng position, VOCMarkerOptionsType type) {
        this.position = position;
        this.type = type;
    }

    public VOCLatLng getPosition() {
        return position;
    }

    public VOCMarkerOptionsType getType() {
        return type;
    }
}
