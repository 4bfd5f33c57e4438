/*
 * Wraps the object under a reply's location key. Gson fills it, and callers reach it through the
 * getter and setter.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GSGeometry {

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
