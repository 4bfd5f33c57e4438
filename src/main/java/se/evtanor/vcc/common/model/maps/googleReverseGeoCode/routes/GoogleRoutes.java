/*
 * Gson wrapper around a routes array, with a helper that reads the first route's polyline points.
 */
package se.evtanor.vcc.common.model.maps.googleReverseGeoCode.routes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleRoutes {

    @Expose
    @SerializedName("routes")
    private List<GoogleRoute> routes = null;

    public List<GoogleRoute> getRoutes() {
        return routes;
    }

    public void setRoutes(List<GoogleRoute> routes) {
        this.routes = routes;
    }

    /**
     * Consults route 0 only and returns null when routes is null or empty, or when that route has
     * no polyline.
     */
    public String getOverviewPolyLine() {
        String res = null;
        if (routes != null && routes.size() > 0 && routes.get(0).getOverviewPolyline() != null) {
            res = routes.get(0).getOverviewPolyline().getPoints();
        }
        return res;
    }

}
