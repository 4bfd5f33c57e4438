/*
 * Enumerates four alarm set types: UNSPECIFIED, IDLE, NORMAL and REDUCED.
 */
package se.evtanor.vcc.vehicle.parameters

public enum class AlarmSetType {
    UNSPECIFIED,
    IDLE,
    NORMAL,
    REDUCED,
}
