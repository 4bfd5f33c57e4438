/*
 * Read-only serializable holder for one timer: an on/off flag, hours, minutes, a multiple-of-five
 * flag and a time string. There are no setters, so values are filled outside normal calls, such as
 * by deserialization.
 */
package se.evtanor.vcc.serviceLayer.tsp.model;

import java.io.Serializable;

public class Timer implements Serializable {
    private Boolean activated;
    private Integer hours;
    private Integer minutes;
    private Boolean minutesEvenDividableByFive;
    private String time;

    public Boolean getActivated() {
        return activated;
    }

    public Integer getHours() {
        return hours;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public Boolean getMinutesEvenDividableByFive() {
        return minutesEvenDividableByFive;
    }

    public String getTime() {
        return time;
    }
}
