/*
 * Lists twelve service kinds; Enum.valueOf throws on any other name rather than returning UNKNOWN.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public enum ServiceType implements Serializable {
    RHS,
    RHBLF,
    AssistanceCall,
    Dashboard,
    CustomerVerification,
    SolvezaCalendar,
    ERS,
    RVPC,
    RBM,
    RPC,
    POI,
    UNKNOWN;
}
