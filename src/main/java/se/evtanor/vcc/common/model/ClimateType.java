/*
 * The climate features a vehicle can report, with UNKNOWN when none applies.
 */
package se.evtanor.vcc.common.model;

public enum ClimateType {
    HEATER,
    PRECONDITIONING,
    PARKING_CLIMATE,
    UNKNOWN
}
