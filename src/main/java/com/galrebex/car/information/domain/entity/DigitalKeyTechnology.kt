/*
 * Digital key technologies a car can report, parsed from strings by exact constant name.
 */
package com.galrebex.car.information.domain.entity

enum class DigitalKeyTechnology {
    BLUETOOTH_NFC_UWB,
    BLUETOOTH_NFC,
    NFC,
    NONE;

    companion object {
        fun fromValue(
            value: String?,
            defaultValue: DigitalKeyTechnology = NONE,
        ): DigitalKeyTechnology {
            // The match is case-sensitive, so "nfc", null or any unknown text returns
            // defaultValue.
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
