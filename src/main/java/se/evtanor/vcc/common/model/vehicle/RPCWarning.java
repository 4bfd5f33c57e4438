/*
 * Lists seven RPC warning values, beginning with None, including two unknown variants.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum RPCWarning implements Serializable {
    None,
    BatteryLow,
    BatteryFuelLow,
    Other,
    Unknown,
    UnknownVehicleError,
    DoorOpen
}
