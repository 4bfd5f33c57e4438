package com.galrebex.car.charge.braderel.ui.dranovo.common.settings.model

/**
 * TimerType
 * Enumeration that contains the types of charge timers
 *
 */
enum class TimerType {
    /**
     * Listed first, so UNKNOWN has ordinal 0 and comes first in entries and values().
     */
    UNKNOWN,
    GLOBAL,
    LOCATION_BASED,
}
