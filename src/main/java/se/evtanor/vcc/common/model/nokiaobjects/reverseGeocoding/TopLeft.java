package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * TopLeft
 */
public class TopLeft implements Serializable {

    /**
     * Separate type from BottomRight with the same fields, so the corners cannot be swapped by
     * assignment. Boxed, so missing values stay null.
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
