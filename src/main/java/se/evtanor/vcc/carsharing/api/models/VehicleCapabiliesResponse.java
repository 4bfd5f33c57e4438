/*
 * Reports which remote functions a vehicle supports, with one nullable Boolean flag per function:
 * lock, unlock, location, engine start, full honk and blink, trips, heater, climate, and solveza
 * calendar and timer. Each flag has three states: TRUE, FALSE, or null when it was never set.
 * Callers that read a flag into a boolean must handle null explicitly, because auto-unboxing a
 * null throws NullPointerException. equals, hashCode and toString cover all ten flags in
 * declaration order, so a new flag must be added to all three.
 */
package se.evtanor.vcc.carsharing.api.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class VehicleCapabiliesResponse implements Serializable {

    @SerializedName("lockSupport")
    private Boolean lockSupport = null;

    @SerializedName("unlockSupport")
    private Boolean unlockSupport = null;

    @SerializedName("locationSupport")
    private Boolean locationSupport = null;

    @SerializedName("engineStartSupport")
    private Boolean engineStartSupport = null;

    @SerializedName("fullHonkAndBlinkSupport")
    private Boolean fullHonkAndBlinkSupport = null;

    @SerializedName("tripsSupport")
    private Boolean tripsSupport = null;

    @SerializedName("heaterSupport")
    private Boolean heaterSupport = null;

    @SerializedName("climateSupport")
    private Boolean climateSupport = null;

    /**
     * Solveza calendar and timer support are separate flags, so one may be TRUE while the other is
     * FALSE or null.
     */
    @SerializedName("solvezaCalendarSupport")
    private Boolean solvezaCalendarSupport = null;

    @SerializedName("solvezaTimerSupport")
    private Boolean solvezaTimerSupport = null;

    /**
     * TRUE if car supports  lock
     *
     * @return lockSupport
     **/

    public Boolean getLockSupport() {
        // The getter returns the stored value as is, possibly null, with no default substituted.
        return lockSupport;
    }

    /**
     * Passing null returns the flag to the unset state, which is distinct from FALSE.
     */
    public void setLockSupport(Boolean lockSupport) {
        this.lockSupport = lockSupport;
    }


    /**
     * TRUE if car supports  unlock
     *
     * @return unlockSupport
     **/

    public Boolean getUnlockSupport() {
        return unlockSupport;
    }

    public void setUnlockSupport(Boolean unlockSupport) {
        this.unlockSupport = unlockSupport;
    }

    /**
     * TRUE if car supports  location
     *
     * @return locationSupport
     **/

    public Boolean getLocationSupport() {
        return locationSupport;
    }

    public void setLocationSupport(Boolean locationSupport) {
        this.locationSupport = locationSupport;
    }

    /**
     * TRUE if car supports  engine start
     *
     * @return engineStartSupport
     **/

    public Boolean getEngineStartSupport() {
        return engineStartSupport;
    }

    public void setEngineStartSupport(Boolean engineStartSupport) {
        this.engineStartSupport = engineStartSupport;
    }

    /**
     * TRUE if car supports  full honk and blink
     *
     * @return fullHonkAndBlinkSupport
     **/

    public Boolean getFullHonkAndBlinkSupport() {
        return fullHonkAndBlinkSupport;
    }

    public void setFullHonkAndBlinkSupport(Boolean fullHonkAndBlinkSupport) {
        this.fullHonkAndBlinkSupport = fullHonkAndBlinkSupport;
    }

    /**
     * TRUE if car supports  trips
     *
     * @return tripsSupport
     **/

    public Boolean getTripsSupport() {
        return tripsSupport;
    }

    public void setTripsSupport(Boolean tripsSupport) {
        this.tripsSupport = tripsSupport;
    }

    /**
     * TRUE if car supports  heater
     *
     * @return heaterSupport
     **/

    public Boolean getHeaterSupport() {
        return heaterSupport;
    }

    public void setHeaterSupport(Boolean heaterSupport) {
        this.heaterSupport = heaterSupport;
    }

    /**
     * TRUE if car supports  climate
     *
     * @return climateSupport
     **/

    public Boolean getClimateSupport() {
        return climateSupport;
    }

    public void setClimateSupport(Boolean climateSupport) {
        this.climateSupport = climateSupport;
    }

    /**
     * TRUE if car supports  solveza calendar
     *
     * @return solvezaCalendarSupport
     **/

    public Boolean getSolvezaCalendarSupport() {
        return solvezaCalendarSupport;
    }

    public void setSolvezaCalendarSupport(Boolean solvezaCalendarSupport) {
        this.solvezaCalendarSupport = solvezaCalendarSupport;
    }


    /**
     * TRUE if car supports  solveza timer
     *
     * @return solvezaTimerSupport
     **/

    public Boolean getSolvezaTimerSupport() {
        return solvezaTimerSupport;
    }

    public void setSolvezaTimerSupport(Boolean solvezaTimerSupport) {
        this.solvezaTimerSupport = solvezaTimerSupport;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VehicleCapabiliesResponse response = (VehicleCapabiliesResponse) o;
        // Null and FALSE differ here: a response with lockSupport null does not equal one with
        // lockSupport FALSE, even though a caller might treat both as unsupported.
        return Objects.equals(this.lockSupport, response.lockSupport) &&
                Objects.equals(this.unlockSupport, response.unlockSupport) &&
                Objects.equals(this.locationSupport, response.locationSupport) &&
                Objects.equals(this.engineStartSupport, response.engineStartSupport) &&
                Objects.equals(this.fullHonkAndBlinkSupport, response.fullHonkAndBlinkSupport) &&
                Objects.equals(this.tripsSupport, response.tripsSupport) &&
                Objects.equals(this.heaterSupport, response.heaterSupport) &&
                Objects.equals(this.climateSupport, response.climateSupport) &&
                Objects.equals(this.solvezaCalendarSupport, response.solvezaCalendarSupport) &&
                Objects.equals(this.solvezaTimerSupport, response.solvezaTimerSupport);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and Objects.hashCode gives 0
        // for null, so the three states hash differently. For example, with only lockSupport TRUE,
        // the first step gives 17*31+1231 = 1758. Each of the nine later null flags then
        // multiplies the total by 31, and int overflow wraps.
        int result = 17;
        result = 31 * result + Objects.hashCode(lockSupport);
        result = 31 * result + Objects.hashCode(unlockSupport);
        result = 31 * result + Objects.hashCode(locationSupport);
        result = 31 * result + Objects.hashCode(engineStartSupport);
        result = 31 * result + Objects.hashCode(fullHonkAndBlinkSupport);
        result = 31 * result + Objects.hashCode(tripsSupport);
        result = 31 * result + Objects.hashCode(heaterSupport);
        result = 31 * result + Objects.hashCode(climateSupport);
        result = 31 * result + Objects.hashCode(solvezaCalendarSupport);
        result = 31 * result + Objects.hashCode(solvezaTimerSupport);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VehicleCapabiliesResponse {\n");

        // Every flag is printed, and a null flag appears as the word null, so the output tells an
        // unset flag apart from false.
        sb.append("  lockSupport: ").append(lockSupport).append("\n");
        sb.append("  unlockSupport: ").append(unlockSupport).append("\n");
        sb.append("  locationSupport: ").append(locationSupport).append("\n");
        sb.append("  engineStartSupport: ").append(engineStartSupport).append("\n");
        sb.append("  fullHonkAndBlinkSupport: ").append(fullHonkAndBlinkSupport).append("\n");
        sb.append("  tripsSupport: ").append(tripsSupport).append("\n");
        sb.append("  heaterSupport: ").append(heaterSupport).append("\n");
        sb.append("  climateSupport: ").append(climateSupport).append("\n");
        sb.append("  solvezaCalendarSupport: ").append(solvezaCalendarSupport).append("\n");
        sb.append("  solvezaTimerSupport: ").append(solvezaTimerSupport).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
