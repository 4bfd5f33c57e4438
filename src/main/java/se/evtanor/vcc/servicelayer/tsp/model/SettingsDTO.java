/*
 * Serializable holder of a single settings string, with no accessors declared.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class SettingsDTO implements Serializable {

    private String settings;

    public SettingsDTO() {
    }
}
