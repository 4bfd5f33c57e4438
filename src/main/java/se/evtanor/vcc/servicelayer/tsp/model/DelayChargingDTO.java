/*
 * Holds an enabled flag and start and stop times kept as strings. No parsing or ordering check
 * happens here, so stop may come before start.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class DelayChargingDTO implements Serializable
{

    /**
     * Boxed, so null means unset rather than false.
     */
    private Boolean enabled;
    private String startTime;
    private String stopTime;

    public Boolean getEnabled() {
        return enabled;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
