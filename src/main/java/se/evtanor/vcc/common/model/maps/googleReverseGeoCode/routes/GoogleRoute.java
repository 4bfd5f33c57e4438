/*
 * Package-private Gson model for one route entry, holding its overview polyline, summary text and
 * warnings.
 */
package se.evtanor.vcc.common.model.maps.googleReverseGeoCode.routes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class GoogleRoute {

    @Expose
    @SerializedName("overview_polyline")
    private GooglePolyline overviewPolyline;
    @Expose
    @SerializedName("summary")
    private String summary;
    /**
     * Starts null, so getWarnings returns null rather than an empty list when the key is missing;
     * List<Object> leaves each element in whatever generic form Gson chooses.
     */
    @Expose
    @SerializedName("warnings")
    private List<Object> warnings = null;

    public GoogleRoute() {}

    public GooglePolyline getOverviewPolyline() {
        return overviewPolyline;
    }

    public List<Object> getWarnings() {
        return warnings;
    }

    public void setOverviewPolyline(GooglePolyline overviewPolyline) {
        this.overviewPolyline = overviewPolyline;
    }

    public void setWarnings(List<Object> warnings) {
        this.warnings = warnings;
    }
}
