/*
 * Gson fills the two coordinates from the JSON keys "lat" and "lng". Both are boxed Doubles, so a
 * key the answer lacks leaves null rather than 0.0.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point of the Google Places answers, in degrees.
 */
public class GSLocation {

    @Expose
    @SerializedName("lat")
    private Double lat;

    @Expose
    @SerializedName("lng")
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

}
