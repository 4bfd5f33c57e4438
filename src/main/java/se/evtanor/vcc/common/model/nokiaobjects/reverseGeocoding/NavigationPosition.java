package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * NavigationPosition
 */
public class NavigationPosition implements Serializable {

    /**
     * Same shape as DisplayPosition but a separate type; Location holds a list of these. Each
     * value is null when its key is absent.
     */
    @Expose
    private Double Latitude;
    @Expose
    private Double Longitude;

    /**
     * @return The Latitude
     */
    public Double getLatitude() {
        return Latitude;
    }

    /**
     * @param Latitude The Latitude
     */
    public void setLatitude(Double Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * @return The Longitude
     */
    public Double getLongitude() {
        return Longitude;
    }

    /**
     * @param Longitude The Longitude
     */
    public void setLongitude(Double Longitude) {
        this.Longitude = Longitude;
    }

}
