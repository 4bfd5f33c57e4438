/*
 * Declares six fixed vehicle type constants, with no fields or behaviour of their own.
 */
package se.evtanor.vcc.vehicle.entities

enum class VehicleType{
    TSP,
    VOCMO,
    NON_CONNECTED,
    ACCOUNT_LINKING,
    HUANFU,
    ORDER,
}
