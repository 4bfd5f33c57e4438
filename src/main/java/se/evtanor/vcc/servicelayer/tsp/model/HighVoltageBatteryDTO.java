/*
 * Holds a high-voltage battery snapshot in which most readings, either a Long or a status String,
 * sit beside a Date field with the same name plus Timestamp. Each reading and its Date are
 * separate fields, so they can differ in age. Every field can be read, but only
 * hvBatteryChargeStatus has a setter.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.Date;

public class HighVoltageBatteryDTO implements Serializable
{

    /**
     * Boxed Long, so an absent reading is null rather than 0; this class fixes no unit.
     */
    private Long distanceToHVBatteryEmpty;
    private Date distanceToHVBatteryEmptyTimestamp;
    private String hvBatteryChargeModeStatus;
    private Date hvBatteryChargeModeStatusTimestamp;
    private String hvBatteryChargeStatus;
    /**
     * A separate field from hvBatteryChargeStatus, with its own timestamp, and it is not affected
     * by the setter below.
     */
    private String hvBatteryChargeStatusDerived;
    private Date hvBatteryChargeStatusDerivedTimestamp;
    private Date hvBatteryChargeStatusTimestamp;
    private String hvBatteryChargeWarning;
    private Date hvBatteryChargeWarningTimestamp;
    /**
     * No range is checked, so any Long, including a negative one, is stored as is.
     */
    private Long hvBatteryLevel;
    private Date hvBatteryLevelTimestamp;
    private Long timeToHVBatteryFullyCharged;
    private Date timeToHVBatteryFullyChargedTimestamp;

    public Long getDistanceToHVBatteryEmpty() {
        return distanceToHVBatteryEmpty;
    }

    public Date getDistanceToHVBatteryEmptyTimestamp() {
        return distanceToHVBatteryEmptyTimestamp;
    }

    public String getHvBatteryChargeModeStatus() {
        return hvBatteryChargeModeStatus;
    }

    public Date getHvBatteryChargeModeStatusTimestamp() {
        return hvBatteryChargeModeStatusTimestamp;
    }

    public String getHvBatteryChargeStatus() {
        return hvBatteryChargeStatus;
    }

    public String getHvBatteryChargeStatusDerived() {
        return hvBatteryChargeStatusDerived;
    }

    public Date getHvBatteryChargeStatusDerivedTimestamp() {
        return hvBatteryChargeStatusDerivedTimestamp;
    }

    public Date getHvBatteryChargeStatusTimestamp() {
        return hvBatteryChargeStatusTimestamp;
    }

    public String getHvBatteryChargeWarning() {
        return hvBatteryChargeWarning;
    }

    public Date getHvBatteryChargeWarningTimestamp() {
        return hvBatteryChargeWarningTimestamp;
    }

    public Long getHvBatteryLevel() {
        return hvBatteryLevel;
    }

    public Date getHvBatteryLevelTimestamp() {
        return hvBatteryLevelTimestamp;
    }

    public Long getTimeToHVBatteryFullyCharged() {
        return timeToHVBatteryFullyCharged;
    }

    public Date getTimeToHVBatteryFullyChargedTimestamp() {
        return timeToHVBatteryFullyChargedTimestamp;
    }

    /**
     * Updates the status string but not hvBatteryChargeStatusTimestamp, so after this call the two
     * may no longer match.
     */
    public void setHvBatteryChargeStatus(String hvBatteryChargeStatus) {
        this.hvBatteryChargeStatus = hvBatteryChargeStatus;
    }
}
