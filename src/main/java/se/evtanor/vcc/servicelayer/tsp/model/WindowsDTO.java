/*
 * Holds four nullable open flags, one per window, exposed through getters only; with no setters
 * here, each flag is null on a new instance.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class WindowsDTO implements Serializable {

    private Boolean frontLeftWindowOpen;
    private Boolean frontRightWindowOpen;
    private Boolean rearLeftWindowOpen;
    private Boolean rearRightWindowOpen;

    public Boolean getFrontLeftWindowOpen() {
        return frontLeftWindowOpen;
    }

    public Boolean getFrontRightWindowOpen() {
        return frontRightWindowOpen;
    }

    public Boolean getRearLeftWindowOpen() {
        return rearLeftWindowOpen;
    }

    public Boolean getRearRightWindowOpen() {
        return rearRightWindowOpen;
    }

}
