/*
 * Optimizer kinds, each keyed by a string.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class Optimizer(val type: String) {
    OVO("OVO"),
    ESL("ESL"),
    VEHICLE_BATTERY("VEHICLE_BATTERY"),
    UNKNOWN("UNKNOWN__");

    companion object {
        /**
         * Returns the first exact string match, or UNKNOWN when none matches.
         */
        fun fromType(value: String): Optimizer = entries.firstOrNull { it.type == value } ?: UNKNOWN
    }
}
