/*
 * Holds a single notification kind, NoNeedToStartClimateNotification.
 */
package se.evtanor.vcc.vehicle.entities

enum class VehicleActionNotificationType {
    NoNeedToStartClimateNotification
}
