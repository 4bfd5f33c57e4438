/*
 * Lists four TEM states: fully or partially accessible, OFF, and UNKNOWN.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum TEMStatus implements Serializable {
    FULLY_ACCESSIBLE,
    PARTIALLY_ACCESSIBLE,
    OFF,
    UNKNOWN
}
