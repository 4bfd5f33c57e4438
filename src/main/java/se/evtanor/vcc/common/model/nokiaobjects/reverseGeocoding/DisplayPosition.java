package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * DisplayPosition
 */
public class DisplayPosition implements Serializable {

    /**
     * NKReverseGeoCode uses the first non-null DisplayPosition as the point location, latitude
     * first. Either value may still be null.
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
