/*
 * Serializable forecast entry holding its UTC time and temperature as unparsed strings, readable
 * through getters only.
 */
package se.evtanor.vcc.serviceLayer.misc.here.model;

import java.io.Serializable;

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
