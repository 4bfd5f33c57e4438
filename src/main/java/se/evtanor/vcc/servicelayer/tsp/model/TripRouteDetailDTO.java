/*
 * Serializable route description holding a bounding box, the route as a string, a waypoint count
 * and a validity flag, each read through a getter.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TripRouteDetailDTO implements Serializable {

    private TripRouteDetailBoundingBoxDTO boundingBox;

    private String route;

    private Integer totalWaypoints;

    /**
     * Boxed Boolean, so an unset flag reads as null, not false.
     */
    private Boolean validTriprouteDetail;

    public TripRouteDetailDTO() {
    }

    public TripRouteDetailBoundingBoxDTO getBoundingBox() {
        return boundingBox;
    }

    public String getRoute() {
        return route;
    }

    public Integer getTotalWaypoints() {
        return totalWaypoints;
    }

    public Boolean getValidTriprouteDetail() {
        return validTriprouteDetail;
    }
}
