/*
 * Names three unlock actions, for vehicle, trunk and private compartment, plus NoAction.
 */
package se.evtanor.vcc.vehicle.parameters

public enum class UnlockType {
    UnlockVehicleAction,
    UnlockTrunkAction,
    UnlockPrivateCompartmentAction,
    NoAction
}
