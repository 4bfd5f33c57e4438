/*
 * Serializable route result pairing a lazily created waypoint list with a raw string; its size is
 * the number of waypoints.
 */
package se.evtanor.vcc.common.model.tripRoute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.common.model.journal.Waypoint;

public class RouteHolder implements Serializable, ListResult, RawResult {
    private List<Waypoint> waypoints;
    private String mRaw;
    
    public RouteHolder() {}
    
    @Override
    public String getRaw() {
        return mRaw;
    }
    
    public List<Waypoint> getWaypoints() {
        // The list is created on first access, so callers never get null and can add to the
        // returned list directly.
        if (waypoints == null) {
            waypoints = new ArrayList<Waypoint>();
        }
        
        return waypoints;
    }
    
    @Override
    public void setRaw(final String raw) {
        mRaw = raw;
    }
    
    @Override
    public int size() {
        return getWaypoints().size();
    }
}
