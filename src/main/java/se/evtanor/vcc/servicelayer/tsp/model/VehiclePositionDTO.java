/*
 * Serializable position sample holding heading, latitude, longitude, speed and a timestamp string,
 * all nullable, with no accessors.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class VehiclePositionDTO implements Serializable{

    private Integer heading;

    private Double latitude;

    private Double longitude;

    private Integer speed;

    private String timestamp;

    public VehiclePositionDTO() {
    }
}
