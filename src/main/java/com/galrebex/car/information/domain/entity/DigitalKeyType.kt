/*
 * Parses a digital key type by exact name, so "ccc" or null yields defaultValue, which is NONE by
 * default.
 */
package com.galrebex.car.information.domain.entity

enum class DigitalKeyType {
    CCC,
    NONE;

    companion object {
        fun fromStringOrDefault(value: String?, defaultValue: DigitalKeyType = NONE): DigitalKeyType {
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
