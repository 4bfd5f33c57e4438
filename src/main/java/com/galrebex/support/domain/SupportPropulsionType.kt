/*
 * Maps raw strings to propulsion types by exact, case-sensitive match, and returns UNKNOWN for any
 * other value.
 */
package com.galrebex.support.domain

enum class SupportPropulsionType {
    COMBUSTION,
    ELECTRIC,
    HYBRID,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): SupportPropulsionType = when (value) {
            "COMBUSTION" -> COMBUSTION
            "ELECTRIC" -> ELECTRIC
            "HYBRID" -> HYBRID
            else -> UNKNOWN
        }
    }
}
