/*
 * Gson-mapped interval of two nullable Dates, startTime and endTime, set independently. Nothing
 * compares them, so the pair is held as given whatever its order, and equals and hashCode use
 * both.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Timeslot implements Serializable {

    @SerializedName("startTime")
    private Date startTime = null;
    @SerializedName("endTime")
    private Date endTime = null;

    /**
     * Get startTime
     *
     * @return startTime
     **/
    public Date getStartTime() {
        // Returns the stored Date itself, not a copy. Changing it through this reference changes
        // the slot, and its hash if the slot is used as a map key.
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Timeslot timeslot = (Timeslot) o;
        return (this.startTime == null ? timeslot.startTime == null : this.startTime.equals(timeslot.startTime)) &&
                (this.endTime == null ? timeslot.endTime == null : this.endTime.equals(timeslot.endTime));
    }

    /**
     * Date.hashCode folds in the millisecond time, so equal instants hash alike. With both fields
     * null the result is 16337.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (startTime == null ? 0 : startTime.hashCode());
        result = 31 * result + (endTime == null ? 0 : endTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String sb = "class Timeslot {\n" +
                "  startTime: " + startTime + "\n" +
                "  endTime: " + endTime + "\n" +
                "}\n";
        return sb;
    }
}
