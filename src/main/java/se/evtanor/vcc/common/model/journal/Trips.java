/*
 * Holds a list of trips together with the time it was stamped, so callers can tell when the cached
 * list is stale. A new instance stamps the current time, needsRefresh compares against that stamp,
 * and updateTimeStamp or setStatusObjectCreatedAt move it. The cache-valid flag is separate and
 * starts false.
 */
package se.evtanor.vcc.common.model.journal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import se.evtanor.vcc.utils.TripListProcessor;

public class Trips implements Serializable {
    
    private static final long FIVE_MINUTES = 1000 * 60 * 5;
    private static final long VEHICLETRIPS_TTL = FIVE_MINUTES;
    private List<ITrip> trips = new ArrayList<ITrip>();
    private long statusObjectCreatedAt;
    private boolean isCacheValid;
    public Trips(final Trips trips) {
        this.statusObjectCreatedAt = trips.statusObjectCreatedAt;
        this.isCacheValid = trips.isCacheValid;

        // Null entries are dropped and every other entry is copied as a Trip, so the copy shares
        // no trip objects with the source.
        for (ITrip trip : trips.trips) {
            if (trip != null) {
                this.trips.add(new Trip((Trip) trip));
            }
        }
    }

    public Trips() {
        this.statusObjectCreatedAt = Calendar.getInstance().getTimeInMillis();
    }

    public ITrip get(int index) {
        return trips.get(index);
    }
    
    public long getStatusObjectCreatedAt() {
        return statusObjectCreatedAt;
    }
    
    public List<ITrip> getTrips() {
        return trips;
    }
    
    public boolean isCacheValid() {
        return isCacheValid;
    }
    
    public boolean isValid() {
        return true;
    }
    
    /**
     * This is true only once strictly more than 300000 ms (1000 × 60 × 5) have passed since the
     * stamp, so at exactly five minutes it still returns false.
     */
    public boolean needsRefresh() {
        return Calendar.getInstance().getTimeInMillis() - statusObjectCreatedAt > VEHICLETRIPS_TTL;
    }
    
    public void setCacheValid(final boolean isCacheValid) {
        this.isCacheValid = isCacheValid;
    }
    
    public void setStatusObjectCreatedAt(final long statusObjectCreatedAt) {
        this.statusObjectCreatedAt = statusObjectCreatedAt;
    }
    
    public void setTrips(final List<ITrip> trips) {
        // The caller's list itself is stored and then passed to TripListProcessor, so anything the
        // processor changes shows in both.
        this.trips = trips;

        new TripListProcessor().process(this.trips);
    }

    public int size() {
        return trips.size();
    }
    
    public void updateTimeStamp() {
        statusObjectCreatedAt = Calendar.getInstance().getTimeInMillis();
    }
}
