/*
 * Enumerates vehicle actions: locking, status reads, climate start/stop, calendars, and
 * SaveValdaDex.
 */
package se.evtanor.vcc.vehicle.entities

enum class VehicleActionType {
    Lock,
    Unlock,
    ExteriorClosureStatus,
    BatteryChargeStatus,
    StartClimate,
    StopClimate,
    GetClimateCalendar,
    SetClimateCalendar,
    SaveValdaDex
}
