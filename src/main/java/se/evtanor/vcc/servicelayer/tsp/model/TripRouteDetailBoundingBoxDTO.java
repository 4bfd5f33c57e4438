/*
 * Serializable latitude and longitude range kept as minimum and maximum values, with getters that
 * return null for unset bounds.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TripRouteDetailBoundingBoxDTO implements Serializable {
    /**
     * Nothing here checks that each maximum is at least its minimum.
     */
    private Double maxLatitude;
    private Double maxLongitude;
    private Double minLatitude;
    private Double minLongitude;

    public TripRouteDetailBoundingBoxDTO() {
    }

    public Double getMaxLatitude() {
        return maxLatitude;
    }

    public Double getMaxLongitude() {
        return maxLongitude;
    }

    public Double getMinLatitude() {
        return minLatitude;
    }

    public Double getMinLongitude() {
        return minLongitude;
    }
}
