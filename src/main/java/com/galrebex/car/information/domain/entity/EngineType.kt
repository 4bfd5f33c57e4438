/*
 * Parses engine types by exact name. For example, "ELECTRIC" gives ELECTRIC, while "electric" or
 * null gives defaultValue, which is NONE by default.
 */
package com.galrebex.car.information.domain.entity

enum class EngineType {
    PETROL,
    DIESEL,
    PETROL_HYBRID,
    DIESEL_HYBRID,
    ELECTRIC,
    NONE;

    companion object {
        fun fromStringOrDefault(value: String?, defaultValue: EngineType = NONE): EngineType {
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
