/*
 * A serializable Gson model that groups four view descriptions (exterior, interior, driver's view
 * and rear view), each read from its own JSON key. The hyphenated keys drivers-view and rear-view
 * are not valid Java names, so SerializedName maps them onto the camel-case fields.
 */
package se.evtanor.vcc.serviceLayer.misc.cas.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Views
        implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized forms of this class compatible.
     */
    private final static long serialVersionUID = 2060251260688436527L;
    @SerializedName("exterior")
    @Expose
    private Exterior exterior;
    @SerializedName("interior")
    @Expose
    private Interior interior;
    @SerializedName("drivers-view")
    @Expose
    private DriversView driversView;
    @SerializedName("rear-view")
    @Expose
    private RearView rearView;

    /**
     * @return the exterior
     */
    public Exterior getExterior() {
        // Returns null when the JSON had no exterior key, since Gson leaves absent fields unset.
        return exterior;
    }

    /**
     * @param exterior the exterior to set
     */
    public void setExterior(Exterior exterior) {
        this.exterior = exterior;
    }

    /**
     * Sets the field on this instance and returns it, so a caller can build all four views in one
     * chained expression.
     */
    public Views withExterior(Exterior exterior) {
        this.exterior = exterior;
        return this;
    }

    /**
     * @return the interior
     */
    public Interior getInterior() {
        return interior;
    }

    /**
     * @param interior the interior to set
     */
    public void setInterior(Interior interior) {
        this.interior = interior;
    }

    public Views withInterior(Interior interior) {
        this.interior = interior;
        return this;
    }

    /**
     * @return the driversView
     */
    public DriversView getDriversView() {
        return driversView;
    }

    /**
     * @param driversView the driversView to set
     */
    public void setDriversView(DriversView driversView) {
        this.driversView = driversView;
    }

    public Views withDriversView(DriversView driversView) {
        this.driversView = driversView;
        return this;
    }

    /**
     * @return the rearView
     */
    public RearView getRearView() {
        return rearView;
    }

    /**
     * @param rearView the rearView to set
     */
    public void setRearView(RearView rearView) {
        this.rearView = rearView;
    }

    public Views withRearView(RearView rearView) {
        this.rearView = rearView;
        return this;
    }

}
