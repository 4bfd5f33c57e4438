/*
 * Timer setting that holds a Boolean state and an unparsed String time, each with a getter and a
 * setter.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TimerSettingDTO implements Serializable {
    /**
     * Package-private with no setter, so only code in the same package can assign it directly.
     */
    ModelMarker seatSelection;
    private Boolean state;
    private String time;

    public ModelMarker getSeatSelection() {
        return null;
    }

    public Boolean getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
