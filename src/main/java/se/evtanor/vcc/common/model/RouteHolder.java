/*
 * Holds a route's waypoint list together with a raw string set through RawAware.setRaw.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;
import java.util.List;

import se.evtanor.vcc.common.model.journal.Waypoint;
import se.evtanor.vcc.oldCode.RawAware;

public class RouteHolder implements Serializable, RawAware {

    List<Waypoint> waypoints;
    String mRaw;

    public int size() {
        // Requires waypoints to be set; a null list throws here.
        return waypoints.size();
    }

    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    @Override
    public void setRaw(String raw) {
        mRaw = raw;
    }

    public String getRaw() {
        return mRaw;
    }
}
