package com.galrebex.car.charge.braderel.domain.model

/**
 * Type of settings a charge setting can have
 */
enum class SettingType {
    /**
     * For dynamic settings
     */
    CUSTOM,

    /**
     * For day to day, overnight settings
     */
    DAILY,
    /**
     * For long trips, better charged battery level settings
     */
    LONG_TRIP,

    /**
     * Unspecified setting
     */
    UNSPECIFIED,
}
