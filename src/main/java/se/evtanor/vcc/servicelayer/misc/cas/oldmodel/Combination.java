/*
 * Pairs a Views object with a VisualizedFeatures object, read by Gson from the JSON keys Views and
 * VisualizedFeatures; the class is also Java-serializable. The getters and setters expose the two
 * fields, and withViews and withVisualizedFeatures set one of them and return this for chaining.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Combination implements Serializable {
    private static final long serialVersionUID = -9190302783967698405L;
    @Expose
    @SerializedName("Views")
    private Views views;
    @Expose
    @SerializedName("VisualizedFeatures")
    private VisualizedFeatures visualizedFeatures;

    public Views getViews() {
        return this.views;
    }

    public void setViews(Views views) {
        this.views = views;
    }

    public VisualizedFeatures getVisualizedFeatures() {
        return this.visualizedFeatures;
    }

    public void setVisualizedFeatures(VisualizedFeatures visualizedFeatures) {
        this.visualizedFeatures = visualizedFeatures;
    }

    public Combination withViews(Views views) {
        this.views = views;
        return this;
    }

    public Combination withVisualizedFeatures(VisualizedFeatures visualizedFeatures) {
        this.visualizedFeatures = visualizedFeatures;
        return this;
    }
}
