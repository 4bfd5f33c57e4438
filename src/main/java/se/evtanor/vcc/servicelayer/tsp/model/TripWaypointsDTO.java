/*
 * Serializable wrapper around a package-private list of TripWaypointDTO entries, which is null
 * until assigned.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class TripWaypointsDTO implements Serializable{

    List<TripWaypointDTO> tripWaypointDTOs;

    public TripWaypointsDTO() {
    }
}
