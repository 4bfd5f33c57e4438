/*
 * Groups a nullable indoor-parking flag, a SeatDTO seat selection, an untyped serviceParams object
 * and the TimersInputDTO timers; of these, only the timers have a setter.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class RemotePreSolvezaDTO implements Serializable {

    private Boolean indoorParking;
    private SeatDTO seats;
    /**
     * Typed as Object, so callers must check its runtime type before any cast.
     */
    private Object serviceParams;
    private TimersInputDTO timers;

    public Boolean getIndoorParking() {
        return indoorParking;
    }

    public SeatDTO getSeats() {
        return seats;
    }

    public Object getServiceParams() {
        return serviceParams;
    }

    public TimersInputDTO getTimers() {
        return timers;
    }

    public void setTimers(TimersInputDTO timers) {
        this.timers = timers;
    }

}
