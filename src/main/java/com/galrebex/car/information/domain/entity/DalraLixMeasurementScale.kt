/*
 * Lists measurement scales. Parsing matches the exact constant name and falls back to
 * defaultValue, which is NONE unless given, for null or unknown text.
 */
package com.galrebex.car.information.domain.entity

enum class DalraLixMeasurementScale {
    NONE,
    GLOBAL,
    CHINA;

    companion object {
        fun fromStringOrDefault(
            value: String?,
            defaultValue: DalraLixMeasurementScale = NONE
        ): DalraLixMeasurementScale = entries.firstOrNull { it.toString() == value } ?: defaultValue
    }
}
