/*
 * Summary of one trip as filled by Gson: start and end Date, a return Location, and three
 * BigDecimal amounts for distance, fuel usage and total time. Its JSON keys are snake_case
 * (start_time, fuel_usage) while the Java fields are camelCase, and the @SerializedName
 * annotations map one to the other. equals, hashCode and toString use all six fields in
 * declaration order, with null matching only null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TripSummary implements Serializable {

  /**
   * Date is mutable and getStartTime returns this very object, so a caller that changes it changes
   * this summary and its hash. The same holds for endTime.
   */
  @SerializedName("start_time")
  private Date startTime = null;

  @SerializedName("end_time")
  private Date endTime = null;

  @SerializedName("return_location")
  private Location returnLocation = null;

  @SerializedName("distance")
  private BigDecimal distance = null;

  @SerializedName("fuel_usage")
  private BigDecimal fuelUsage = null;

  /**
   * Stored exactly as received. Nothing here derives it from endTime minus startTime or checks
   * that the two agree.
   */
  @SerializedName("total_time")
  private BigDecimal totalTime = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TripSummary tripSummary = (TripSummary)o;
    // BigDecimal.equals also compares scale, so a distance of 1.0 and one of 1.00 make two
    // summaries unequal. Use compareTo where only the numeric value matters.
    return (this.startTime == null ? tripSummary.startTime == null : this.startTime.equals(tripSummary.startTime)) &&
        (this.endTime == null ? tripSummary.endTime == null : this.endTime.equals(tripSummary.endTime)) &&
        (this.returnLocation == null ? tripSummary.returnLocation == null : this.returnLocation.equals(tripSummary.returnLocation)) &&
        (this.distance == null ? tripSummary.distance == null : this.distance.equals(tripSummary.distance)) &&
        (this.fuelUsage == null ? tripSummary.fuelUsage == null : this.fuelUsage.equals(tripSummary.fuelUsage)) &&
        (this.totalTime == null ? tripSummary.totalTime == null : this.totalTime.equals(tripSummary.totalTime));
  }

  public BigDecimal getDistance() {
    return distance;
  }

  public Date getEndTime() {
    return endTime;
  }

  public BigDecimal getFuelUsage() {
    return fuelUsage;
  }

  public Location getReturnLocation() {
    return returnLocation;
  }

  public Date getStartTime() {
    return startTime;
  }

  public BigDecimal getTotalTime() {
    return totalTime;
  }

  @Override
  public int hashCode() {
    int _hash = 17;
    _hash = 31 * _hash + (this.startTime == null ? 0 : this.startTime.hashCode());
    _hash = 31 * _hash + (this.endTime == null ? 0 : this.endTime.hashCode());
    _hash = 31 * _hash + (this.returnLocation == null ? 0 : this.returnLocation.hashCode());
    // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals above.
    _hash = 31 * _hash + (this.distance == null ? 0 : this.distance.hashCode());
    _hash = 31 * _hash + (this.fuelUsage == null ? 0 : this.fuelUsage.hashCode());
    _hash = 31 * _hash + (this.totalTime == null ? 0 : this.totalTime.hashCode());
    return _hash;
  }

  public void setDistance(BigDecimal distance) {
    this.distance = distance;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  public void setFuelUsage(BigDecimal fuelUsage) {
    this.fuelUsage = fuelUsage;
  }

  public void setReturnLocation(Location returnLocation) {
    this.returnLocation = returnLocation;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public void setTotalTime(BigDecimal totalTime) {
    this.totalTime = totalTime;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TripSummary {\n");
    // Date.toString formats in the JVM's default time zone, so the same summary can print
    // differently on different machines.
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
