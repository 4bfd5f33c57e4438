/*
 * Describes one finished trip: start and end times, where the car was returned, and three
 * BigDecimal measures for distance, fuel and total time. Its JSON keys are snake_case, such as
 * start_time, while the Java fields are camelCase. The @SerializedName values, not the field
 * names, are what must match the payload. All fields start null and are set individually; equals,
 * hashCode and toString walk the six fields in one fixed order.
 */
package se.evtanor.vcc.carsharing.api.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class TripSummary implements Serializable{


    @SerializedName("start_time")
    private Date startTime = null;

    @SerializedName("end_time")
    private Date endTime = null;

    @SerializedName("return_location")
    private Location returnLocation = null;

    /**
     * BigDecimal.equals compares scale as well as value, so 5.0 and 5.00 make two summaries
     * unequal even though compareTo would call them the same.
     */
    @SerializedName("distance")
    private BigDecimal distance = null;

    @SerializedName("fuel_usage")
    private BigDecimal fuelUsage = null;

    /**
     * No unit is fixed in this code. totalTime is stored as received and is not checked against
     * endTime minus startTime.
     */
    @SerializedName("total_time")
    private BigDecimal totalTime = null;

    /**
     * Get startTime
     *
     * @return startTime
     **/

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date start_time) {
        this.startTime = start_time;
    }

    /**
     * Get endTime
     *
     * @return endTime
     **/

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Get returnLocation
     *
     * @return returnLocation
     **/

    public Location getReturnLocation() {
        return returnLocation;
    }

    public void setReturnLocation(Location returnLocation) {
        this.returnLocation = returnLocation;
    }

    /**
     * The distance the car has moved.
     *
     * @return distance
     **/

    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    /**
     * The fuel consumed in the trip.
     *
     * @return fuelUsage
     **/

    public BigDecimal getFuelUsage() {
        return fuelUsage;
    }

    public void setFuelUsage(BigDecimal fuelUsage) {
        this.fuelUsage = fuelUsage;
    }

    /**
     * Get totalTime
     *
     * @return totalTime
     **/

    public BigDecimal getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(BigDecimal totalTime) {
        this.totalTime = totalTime;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TripSummary tripSummary = (TripSummary) o;
        return Objects.equals(this.startTime, tripSummary.startTime) &&
                Objects.equals(this.endTime, tripSummary.endTime) &&
                Objects.equals(this.returnLocation, tripSummary.returnLocation) &&
                Objects.equals(this.distance, tripSummary.distance) &&
                Objects.equals(this.fuelUsage, tripSummary.fuelUsage) &&
                Objects.equals(this.totalTime, tripSummary.totalTime);
    }

    @Override
    public int hashCode() {
        // With all six fields null, the product 17*31^6 = 15087562577 overflows int and wraps to
        // -2092306607; the wrap is harmless for hashing.
        int result = 17;
        result = 31 * result + Objects.hashCode(startTime);
        result = 31 * result + Objects.hashCode(endTime);
        result = 31 * result + Objects.hashCode(returnLocation);
        result = 31 * result + Objects.hashCode(distance);
        result = 31 * result + Objects.hashCode(fuelUsage);
        result = 31 * result + Objects.hashCode(totalTime);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TripSummary {\n");

        // Date.toString formats in the JVM default time zone, so this text can differ between
        // machines for the same instant.
        sb.append("  startTime: ").append(startTime).append("\n");
        sb.append("  endTime: ").append(endTime).append("\n");
        sb.append("  returnLocation: ").append(returnLocation).append("\n");
        sb.append("  distance: ").append(distance).append("\n");
        sb.append("  fuelUsage: ").append(fuelUsage).append("\n");
        sb.append("  totalTime: ").append(totalTime).append("\n");
        sb.append("}\n");
        return sb.toString();
    }


}
