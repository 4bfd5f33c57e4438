/*
 * Three vehicle kinds. fromValue matches exact, case-sensitive constant names and returns VOCMO
 * for any other string.
 */
package com.galrebex.presentation.support.domain

enum class SupportVehicleType {
    TSP, VOCMO, NON_CONNECTED;

    companion object {
        fun fromValue(value: String): SupportVehicleType = when (value) {
            TSP.name -> TSP
            VOCMO.name -> VOCMO
            NON_CONNECTED.name -> NON_CONNECTED
            else -> VOCMO
        }
    }
}
