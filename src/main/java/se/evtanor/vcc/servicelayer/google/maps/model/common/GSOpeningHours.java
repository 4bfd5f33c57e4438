/*
 * Holds the opening-hours block of a place reply, mapping open_now, periods and weekday_text from
 * JSON. Each field is read and replaced through its own getter and setter.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GSOpeningHours {

    /**
     * Boxed Boolean, so an absent open_now stays null, which is distinct from false.
     */
    @Expose
    @SerializedName("open_now")
    private Boolean openNow;
    @Expose
    @SerializedName("periods")
    private List<GSPeriod> periods = null;
    @Expose
    @SerializedName("weekday_text")
    private List<String> weekdayText = null;

    public Boolean getOpenNow() {
        return openNow;
    }

    public List<GSPeriod> getPeriods() {
        return periods;
    }

    public List<String> getWeekdayText() {
        return weekdayText;
    }

    public void setOpenNow(Boolean openNow) {
        this.openNow = openNow;
    }

    public void setPeriods(List<GSPeriod> periods) {
        this.periods = periods;
    }

    public void setWeekdayText(List<String> weekdayText) {
        this.weekdayText = weekdayText;
    }

}
