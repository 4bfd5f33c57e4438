package com.galrebex.settings.units.domain.entity

import java.util.Locale

/**
 * Unit system configurations for distance and volume measurements.
 */
enum class UnitSystem {
    METRIC,
    IMPERIAL,
    US,
    UK;

    companion object {
        /**
         * Detects the device locale and returns the most appropriate [UnitSystem].
         *
         * Detection logic:
         * - US locale → [US]
         * - Other countries → [METRIC]
         *
         * @return The detected [UnitSystem] based on the device's locale settings.
         */
        fun detectFromLocale(): UnitSystem {
            // Read on every call, so a locale change applies on the next detection. Only "US" is
            // matched; IMPERIAL and UK are never returned here.
            val localeCountry = Locale.getDefault().country
            return when (localeCountry) {
                "US" -> US
                else -> METRIC
            }
        }
    }
}
