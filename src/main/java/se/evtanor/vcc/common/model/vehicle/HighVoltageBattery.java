/*
 * Serializable snapshot of high-voltage battery readings, where each of seven values sits beside a
 * Date recording when it was taken. The values are distance to empty, charge mode status, charge
 * status, derived charge status, charge warning, level and time to full charge. Every field starts
 * null, so a reading that was never set reads as null. equals and hashCode cover the same fourteen
 * fields, which keeps them consistent for hash-based collections. The copy constructor gives the
 * copy its own Date objects, so the two instances share no Date.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class HighVoltageBattery implements Serializable {
    /**
     * Boxed Long rather than long, so null marks a missing reading and stays distinct from 0.
     */
    private Long distanceToHVBatteryEmpty;
    /**
     * Each reading field is followed by a Date for the same reading, set through its own setter,
     * so nothing keeps the two in step.
     */
    private Date distanceToHVBatteryEmptyTimestamp;
    private HvBatteryChargeModeStatus hvBatteryChargeModeStatus;
    private Date hvBatteryChargeModeStatusTimestamp;
    private HvBatteryChargeStatus hvBatteryChargeStatus;
    private Date hvBatteryChargeStatusTimestamp;
    /**
     * Typed HvBatteryStatusDerived rather than HvBatteryChargeStatus, although its getter and
     * setter names mirror the charge status ones.
     */
    private HvBatteryStatusDerived hvBatteryChargeStatusDerived;
    private Date hvBatteryChargeStatusDerivedTimestamp;
    private HvBatteryChargeWarning hvBatteryChargeWarning;
    private Date hvBatteryChargeWarningTimestamp;
    private Long hvBatteryLevel;
    private Date hvBatteryLevelTimestamp;
    private Long timeToHVBatteryFullyCharged;
    private Date timeToHVBatteryFullyChargedTimestamp;

    /**
     * Leaves every field null; callers fill in readings through the setters.
     */
    public HighVoltageBattery() {

    }

    /**
     * The getClass check means a subclass instance never equals a base one. Enum fields use ==
     * because each constant is a single instance, which still holds after Java deserialization.
     * The rest use Objects.equals, where two nulls compare equal and Dates compare by
     * milliseconds, so two distinct Date(1000) objects match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HighVoltageBattery that = (HighVoltageBattery) o;
        return Objects.equals(distanceToHVBatteryEmpty, that.distanceToHVBatteryEmpty) &&
                Objects.equals(distanceToHVBatteryEmptyTimestamp, that.distanceToHVBatteryEmptyTimestamp) &&
                hvBatteryChargeModeStatus == that.hvBatteryChargeModeStatus &&
                Objects.equals(hvBatteryChargeModeStatusTimestamp, that.hvBatteryChargeModeStatusTimestamp) &&
                hvBatteryChargeStatus == that.hvBatteryChargeStatus &&
                Objects.equals(hvBatteryChargeStatusTimestamp, that.hvBatteryChargeStatusTimestamp) &&
                hvBatteryChargeStatusDerived == that.hvBatteryChargeStatusDerived &&
                Objects.equals(hvBatteryChargeStatusDerivedTimestamp, that.hvBatteryChargeStatusDerivedTimestamp) &&
                hvBatteryChargeWarning == that.hvBatteryChargeWarning &&
                Objects.equals(hvBatteryChargeWarningTimestamp, that.hvBatteryChargeWarningTimestamp) &&
                Objects.equals(hvBatteryLevel, that.hvBatteryLevel) &&
                Objects.equals(hvBatteryLevelTimestamp, that.hvBatteryLevelTimestamp) &&
                Objects.equals(timeToHVBatteryFullyCharged, that.timeToHVBatteryFullyCharged) &&
                Objects.equals(timeToHVBatteryFullyChargedTimestamp, that.timeToHVBatteryFullyChargedTimestamp);
    }

    public Long getDistanceToHVBatteryEmpty() {
        return distanceToHVBatteryEmpty;
    }

    /**
     * Returns the stored Date itself, so mutating it through setTime changes this object and its
     * hash code.
     */
    public Date getDistanceToHVBatteryEmptyTimestamp() {
        return distanceToHVBatteryEmptyTimestamp;
    }

    public HvBatteryChargeModeStatus getHvBatteryChargeModeStatus() {
        return hvBatteryChargeModeStatus;
    }

    public Date getHvBatteryChargeModeStatusTimestamp() {
        return hvBatteryChargeModeStatusTimestamp;
    }

    public HvBatteryChargeStatus getHvBatteryChargeStatus() {
        return hvBatteryChargeStatus;
    }

    public HvBatteryStatusDerived getHvBatteryChargeStatusDerived() {
        return hvBatteryChargeStatusDerived;
    }

    public Date getHvBatteryChargeStatusDerivedTimestamp() {
        return hvBatteryChargeStatusDerivedTimestamp;
    }

    public Date getHvBatteryChargeStatusTimestamp() {
        return hvBatteryChargeStatusTimestamp;
    }

    public HvBatteryChargeWarning getHvBatteryChargeWarning() {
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
     * Lists exactly the fields that equals compares. A field added to one method must go into the
     * other, or equal objects could land in different hash buckets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(distanceToHVBatteryEmpty, distanceToHVBatteryEmptyTimestamp, hvBatteryChargeModeStatus, hvBatteryChargeModeStatusTimestamp, hvBatteryChargeStatus, hvBatteryChargeStatusTimestamp, hvBatteryChargeStatusDerived, hvBatteryChargeStatusDerivedTimestamp, hvBatteryChargeWarning, hvBatteryChargeWarningTimestamp, hvBatteryLevel, hvBatteryLevelTimestamp, timeToHVBatteryFullyCharged, timeToHVBatteryFullyChargedTimestamp);
    }

    /**
     * Setters accept null too, so passing null clears a reading, and equals then treats it as
     * absent.
     */
    public void setDistanceToHVBatteryEmpty(Long distanceToHVBatteryEmpty) {
        this.distanceToHVBatteryEmpty = distanceToHVBatteryEmpty;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date alter
     * this object too.
     */
    public void setDistanceToHVBatteryEmptyTimestamp(Date distanceToHVBatteryEmptyTimestamp) {
        this.distanceToHVBatteryEmptyTimestamp = distanceToHVBatteryEmptyTimestamp;
    }

    public void setHvBatteryChargeModeStatus(HvBatteryChargeModeStatus hvBatteryChargeModeStatus) {
        this.hvBatteryChargeModeStatus = hvBatteryChargeModeStatus;
    }

    public void setHvBatteryChargeModeStatusTimestamp(Date hvBatteryChargeModeStatusTimestamp) {
        this.hvBatteryChargeModeStatusTimestamp = hvBatteryChargeModeStatusTimestamp;
    }

    public void setHvBatteryChargeStatus(HvBatteryChargeStatus hvBatteryChargeStatus) {
        this.hvBatteryChargeStatus = hvBatteryChargeStatus;
    }

    public void setHvBatteryChargeStatusDerived(HvBatteryStatusDerived hvBatteryChargeStatusDerived) {
        this.hvBatteryChargeStatusDerived = hvBatteryChargeStatusDerived;
    }

    public void setHvBatteryChargeStatusDerivedTimestamp(Date hvBatteryChargeStatusDerivedTimestamp) {
        this.hvBatteryChargeStatusDerivedTimestamp = hvBatteryChargeStatusDerivedTimestamp;
    }

    public void setHvBatteryChargeStatusTimestamp(Date hvBatteryChargeStatusTimestamp) {
        this.hvBatteryChargeStatusTimestamp = hvBatteryChargeStatusTimestamp;
    }

    public void setHvBatteryChargeWarning(HvBatteryChargeWarning hvBatteryChargeWarning) {
        this.hvBatteryChargeWarning = hvBatteryChargeWarning;
    }

    public void setHvBatteryChargeWarningTimestamp(Date hvBatteryChargeWarningTimestamp) {
        this.hvBatteryChargeWarningTimestamp = hvBatteryChargeWarningTimestamp;
    }

    public void setHvBatteryLevel(Long hvBatteryLevel) {
        this.hvBatteryLevel = hvBatteryLevel;
    }

    public void setHvBatteryLevelTimestamp(Date hvBatteryLevelTimestamp) {
        this.hvBatteryLevelTimestamp = hvBatteryLevelTimestamp;
    }

    public void setTimeToHVBatteryFullyCharged(Long timeToHVBatteryFullyCharged) {
        this.timeToHVBatteryFullyCharged = timeToHVBatteryFullyCharged;
    }

    public void setTimeToHVBatteryFullyChargedTimestamp(Date timeToHVBatteryFullyChargedTimestamp) {
        this.timeToHVBatteryFullyChargedTimestamp = timeToHVBatteryFullyChargedTimestamp;
    }

    /**
     * Dereferences other at once, so a null source throws NullPointerException, unlike Heater's
     * copy constructor.
     */
    public HighVoltageBattery(HighVoltageBattery other) {
        // Long values are immutable and enum constants are single shared instances, so they are
        // copied by reference.
        distanceToHVBatteryEmpty = other.distanceToHVBatteryEmpty;
        // A null Date is left as the field's default null. A present one becomes a new Date with
        // the same millisecond value, so a source time of 1000 gives a separate Date(1000) that
        // equals the source's.
        if (other.distanceToHVBatteryEmptyTimestamp != null) {
            distanceToHVBatteryEmptyTimestamp = new Date(other.distanceToHVBatteryEmptyTimestamp.getTime());
        }
        hvBatteryChargeModeStatus = other.hvBatteryChargeModeStatus;
        if (other.hvBatteryChargeModeStatusTimestamp != null) {
            hvBatteryChargeModeStatusTimestamp = new Date(other.hvBatteryChargeModeStatusTimestamp.getTime());
        }
        hvBatteryChargeStatus = other.hvBatteryChargeStatus;
        if (other.hvBatteryChargeStatusTimestamp != null) {
            hvBatteryChargeStatusTimestamp = new Date(other.hvBatteryChargeStatusTimestamp.getTime());
        }
        hvBatteryChargeStatusDerived = other.hvBatteryChargeStatusDerived;
        if (other.hvBatteryChargeStatusDerivedTimestamp != null) {
            hvBatteryChargeStatusDerivedTimestamp = new Date(other.hvBatteryChargeStatusDerivedTimestamp.getTime());
        }
        hvBatteryChargeWarning = other.hvBatteryChargeWarning;
        if (other.hvBatteryChargeWarningTimestamp != null) {
            hvBatteryChargeWarningTimestamp = new Date(other.hvBatteryChargeWarningTimestamp.getTime());
        }
        // The same pattern applies to the level: the copy returns the same Long, while its level
        // timestamp is a different Date object holding the same time.
        hvBatteryLevel = other.hvBatteryLevel;
        if (other.hvBatteryLevelTimestamp != null) {
            this.hvBatteryLevelTimestamp = new Date(other.hvBatteryLevelTimestamp.getTime());
        }
        timeToHVBatteryFullyCharged = other.timeToHVBatteryFullyCharged;
        if (other.timeToHVBatteryFullyChargedTimestamp != null) {
            this.timeToHVBatteryFullyChargedTimestamp = new Date(other.timeToHVBatteryFullyChargedTimestamp.getTime());
        }
    }

}
