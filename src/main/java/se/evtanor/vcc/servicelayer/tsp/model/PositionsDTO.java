/*
 * Serializable holder of two VehiclePositionDTO values, position and calculatedPosition, both null
 * until set.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class PositionsDTO implements Serializable{

    private VehiclePositionDTO calculatedPosition;

    private VehiclePositionDTO position;

    public PositionsDTO() {
    }
}
