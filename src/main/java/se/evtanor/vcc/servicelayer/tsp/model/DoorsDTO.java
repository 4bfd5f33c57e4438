/*
 * Serializable holder for the open state of the hood, the tailgate and four doors, read through
 * getters only. The values are Boolean objects, so each may be null when no state is present, and
 * callers must handle null as well as true and false.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class DoorsDTO implements Serializable {

    private Boolean hoodOpen;
    private Boolean tailgateOpen;
    private Boolean frontLeftDoorOpen;
    private Boolean frontRightDoorOpen;
    private Boolean rearLeftDoorOpen;
    private Boolean rearRightDoorOpen;

    public DoorsDTO() {
    }

    public Boolean getHoodOpen() {
        return hoodOpen;
    }

    public Boolean getTailgateOpen() {
        return tailgateOpen;
    }

    public Boolean getFrontLeftDoorOpen() {
        return frontLeftDoorOpen;
    }

    public Boolean getFrontRightDoorOpen() {
        return frontRightDoorOpen;
    }

    public Boolean getRearLeftDoorOpen() {
        return rearLeftDoorOpen;
    }

    public Boolean getRearRightDoorOpen() {
        return rearRightDoorOpen;
    }
}
