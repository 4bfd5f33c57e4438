/*
 * Serializable trip summary holding distance, odometer readings, fuel and electrical figures,
 * start and end positions with address, and start and end times as strings. Every field is an
 * object type, so each getter returns null when the value was never set. Only the two time fields
 * have setters, so only they can be replaced after the object is filled.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TripDetailDTO implements Serializable {

    /**
     * Distance is stored apart from the odometer readings; nothing here derives it from
     * endOdometer minus startOdometer or checks that the values agree.
     */
    private Integer distance;
    private Integer electricalConsumption;
    private Integer electricalRegeneration;
    private Integer endOdometer;
    private PositionWithAddressDTO endPosition;
    private String endTime;
    private Integer fuelConsumption;
    private Integer startOdometer;
    private PositionWithAddressDTO startPosition;
    private String startTime;

    public TripDetailDTO() {
    }

    public Integer getDistance() {
        return distance;
    }

    public Integer getElectricalConsumption() {
        return electricalConsumption;
    }

    public Integer getElectricalRegeneration() {
        return electricalRegeneration;
    }

    public Integer getEndOdometer() {
        return endOdometer;
    }

    public PositionWithAddressDTO getEndPosition() {
        return endPosition;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFuelConsumption() {
        return fuelConsumption;
    }

    public Integer getStartOdometer() {
        return startOdometer;
    }

    public PositionWithAddressDTO getStartPosition() {
        return startPosition;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
