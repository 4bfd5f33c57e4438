/*
 * Holds three on/off preconditioning choices as boxed Booleans plus a timestamp string. The three
 * flags have setters, while the timestamp can only be read from outside.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class SolvezaCalendarSettingsInputDTO implements Serializable
{

    /**
     * Null means the choice was not given, which is distinct from false.
     */
    private Boolean driverSeatPreCondOn;
    private Boolean passengerSeatPreCondOn;
    private Boolean steeringWheelHeatOn;
    /**
     * Kept as an unparsed String, so its format is whatever the sender used.
     */
    private String timestamp;

    public Boolean getDriverSeatPreCondOn() {
        return driverSeatPreCondOn;
    }

    public Boolean getPassengerSeatPreCondOn() {
        return passengerSeatPreCondOn;
    }

    public Boolean getSteeringWheelHeatOn() {
        return steeringWheelHeatOn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setDriverSeatPreCondOn(Boolean driverSeatPreCondOn) {
        this.driverSeatPreCondOn = driverSeatPreCondOn;
    }

    public void setPassengerSeatPreCondOn(Boolean passengerSeatPreCondOn) {
        this.passengerSeatPreCondOn = passengerSeatPreCondOn;
    }

    public void setSteeringWheelHeatOn(Boolean steeringWheelHeatOn) {
        this.steeringWheelHeatOn = steeringWheelHeatOn;
    }
}
