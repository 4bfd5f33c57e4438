/*
 * Locations of a car's exterior NFC reader, parsed from strings by exact constant name.
 */
package com.galrebex.car.information.domain.entity

enum class ExteriorNfcReaderLocation {
    NONE,
    DOOR_HANDLE,
    B_PILLAR;

    companion object {
        fun fromValue(
            value: String?,
            defaultValue: ExteriorNfcReaderLocation = NONE,
        ): ExteriorNfcReaderLocation {
            // The match is exact and case-sensitive, and null or unmatched text returns
            // defaultValue.
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
