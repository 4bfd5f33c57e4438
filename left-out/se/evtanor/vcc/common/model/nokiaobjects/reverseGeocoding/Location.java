package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Location
 */
public class Location implements Serializable {

    /**
     * Each field has the same name as its type. Inside this class, such a name in an expression
     * resolves to the field, not the type. The name also has to match the JSON key exactly.
     */
    @Expose
    private String LocationId;
    @Expose
    private String LocationType;
    /**
     * May be null. getPoiLocation passes over results whose DisplayPosition is null and keeps
     * looking.
     */
    @Expose
    private DisplayPosition DisplayPosition;
    @Expose
    private List<NavigationPosition> NavigationPosition = new ArrayList<NavigationPosition>();
    @Expose
    private MapView MapView;
    /**
     * getPoiTitle, getPoiSubTitle and getFormattedAddress all read this. When it is null they fall
     * back to an empty string.
     */
    @Expose
    private Address Address;
    @Expose
    private MapReference MapReference;

    /**
     * @return The LocationId
     */
    public String getLocationId() {
        return LocationId;
    }

    /**
     * @param LocationId The LocationId
     */
    public void setLocationId(String LocationId) {
        this.LocationId = LocationId;
    }

    /**
     * @return The LocationType
     */
    public String getLocationType() {
        return LocationType;
    }

    /**
     * @param LocationType The LocationType
     */
    public void setLocationType(String LocationType) {
        this.LocationType = LocationType;
    }

    /**
     * @return The DisplayPosition
     */
    public DisplayPosition getDisplayPosition() {
        return DisplayPosition;
    }

    /**
     * @param DisplayPosition The DisplayPosition
     */
    public void setDisplayPosition(DisplayPosition DisplayPosition) {
        this.DisplayPosition = DisplayPosition;
    }

    /**
     * @return The NavigationPosition
     */
    public List<NavigationPosition> getNavigationPosition() {
        return NavigationPosition;
    }

    /**
     * @param NavigationPosition The NavigationPosition
     */
    public void setNavigationPosition(List<NavigationPosition> NavigationPosition) {
        this.NavigationPosition = NavigationPosition;
    }

    /**
     * @return The MapView
     */
    public MapView getMapView() {
        return MapView;
    }

    /**
     * @param MapView The MapView
     */
    public void setMapView(MapView MapView) {
        this.MapView = MapView;
    }

    /**
     * @return The Address
     */
    public Address getAddress() {
        return Address;
    }

    /**
     * @param Address The Address
     */
    public void setAddress(Address Address) {
        this.Address = Address;
    }

    /**
     * @return The MapReference
     */
    public MapReference getMapReference() {
        return MapReference;
    }

    /**
     * @param MapReference The MapReference
     */
    public void setMapReference(MapReference MapReference) {
        this.MapReference = MapReference;
    }

}
