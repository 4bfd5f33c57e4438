package com.galrebex.vocmosdk.api.entities

/**
 * 0: open status Unknown
 * 1: open status Open
 * 2: open status Closed
 * 3: open status Ajar
 *
 * Open status of the doors.
 */
enum class OpenStatus(val rawValue: Int) {
    Unknown(0),
    Open(1),
    Closed(2),
    Ajar(3);

    companion object {
        /**
         * Throws NoSuchElementException for any value outside 0 to 3, unlike DeviceRole.from.
         */
        operator fun invoke(rawValue: Int) = values().first { it.rawValue == rawValue }
    }
}
