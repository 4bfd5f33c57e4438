/*
 * Parses remote control types by exact, case-sensitive name. With no match it falls back to
 * defaultValue, which is NONE unless the caller passes another.
 */
package com.galrebex.car.information.domain.entity

enum class RemoteControlType {
    NONE,
    CLASSIC,
    ICUP,
    ACCOUNT_LINKING,
    HUANFU;

    companion object {
        fun fromStringOrDefault(value: String?, defaultValue: RemoteControlType = NONE): RemoteControlType {
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
