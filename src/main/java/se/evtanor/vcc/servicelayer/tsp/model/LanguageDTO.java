/*
 * Serializable holder of a single iso2 string, with no accessors declared.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class LanguageDTO implements Serializable {

    private String iso2;

    public LanguageDTO() {
    }
}
