package se.evtanor.vcc.serviceLayer.misc.google.model.common.GoogleGeoCode;

import java.io.Serializable;
import java.util.List;

/**
 * Geo code results
 */

public class GCResults implements Serializable {

    /**
     * Status is kept as a raw string; no value is checked here.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    /**
     * Starts as null, not an empty list, so getResults returns null until results are set.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("results")
    private List<c> results = null;

    /**
     * Address details list.
     * @return List
     */
    public List<c> getResults() {
        return results;
    }

    /**
     * Set address details list.
     * @param results List
     */
    public void setResults(List<c> results) {
        this.results = results;
    }

    /**
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set status
     * @param status String.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
