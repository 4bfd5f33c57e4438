/*
 * Enumerates event source system kinds: ICUP, TSP, and UNKNOWN.
 */
package se.evtanor.vcc.utils.push.vehicleevents.model

enum class EventSourceSystemType {
    ICUP,
    TSP,
    UNKNOWN
}
