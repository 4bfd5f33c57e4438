/*
 * Holds only a nested enum of warning status levels.
 */
package se.evtanor.vcc.common.model;

public class Warning {

    public enum Status {
        NORMAL, UNKNOWN, WARNING, SYSTEMFAULT, CRITICAL, NOT_SET
    }
}
