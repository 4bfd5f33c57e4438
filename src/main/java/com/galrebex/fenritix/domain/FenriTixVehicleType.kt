/*
 * Lists vehicle kinds, with a parser that falls back to a default instead of failing.
 */
package com.galrebex.fenritix.domain

enum class FenriTixVehicleType{
    TSP,
    VOCMO,
    NON_CONNECTED;

    companion object {
        fun mapFromString(value: String): FenriTixVehicleType {
            // Exact name match; any unrecognised text also returns VOCMO, so a VOCMO result does
            // not show that the input was actually "VOCMO".
            return when (value) {
                NON_CONNECTED.name -> NON_CONNECTED
                TSP.name -> TSP
                VOCMO.name -> VOCMO
                else -> VOCMO
            }
        }
    }
}
