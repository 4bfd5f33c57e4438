/*
 * One timer entry: a nullable activate flag and a time kept as an unparsed String, each with its
 * own getter and setter.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TimerInputDTO implements Serializable {

    private Boolean activate;
    private String time;

    public Boolean getActivate() {
        return activate;
    }

    public String getTime() {
        return time;
    }

    public void setActivate(Boolean activate) {
        this.activate = activate;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
