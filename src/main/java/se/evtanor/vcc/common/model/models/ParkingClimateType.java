/*
 * Climate action chosen while parked: none, heater or preclimatisation.
 */
package se.evtanor.vcc.common.model.models;

public enum ParkingClimateType {
    None,
    Heater,
    Preclimate
}
