/*
 * Holds a route either as text or as a list of points, with routeType saying which form is meant.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models;

import java.util.List;

public class VOCRoute {

    public enum RouteType {
        RouteAsString, RouteAsList
    }

    public final RouteType routeType;
    public final String routeText;
    public final List<VOCLatLng> points;

    /**
     * The map argument is stored as routeText, and the points list is kept as passed, not copied.
     */
    public VOCRoute(RouteType routeType, String map, List<VOCLatLng> points) {
        this.routeType = routeType;
        this.routeText = map;
        this.points = points;
    }

    public String getRouteText() {
        return routeText;
    }

    public RouteType getRouteType() {
        return routeType;
    }

    public List<VOCLatLng> getPoints() {
        return points;
    }
}
