/*
 * Maps aggregation type strings to enum values, falling back to UNKNOWN when none matches.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class AggregationType(val type: String) {
    AVERAGE("AVERAGE"),
    TOTAL("TOTAL"),
    UNKNOWN("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "total" yields UNKNOWN.
         */
        fun fromType(type: String): AggregationType =
            AggregationType.entries.find { type == it.type } ?: UNKNOWN
    }
}
