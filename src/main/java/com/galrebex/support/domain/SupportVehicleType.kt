package com.galrebex.support.domain

/**
 * Vehicle type used by the Support features.
 *
 * Unrecognised values map to [VOCMO].
 */
enum class SupportVehicleType {
    TSP,
    VOCMO,
    NON_CONNECTED,
    ORDER;

    companion object {
        /**
         * Matching is case-sensitive, so "tsp" or "order" also fall through to VOCMO.
         */
        fun fromValue(value: String): SupportVehicleType = when (value) {
            "VOCMO" -> VOCMO
            "TSP" -> TSP
            "NON_CONNECTED" -> NON_CONNECTED
            "ORDER" -> ORDER
            else -> VOCMO
        }
    }
}
