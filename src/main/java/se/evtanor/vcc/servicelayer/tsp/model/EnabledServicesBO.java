/*
 * Serializable holder of one Boolean flag whose getter returns null when the flag is unset.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class EnabledServicesBO implements Serializable {

    private Boolean journalLogEnabled;

    public EnabledServicesBO() {
    }

    public Boolean getJournalLogEnabled() {
        return journalLogEnabled;
    }
}
