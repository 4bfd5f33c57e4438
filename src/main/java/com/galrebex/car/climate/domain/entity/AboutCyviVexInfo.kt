package com.galrebex.car.climate.domain.entity

/**
 * Used to distinguish which copy to show in different scenarios.
 */
public enum class AboutCyviVexInfo {
    /**
     * Only one timer copy variant applies per value.
     */
    SUPPORTS_TIMERS_WITH_TEMPERATURE_SETTINGS,
    SUPPORTS_TIMERS,
}
