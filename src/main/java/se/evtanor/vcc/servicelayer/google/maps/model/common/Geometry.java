/*
 * Maps the same single location key as GSGeometry, read and written through one getter and setter
 * pair.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geometry {
    @Expose
    @SerializedName("location")
    private GSLocation location;

    public GSLocation getLocation() {
        return location;
    }

    public void setLocation(GSLocation location) {
        this.location = location;
    }
}
