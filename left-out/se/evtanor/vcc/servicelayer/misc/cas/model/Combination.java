/*
 * A serializable Gson model that pairs a Views object with a VisualizedFeatures object, mapped
 * from the JSON keys Views and VisualizedFeatures. Fields marked Expose take part when Gson is
 * configured to require that annotation.
 */
package se.evtanor.vcc.serviceLayer.misc.cas.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Combination
        implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized forms readable as long as the field set stays
     * compatible.
     */
    private final static long serialVersionUID = -9190302783967698405L;
    @SerializedName("Views")
    @Expose
    private Views views;
    @SerializedName("VisualizedFeatures")
    @Expose
    private VisualizedFeatures visualizedFeatures;

    /**
     * @return the visualizedFeatures
     */
    public VisualizedFeatures getVisualizedFeatures() {
        return visualizedFeatures;
    }

    /**
     * @param visualizedFeatures the visualizedFeatures to set
     */
    public void setVisualizedFeatures(VisualizedFeatures visualizedFeatures) {
        this.visualizedFeatures = visualizedFeatures;
    }

    /**
     * Sets the field on this same instance and returns it, so calls can be chained while building.
     */
    public Combination withVisualizedFeatures(VisualizedFeatures visualizedFeatures) {
        this.visualizedFeatures = visualizedFeatures;
        return this;
    }

    /**
     * @return the views
     */
    public Views getViews() {
        return views;
    }

    /**
     * @param views the views to set
     */
    public void setViews(Views views) {
        this.views = views;
    }

    public Combination withViews(Views views) {
        this.views = views;
        return this;
    }

}
