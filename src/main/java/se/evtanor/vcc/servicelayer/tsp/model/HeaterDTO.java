/*
 * Holds a heater status string, two timer settings and a Date timestamp. Status, timer1 and
 * timestamp have setters, while timer2 can only be read from outside.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.Date;

public class HeaterDTO implements Serializable
{

    private String status;
    private TimerSettingDTO timer1;
    private TimerSettingDTO timer2;
    /**
     * java.util.Date is mutable and is returned as stored, so a caller that changes it changes
     * this object's value.
     */
    private Date timestamp;

    public String getStatus() {
        return status;
    }

    public TimerSettingDTO getTimer1() {
        return timer1;
    }

    public TimerSettingDTO getTimer2() {
        return timer2;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimer1(TimerSettingDTO timer1) {
        this.timer1 = timer1;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
