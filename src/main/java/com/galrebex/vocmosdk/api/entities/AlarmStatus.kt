/*
 * Maps integer alarm codes to three alarm states.
 */
package com.galrebex.vocmosdk.api.entities

enum class AlarmStatus(val rawValue: Int) {
    Unknown(0),
    AlarmTriggered(1),
    AlarmOff(2);

    companion object {
        /**
         * Unmatched codes, such as 3, throw NoSuchElementException.
         */
        operator fun invoke(rawValue: Int) =
            values().first { it.rawValue == rawValue }
    }
}
