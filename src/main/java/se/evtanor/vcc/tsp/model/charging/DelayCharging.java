package se.evtanor.vcc.tsp.model.charging;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.joda.time.LocalTime;

public class DelayCharging implements Serializable {
    @Expose private Boolean enabled;
    @Expose private String startTime;
    @Expose private String stopTime;

    /**
     * May return null, because the wrapper is not defaulted.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getStartTime() {
        // When unset, the default is built once and stored, so later calls return the same value.
        if (startTime == null) { // Decide a one-hour future moment by default
            LocalTime time = new LocalTime().plusHours(1);
            // Rounds up to the next multiple of 5. For example, 11:07 gives 7 % 5 = 2 and 5 - 2 =
            // 3, so 11:10. The outer % 5 turns an already aligned minute into 0.
            int suggestedTimeInMinutes = (5 - time.getMinuteOfHour() % 5) % 5;
            // Round up to time interval of 5 minutes
            startTime = time.plusMinutes(suggestedTimeInMinutes).toString("HH:mm");
        }
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        if (stopTime == null) { // Decide a 2 hours in the future moment by default
            // LocalTime wraps past midnight, so 23:30 plus two hours gives 01:30.
            LocalTime time = new LocalTime().plusHours(2);
            int suggestedTimeInMinutes = (5 - time.getMinuteOfHour() % 5) % 5;
            // Round up to time interval of 5 minutes
            stopTime = time.plusMinutes(suggestedTimeInMinutes).toString("HH:mm");
        }
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
