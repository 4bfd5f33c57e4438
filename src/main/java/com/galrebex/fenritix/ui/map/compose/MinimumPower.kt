/*
 * Turns slider step strings into four power steps. It also gives each step a numeric threshold and
 * a display label, and any unmatched input falls back to the highest step.
 */
package com.galrebex.fenritix.ui.map.compose

internal enum class MinimumPower {
    POWER_SLIDE_STEP_ONE, POWER_SLIDE_STEP_TWO, POWER_SLIDE_STEP_THREE, POWER_SLIDE_STEP_FOUR;

    companion object {
        /**
         * Only "1", "2" and "3" match. Null, "4", "0" or any other text all map to
         * POWER_SLIDE_STEP_FOUR.
         */
        fun fromValue(value: String?): MinimumPower {
            return when (value) {
                "1" -> POWER_SLIDE_STEP_ONE
                "2" -> POWER_SLIDE_STEP_TWO
                "3" -> POWER_SLIDE_STEP_THREE
                else -> POWER_SLIDE_STEP_FOUR
            }
        }

        /**
         * Each value is the label's kW figure times 1000. For example, step two gives 25_000 with
         * label "25kW", and null gives 250_000.
         */
        fun getDistanceThreshold(value: MinimumPower?) = when (value) {
            POWER_SLIDE_STEP_ONE -> 0
            POWER_SLIDE_STEP_TWO -> 25_000
            POWER_SLIDE_STEP_THREE -> 150_000
            else -> 250_000
        }

        fun getLabel(value: MinimumPower?) = when (value) {
            POWER_SLIDE_STEP_ONE -> "All"
            POWER_SLIDE_STEP_TWO -> "25kW"
            POWER_SLIDE_STEP_THREE -> "150kW"
            else -> "250kW"
        }
    }
}
