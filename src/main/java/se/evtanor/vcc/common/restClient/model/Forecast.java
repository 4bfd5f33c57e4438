package se.evtanor.vcc.common.restClient.model;

import java.io.Serializable;

/**
 * A single forecast entry that keeps its time and temperature as text, exposed only through
 * getters.
 */
public class Forecast implements Serializable {
    private String utcTime;
    private String temperature;

    public String getUtcTime() {
        return utcTime;
    }

    public String getTemperature() {
        return temperature;
    }
}
