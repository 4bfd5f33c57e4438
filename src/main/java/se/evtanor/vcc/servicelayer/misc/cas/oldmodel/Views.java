package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Views implements Serializable {
    private static final long serialVersionUID = 2060251260688436527L;
    /**
     * Holds the four views read by Gson from the JSON keys drivers-view, exterior, interior and
     * rear-view, each mapped to its own class with the same three fields. The class is also
     * Java-serializable. The hyphenated keys need SerializedName because they are not valid Java
     * identifiers. Each view has a getter, a setter and a with method that returns this for
     * chaining, and a key missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("drivers-view")
    private DriversView driversView;
    /**
     * A Views object read from JSON without this key has a null exterior, so callers check before
     * use.
     */
    @Expose
    @SerializedName("exterior")
    private Exterior exterior;
    @Expose
    @SerializedName("interior")
    private Interior interior;
    @Expose
    @SerializedName("rear-view")
    private RearView rearView;

    public DriversView getDriversView() {
        return this.driversView;
    }

    public void setDriversView(DriversView driversView) {
        this.driversView = driversView;
    }

    public Exterior getExterior() {
        return this.exterior;
    }

    public void setExterior(Exterior exterior) {
        this.exterior = exterior;
    }

    public Interior getInterior() {
        return this.interior;
    }

    public void setInterior(Interior interior) {
        this.interior = interior;
    }

    public RearView getRearView() {
        return this.rearView;
    }

    public void setRearView(RearView rearView) {
        this.rearView = rearView;
    }

    public Views withDriversView(DriversView driversView) {
        this.driversView = driversView;
        return this;
    }

    public Views withExterior(Exterior exterior) {
        this.exterior = exterior;
        return this;
    }

    public Views withInterior(Interior interior) {
        this.interior = interior;
        return this;
    }

    public Views withRearView(RearView rearView) {
        this.rearView = rearView;
        return this;
    }
}
