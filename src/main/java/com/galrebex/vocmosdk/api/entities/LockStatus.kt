package com.galrebex.vocmosdk.api.entities

/**
 * @param rawValue
 * 0: Unknown
 * 1: Unlocked
 * 2: Locked
 *
 * Lock status of the doors.
 */
enum class LockStatus(val rawValue: Int) {
    Unknown(0x0),
    Unlocked(0x1),
    Locked(0x2);

    companion object {
        /**
         * Throws NoSuchElementException for any value outside 0 to 2.
         */
        operator fun invoke(rawValue: Int) = values().first { it.rawValue == rawValue }
    }
}
