/*
 * Carries a car usage mode decoded from a sparse integer code.
 */
package com.galrebex.vocmosdk.api.entities

data class CarAccessStateMessage(val carUsageMode: CarUsageMode) {
    enum class CarUsageMode(val rawValue: Int) {
        ABANDONED(0),
        INACTIVE(1),
        CONVENIENCE(2),
        ACTIVE(11),
        DRIVING(13);

        companion object {
            /**
             * Codes not listed, such as 3 or 12, throw NoSuchElementException.
             */
            operator fun invoke(rawValue: Int) =
                values().first { it.rawValue == rawValue }
        }
    }
}
