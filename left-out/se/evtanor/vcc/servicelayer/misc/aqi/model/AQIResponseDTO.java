/*
 * A serializable holder for a single atsDTO value, read and replaced through its getter and
 * setter.
 */
package se.evtanor.vcc.serviceLayer.misc.aqi.model;

import java.io.Serializable;

public class AQIResponseDTO implements Serializable {

    private atsDTO ats;

    public atsDTO getAtsDTO() {
        return ats;
    }

    public void setAts(atsDTO ats) {
        this.ats = ats;
    }
}
