/*
 * Names which part of a vehicle was updated: status or attributes.
 */
package se.evtanor.vcc.managers

enum class VehicleUpdatedType {
    STATUS, ATTRIBUTES
}
