package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

/**
 * The vehicle's market country as its ISO 3166 alpha-2 code.
 */
public class CountryDTO implements Serializable {

    private String iso2;

    public String getIso2() {
        return iso2;
    }

    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }
}
