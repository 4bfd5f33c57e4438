/*
 * Holds five private Boolean seat flags with no accessors, so only reflection, such as a
 * serializer's, can read or set them.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class SeatSelectionDTO implements Serializable {

    private Boolean rearPassengerSide;
    
    private Boolean frontPassengerSide;
    private Boolean frontDriverSide;
    private Boolean rearDriverSide;
    private Boolean rearMid;


}
