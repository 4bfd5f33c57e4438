/*
 * Holds a delay-charging window as HH:mm strings plus an enabled flag. When no time is set, each
 * getter computes one from the current clock and stores it in the field. Later reads, and any
 * later serialization of that field, then see the same value.
 */
package se.evtanor.vcc.common.model.charging;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.joda.time.LocalTime;

public class DelayCharging implements Serializable {

    @Expose
    private Boolean enabled;
    @Expose
    private String startTime;
    @Expose
    private String stopTime;

    /**
     * Default start is now plus one hour, plus the minute-of-hour modulo 5. At 14:37 that gives
     * 15:37, plus 37 % 5 = 2, so "15:39"; LocalTime wraps past midnight.
     */
    public String getStartTime() {
        if (startTime == null) {

            LocalTime localTime = LocalTime.now()
                    .plusHours(1);

            localTime = localTime.plusMinutes(localTime.getMinuteOfHour() % 5);
            startTime = localTime.toString("HH:mm");
        }
        return startTime;
    }

    /**
     * Same scheme with two hours, computed at this getter's own first call and independent of the
     * start time. At 22:58 that gives 00:58, plus 3, so "01:01".
     */
    public String getStopTime() {
        if (stopTime == null) {
            LocalTime localTime = LocalTime.now()
                    .plusHours(2);

            localTime = localTime.plusMinutes(localTime.getMinuteOfHour() % 5);
            stopTime = localTime.toString("HH:mm");
        }
        return stopTime;
    }

    /**
     * Boxed, so it returns null when no flag was set.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
