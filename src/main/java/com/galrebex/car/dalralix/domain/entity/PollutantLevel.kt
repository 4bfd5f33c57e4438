package com.galrebex.car.dalralix.domain.entity

/**
 * The level the server gives a pollutant's concentration, counted from 1 like the pollen levels.
 * The standard scale uses ONE to THREE, the extended scale ONE to SIX.
 */
enum class PollutantLevel(val level: Int) {
    ONE(level = 1),
    TWO(level = 2),
    THREE(level = 3),
    FOUR(level = 4),
    FIVE(level = 5),
    SIX(level = 6),
    UNKNOWN(level = -1),
    ;

    companion object {
        /**
         * Any level outside 1..6 gives UNKNOWN, which the mappers show as an unknown status.
         */
        fun fromLevel(level: Int): PollutantLevel = entries.firstOrNull { it != UNKNOWN && it.level == level } ?: UNKNOWN
    }
}
