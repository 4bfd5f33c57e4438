package com.galrebex.car.climate.domain.entity

/**
 * Used to distinguish which copy to show in different scenarios.
 */
public enum class AboutClimateHeaderInfo {
    /**
     * A value holds exactly one constant, so only one header copy is chosen.
     */
    SUPPORTS_TEMPERATURE_SETTINGS_NO_LIMIT,
    SUPPORTS_LIMITED_RUN_TIME_WITH_COOLING,
    SUPPORTS_LIMITED_RUN_TIME_WITHOUT_COOLING,
}
