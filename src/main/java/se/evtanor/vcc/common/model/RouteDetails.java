package se.evtanor.vcc.common.model;

import java.io.Serializable;

import se.evtanor.vcc.plugins.models.BoundingBox;

/**
 * Serializable route description holding a bounding box, a route URL kept in the field route, and
 * a waypoint count. The class offers only getters.
 */
public class RouteDetails implements Serializable {

    private BoundingBox boundingBox;

    private String route;

    private int totalWaypoints;

    public String getRouteUrl() {
        return route;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public int getTotalWaypoints() {
        return totalWaypoints;
    }
}
