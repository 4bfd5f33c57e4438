/*
 * Serializable holder of one waypoint: Float consumption and regeneration figures, an odometer, a
 * position with address, a timestamp string and a lastWaypointInLeg flag, with no accessors.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TripWaypointDTO implements Serializable {

    private Float electricalConsumption;
    private Float electricalRegeneration;
    private Float fuelConsumption;
    private Boolean lastWaypointInLeg;
    private Integer odometer;
    private PositionWithAddressDTO position;
    private String timestamp;

    public TripWaypointDTO() {
    }
}
