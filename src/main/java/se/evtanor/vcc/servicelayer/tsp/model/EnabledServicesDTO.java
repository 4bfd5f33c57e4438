/*
 * Serializable holder pairing a nested EnabledServicesBO with its own primitive journalLogEnabled
 * flag, which defaults to false.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class EnabledServicesDTO implements Serializable{

    EnabledServicesBO enabledServices;

    private boolean journalLogEnabled;

    public EnabledServicesDTO() {
    }
}
