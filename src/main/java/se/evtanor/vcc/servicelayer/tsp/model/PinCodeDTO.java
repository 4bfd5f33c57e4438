/*
 * Serializable holder of a single pin string, with no accessors declared.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class PinCodeDTO implements Serializable{

    private String pin;

    public PinCodeDTO() {
    }
}
