/*
 * Heating levels, each carrying an integer value one above its ordinal.
 */
package com.galrebex.car.climate.domain.entity

public enum class HeatingIntensityLevel(public val value: Int) {
    LEVEL_OFF(1),
    LEVEL_1(2),
    LEVEL_2(3),
    LEVEL_3(4),
    ;

    public companion object {
        /**
         * true maps to LEVEL_1 (value 2) and false to LEVEL_OFF (value 1).
         */
        public fun fromBoolean(value: Boolean): HeatingIntensityLevel =
            if (value) LEVEL_1 else LEVEL_OFF
    }
}
