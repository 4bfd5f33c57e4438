/*
 * Five nullable Boolean seat flags that can only be read through getters; no setter or constructor
 * here assigns them.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class SeatDTO implements Serializable {

    /**
     * Boolean wrappers, so null means no value is present; unboxing a null into boolean throws
     * NullPointerException.
     */
    private Boolean frontDriverSide;
    private Boolean frontPassengerSide;
    private Boolean reaerPassengerSide;
    private Boolean rearDriverSide;
    private Boolean rearMid;

    public Boolean getFrontDriverSide() {
        return frontDriverSide;
    }

    public Boolean getFrontPassengerSide() {
        return frontPassengerSide;
    }

    public Boolean getReaerPassengerSide() {
        return reaerPassengerSide;
    }

    public Boolean getRearDriverSide() {
        return rearDriverSide;
    }

    public Boolean getRearMid() {
        return rearMid;
    }
}
