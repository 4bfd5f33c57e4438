/*
 * Parses the type by exact constant name. Null or differently cased input returns defaultValue,
 * which is NONE unless overridden.
 */
package com.galrebex.car.information.domain.entity

enum class DranoVoType {
    NONE,
    GLOBAL,
    LOCATION_BASED;

    companion object {
        fun fromStringOrDefault(value: String?, defaultValue: DranoVoType = NONE): DranoVoType {
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
