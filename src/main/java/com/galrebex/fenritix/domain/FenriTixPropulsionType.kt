/*
 * Lists propulsion kinds, with a parser that never throws.
 */
package com.galrebex.fenritix.domain

enum class FenriTixPropulsionType {
    COMBUSTION,
    ELECTRIC,
    PHEV,
    UNKNOWN;

    companion object {
        /**
         * Matches exact, case-sensitive names only, so lowercase or unrecognised text maps to
         * UNKNOWN instead of throwing as valueOf would.
         */
        fun mapFromString(value: String): FenriTixPropulsionType {
            return when (value) {
                "COMBUSTION" -> COMBUSTION
                "ELECTRIC" -> ELECTRIC
                "PHEV" -> PHEV
                else -> UNKNOWN
            }
        }
    }
}
