/*
 * Immutable, serializable time of day tagged with a timer id.
 */
package se.evtanor.vcc.common.wear;

import java.io.Serializable;

public class Timer implements Serializable {
    private final int timerId;
    private final int hour;         // 0 to 23
    private final int minute;       // 0 to 59

    /**
     * The constructor does no range check, so callers must keep hour and minute within the ranges
     * noted on the fields.
     */
    public Timer(int timerId, int hour, int minute) {
        this.timerId = timerId;
        this.hour = hour;
        this.minute = minute;
    }

    public int getTimerId() {
        return timerId;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
