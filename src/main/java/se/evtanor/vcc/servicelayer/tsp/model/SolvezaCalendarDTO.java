/*
 * Groups one calendar's settings object with its list of timer entries; both are stored by
 * reference and stay null until set.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class SolvezaCalendarDTO implements Serializable
{

    private SolvezaCalendarSettingsInputDTO settings;
    /**
     * The list is kept as given, so later changes to it are seen through this object.
     */
    private List<SolvezaCalendarTimerInputDTO> timers;

    public SolvezaCalendarSettingsInputDTO getSettings() {
        return settings;
    }

    public List<SolvezaCalendarTimerInputDTO> getTimers() {
        return timers;
    }

    public void setSettings(SolvezaCalendarSettingsInputDTO settings) {
        this.settings = settings;
    }

    public void setTimers(List<SolvezaCalendarTimerInputDTO> timers) {
        this.timers = timers;
    }
}
