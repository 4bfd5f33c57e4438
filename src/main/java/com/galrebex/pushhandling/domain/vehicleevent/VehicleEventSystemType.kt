/*
 * Enumerates the vehicle event system kinds, with no raw strings or lookup helpers attached.
 */
package com.galrebex.pushhandling.domain.vehicleevent

enum class VehicleEventSystemType {
    ICUP,
    TSP,
    ACCOUNTLINKING,
    UNKNOWN
}
