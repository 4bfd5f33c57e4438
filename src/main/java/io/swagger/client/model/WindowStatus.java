/*
 * Holds the open state of four windows plus the time of that reading, and maps each field to the
 * JSON key of the same name through Gson's SerializedName annotation. Every field is a nullable
 * Boolean or Date that starts as null, so a missing key leaves it null rather than false. equals,
 * hashCode and toString all cover the same five fields, so two readings can be compared or printed
 * as values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Window status (true if open)
 */

public class WindowStatus implements Serializable {
  
  /**
   * A null value means the state was not reported, which is kept apart from false for a closed
   * window.
   */
  @SerializedName("frontLeftWindowOpen")
  private Boolean frontLeftWindowOpen = null;
  @SerializedName("frontRightWindowOpen")
  private Boolean frontRightWindowOpen = null;
  @SerializedName("rearLeftWindowOpen")
  private Boolean rearLeftWindowOpen = null;
  @SerializedName("rearRightWindowOpen")
  private Boolean rearRightWindowOpen = null;
  /**
   * The getter and setter hand over this same Date instance with no copy, so the caller and this
   * object share it.
   */
  @SerializedName("timeStamp")
  private Date timeStamp = null;

  

  /**
   * Front left window status (true if open)
   * @return frontLeftWindowOpen
  **/
  public Boolean getFrontLeftWindowOpen() {
    return frontLeftWindowOpen;
  }

  public void setFrontLeftWindowOpen(Boolean frontLeftWindowOpen) {
    this.frontLeftWindowOpen = frontLeftWindowOpen;
  }

  

  /**
   * Front right window status (true if open)
   * @return frontRightWindowOpen
  **/
  public Boolean getFrontRightWindowOpen() {
    return frontRightWindowOpen;
  }

  public void setFrontRightWindowOpen(Boolean frontRightWindowOpen) {
    this.frontRightWindowOpen = frontRightWindowOpen;
  }

  

  /**
   * Rear left window status (true if open)
   * @return rearLeftWindowOpen
  **/
  public Boolean getRearLeftWindowOpen() {
    return rearLeftWindowOpen;
  }

  public void setRearLeftWindowOpen(Boolean rearLeftWindowOpen) {
    this.rearLeftWindowOpen = rearLeftWindowOpen;
  }

  

  /**
   * Rear right window status (true if open)
   * @return rearRightWindowOpen
  **/
  public Boolean getRearRightWindowOpen() {
    return rearRightWindowOpen;
  }

  public void setRearRightWindowOpen(Boolean rearRightWindowOpen) {
    this.rearRightWindowOpen = rearRightWindowOpen;
  }

  

  /**
   * Timestamp
   * @return timeStamp
  **/
  public Date getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(Date timeStamp) {
    this.timeStamp = timeStamp;
  }

  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared rather than instanceof, so a subclass instance never equals a plain
    // WindowStatus and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WindowStatus windowStatus = (WindowStatus) o;
    // Objects.equals counts two nulls as equal, so two readings that both leave out a window still
    // match.
    return Objects.equals(this.frontLeftWindowOpen, windowStatus.frontLeftWindowOpen) &&
        Objects.equals(this.frontRightWindowOpen, windowStatus.frontRightWindowOpen) &&
        Objects.equals(this.rearLeftWindowOpen, windowStatus.rearLeftWindowOpen) &&
        Objects.equals(this.rearRightWindowOpen, windowStatus.rearRightWindowOpen) &&
        Objects.equals(this.timeStamp, windowStatus.timeStamp);
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31 from a start of 17, and a null field adds 0. Because
    // nulls are equal in equals too, equal objects hash alike. For example, with all fields null
    // the result is 17 times 31 to the fifth, which is 486695567.
    int result = 17;
    result = 31 * result + (frontLeftWindowOpen == null ? 0 : frontLeftWindowOpen.hashCode());
    result = 31 * result + (frontRightWindowOpen == null ? 0 : frontRightWindowOpen.hashCode());
    result = 31 * result + (rearLeftWindowOpen == null ? 0 : rearLeftWindowOpen.hashCode());
    result = 31 * result + (rearRightWindowOpen == null ? 0 : rearRightWindowOpen.hashCode());
    result = 31 * result + (timeStamp == null ? 0 : timeStamp.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own indented line, and a null field prints as the text null.
    sb.append("class WindowStatus {\n");
    
    sb.append("  frontLeftWindowOpen: ").append(frontLeftWindowOpen).append("\n");
    sb.append("  frontRightWindowOpen: ").append(frontRightWindowOpen).append("\n");
    sb.append("  rearLeftWindowOpen: ").append(rearLeftWindowOpen).append("\n");
    sb.append("  rearRightWindowOpen: ").append(rearRightWindowOpen).append("\n");
    sb.append("  timeStamp: ").append(timeStamp).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
