/*
 * Holds a list of trip records together with a creation timestamp and a separate cache flag, so
 * callers can decide whether to fetch the list again. The timestamp is set at construction and by
 * updateTimeStamp, and needsRefresh compares its age against a fixed time-to-live. The cache flag
 * changes only through setCacheValid and does not depend on the timestamp.
 */
package se.evtanor.vcc.tsp.model.journal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import se.evtanor.vcc.common.model.UrlResource;

public class TspTrips extends UrlResource implements Serializable
{
    private List<TspTrip> trips;
    /**
     * Evaluates to 1000 × 60 × 14 = 840,000 ms, fourteen minutes.
     */
    private final long FIVE_MINUTES = 1000L * 60L * 14L;      // Time-to-Live in milliseconds for the journal object
    private final long VEHICLETRIPS_TTL = FIVE_MINUTES;      // Time-to-Live in milliseconds for the journal object
    
    private long statusObjectCreatedAt;
    private boolean isCacheValid;
    
    public TspTrips()
    {
        this.trips = new ArrayList<TspTrip>();
        this.statusObjectCreatedAt = Calendar.getInstance().getTimeInMillis();
    }

    public boolean needsRefresh()
    {
        // The test is strictly greater: at exactly 840,000 ms of age this is still false, and one
        // millisecond later it turns true.
        return ((Calendar.getInstance().getTimeInMillis() - statusObjectCreatedAt) > VEHICLETRIPS_TTL ); 
    }

    public long getStatusObjectCreatedAt()
    {
        return statusObjectCreatedAt;
    }

    public void setStatusObjectCreatedAt(long statusObjectCreatedAt)
    {
        this.statusObjectCreatedAt = statusObjectCreatedAt;
    }

    public List<TspTrip> getTspTrips()
    {
        return trips;
    }

    public void setTspTrips(List<TspTrip> trips)
    {
        this.trips = trips;
    }

    public boolean isValid()
    {
       // Only a null list counts as invalid; an empty list is valid.
       return (trips != null);
    }

    public void updateTimeStamp() {
    	statusObjectCreatedAt = Calendar.getInstance().getTimeInMillis();
    }

    public boolean isCacheValid()
    {
        return isCacheValid;
    }

    public void setCacheValid(boolean b)
    {
        isCacheValid = b;
    }

}
