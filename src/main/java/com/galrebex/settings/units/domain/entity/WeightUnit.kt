package com.galrebex.settings.units.domain.entity

/**
 * Weight unit options.
 *
 * - [KILOGRAMS] - Metric units
 * - [POUNDS] - Imperial units, used for the US unit system
 */
enum class WeightUnit {
    KILOGRAMS,
    POUNDS;

    companion object {
        /**
         * Returns the default weight unit based on the device locale.
         *
         * Uses the [UnitSystem] detection which checks the device's country:
         * - US → Pounds (US unit system)
         * - Other countries → Kilograms (Metric unit system)
         *
         * @return [POUNDS] for US locale, [KILOGRAMS] for all other locales
         */
        fun fromUnitSystem(): WeightUnit {
            // IMPERIAL and UK cannot come from detectFromLocale. Listing them keeps the when
            // exhaustive without else, so a new UnitSystem value must be mapped here.
            return when (UnitSystem.detectFromLocale()) {
                UnitSystem.US,
                UnitSystem.IMPERIAL -> POUNDS
                UnitSystem.METRIC,
                UnitSystem.UK -> KILOGRAMS
            }
        }
    }
}
