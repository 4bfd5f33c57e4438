/*
 * Converts search items, parking spaces, locations and generic points of interest into one
 * serializable map-marker shape. That shape is an id, an active and an inactive icon name, and a
 * position list. Each constructor copies the source id and position and picks the icon pair by
 * source kind: "poi" for search results and locations, "parking" for spaces.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import se.evtanor.vcc.common.model.maps.IPoi;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKItem;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKLocation;
import se.evtanor.vcc.model.Space;

public class HereAnnotation implements Serializable {

    private String id;
    private String icon;
    private String inactiveIcon;
    private List<Double> position;

    public HereAnnotation(NKItem item) {
        this.id = item.getId();
        this.icon = "poi";
        this.inactiveIcon = "poi_inactive";
        this.position = item.getPosition();
    }


    public HereAnnotation(Space space) {
        this.id = space.getId();
        this.icon = "parking";
        this.inactiveIcon = "parking_inactive";
        // Builds a two-element list in latitude, longitude order from the space's separate
        // coordinates.
        this.position = Arrays.asList(space.getLat(), space.getLng());
    }

    public HereAnnotation(NKLocation location) {
        this.id = location.getPoiId();
        this.icon = "poi";
        this.inactiveIcon = "poi_inactive";
        this.position = location.getPosition();
    }

    public HereAnnotation(IPoi poi) {
        this.id = poi.getPoiId();
        this.icon = poi.getPoiType() == IPoi.PoiType.POI_TYPE_LOCATION ? "poi" : "parking";
        this.inactiveIcon = poi.getPoiType() == IPoi.PoiType.POI_TYPE_LOCATION ? "poi_inactive" : "parking_inactive";
        this.position = poi.getPoiLocation();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInactiveIcon() {
        return inactiveIcon;
    }

    public void setInactiveIcon(String inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public List<Double> getPosition() {
        return position;
    }

    public void setPosition(List<Double> position) {
        this.position = position;
    }
}
