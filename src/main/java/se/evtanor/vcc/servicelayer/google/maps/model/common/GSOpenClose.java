package se.evtanor.vcc.servicelayer.google.maps.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One side of an opening period of the Google Places answers: the day of the week (0 is Sunday)
 * and the time as "HHmm".
 */
public class GSOpenClose {

    @Expose
    @SerializedName("day")
    private Integer day;

    @Expose
    @SerializedName("time")
    private String time;

    public Integer getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }
}
