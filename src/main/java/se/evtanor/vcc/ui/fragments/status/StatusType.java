/*
 * Eleven status view kinds, including a None constant.
 */
package se.evtanor.vcc.ui.fragments.status;

public enum StatusType {
    Cards,
    Map,
    Dashboard,
    ValleVel,
    RemoteStart,
    ParkingClimate,
    DoorsAndLocks,
    RoadsideAssistance,
    Warnings,
    Battery,
    None
}
