package com.galrebex.settings.units.domain.entity

/**
 * Temperature unit options.
 *
 * - [CELSIUS] - Metric units
 * - [FAHRENHEIT] - Imperial units, used for the US unit system
 */
enum class TemperatureUnit {
    CELSIUS,
    FAHRENHEIT;

    companion object {
        /**
         * Returns the default temperature unit based on the device locale.
         *
         * Uses the [UnitSystem] detection which checks the device's country:
         * - US → Fahrenheit (US unit system)
         * - Other countries → Celsius (Metric unit system)
         *
         * @return [FAHRENHEIT] for US locale, [CELSIUS] for all other locales
         */
        fun fromUnitSystem(): TemperatureUnit {
            // detectFromLocale never returns IMPERIAL or UK. They are listed so this when stays
            // exhaustive without else, and any new UnitSystem value must be mapped here.
            return when (UnitSystem.detectFromLocale()) {
                UnitSystem.US,
                UnitSystem.IMPERIAL -> FAHRENHEIT
                UnitSystem.METRIC,
                UnitSystem.UK -> CELSIUS
            }
        }
    }
}
