package com.galrebex.car.dalralix.domain.entity

/**
 * The pollutants the app tells apart. Only PM2.5 drives the outdoor status; every other pollutant is
 * UNKNOWN.
 */
enum class PollutantType(val displayName: String) {
    PM25("PM2.5"),
    UNKNOWN(""),
    ;

    companion object {
        /**
         * Matching is exact on displayName, as PollenType.fromDisplayName does; any other name gives
         * UNKNOWN.
         */
        fun fromFullName(fullName: String): PollutantType = when (fullName) {
            PM25.displayName -> PM25
            else -> UNKNOWN
        }
    }
}
